/*
 * Checks the panel against Robolectric's audio service: each slider shows its stream's volume and
 * range, the mute and unmute buttons set that volume, and the panel closes once the countdown runs
 * out.
 */
package org.talsaro.volumetile;

import static android.media.AudioManager.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.media.AudioManager;
import android.service.quicksettings.IQSService;
import android.view.ViewGroup;
import android.widget.SeekBar;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    /**
     * This is the AudioManager the service reads, so volumes set here show up in the panel.
     */
    private final AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);

    private Dialog tap() {
        Service service = Robolectric.setupService(Service.class);
        // The proxy answers every IQSService call with null, so showDialog has a service to call.
        ReflectionHelpers.setField(service, "mService", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IQSService.class}, (p, m, a) -> null));
        service.onClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void tapShowsVolumesAndControlsSetEachStream() {
        int[] streams = {STREAM_MUSIC, STREAM_ALARM, STREAM_RING, STREAM_NOTIFICATION};
        int[] seeks = {R.id.media_seek, R.id.alarm_seek, R.id.ring_seek, R.id.notification_seek};
        for (int i = 0; i < streams.length; i++) {
            // Stream i gets volume i, giving each slider a distinct expected value from 0 to 3.
            audio.setStreamVolume(streams[i], i, 0);
        }
        Dialog dialog = tap();
        for (int i = 0; i < streams.length; i++) {
            SeekBar seek = dialog.findViewById(seeks[i]);
            ViewGroup row = (ViewGroup) seek.getParent();
            assertEquals(i, seek.getProgress());
            assertEquals(audio.getStreamMaxVolume(streams[i]), seek.getMax());
            // Child 1 of each row is taken as unmute. For i = 0 the saved level is max(0, 1) = 1.
            row.getChildAt(1).performClick();
            assertEquals(Math.max(i, 1), audio.getStreamVolume(streams[i]));
            // Raising the slider to i + 2 stores that as the level unmute restores after the mute
            // click below.
            seek.setProgress(i + 2);
            row.getChildAt(0).performClick();
            assertEquals(0, audio.getStreamVolume(streams[i]));
            row.getChildAt(1).performClick();
            assertEquals(i + 2, audio.getStreamVolume(streams[i]));
        }
    }

    @Test
    public void panelClosesItself() {
        Dialog dialog = tap();
        // Running the main looper for the full countdown lets the timer finish and dismiss the
        // dialog.
        ShadowLooper.idleMainLooper(Service.CLOSE_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }
}
