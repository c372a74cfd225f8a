// Stand-in for Google datatransport's UptimeClock (written ticks.TickSource). Inert.
package ticks;

public class TickSource {
    public TickSource(int kind) {
    }
}
