// Stand-in for the ad SDK's click checker, which can't be had here: a click passes only after a
// real touch (down, then up) reached it, once per touch.
package com.qq.e.comm.plugin.a;

import android.content.Context;
import android.view.MotionEvent;

public class u {
  private boolean down;
  private boolean touched;

  public u(Context context) {
  }

  public void a(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      down = true;
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      touched = down;
      down = false;
    }
  }

  public boolean a() {
    boolean allowed = touched;
    touched = false;
    return allowed;
  }
}
