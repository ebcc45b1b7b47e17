/*
 * Shows a dialog panel with a slider and mute and unmute buttons for each of the media, alarm,
 * ring and notification streams, and closes it after a timed countdown. A tap wraps the
 * AudioManager in a State and hands it to an action built from this service. Given a State,
 * onCreateAndShowState binds the panel's views, wires each stream through join, then shows the
 * dialog and starts the countdown. Each slider writes its stream's volume directly.
 */
package org.talsaro.volumetile;

import android.app.Dialog;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.service.quicksettings.TileService;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import rx.Observable;

/** The quick settings tile: a tap shows the volume panel. */
public class Service extends TileService {
    /**
     * The same value sets the countdown length and the progress bar's max, so the bar starts full
     * and empties as time runs out.
     */
    static final int CLOSE_MILLIS = 5000;

    @Override
    public void onClick() {
        // Observable.just emits this single State once, when the subscriber attaches.
        Observable.just(new State(getSystemService(AudioManager.class)))
                .subscribe(ServiceStateAction.create(this));
    }

    void onCreateAndShowState(State state) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.setContentView(R.layout.panel);
        ViewHolder holder = new ViewHolder();
        // Binding must come before the join calls, which read the holder's fields.
        ButterKnife.bind(holder, dialog);
        join(state, AudioManager.STREAM_MUSIC, holder.mediaMute, holder.mediaUnmute, holder.mediaSeek);
        join(state, AudioManager.STREAM_ALARM, holder.alarmMute, holder.alarmUnmute, holder.alarmSeek);
        join(state, AudioManager.STREAM_RING, holder.ringMute, holder.ringUnmute, holder.ringSeek);
        join(state, AudioManager.STREAM_NOTIFICATION, holder.notificationMute, holder.notificationUnmute,
                holder.notificationSeek);
        holder.closeProgress.setMax(CLOSE_MILLIS);
        // Ticks every 100 ms; left never exceeds CLOSE_MILLIS, so the int cast cannot overflow.
        CountDownTimer timer = new CountDownTimer(CLOSE_MILLIS, 100) {
            @Override
            public void onTick(long left) {
                holder.closeProgress.setProgress((int) left);
            }

            @Override
            public void onFinish() {
                // Dismissing also fires the dismiss listener below.
                dialog.dismiss();
            }
        };
        // This runs on any close, timed or not, so the timer stops and the bindings are released.
        dialog.setOnDismissListener(d -> {
            timer.cancel();
            ButterKnife.unbind(holder);
        });
        showDialog(dialog);
        // The timer starts only once the dialog is shown.
        timer.start();
    }

    /** Mute moves the slider to 0, unmute back to its last level above 0, or to 1 when it had none. */
    private static void join(State state, int stream, ImageView mute, ImageView unmute, SeekBar seek) {
        // The max is set first so the current volume is checked against the stream's own range.
        seek.setMax(state.audio.getStreamMaxVolume(stream));
        // The progress is set before the listener is attached, so this initial value is not
        // written back as a volume change.
        seek.setProgress(state.audio.getStreamVolume(stream));
        // A one-element array lets the listener update the value. A stream at 0 starts with 1; one
        // at 4 starts with 4.
        int[] last = {Math.max(seek.getProgress(), 1)};
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Every change writes the volume, including changes from the mute and unmute
                // buttons, with no flags.
                state.audio.setStreamVolume(stream, progress, 0);
                // Zero is never stored, so unmute cannot restore a muted level.
                if (progress > 0) {
                    last[0] = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // The buttons only move the slider; its listener sets the volume.
        mute.setOnClickListener(v -> seek.setProgress(0));
        unmute.setOnClickListener(v -> seek.setProgress(last[0]));
    }

    static final class State {
        final AudioManager audio;

        State(AudioManager audio) {
            this.audio = audio;
        }
    }

    static class ViewHolder {
        ImageView mediaMute, mediaUnmute, alarmMute, alarmUnmute, ringMute, ringUnmute, notificationMute,
                notificationUnmute;
        SeekBar mediaSeek, alarmSeek, ringSeek, notificationSeek;
        ViewGroup notificationRow;
        ProgressBar closeProgress;
    }
}
