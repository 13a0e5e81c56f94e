/*
 * Downloads a JSON character list from a fixed remote address each time the activity resumes, into
 * a per-package directory on external storage, and passes a CostumeLoader to FileDownloader as the
 * follow-up. ensureCacheDir creates that directory and a .nomedia marker on demand, so
 * getListFilePath works before any download has happened.
 */
package com.syrevia.hisyo;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import java.io.File;

import unnamed.Bootstrap;
import unnamed.CostumeLoader;
import unnamed.FileDownloader;
import unnamed.TextBuilder;

public class CharListActivity extends ListActivity {

    public CharListActivity(){
        handler = new Handler();
    }

    public static String joinPath(String base, String file){
        return (new File(base, file)).getAbsolutePath();
    }

    /*
     キャッシュディレクトリを生成する
     */
    public final String ensureCacheDir(){
        File dir = new File(Environment.getExternalStorageDirectory(),
                            new TextBuilder().append("/Android/data/").append(getPackageName()).append("/files/").toString());
        Log.d("SCALA", new TextBuilder().append("Cache:").append(dir.getPath()).toString());
        if(!dir.exists()){
            dir.mkdirs();
        }
        File nomedia = new File(dir, ".nomedia");
        if(!nomedia.exists()){
            try{
                // A failure to create the marker is ignored, and the directory path is still
                // returned.
                nomedia.createNewFile();
            }catch(Throwable e){

            }
        }
        return dir.getAbsolutePath();
    }

    public final String getListFilePath(){
        // Each call rebuilds the path through ensureCacheDir, so the directory is recreated if it
        // was removed.
        return joinPath(ensureCacheDir(), "list.json");
    }

    /*
     画面を作る
     */
    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        Bootstrap.instance.init();
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
    }

    /*
     一覧を取得する
     */
    @Override
    public void onResume(){
        super.onResume();
        (new FileDownloader(this)).download(listUrl, getListFilePath(), new CostumeLoader(this));
    }

    private final Handler handler;

    public final String baseUrl = "http://assets.example/hisyo/tmp/data/misato/";
    /**
     * listUrl is built from baseUrl during field initialisation, which works because baseUrl is
     * declared first and is a constant.
     */
    private final String listUrl = new TextBuilder().append(baseUrl).append("list.json").toString();

}
