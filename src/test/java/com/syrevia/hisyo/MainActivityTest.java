/*
 * Robolectric tests of MainActivity with a shadow accelerometer. Touches go to the overlay, the
 * frame's second child, and tilts are pushed to the registered sensor listeners. Results are read
 * from the video's current position, since each pose starts at its begin time. Further tests cover
 * the pose timer, pausing, the install period toasts, the options menu and the lookup and scaling
 * helpers.
 */
package com.syrevia.hisyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.hisyo.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.SensorEventBuilder;

import unnamed.IntPair;
import unnamed.MotionSensorListener;
import unnamed.NoMatchError;
import unnamed.RawText;
import unnamed.TouchOverlayView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SensorManager sensors;
    private Sensor accelerometer;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The sensor is added before setup so it exists when the activity starts.
        shadowOf(sensors).addSensor(accelerometer);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        // Pauses only an activity that is not finishing.
        if (!activity.isFinishing()) {
            controller.pause();
        }
    }

    private void press(long millis, float y) {
        ViewGroup frame = (ViewGroup) activity.videoView.getParent();
        // Down at time 0 and up at millis: 100 ms falls below the long-press timeout and counts as
        // a tap, while 600 ms counts as a long touch.
        frame.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
        frame.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 100, y, 0));
    }

    private SensorEvent event(float x, float y, float z) {
        return SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {x, y, z}).setTimestamp(1L).build();
    }

    private void tilt(float x) {
        // Only x varies; y and z stay fixed at 0 and 9.
        shadowOf(sensors).sendSensorEventToListeners(event(x, 0, 9));
    }

    private int position() {
        return activity.videoView.getCurrentPosition();
    }

    /** The pose timer runs on its own thread, so its restarts are awaited. */
    private void awaitPosition(int expected) throws InterruptedException {
        // Polls up to 40 times at 50 ms, about 2 s, because the timer thread changes the position
        // asynchronously.
        for (int i = 0; i < 40 && position() != expected; i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, position());
    }

    @Test
    public void opensPlayingTheBundledMovieUnderTheOverlayInTheRestingPose() {
        assertEquals("android.resource://com.hisyo.app/" + R.raw.movie, shadowOf(activity.videoView).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(activity.videoView).getCurrentVideoState());
        assertTrue(((ViewGroup) activity.videoView.getParent()).getChildAt(1) instanceof TouchOverlayView);
        List<String> log = new ArrayList<>();
        ShadowLog.getLogsForTag("SCALA").forEach(item -> log.add(item.msg));
        // The assertion message shows the collected log lines if the check fails.
        assertTrue(log.toString(), log.contains("Release Mode") && log.contains("DISPLAY: 320x470"));
        // The resting pose neutoral spans 1000 to 5000, and playback starts at its 1000 begin.
        assertEquals(new IntPair(1000, 5000), activity.parseTimeRange("neutoral"));
        assertEquals(1000, position());
    }

    @Test
    public void tapPlaysTheHeadOrBodyReactionThenRests() throws Exception {
        // A tap at y 50 starts the head reaction at 9000; a tap at y 460 starts at 10500.
        press(100, 50);
        assertEquals(9000, position());
        press(100, 460);
        assertEquals(10500, position());
        // Seeking to 12000 is expected to end the reaction, so the timer returns to the resting
        // pose at 1000.
        activity.videoView.seekTo(12000);
        awaitPosition(1000);
    }

    @Test
    public void longTouchSwitchesTheRestingPoseAndBack() {
        // The first long touch switches to longtouch, which begins at 5000; the second switches
        // back to neutoral at 1000.
        press(600, 100);
        assertEquals(5000, position());
        press(600, 100);
        assertEquals(1000, position());
    }

    @Test
    public void tiltWalksLeftOrRightAndLevelRests() {
        // x = 5 plays walk/left at 12000 and x = -5 plays walk/right at 14000. 0.5 is under the
        // threshold of 3, so the resting pose returns at 1000.
        tilt(5);
        assertEquals(12000, position());
        tilt(-5);
        assertEquals(14000, position());
        tilt(0.5f);
        assertEquals(1000, position());
        ((ViewGroup) activity.videoView.getParent()).getChildAt(1)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // With a finger still down, the tilt is ignored and the position stays at 1000.
        tilt(5);
        assertEquals(1000, position());
    }

    @Test
    public void sensorListenerSkipsZeroAndUnchangedEvents() {
        List<Float> reported = new ArrayList<>();
        MotionSensorListener listener = new MotionSensorListener((x, y, z) -> reported.add(x));
        // The all-zero event and the repeated 5, 0, 9 event are expected to be dropped, so only 5
        // and 1 are reported.
        listener.onSensorChanged(event(0, 0, 0));
        listener.onSensorChanged(event(5, 0, 9));
        listener.onSensorChanged(event(5, 0, 9));
        listener.onSensorChanged(event(1, 0, 9));
        assertEquals(List.of(5f, 1f), reported);
    }

    @Test
    public void poseLoopRestartsTheRestingPoseAtItsEnd() throws Exception {
        // 5000 is neutoral's end, so the timer is expected to restart it at 1000.
        activity.videoView.seekTo(5000);
        awaitPosition(1000);
    }

    @Test
    public void pauseStopsVideoTimerAndSensor() throws Exception {
        // After pause, neither the timer nor a tilt is expected to move the position from 5000
        // within 400 ms.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(activity.videoView).getCurrentVideoState());
        activity.videoView.seekTo(5000);
        tilt(5);
        Thread.sleep(400);
        assertEquals(5000, position());
    }

    @Test
    public void firstStartShowsTheMinutesLeft() {
        String text = ShadowToast.getTextOfLatestToast();
        // Accepts 15 or 14 minutes because a minute boundary may pass between install and the
        // check.
        assertTrue(text, text.equals(activity.getString(R.string.lock, 15)) || text.equals(activity.getString(R.string.lock, 14)));
        assertTrue(activity.checkInstallPeriod());
    }

    @Test
    public void afterTheInstallPeriodTheUnlockNoticeShowsOnce() {
        // An install date 16 minutes ago is past the period. The unlock toast is expected once,
        // and a second check shows no new toast.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong("install_date", System.currentTimeMillis() - 16 * 60 * 1000).commit();
        assertFalse(activity.checkInstallPeriod());
        assertEquals(activity.getString(R.string.unlock), ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        assertFalse(activity.checkInstallPeriod());
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void otherAppsOpensTheMarketAndOtherItemsFail() {
        // Item 11 is expected to start a market search intent. Item 12 throws NoMatchError and
        // starts nothing.
        shadowOf(activity).clickMenuItem(11);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:\"Example Studio\"", intent.getData().toString());
        assertThrows(NoMatchError.class, () -> activity.onOptionsItemSelected(new RoboMenuItem(12)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void mappingLookupsAndScaling() {
        // 240 scaled by the same 160/360 ratio is 106.67, truncated to 106. Unknown keys fall back
        // to fullSize.
        assertEquals(new IntPair(160, 106), activity.scaleSize(new IntPair(360, 240)));
        assertEquals(new IntPair(9000, 10500), activity.parseTimeRange("touch", "head"));
        assertEquals(activity.fullSize, activity.parseTimeRange("missing"));
        assertEquals(activity.fullSize, activity.parseTimeRange("missing", "head"));
        // toFloat and toInt accept numbers or text, and a RawText is parsed from its string.
        assertEquals(1.5f, MainActivity.toFloat(1.5f), 0f);
        assertEquals(10.5f, MainActivity.toFloat(new RawText("10.5")), 0f);
        assertEquals(7, MainActivity.toInt(7));
        assertEquals(12, MainActivity.toInt("12"));
    }
}
