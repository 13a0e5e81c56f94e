/*
 * Single JUnit test that uses Robolectric as a host to launch one activity by class name and dump
 * what it shows. Log output goes to System.out before launch, so the activity's own log lines
 * appear with the dump.
 */
package com.syrevia.hisyo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the activity named by -Dactivity in Robolectric, the host here, lets it run three seconds
 * and prints its log, toast and the texts on screen. See README.md for the commands.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        // Defaults to MainActivity. An unknown name throws ClassNotFoundException, and a class
        // that is not an Activity fails at asSubclass.
        String name = System.getProperty("activity", "MainActivity");
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName("com.syrevia.hisyo." + name).asSubclass(Activity.class)).setup();
        // Thirty rounds, each a real 100 ms sleep so background threads progress, plus 100 ms of
        // looper time so due main-thread work runs.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        print(controller.get().getWindow().getDecorView());
        controller.pause();
    }

    private static void print(View view) {
        // A TextView prints its text and its children are not walked. An AdapterView with an
        // adapter prints its items instead of its child views. Other ViewGroups, including an
        // AdapterView without an adapter, recurse depth-first.
        if (view instanceof TextView) {
            System.out.println("Text: " + ((TextView) view).getText());
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            for (int i = 0; i < ((AdapterView<?>) view).getAdapter().getCount(); i++) {
                System.out.println("Item: " + ((AdapterView<?>) view).getAdapter().getItem(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
