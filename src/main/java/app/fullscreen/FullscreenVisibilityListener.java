/*
 * Legacy system-UI visibility listener. Whenever a change arrives with bit 4
 * (View.SYSTEM_UI_FLAG_FULLSCREEN) clear, it posts a HideSystemUiRunnable on a new Handler to run
 * after 3000 ms. The kind picks the runnable's kind: 0 through 4 pass through unchanged and any
 * other value becomes 5.
 */
package app.fullscreen;

import android.os.Handler;
import android.view.View;


public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    /**
     * Selector copied from the constructor; FullscreenActivity passes 0.
     */
    public final int kind;
    public final View decorView;

    public FullscreenVisibilityListener(View view, int kind) {
        this.kind = kind;
        this.decorView = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        View view = this.decorView;
        switch (this.kind) {
            case 0:
                if ((visibility & 4) == 0) {
                    // new Handler() binds to the looper of the thread delivering the callback.
                    // Each qualifying change posts a separate runnable, so rapid changes queue
                    // several re-hides.
                    new Handler().postDelayed(new HideSystemUiRunnable(view, 0), 3000L);
                    return;
                }
                return;
            case 1:
                if ((visibility & 4) == 0) {
                    new Handler().postDelayed(new HideSystemUiRunnable(view, 1), 3000L);
                    return;
                }
                return;
            case 2:
                if ((visibility & 4) == 0) {
                    new Handler().postDelayed(new HideSystemUiRunnable(view, 2), 3000L);
                    return;
                }
                return;
            case 3:
                if ((visibility & 4) == 0) {
                    new Handler().postDelayed(new HideSystemUiRunnable(view, 3), 3000L);
                    return;
                }
                return;
            case 4:
                if ((visibility & 4) == 0) {
                    new Handler().postDelayed(new HideSystemUiRunnable(view, 4), 3000L);
                    return;
                }
                return;
            default:
                if ((visibility & 4) == 0) {
                    new Handler().postDelayed(new HideSystemUiRunnable(view, 5), 3000L);
                    return;
                }
                return;
        }
    }
}
