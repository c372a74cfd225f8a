/*
 * Click handler for the intro's next buttons: both kinds call goToNextSlide on the activity, so
 * the kind field changes nothing here.
 */
package clicks;

import android.view.View;

import com.obvero.ui.intro.IntroActivity;

/**
 * The intro's two next buttons (kind 0 the bottom one, 1 the one over a full-screen ad page).
 */
public final class IntroClickListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final int kind;

    public IntroClickListener(IntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.activity.goToNextSlide();
    }
}
