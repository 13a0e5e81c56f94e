/*
 * Robolectric tests that drive two views with a fake progress source and a tick counter. One group
 * checks timed callbacks and the exact draw calls; the other checks placement, visibility,
 * registration and click gating. Time moves by idling the main looper, so scheduled callbacks run
 * without real waiting.
 */
package com.qq.e.comm.plugin.y;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.plugin.a.h;
import com.qq.e.comm.plugin.a.u;
import com.qq.e.comm.plugin.w.b.f;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    /**
     * JUnit creates a new test instance per test, so the activity, elapsed and ticks all start
     * fresh.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int elapsed;
    private int ticks;
    /**
     * Fake progress source: e() returns 3000 and f() returns the elapsed field, so tests move time
     * forward by assigning elapsed.
     */
    private final f progress = new f() {
        @Override
        public int e() {
            return 3000;
        }

        @Override
        public int f() {
            return elapsed;
        }
    };

    private static void idle(long millis) {
        // Advances the main looper clock by the given time and runs every task that becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ringTicksEveryIntervalUntilTheTotalIsReached() {
        b ring = new b(activity);
        ring.a(progress, 500, () -> ticks++);
        // The test expects one tick immediately after the call, before any time passes.
        assertEquals(1, ticks);
        idle(500);
        assertEquals(2, ticks);
        // Once elapsed equals e()'s 3000, further idling is expected to add no ticks.
        elapsed = 3000;
        idle(1500);
        assertEquals(2, ticks);
    }

    @Test
    public void ringStopsEarlyAndKeepsItsSetupOnInvalidInput() {
        b ring = new b(activity);
        ring.a(progress, 500, () -> ticks++);
        // These calls pass a null source, a zero interval, and a source whose e() is 0. The test
        // expects none of them to replace the first setup, so no +100 callback ever runs.
        ring.a(null, 500, () -> ticks += 100);
        ring.a(progress, 0, () -> ticks += 100);
        ring.a(new f() {
            @Override
            public int e() {
                return 0;
            }

            @Override
            public int f() {
                return 0;
            }
        }, 500, () -> ticks += 100);
        idle(500);
        assertEquals(2, ticks);
        // After the no-argument a(), two more seconds add no ticks.
        ring.a();
        idle(2000);
        assertEquals(2, ticks);
    }

    @Test
    public void ringDrawsFillRingArcAndSecondsLeft() {
        List<String> drawn = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                drawn.add(paint.getStyle() + " " + radius + " " + Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
                drawn.add("arc " + start + " " + sweep + " " + Integer.toHexString(paint.getColor()));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add("text " + text);
            }
        };
        b ring = new b(activity);
        // Sets a float and three colours before measuring at exactly 100 by 100 px.
        ring.a(4f);
        ring.a(0xff0000ff);
        ring.b(0xffff0000);
        ring.c(0x80000000);
        ring.a(progress, 500, null);
        ring.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        elapsed = 500;
        ring.onDraw(canvas);
        elapsed = 2900;
        ring.onDraw(canvas);
        // Each draw is expected to produce a filled circle, a stroked circle, an arc starting at
        // -90 degrees (the top of the oval), and a number. The arc sweeps elapsed / 3000 of 360
        // degrees: 500 gives 60 and 2900 gives 348.
        assertEquals(List.of("FILL 46.0 80000000", "STROKE 46.0 ff0000ff", "arc -90.0 60.0 ffff0000", "text 2",
                "FILL 46.0 80000000", "STROKE 46.0 ff0000ff", "arc -90.0 348.0 ffff0000", "text 1"), drawn);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void adImageShowsAtItsDpPositionAndRegisters() {
        // Uses the shared h item; xhdpi is 2 px per dp.
        k view = new k(activity, "placement", new h());
        assertEquals(View.GONE, view.getVisibility());
        // a(10, 300) is expected to show the view, attach it to the decor view, and set a 20 px
        // left margin; a(20, 300) later gives 40.
        view.a(10, 300);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertSame(activity.getWindow().getDecorView(), view.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(List.of(224, 180, 420, 20), List.of(params.width, params.height, params.topMargin, params.leftMargin));
        // The view is also expected to be registered under its placement name.
        assertSame(view, com.qq.e.comm.plugin.m.a.a().views.get("placement"));
        // After a() hides it, a second a(...) is expected to show and re-attach it at the new
        // position.
        view.a();
        assertEquals(View.GONE, view.getVisibility());
        view.a(20, 300);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertSame(activity.getWindow().getDecorView(), view.getParent());
        assertEquals(40, ((FrameLayout.LayoutParams) view.getLayoutParams()).leftMargin);
    }

    @Test
    public void clickReachesTheListenerOnlyAfterARealTouch() {
        h item = new h();
        k view = new k(activity, "placement", item);
        view.a(0, 90);
        view.a(v -> ticks++);
        // performClick without a preceding touch must not reach the listener.
        view.performClick();
        assertEquals(0, ticks);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(up);
        // Idling runs the click posted by the UP event. One tick is expected, and the item keeps
        // that exact UP event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ticks);
        assertSame(up, item.lastEvent);
        view.a(v -> ticks++, new u(activity) {
            @Override
            public boolean a() {
                return true;
            }
        });
        view.a(v -> ticks += 10, null);
        view.performClick();
        // The count goes from 1 to 11, so only the last listener, the +10 one, runs, and
        // performClick now reaches it without a touch.
        assertEquals(11, ticks);
    }
}
