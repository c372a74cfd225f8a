/*
 * Handles the language-settings buttons. Mode 0 saves the chosen code, opens the home screen and
 * closes the task's activities. Any other mode only finishes the settings screen.
 */
package app.language;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;


import com.obvero.ui.language.LanguageSettingActivity;

public final class SettingClickListener implements View.OnClickListener {

    public final int mode;
    public final LanguageSettingActivity activity;
    public SettingClickListener(LanguageSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageSettingActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // languageCode is filled in by the type-21 branch of LanguageItemClickListener.
                String saved = activity.languageCode;
                LocaleHelper.saveLanguage(activity, saved);

                Intent homeIntent = ScreenIntents.forScreen("home", "HomeActivity");
                homeIntent.putExtra("source", "lib@LanguageSettingActivity");
                activity.startActivity(homeIntent);
                // finishAffinity closes this activity and those below it with the same affinity,
                // so back from home doesn't return to settings.
                activity.finishAffinity();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
        }
    }
}
