/*
 * Shared prefix string for ad log lines.
 */
package logging;

/**
 * Prefix of the ad log lines.
 */
public final class AdLog {
    public static final String prefix = "AdLog: ";

    private AdLog() {
    }
}
