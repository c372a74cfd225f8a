/*
 * A static helper that cannot be instantiated. Its controller must come from API 30 or later,
 * where WindowInsetsController exists.
 */
package app.ui;

import android.view.WindowInsetsController;

/**
 * The API-30 outline R8 made of the system-bar behaviour call, kept under the name its caller uses: hidden bars come
 * back as transient bars on a swipe.
 */
public final class InsetsControllers {
    private InsetsControllers() {
    }

    public static void applyBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
