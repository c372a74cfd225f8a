/*
 * Wraps a click action in a listener that drops taps arriving less than DEBOUNCE_MS after the last
 * accepted tap on the same view, timed with the elapsed-realtime clock.
 */
package views;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click setter that ignores repeat taps on the same view within a short interval.
 */
public final class ViewClickUtils {
    private static final long DEBOUNCE_MS = 500;

    private ViewClickUtils() {
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each setOnClick call makes its own listener, so this timestamp is per view; starting
            // at minus the interval lets the first tap through, since now + 500 is never below
            // 500.
            private long lastClick = -DEBOUNCE_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Ignored taps leave lastClick unchanged: with taps at 1000, 1300 and 1500 ms, the
                // first and third run, because 1500 - 1000 is not below 500.
                if (now - lastClick < DEBOUNCE_MS) {
                    return;
                }
                lastClick = now;
                action.invoke(v);
            }
        });
    }
}
