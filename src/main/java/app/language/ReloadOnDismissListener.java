/*
 * On dialog dismissal, truncates the stored float delay to a long and calls hideBannerViews with
 * it. This is the same call the row click makes when the popup is not used. For example, 2500.9
 * becomes a 2500 ms delay.
 */
package app.language;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.obvero.ui.language.LanguageStartActivity;

public final class ReloadOnDismissListener implements DialogInterface.OnDismissListener {

    public final LanguageStartActivity activity;
    public final float timeoutMillis;
    public ReloadOnDismissListener(LanguageStartActivity activity, float timeoutMillis) {
        this.activity = activity;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LanguageStartActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        long delayMillis = (long) this.timeoutMillis;
        LanguageStartActivity.hideBannerViews(activity, delayMillis, false, 2);
    }
}
