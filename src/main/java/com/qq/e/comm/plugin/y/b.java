package com.qq.e.comm.plugin.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.qq.e.comm.plugin.util.w;

public class b extends View {
  // bounds of the progress arc
  private RectF c;
  // redraw interval in milliseconds
  private int k;
  // total duration
  private int j;
  // ring paint and text paint
  private Paint a, b_4;
  // ring stroke width
  private float d;
  // ring color, progress color, fill color
  private int e, f, g;
  // vertical offset that centers the text on the baseline
  private int h;
  private a l;
  // source of the elapsed time
  private com.qq.e.comm.plugin.w.b.f i;

  public interface a {
    public void i();
  }

  public b(Context context) {
    super(context);
    // The view draws its own fill, ring and progress arc in onDraw with a software layer type.
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    b();
  }

  private void b() {
    a = new Paint();
    a.setAntiAlias(true);
    b_4 = new Paint();
    b_4.setColor(0xFFFFFFFF);
    b_4.setTextAlign(Paint.Align.CENTER);
    c = new RectF();
  }

  private Runnable m = new Runnable() {
    @Override
    public void run() {
      // The callback keeps re-posting itself only while i.f() is below j; once it reaches j, or
      // a() removes m, ticking stops.
      if (i != null && j > 0 && i.f() < j) {
        invalidate();
        c();
        w.a(m, k);
      }
    }
  };
  
  // notifies the listener on every tick
  private void c(){
    if(l != null){
      l.i();
    }
  }

  public void a() {
    w.c(m);
  }

  public void a(float strokeWidth) {
    this.d = strokeWidth;
  }

  public void a(int color) {
    this.e = color;
  }

  public void a(com.qq.e.comm.plugin.w.b.f progress, int interval, a listener) {
    // Invalid input returns before any field changes, so an earlier setup stays in effect and
    // onDraw can rely on j > 0.
    if (progress == null || interval <= 0 || progress.e() <= 0) {
      return;
    }
    this.i = progress;
    this.j = progress.e();
    this.k = interval;
    this.l = listener;
    invalidate();
    c();
    w.c(m);
    w.a(m, interval);
  }

  public void b(float size) {
    b_4.setTextSize(size);
    Paint.FontMetricsInt fontMetrics = b_4.getFontMetricsInt();
    // top is negative and bottom positive, so h is usually negative. For example, top -30 and
    // bottom 8 give h = -11, and the baseline lands 11 px below the centre.
    h = (fontMetrics.top + fontMetrics.bottom) / 2;
  }

  public void b(int color) {
    this.f = color;
  }

  public void c(int color) {
    this.g = color;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    if (i == null || j <= 0) {
      return;
    }
    int passed = i.f();
    if (passed > j) {
      return;
    }
    a.setStyle(Paint.Style.FILL);
    a.setColor(g);
    // Both the radius and the arc bounds use width only, so the view is expected to be square.
    canvas.drawCircle(width / 2, height / 2, width / 2 - d, a);
    a.setStyle(Paint.Style.STROKE);
    a.setStrokeWidth(d);
    a.setColor(e);
    canvas.drawCircle(width / 2, height / 2, width / 2 - d, a);
    c.left = d;
    c.top = d;
    c.right = width - d;
    c.bottom = width - d;
    a.setStyle(Paint.Style.STROKE);
    a.setStrokeWidth(d);
    a.setColor(f);
    // The sweep starts at twelve o'clock. For example, passed 1500 of j 5000 gives 108 degrees.
    canvas.drawArc(c, -90, (float) passed / j * 360, false,
        a);
    // Integer division truncates: 2999 ms left shows 2. Anything under 1000 ms falls back to "1",
    // so "0" is never drawn.
    long remaining = (j - passed) / 1000;
    String s = String.valueOf(1);
    if (remaining > 0) {
      s = String.valueOf(remaining);
    }
    if (!TextUtils.isEmpty(s)) {
      canvas.drawText(s, width / 2, height / 2 - h, b_4);
    }
  }
}
