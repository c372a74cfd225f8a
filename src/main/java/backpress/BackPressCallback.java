/*
 * handleOnBackPressed does nothing, so while the callback is enabled Back is consumed and reaches
 * neither lower callbacks nor the activity. kind does not change this.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback that swallows Back: kind 0 the calling screen, 1 the incoming-call screen,
 * 2 the update screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;

    public BackPressCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}
