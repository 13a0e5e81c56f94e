// Stand-in for the ad SDK's ad item, which can't be had here: it keeps the last touch it got.
package com.qq.e.comm.plugin.a;

import android.view.MotionEvent;

public class h {
  public MotionEvent lastEvent;
  public boolean lastFromView;

  public void a(MotionEvent event, boolean fromView) {
    lastEvent = event;
    lastFromView = fromView;
  }
}
