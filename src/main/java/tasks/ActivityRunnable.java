/*
 * Posted as a delayed task; when it runs, it fetches the activity's binding at that moment and
 * makes the start and skip buttons visible again.
 */
package tasks;

import android.view.View;

import com.obvero.ui.language.LanguageStartActivity;

import databinding.LanguageStartBinding;

/**
 * Shows the language start screen's start and skip buttons again after the click delay.
 */
public final class ActivityRunnable implements Runnable {
    public final LanguageStartActivity activity;
    public final int kind;

    public ActivityRunnable(LanguageStartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        LanguageStartBinding binding = (LanguageStartBinding) this.activity.getBinding();
        binding.startButton.setVisibility(View.VISIBLE);
        binding.skipButton.setVisibility(View.VISIBLE);
    }
}
