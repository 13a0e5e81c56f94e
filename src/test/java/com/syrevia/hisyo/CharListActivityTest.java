/*
 * Robolectric tests of the costume list screen. AssetServer serves a folder locally, and the JVM
 * proxy properties route the activity's HTTP download to that server. The tests check the
 * displayed items, that a failed download keeps the saved list file unchanged, and that a later
 * cache-folder call leaves .nomedia as it was.
 */
package com.syrevia.hisyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AssetServer;

@RunWith(RobolectricTestRunner.class)
public class CharListActivityTest {
    @Rule
    public TemporaryFolder emptyFolder = new TemporaryFolder();
    private HttpServer server;

    /** The stand-in server answers for the app's own baseUrl through the proxy settings. */
    private void serve(String folder) throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server
        // address.
        server = AssetServer.start(0, folder);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static CharListActivity showList() throws Exception {
        CharListActivity activity = Robolectric.buildActivity(CharListActivity.class).setup().get();
        // Waits up to 100 rounds of 50 ms, about 5 s, for the adapter. Each round sleeps so other
        // threads can run, then idles the main looper to deliver posted work.
        for (int i = 0; i < 100 && activity.getListAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < activity.getListAdapter().getCount(); i++) {
            items.add(activity.getListAdapter().getItem(i));
        }
        // The served assets must yield exactly these three items, in this order.
        assertEquals(List.of("Office suit", "Summer dress", "Winter coat"), items);
        return activity;
    }

    @Test
    public void showsTheServedCostumes() throws Exception {
        serve("stubs/assets");
        assertTrue(new File(showList().getListFilePath()).isFile());
    }

    @Test
    public void failedDownloadKeepsTheEarlierList() throws Exception {
        serve("stubs/assets");
        // Records the file from a good download, then serves an empty folder so the next download
        // fails. Both the shown items and the file content are expected to stay the same.
        String before = Files.readString(new File(showList().getListFilePath()).toPath());
        server.stop(0);
        serve(emptyFolder.getRoot().getPath());
        assertEquals(before, Files.readString(new File(showList().getListFilePath()).toPath()));
    }

    @Test
    public void cacheFolderIsMadeOnceWithItsNomediaFile() throws Exception {
        // Only create() runs, so no download happens. ensureCacheDir runs twice and must not
        // overwrite the .nomedia file written between the calls.
        CharListActivity activity = Robolectric.buildActivity(CharListActivity.class).create().get();
        File nomedia = new File(activity.ensureCacheDir(), ".nomedia");
        Files.writeString(nomedia.toPath(), "kept");
        // The list file path is expected to be the cache folder joined with list.json.
        assertEquals(CharListActivity.joinPath(activity.ensureCacheDir(), "list.json"), activity.getListFilePath());
        assertEquals("kept", Files.readString(nomedia.toPath()));
    }
}
