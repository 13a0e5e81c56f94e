/*
 * Plays the secretary video full screen under a transparent touch overlay. It wires shared pose
 * references, touch flags and accelerometer input into touch, walk and update helpers, and a Timer
 * drives them every 200 ms. Animation time ranges come from a JSON mapping, read from external
 * storage when a debug file exists and otherwise from a raw resource. onPause stops the video,
 * timer and sensor, then finishes the activity.
 */
package com.syrevia.hisyo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.hisyo.app.R;

import java.io.File;
import java.util.Date;
import java.util.Timer;

import unnamed.Bootstrap;
import unnamed.Boxes;
import unnamed.Dimensions;
import unnamed.FirstTouchAction;
import unnamed.FlagRef;
import unnamed.IntHolder;
import unnamed.IntPair;
import unnamed.JsonWriter;
import unnamed.Maybe;
import unnamed.MotionSensorListener;
import unnamed.NoMatchError;
import unnamed.ObjectMap;
import unnamed.Pair;
import unnamed.ParseOptions;
import unnamed.Parser;
import unnamed.Present;
import unnamed.RawText;
import unnamed.SecondTouchAction;
import unnamed.SensorHolder;
import unnamed.TextBuilder;
import unnamed.TextOps;
import unnamed.TouchAction;
import unnamed.TouchDispatcher;
import unnamed.TouchOverlayView;
import unnamed.UpdateTask;
import unnamed.ValueRef;
import unnamed.WalkController;

public class MainActivity extends Activity {

	public VideoView videoView = null;
	private final Timer timer = new Timer();
	private final SensorHolder sensorHelper = new SensorHolder(this);
	/*
	 このマッピング情報は秘書の動画に依存したもの。
	*/
	public ObjectMap mapping = null;
	
	/**
	 * Reference width in pixels: scaleSize multiplies sizes by designWidth / screenWidth.
	 */
	private final int designWidth = 320;
	private int screenWidth = 0;
	private int screenHeight = 0;
	
	/**
	 * The same (-1, -1) instance is the initial value of every pose reference and is what
	 * parseTimeRange returns when a lookup fails.
	 */
	public final Pair fullSize = new IntPair(-1,-1); 

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		// 期間判定ルーチンを呼ぶ
		checkInstallPeriod();
		
		// ディスプレイの解像度を取得する
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		Log.d("SCALA",(new TextBuilder()).append("DISPLAY: ").append(screenWidth).append("x").append(screenHeight).toString());
		
		Bootstrap.instance.init();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// オーバーレイUIの設計情報
		ValueRef locationPose = new ValueRef(fullSize);
		ValueRef offsetPose = new ValueRef(fullSize);
		ValueRef animationPose = new ValueRef(fullSize);
		IntHolder verticalOffsetHolder = new IntHolder(-450);
		
		// オーバーレイUIの配置と位相
		FrameLayout frame = new FrameLayout(this);
        // Flags passed by reference to the helpers below. keypedTouchStatus is shared by
        // WalkController and TouchDispatcher, and longtouchStatus by SecondTouchAction and
        // WalkController.
        FlagRef keypedTouchStatus = new FlagRef(false);
        FlagRef longtouchStatus = new FlagRef(false);
        FlagRef walkingStatus = new FlagRef(false);
        setContentView(frame);
        
		// 秘書の動画を展開する
		videoView = new VideoView(this);
		// DEBUG指定の設定ファイルを探す
		File f = new File("/sdcard/mapping.json");
		if(f.exists()){
			mapping = JsonWriter.parseJson("/sdcard/mapping.json");
			videoView.setVideoPath("/sdcard/movie.mp4");
			Log.d("SCALA","Debug Mode");
		}else{
			mapping = JsonWriter.readJson( getResources().openRawResource( R.raw.mapping ) );
			// An android.resource URI naming the package and the raw resource id of the movie.
			String uri = (new TextBuilder()).append("android.resource://").append(getPackageName()).append("/").append(R.raw.movie).toString();
			videoView.setVideoPath(uri);
			Log.d("SCALA","Release Mode");
		}
		// 基本時間範囲を求める
		locationPose.value = parseTimeRange("neutoral");
		// 秘書の動画を画面に追加する
		frame.addView(videoView);
		videoView.start();
		
		// タッチアクション １
		TouchAction actionHandler = 
				new FirstTouchAction(
						this,
						locationPose,
						offsetPose,
						verticalOffsetHolder);
		actionHandler.start((Pair) locationPose.value);
		
		// タッチアクション ２
		SecondTouchAction longTouchHandler = 
				new SecondTouchAction(this, locationPose, longtouchStatus);
		
		// 歩行・端
		WalkController walkController = new WalkController(
				this,
				locationPose,
				offsetPose,
				animationPose,
				keypedTouchStatus,
				longtouchStatus,
				walkingStatus,
				actionHandler
				);
		// The listener is kept in sensorHelper so onPause can unregister this same instance.
		sensorHelper.listener = new MotionSensorListener(walkController);
		SensorManager sensorManager = (SensorManager) sensorHelper.activity.getSystemService(SENSOR_SERVICE);
		// 加速度センサー
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Without an accelerometer, no motion listener is registered.
		if(accelerometer != null){
			sensorManager.registerListener(sensorHelper.listener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
		}
		

		TouchDispatcher touchHandler = new TouchDispatcher(
				keypedTouchStatus,
				actionHandler,
				longTouchHandler);

		TouchOverlayView view = new TouchOverlayView(this, touchHandler);

		// Added after the video, so the overlay is drawn on top and receives touches first.
		frame.addView(view);
		
		UpdateTask task = new UpdateTask(
				this,
				locationPose,
				offsetPose,
				animationPose,
				actionHandler);
		
		
		
        // Runs first immediately, then every 200 ms on the Timer's own background thread, not the
        // UI thread.
        timer.schedule( task, 0, 200 );
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		videoView.pause();
		timer.cancel();
		((SensorManager) sensorHelper.activity.getSystemService(SENSOR_SERVICE)).unregisterListener(sensorHelper.listener);
		// Finishing here means the scene is built fresh by a new instance on the next launch,
		// instead of being resumed.
		finish();
	}
	
	/**
	 * Example: width 640 on a 1280-pixel screen gives 640 * 320 / 1280 = 160; the result is
	 * truncated to int.
	 */
	public final Pair scaleSize(Dimensions size){
		int origin_width = size.width();
		int origin_height = size.height();
		int new_width = (int)((float)origin_width * designWidth / screenWidth);
		int new_height = (int)((float)origin_height * designWidth / screenWidth);
		return new IntPair(new_width, new_height);
	}
	
	/**
	 * Only a text node is parsed, as an object holding begin and end in seconds. For example,
	 * begin 1.5 and end 3.25 give (1500, 3250). A missing or non-text node yields fullSize.
	 */
	public final Pair parseTimeRange(String name){
		final Maybe anim = mapping.find(name);
		if(anim instanceof Present){
			Object textNode = ((Present)anim).value;
			if(textNode instanceof RawText){
				// The parsed result must be an object map, or the cast throws.
				final ObjectMap node = (ObjectMap)Parser.instance.parse((RawText)textNode, ParseOptions.instance.defaults()).result();
				int begin = (int)(1000.0f * toFloat(node.get("begin")));
				int end = (int)(1000.0f * toFloat(node.get("end")));
				return new IntPair(begin, end);
			}
		}
		return fullSize;
	}
	
	/**
	 * Float values are unboxed directly. Anything else goes through its string form, so a null
	 * value throws.
	 */
	public static float toFloat(Object o){
		if(o instanceof Float){
			return Boxes.unboxFloat(o);
		}else{
			return TextOps.of( o.toString()).toFloat();
		}
	}
	
	public static int toInt(Object o){
		if(o instanceof Integer){
			return Boxes.unboxInt(o);
		}else{
			return TextOps.of( o.toString()).toInt();
		}
	}

	/**
	 * Like parseTimeRange(name), but begin and end are read from the member name inside the parsed
	 * item. That member must be present, or rect is null and the next line throws.
	 */
	public final Pair parseTimeRange(String item, String name){
		final Maybe anim = mapping.find(item);
		if(anim instanceof Present){
			Object textNode = ((Present)anim).value;
			if(textNode instanceof RawText){
				final ObjectMap node = (ObjectMap)Parser.instance.parse((RawText)textNode, ParseOptions.instance.defaults()).result();
				final ObjectMap rect = (ObjectMap)node.get(name);
				int begin = (int)(1000.0f * toFloat(rect.get("begin")));
				int end = (int)(1000.0f * toFloat(rect.get("end")));
				return new IntPair(begin, end);
			}
		}
		return fullSize;
	}
	
	// 該当のバージョンの有効・無効を判別する
	public final boolean checkInstallPeriod(){
		boolean locked = false;
		long limit_time = 0;
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		if(preferences.contains("install_date")){
			limit_time = preferences.getLong("install_date", 0);
		}else{
			limit_time = (new Date()).getTime();
			final SharedPreferences.Editor editor = preferences.edit();
			editor.putLong("install_date", limit_time);
			editor.commit();
		}
		
		// インストールから15分後を期限とする
		limit_time += 1000 * 60 * 15;
		
		// 期限が切れていないかチェック
		long remaining = limit_time - (new Date()).getTime();
		if(remaining > 0){
			locked = true;
			Log.d("SCALA","Limited Mode");
			// Whole minutes left, at least 1. For example, 430000 ms gives 7, and 30000 ms gives
			// 0, which is raised to 1.
			Toast.makeText(
					this,
					TextOps.of(getText(R.string.lock).toString()).format(
							TextOps.ofArray(
									new Object[]{ Long.valueOf(
											Math.max(remaining / 1000 / 60, 1L)
											) }
									)),
					Toast.LENGTH_SHORT
					).show();
		}else{
			// unlock指示がなければ開く
			final SharedPreferences unlock = PreferenceManager.getDefaultSharedPreferences(this);
			if(!unlock.contains("install_date_unlocked")){
				Toast.makeText(this, getText(R.string.unlock), Toast.LENGTH_SHORT).show();
				Log.d("SCALA","UnLock");
				final SharedPreferences.Editor editor = unlock.edit();
				editor.putBoolean("install_date_unlocked", true);
				editor.commit();
			}
		}
		return locked;
	}
	
	// オプションメニューを作る
	private final int otherAppsMenuId = 11;
	@Override   
	public boolean onCreateOptionsMenu(Menu menu) {   

	  menu.add(Menu.NONE, otherAppsMenuId, Menu.NONE, "Other Apps")
	      .setIcon(android.R.drawable.ic_menu_more);   


	  return super.onCreateOptionsMenu(menu);   
	}  

	@Override   
	public boolean onOptionsItemSelected(MenuItem item) {   

		int itemId = item.getItemId();   

		switch(itemId){
		case otherAppsMenuId:   
			// list the publisher's apps on the market.
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Example Studio\""));
			startActivity(intent);   
			return true;   
		default:
			// Any other item id ends in NoMatchError rather than in the default handler.
			throw new NoMatchError(itemId);
		}

	}  

}
