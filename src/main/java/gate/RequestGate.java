/*
 * A volatile flag, so a write on one thread is seen by readers on other threads.
 */
package gate;

/**
 * Set while a SimpleInterstitial is on screen, so the resume app-open ad holds back.
 */
public final class RequestGate {
    public static volatile boolean inProgress;

    private RequestGate() {
    }
}
