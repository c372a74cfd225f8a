// Stand-in for Google datatransport's CreationContextFactory (written factory.ContextFactory). Inert.
package factory;

import android.content.Context;

import clock.ClockSource;

import ticks.TickSource;

public class ContextFactory {
    public ContextFactory(Context context, ClockSource wallClock, TickSource monotonicClock) {
    }
}
