package com.qq.e.comm.plugin.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.comm.plugin.util.w;

public class b extends View {
  // bounds of the progress arc
  private RectF arcBounds;
  // redraw interval in milliseconds
  private int interval;
  // total duration
  private int total;
  // ring paint and text paint
  private Paint ringPaint, textPaint;
  // ring stroke width
  private float strokeWidth;
  // ring color, progress color, fill color
  private int ringColor, progressColor, fillColor;
  // vertical offset that centers the text on the baseline
  private int textOffset;
  private a listener;
  // source of the elapsed time
  private com.qq.e.comm.plugin.w.b.f progress;

  public interface a {
    public void i();
  }

  public b(Context context) {
    super(context);
    // The view draws its own fill, ring and progress arc in onDraw with a software layer type.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    initPaints();
  }

  private void initPaints() {
    ringPaint = new Paint();
    ringPaint.setAntiAlias(true);
    textPaint = new Paint();
    textPaint.setColor(Color.WHITE);
    textPaint.setTextAlign(Paint.Align.CENTER);
    arcBounds = new RectF();
  }

  private Runnable tick = new Runnable() {
    @Override
    public void run() {
      // The callback keeps re-posting itself only while progress.f() is below total; once it
      // reaches total, or a() removes tick, ticking stops.
      if (progress != null && total > 0 && progress.f() < total) {
        invalidate();
        notifyListener();
        w.a(tick, interval);
      }
    }
  };
  
  // notifies the listener on every tick
  private void notifyListener(){
    if(listener != null){
      listener.i();
    }
  }

  public void a() {
    w.c(tick);
  }

  public void a(float strokeWidth) {
    this.strokeWidth = strokeWidth;
  }

  public void a(int color) {
    this.ringColor = color;
  }

  public void a(com.qq.e.comm.plugin.w.b.f progress, int interval, a listener) {
    // Invalid input returns before any field changes, so an earlier setup stays in effect and
    // onDraw can rely on total > 0.
    if (progress == null || interval <= 0 || progress.e() <= 0) {
      return;
    }
    this.progress = progress;
    this.total = progress.e();
    this.interval = interval;
    this.listener = listener;
    invalidate();
    notifyListener();
    w.c(tick);
    w.a(tick, interval);
  }

  public void b(float size) {
    textPaint.setTextSize(size);
    Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
    // top is negative and bottom positive, so textOffset is usually negative. For example, top
    // -30 and bottom 8 give textOffset = -11, and the baseline lands 11 px below the centre.
    textOffset = (fontMetrics.top + fontMetrics.bottom) / 2;
  }

  public void b(int color) {
    this.progressColor = color;
  }

  public void c(int color) {
    this.fillColor = color;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    if (progress == null || total <= 0) {
      return;
    }
    int passed = progress.f();
    if (passed > total) {
      return;
    }
    ringPaint.setStyle(Paint.Style.FILL);
    ringPaint.setColor(fillColor);
    // Both the radius and the arc bounds use width only, so the view is expected to be square.
    canvas.drawCircle(width / 2, height / 2, width / 2 - strokeWidth, ringPaint);
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(strokeWidth);
    ringPaint.setColor(ringColor);
    canvas.drawCircle(width / 2, height / 2, width / 2 - strokeWidth, ringPaint);
    arcBounds.left = strokeWidth;
    arcBounds.top = strokeWidth;
    arcBounds.right = width - strokeWidth;
    arcBounds.bottom = width - strokeWidth;
    ringPaint.setStyle(Paint.Style.STROKE);
    ringPaint.setStrokeWidth(strokeWidth);
    ringPaint.setColor(progressColor);
    // The sweep starts at twelve o'clock. For example, passed 1500 of total 5000 gives 108
    // degrees.
    canvas.drawArc(arcBounds, -90, (float) passed / total * 360, false,
        ringPaint);
    // Integer division truncates: 2999 ms left shows 2. Anything under 1000 ms falls back to "1",
    // so "0" is never drawn.
    long remaining = (total - passed) / 1000;
    String s = String.valueOf(1);
    if (remaining > 0) {
      s = String.valueOf(remaining);
    }
    if (!TextUtils.isEmpty(s)) {
      canvas.drawText(s, width / 2, height / 2 - textOffset, textPaint);
    }
  }
}
