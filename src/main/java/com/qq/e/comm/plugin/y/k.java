package com.qq.e.comm.plugin.y;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.comm.plugin.a.u;
import com.qq.e.comm.plugin.util.ak;

public class k extends ImageView implements View.OnClickListener {
  private u clickChecker;
  private View.OnClickListener clickListener;
  private String placementId;
  private com.qq.e.comm.plugin.a.h adItem;

  public k(Context context, String placementId, com.qq.e.comm.plugin.a.h adItem) {
    super(context);
    this.placementId = placementId;
    this.adItem = adItem;
    clickChecker = new u(this.getContext());
    setScaleType(ScaleType.CENTER_INSIDE);
    setOnClickListener(this);
    // The view stays hidden until a(int, int) or a(int, int, boolean) shows it.
    setVisibility(GONE);
  }

  public void a() {
    setVisibility(GONE);
  }

  public void a(int left, int bottom) {
    a(left, bottom, false);
  }

  public void a(int left, int bottom, boolean justToAttacheDecorView) {
    Context context = this.getContext();
    // The view is attached to the decor view only for an Activity context; otherwise it is just
    // made visible.
    if (context instanceof Activity) {
      ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ak.a(getContext(), 112),
          ak.a(getContext(), 90));
      // bottom is the bottom edge, so the top margin is bottom minus the 90 height. For example,
      // bottom 300 puts the top at 210, in the same units as ak.a's 112 by 90 size.
      params.topMargin = ak.a(getContext(), bottom - 90);
      params.leftMargin = ak.a(getContext(), left);
      // Shown again after a(), the view still has its parent; it is re-added at the new position.
      if (getParent() != null) {
        ((ViewGroup) getParent()).removeView(this);
      }
      decorView.addView(this, params);
      com.qq.e.comm.plugin.m.a.a().a(placementId, this);
    }
    setVisibility(VISIBLE);
  }

  public void a(View.OnClickListener onClickListener) {
    this.clickListener = onClickListener;
    a(onClickListener, null);
  }

  public void a(View.OnClickListener onClickListener, u clickChecker) {
    this.clickListener = onClickListener;
    // A null checker keeps the current one, so the one the constructor sets never becomes null.
    if (clickChecker != null) {
      this.clickChecker = clickChecker;
    }
  }

  @Override
  public void onClick(View v) {
    // The click is forwarded only when the checker allows it. The checker has already received
    // every touch in onTouchEvent.
    if (this.clickListener != null && clickChecker.a()) {
      clickListener.onClick(v);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Each touch goes to the ad item and the click checker before the default handling that
    // produces the click.
    if (adItem != null) {
      adItem.a(event, true);
    }
    clickChecker.a(event);
    return super.onTouchEvent(event);
  }
}
