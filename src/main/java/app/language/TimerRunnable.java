/*
 * Runs one of three timed actions, chosen by mode, each against its own target type. Mode 0
 * reloads the start screen's timer native ad and reposts itself on the activity's main Handler, so
 * it repeats every timeMillis until removed. Mode 1 sends message 106 with the value to a
 * PlaybackEngine handler. Any other mode treats the value as nanoseconds for an RPC deadline and
 * cancels the call's stream with a DEADLINE_EXCEEDED status.
 */
package app.language;

import com.obvero.ui.language.LanguageStartActivity;

import ads.nativead.NativeAdManager;

import databinding.LanguageStartBinding;

import diagnostics.DiagnosticBuilder;

import playback.PlaybackEngine;

import rpc.RpcStatus;
import rpc.StreamTracer;

import rpcclient.RpcCall;

public final class TimerRunnable implements Runnable {

    public final Object target;
    public final long timeMillis;
    public final int mode;
    public TimerRunnable(Object target, long timeMillis, int mode) {
        this.mode = mode;
        this.target = target;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LanguageStartActivity activity = (LanguageStartActivity) this.target;
                android.util.Log.v(activity.TAG, "callback timer reload load and show native");
                NativeAdManager nativeAd = activity.timerNativeAd;
                if (nativeAd != null) {
                    nativeAd.loadNativeAd(activity, ((LanguageStartBinding) activity.getBinding()).adContainer, true);
                }
                // Reposting this same instance with its own delay keeps the timer going; removing
                // this runnable from mainHandler stops it.
                activity.mainHandler.postDelayed(this, this.timeMillis);
                break;
            case 1:
                PlaybackEngine owner = (PlaybackEngine) this.target;
                // A null handler means the message is dropped.
                if (PlaybackEngine.getHandler(owner) != null) {
                    PlaybackEngine.getHandler(owner).obtainMessage(106, Long.valueOf(this.timeMillis)).sendToTarget();
                }
                break;
            default:
                DiagnosticBuilder info = new DiagnosticBuilder(1);
                RpcCall call = (RpcCall) this.target;
                // The stream adds its own timeout details into info, which is appended at the end
                // of the description.
                call.stream.appendTimeoutInsight(info);

                // The deadline passed: describe the elapsed time and cancel the stream.
                long timeout = this.timeMillis;
                long nanos = timeout;
                // The value is split into whole seconds and a nanosecond remainder: 1500000000
                // gives "1.500000000s", and -2000000001 gives "-2.000000001s".
                long seconds = java.lang.Math.abs(nanos) / java.util.concurrent.TimeUnit.SECONDS.toNanos(1L);
                long nanosRemainder = java.lang.Math.abs(nanos) % java.util.concurrent.TimeUnit.SECONDS.toNanos(1L);
                StringBuilder sb = new StringBuilder();
                sb.append("deadline exceeded after ");
                if (nanos < 0L) {
                    sb.append('-');
                }
                sb.append(seconds);
                sb.append(String.format(java.util.Locale.US, ".%09d", new Object[]{nanosRemainder}));
                sb.append("s. ");
                Long dur = (Long) call.callOptions.getOption(StreamTracer.NAME_RESOLUTION_DELAYED);
                // A missing delay option prints as 0.000000000 seconds.
                double delay = dur == null ? 0.0 : dur.longValue() / RpcCall.NANOS_PER_SECOND;
                sb.append(String.format(java.util.Locale.US, "Name resolution delay %.9f seconds. ", new Object[]{delay}));
                sb.append(info);
                // The status keeps the DEADLINE_EXCEEDED code with the built text added to its
                // description, and cancel passes it to the stream.
                RpcStatus status = RpcStatus.DEADLINE_EXCEEDED.augmentDescription(sb.toString());
                call.stream.cancel(status);
                break;
        }
    }
}
