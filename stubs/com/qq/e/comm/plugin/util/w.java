// Stand-in for the ad SDK's main-thread scheduler, which can't be had here.
package com.qq.e.comm.plugin.util;

import android.os.Handler;
import android.os.Looper;

public class w {
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /** Runs the task on the main thread after delayMillis. */
  public static void a(Runnable task, long delayMillis) {
    mainHandler.postDelayed(task, delayMillis);
  }

  /** Drops the task if it has not run yet. */
  public static void c(Runnable task) {
    mainHandler.removeCallbacks(task);
  }
}
