/*
 * Runnable that only calls manager.reloadNow on whichever thread runs it, holding a strong
 * reference to the manager until then.
 */
package app.nativead;

/**
 * The timed refresh of a FanNativeAdManager placement whose ad has no video.
 */
public final class ReloadTask implements Runnable {
    public final FanNativeAdManager manager;

    public ReloadTask(FanNativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.reloadNow();
    }
}
