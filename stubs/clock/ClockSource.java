// Stand-in for Google datatransport's WallTimeClock (written clock.ClockSource). Inert.
package clock;

public class ClockSource {
    public ClockSource(int kind) {
    }
}
