/*
 * Deferred task, posted by FullscreenVisibilityListener, that re-applies immersive sticky mode
 * with the navigation bar hidden on the stored decor view. Its kind changes only how a null view
 * is handled, except that kinds above 5 instead ask the keyboard to show for that view.
 */
package app.fullscreen;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.inputmethod.InputMethodManager;


import androidx.core.content.ContextCompat;

public final class HideSystemUiRunnable implements Runnable {
    public final int kind;
    public final View decorView;

    public HideSystemUiRunnable(View view, int kind) {
        this.kind = kind;
        this.decorView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.decorView;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 5 throw from the Intrinsics check when the view is null, whereas
                // kinds 1 to 4 just skip the call.
                Intrinsics.checkNotNullParameter(view, "$decorView");
                // 4098 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) plus SYSTEM_UI_FLAG_HIDE_NAVIGATION (2).
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return;
            case 1:
                if (view != null) {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    return;
                }
                return;
            case 2:
                if (view != null) {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    return;
                }
                return;
            case 3:
                if (view != null) {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    return;
                }
                return;
            case 4:
                if (view != null) {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "$decorView");
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                return;
            default:
                // Asks the InputMethodManager of the view's context to show the soft keyboard with
                // flag 1, InputMethodManager.SHOW_IMPLICIT. FullscreenVisibilityListener never
                // creates kinds above 5.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
