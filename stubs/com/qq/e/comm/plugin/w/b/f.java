// Stand-in for the ad SDK's progress source, which can't be had here; the caller implements it.
package com.qq.e.comm.plugin.w.b;

public interface f {
  /** Total duration in ms. */
  int e();

  /** Elapsed time in ms. */
  int f();
}
