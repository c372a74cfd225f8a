/*
 * Sends every tap on the start-screen buttons to openNextScreen. Both branches of the switch make
 * the same call, so mode has no effect on the outcome.
 */
package app.language;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obvero.ui.language.LanguageStartActivity;

public final class StartClickListener implements View.OnClickListener {

    public final int mode;
    public final LanguageStartActivity activity;
    public StartClickListener(LanguageStartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageStartActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openNextScreen();
                break;
            default:

                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openNextScreen();
                break;
        }
    }
}
