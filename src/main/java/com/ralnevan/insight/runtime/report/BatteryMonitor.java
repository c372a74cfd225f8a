/*
 * Tracks battery charge as a whole percentage: the constructor registers a receiver for
 * battery-changed broadcasts on a ThreadPool task, and each broadcast overwrites level, which
 * getLevel returns.
 */
package com.ralnevan.insight.runtime.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.ralnevan.insight.Logger;
import com.ralnevan.insight.runtime.ExceptionReporter;
import com.ralnevan.insight.runtime.ThreadPool;

final class BatteryMonitor {
    private int level;

    /**
     * Returns 0 until the first broadcast is handled, since registration runs later on another
     * thread.
     */
    public final int getLevel() {
        return level;
    }

    public BatteryMonitor(final Context context) {
        ThreadPool.getInstance().post(new Runnable() {
            @Override
            public final void run() {
                try {
                    // Battery-changed is a sticky broadcast, so a current reading arrives soon
                    // after registering; a failure is reported, not thrown.
                    context.registerReceiver(new BatteryReceiver(),
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                } catch (Throwable e) {
                    Logger.getInstance();
                    ExceptionReporter.report(e, "NPTH_CATCH");
                }
            }
        });
    }


    public final class BatteryReceiver extends BroadcastReceiver {
        private BatteryReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                    // Scales to 0–100 with float division then truncates, e.g. level 2 on scale 3
                    // gives 66.
                    level = (int) (rawLevel * 100.0F / scale);
                }
            } catch (Throwable e) {
                // ignore.
            }
        }
    }
}
