/*
 * Fills a Service.ViewHolder with the widgets it needs, looking each one up by resource id in a
 * given source and storing it, cast to its widget type, in the matching holder field. For each of
 * the media, alarm, ring and notification streams it binds a mute icon, an unmute icon and a seek
 * bar, then the notification row and a close progress bar. The holder's fields are usable only
 * after bind has run, and unbind sets every one of them back to null.
 */
package org.talsaro.volumetile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import butterknife.ButterKnife;

// ButterKnife finds this binder by its class name, so the name must stay as it is.
public class Service$ViewHolder$$ViewBinder<T extends Service.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for each lookup, since each view is stored in its field right after
        // it is found.
        View view;
        // A required lookup fails instead of leaving the field null when the id is not in the
        // source. The quoted field name is only used in that error message.
        view = (View) finder.findRequiredView(source, R.id.media_mute, "field 'mediaMute'");
        // The cast is checked against the field's type, so a layout that puts another widget kind
        // under this id fails here and names the field.
        target.mediaMute = (ImageView) finder.castView(view, R.id.media_mute, "field 'mediaMute'");
        view = (View) finder.findRequiredView(source, R.id.media_unmute, "field 'mediaUnmute'");
        target.mediaUnmute = (ImageView) finder.castView(view, R.id.media_unmute, "field 'mediaUnmute'");
        view = (View) finder.findRequiredView(source, R.id.media_seek, "field 'mediaSeek'");
        target.mediaSeek = (SeekBar) finder.castView(view, R.id.media_seek, "field 'mediaSeek'");
        view = (View) finder.findRequiredView(source, R.id.alarm_mute, "field 'alarmMute'");
        target.alarmMute = (ImageView) finder.castView(view, R.id.alarm_mute, "field 'alarmMute'");
        view = (View) finder.findRequiredView(source, R.id.alarm_unmute, "field 'alarmUnmute'");
        target.alarmUnmute = (ImageView) finder.castView(view, R.id.alarm_unmute, "field 'alarmUnmute'");
        view = (View) finder.findRequiredView(source, R.id.alarm_seek, "field 'alarmSeek'");
        target.alarmSeek = (SeekBar) finder.castView(view, R.id.alarm_seek, "field 'alarmSeek'");
        view = (View) finder.findRequiredView(source, R.id.ring_mute, "field 'ringMute'");
        target.ringMute = (ImageView) finder.castView(view, R.id.ring_mute, "field 'ringMute'");
        view = (View) finder.findRequiredView(source, R.id.ring_unmute, "field 'ringUnmute'");
        target.ringUnmute = (ImageView) finder.castView(view, R.id.ring_unmute, "field 'ringUnmute'");
        view = (View) finder.findRequiredView(source, R.id.ring_seek, "field 'ringSeek'");
        target.ringSeek = (SeekBar) finder.castView(view, R.id.ring_seek, "field 'ringSeek'");
        view = (View) finder.findRequiredView(source, R.id.notification_mute, "field 'notificationMute'");
        target.notificationMute = (ImageView) finder.castView(view, R.id.notification_mute, "field 'notificationMute'");
        view = (View) finder.findRequiredView(source, R.id.notification_unmute, "field 'notificationUnmute'");
        target.notificationUnmute = (ImageView) finder.castView(view, R.id.notification_unmute, "field 'notificationUnmute'");
        view = (View) finder.findRequiredView(source, R.id.notification_seek, "field 'notificationSeek'");
        target.notificationSeek = (SeekBar) finder.castView(view, R.id.notification_seek, "field 'notificationSeek'");
        // This field is typed as a ViewGroup rather than a single widget, so the whole
        // notification row can be handled as one container.
        view = (View) finder.findRequiredView(source, R.id.notification_row, "field 'notificationRow'");
        target.notificationRow = (ViewGroup) finder.castView(view, R.id.notification_row, "field 'notificationRow'");
        view = (View) finder.findRequiredView(source, R.id.close_progress, "field 'closeProgress'");
        target.closeProgress = (ProgressBar) finder.castView(view, R.id.close_progress, "field 'closeProgress'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fourteen fields that bind assigns, so the holder keeps no views once it
        // is unbound. A field added to bind needs a matching line here.
        target.mediaMute = null;
        target.mediaUnmute = null;
        target.mediaSeek = null;
        target.alarmMute = null;
        target.alarmUnmute = null;
        target.alarmSeek = null;
        target.ringMute = null;
        target.ringUnmute = null;
        target.ringSeek = null;
        target.notificationMute = null;
        target.notificationUnmute = null;
        target.notificationSeek = null;
        target.notificationRow = null;
        target.closeProgress = null;
    }
}
