/*
 * Handles clicks in a RateDialog, with the action chosen by the caseIndex fixed at construction.
 * Case 0 is the submit click: it reads the rating bar, records the result through the dialog's
 * listener, then switches the dialog to its thank-you state. Every other case dismisses the dialog
 * held by that listener. It reads dialog.stars, which StarRatingListener keeps in step with the
 * bar, and dialog.binding, so both must be set before a click arrives.
 */
package app.rate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;



import app.oblevia.ObleViaDao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ads.nativead.ReviewCompleteListener;



import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class RateDialogClickListener extends Lambda implements Function1 {

    public final RateDialog dialog;
    /**
     * Selects the branch in invoke: 0 submits the rating, and any other value dismisses.
     */
    public final int caseIndex;

    public RateDialogClickListener(RateDialog cancelDialog, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.dialog = cancelDialog;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.caseIndex) {
            case 0: {
                Log.d("TAG23", "onclick: " + dialog.binding.ratingBar.getRating());
                // The threshold uses the bar's float rating, but the logged value comes from
                // dialog.stars. A 3.0 rating sends rate_submit with rate_star "3"; a 5.0 rating
                // takes the store review path instead.
                if (dialog.binding.ratingBar.getRating() <= 4) {
                    ObleViaDao listener = dialog.listener;
                    // With no listener, neither branch records anything, but the dialog still
                    // switches to its thank-you state below.
                    if (listener != null) {
                        int stars = dialog.stars;
                        String value = String.valueOf(stars);

                        SettingActivity activity = (SettingActivity) listener.activity;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Intrinsics.checkNotNullParameter(value, "value");

                        Bundle bundle = new Bundle();
                        bundle.putString("rate_star", value);
                        FirebaseAnalytics.getInstance(activity).logEvent("rate_submit", bundle);
                        Log.d("TAG123_EventTracking", "send: " + stars);

                        // Both branches set "rated" in the "data" preferences, and commit writes
                        // it synchronously.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("rated", true);
                        editor.commit();

                    }
                } else {
                    ObleViaDao listener = dialog.listener;
                    if (listener != null) {
                        SettingActivity context = (SettingActivity) listener.activity;
                        Intrinsics.checkNotNullParameter(context, "context");
                        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("rated", true);
                        editor.commit();
                        SettingActivity settingActivity = (SettingActivity) listener.activity;
                        // A mutable holder passed to ReviewCompleteListener along with the
                        // activity and the manager; this class never reads it.
                        Ref.ObjectRef resultRef = new Ref.ObjectRef();

                        // Create the ReviewManager, preferring the application context.
                        Context applicationContext = settingActivity.getApplicationContext();
                        Context appContext = applicationContext == null ? settingActivity : applicationContext;
                        ReviewManager reviewManager = ReviewManagerFactory.create(appContext);

                        // Request the review flow; fails at once without an official Play Store.
                        Task reviewRequestTask = reviewManager.requestReviewFlow();
                        Intrinsics.checkNotNullExpressionValue(reviewRequestTask, "requestReviewFlow(...)");

                        // Register a listener for the request task.
                        reviewRequestTask.addOnCompleteListener(
                                new ReviewCompleteListener(settingActivity, resultRef, reviewManager, 6));
                    }
                }
                // Runs after either branch, even with a null listener: it replaces the title and
                // description, shows the thank-you text and hides the rating bar.
                dialog.binding.titleText.setText(dialog.getContext().getString(2131952133));
                dialog.binding.descriptionText.setText(dialog.getContext().getString(2131952134));
                dialog.binding.thankYouText.setVisibility(View.VISIBLE);
                dialog.binding.ratingBar.setVisibility(View.GONE);

                return Unit.INSTANCE;
            }

            case 1: {
                // Cases 1, 2 and default all do the same thing: they dismiss the listener's
                // dialog, cast to RateDialog. With a null listener, the click does nothing.
                ObleViaDao listener = dialog.listener;
                if (listener != null) {
                    ((RateDialog) listener.dialog).dismiss();
                }
                return Unit.INSTANCE;

            }

            case 2: {
                ObleViaDao listener = dialog.listener;
                if (listener != null) {
                    ((RateDialog) listener.dialog).dismiss();
                }

                return Unit.INSTANCE;

            }
            default: {
                ObleViaDao listener = dialog.listener;
                if (listener != null) {
                    ((RateDialog) listener.dialog).dismiss();
                }

                return Unit.INSTANCE;

            }

        }

    }
}
