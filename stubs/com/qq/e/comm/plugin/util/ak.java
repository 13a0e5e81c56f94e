// Stand-in for the ad SDK's unit helper, which can't be had here.
package com.qq.e.comm.plugin.util;

import android.content.Context;

public class ak {
  /** dp converted to px with the display density, rounded. */
  public static int a(Context context, int dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
