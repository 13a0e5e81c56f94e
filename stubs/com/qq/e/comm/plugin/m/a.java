// Stand-in for the ad SDK's placement registry, which can't be had here: it keeps each view
// under its placement id.
package com.qq.e.comm.plugin.m;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class a {
  private static final a registry = new a();
  public final Map<String, View> views = new HashMap<>();

  public static a a() {
    return registry;
  }

  public void a(String placementId, View view) {
    views.put(placementId, view);
  }
}
