/*
 * Content observer that turns each change notification into a media-volume ratio and pushes that
 * ratio to a set of web sessions when it differs from the last one. onChange reads the ratio,
 * stores it in volume and calls notifyVolumeChanged. That method writes the value into the shared
 * target state and sends a "setDeviceVolume" call with it to each session's WebView. The kind
 * field, fixed by the constructor that ran, selects one of two parallel registries; both branches
 * compute and send the value the same way.
 */
package app.volume;

import K6.j_2;

import N6.c_2;
import N6.k;

import P5.f_2;

import V6.i_2;

import X6.g_2;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;

public final class VolumeObserver extends ContentObserver {
    // 0 for the first constructor, 1 for the one taking the extra byte; selects which session registry is notified
    public final int kind;
    /**
     * The last ratio sent, between 0 and 1. It starts at 0, so a first change that still reads 0
     * (a muted stream) sends nothing.
     */
    public float volume;

    public final Context context;
    public final AudioManager audioManager;
    public final Object settings;
    public final Object target;

    public VolumeObserver(Handler handler, Context context, f_2 settings, k target) {
        super(handler);
        this.kind = 0;
        this.context = context;
        // The AudioManager is looked up once here and reused for every change.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.settings = settings;
        this.target = target;
    }

    /**
     * Only the choice of this overload matters; the byte's value is never read.
     */
    public VolumeObserver(Handler handler, Context context, f_2 settings, k target, byte marker) {
        super(handler);
        this.kind = 1;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.settings = settings;
        this.target = target;
    }

    public final float getVolumeRatio() {
        switch (this.kind) {
            case 0:
                AudioManager audioManager = this.audioManager;
                // Only STREAM_MUSIC is read, so only media volume is tracked.
                int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                ((f_2) this.settings).getClass();
                // A maximum of zero or less would divide by zero or flip the sign, so that case
                // returns 0, as does a muted stream.
                if (streamMaxVolume <= 0 || streamVolume <= 0) {
                    return 0.0f;
                }
                // For example, volume 7 of a maximum of 15 gives about 0.467. The clamp turns any
                // level reported above the maximum into 1.
                float ratio = (float) streamVolume / streamMaxVolume;
                return ratio > 1.0f ? 1.0f : ratio;
            default:
                AudioManager mediaAudioManager = this.audioManager;
                int mediaVolume = mediaAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int mediaMaxVolume = mediaAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                ((f_2) this.settings).getClass();
                if (mediaMaxVolume <= 0 || mediaVolume <= 0) {
                    return 0.0f;
                }
                float mediaRatio = (float) mediaVolume / mediaMaxVolume;
                return mediaRatio > 1.0f ? 1.0f : mediaRatio;
        }
    }

    public final void notifyVolumeChanged() {
        switch (this.kind) {
            case 0:
                float currentVolume = this.volume;
                k state = (k) this.target;
                // The ratio is stored on the target before the push, so its c field matches what
                // the sessions receive.
                state.c = currentVolume;
                if (state.g == null) {
                    // On first use, the target is bound to the shared c_2.c registry.
                    state.g = c_2.c;
                }
                Iterator iterator = Collections.unmodifiableCollection(((c_2) state.g).b).iterator();
                while (iterator.hasNext()) {
                    P6.a_2 sessionView = ((j_2) iterator.next()).e;
                    WebView webView = sessionView.f();
                    // Each session receives the new ratio plus its own a value as arguments.
                    N6.j_2.a.a(webView, "setDeviceVolume", new Object[]{currentVolume, sessionView.a});
                }
                return;
            default:
                float newVolume = this.volume;
                k volumeState = (k) this.target;
                volumeState.c = newVolume;
                if (volumeState.g == null) {
                    volumeState.g = X6.c_2.c;
                }
                Iterator sessions = Collections.unmodifiableCollection(((X6.c_2) volumeState.g).b).iterator();
                while (sessions.hasNext()) {
                    Z6.a_2 sessionHolder = ((i_2) sessions.next()).e;
                    WebView sessionWebView = sessionHolder.e();
                    g_2.a.a(sessionWebView, "setDeviceVolume", new Object[]{newVolume, sessionHolder.a});
                }
                return;
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        int kind = this.kind;
        super.onChange(selfChange);
        float volumeRatio = getVolumeRatio();
        switch (kind) {
            case 0:
                // The float comparison is exact, so only a ratio that differs from the stored one
                // triggers a push. volume is set before notifyVolumeChanged because that method
                // reads it.
                if (volumeRatio != this.volume) {
                    this.volume = volumeRatio;
                    notifyVolumeChanged();
                    return;
                }
                return;
            default:
                if (volumeRatio != this.volume) {
                    this.volume = volumeRatio;
                    notifyVolumeChanged();
                    return;
                }
                return;
        }
    }
}
