/*
 * Handles clicks on the settings screen as a one-argument Kotlin function. The int action, fixed
 * at construction, picks one branch: open language settings, share, the rate dialog, feedback or
 * the privacy page; open the store listing; or switch to another screen and finish this one. The
 * argument passed to invoke is never read, and each branch returns Unit. The rate branch shares
 * the activity's isDialogShowing flag with SettingDismissListener, which resets it when the rate
 * dialog closes, so no second rate dialog opens while the flag is set.
 */
package app.settings.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.rate.RateDialog;
import app.rate.RateDialogClickListener;
import app.rate.StarRatingListener;

import app.oblevia.ObleViaDao;

import databinding.RateDialogBinding;

import feedback.FeedbackDialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obvero.ui.language.LanguageSettingActivity;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;
import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;
import com.prisazo.spamblocker.phonecall.ui.spam.SpamActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import views.ViewClickUtils;

public final class SettingOptionClick extends Lambda implements Function1 {
    public final int action;
    public final SettingActivity activity;

    public SettingOptionClick(SettingActivity activity, int action) {
        // Arity 1 matches Function1, whose single argument invoke ignores.
        super(1);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SettingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Bundle languageParams = new Bundle();
                // Each branch from 0 to 4 logs a Firebase Analytics event with an empty bundle
                // before acting; actions 5 to 7 and the default log nothing.
                FirebaseAnalytics.getInstance(activity).logEvent("setting_language_click", languageParams);
                activity.startActivity(new Intent(activity, LanguageSettingActivity.class));
                return unit;
            case 1:
                Bundle shareParams = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("setting_share_click", shareParams);
                // Marks a dialog as showing before the chooser opens; while the flag stays set,
                // the rate branch below does nothing.
                activity.isDialogShowing = true;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.txt_app_name));
                // The shared text is the app name, then on a new line the store page address built
                // from this package name.
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.txt_app_name) + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Share"));
                return unit;
            case 2:
                Bundle rateParams = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("setting_rate_click", rateParams);
                // Skips everything while another dialog is flagged as open, so repeated taps
                // cannot stack rate dialogs; the dismiss listener attached below clears the flag
                // again.
                if (!activity.isDialogShowing) {
                    activity.isDialogShowing = true;
                    RateDialog rateDialog = new RateDialog(activity, R.style.BottomSheetDialogTheme);
                    // Inflates the dialog layout without a parent. Each required child is then
                    // looked up in turn, and the chain reaches the binding only if all seven are
                    // present.
                    View rootView = rateDialog.getLayoutInflater().inflate(2131558695, null, false);
                    // Id of the view being looked up, reported if it is missing
                    int missingId = 2131362010;
                    TextView tvTitleReason = (TextView) ViewBindings.findChildViewById(rootView, 2131362010);
                    if (tvTitleReason != null) {
                        // Before each lookup, missingId moves to that view's id. For example, if
                        // the rating bar is absent, the exception names the rating bar's resource,
                        // not an earlier child's.
                        missingId = 2131362011;
                        TextView tvOption = (TextView) ViewBindings.findChildViewById(rootView, 2131362011);
                        if (tvOption != null) {
                            missingId = 2131362013;
                            TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, 2131362013);
                            if (tvRate != null) {
                                missingId = 2131362226;
                                ImageView ivDismiss = (ImageView) ViewBindings.findChildViewById(rootView, 2131362226);
                                if (ivDismiss != null) {
                                    missingId = 2131362680;
                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, 2131362680);
                                    if (ratingBar != null) {
                                        missingId = 2131362878;
                                        TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131362878);
                                        if (tvLabel != null) {
                                            missingId = 2131362935;
                                            TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, 2131362935);
                                            if (tvHeader != null) {
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                rateDialog.binding = new RateDialogBinding(root, tvTitleReason, tvOption,
                                                        tvRate, ivDismiss, ratingBar, tvLabel, tvHeader);
                                                // Starts the dialog's stars at 5 to match the rating
                                                // bar, which is set to 5.0 a few steps later.
                                                rateDialog.stars = 5;
                                                rateDialog.setContentView(root);
                                                // Makes the dialog span the screen width and only as
                                                // tall as its content; the resize mode lets the
                                                // window shrink when the keyboard opens.
                                                WindowManager.LayoutParams layoutParams = rateDialog.getWindow().getAttributes();
                                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                Window window = rateDialog.getWindow();
                                                if (window != null) {
                                                    window.setAttributes(layoutParams);
                                                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                                }
                                                ratingBar.setRating(5.0f);
                                                // Listener codes 0 to 3 go, in order, to the rate
                                                // button, the reason title, the dismiss icon and the
                                                // option text; RateDialogClickListener decides what
                                                // each code does.
                                                ViewClickUtils.setOnClick(tvRate, new RateDialogClickListener(rateDialog, 0));
                                                ViewClickUtils.setOnClick(tvTitleReason, new RateDialogClickListener(rateDialog, 1));
                                                ViewClickUtils.setOnClick(ivDismiss, new RateDialogClickListener(rateDialog, 2));
                                                ViewClickUtils.setOnClick(tvOption, new RateDialogClickListener(rateDialog, 3));
                                                ratingBar.setOnRatingBarChangeListener(new StarRatingListener(rateDialog));
                                                rateDialog.listener = new ObleViaDao(20, activity, rateDialog);
                                                rateDialog.show();
                                                // Action 0 clears isDialogShowing and hides the rate
                                                // row once the "rated" preference is true, which
                                                // reopens the gate checked above.
                                                rateDialog.setOnDismissListener(new SettingDismissListener(activity, 0));
                                                return unit;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null. The message carries the resource
                    // name of the first missing view, so a layout change that drops or renames a
                    // child fails here as the dialog opens.
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                }
                // When a dialog is already flagged as showing, the click is swallowed and Unit is
                // returned.
                return unit;
            case 3:
                Bundle feedbackParams = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("setting_feedback_click", feedbackParams);
                // Shown as a fragment through the support fragment manager under the tag
                // "feedback".
                new FeedbackDialog().show(activity.getSupportFragmentManager(), "feedback");
                return unit;
            case 4:
                Bundle privacyParams = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("setting_privacy_policy_click", privacyParams);
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                privacyIntent.setData(Uri.parse("https://sites.google.com/view/privacy-policy-example?usp=sharing"));
                activity.startActivity(privacyIntent);
                return unit;
            case 5:
                // The package name comes from the base context and is used for both the market URI
                // and the web fallback.
                String packageName = activity.getBaseContext().getPackageName();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                // These flags keep the store page out of this app's back stack and let it open as
                // its own document task.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException noStoreApp) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                return unit;
            case 6:
                // Each navigation branch finishes this screen after starting its target, so Back
                // does not return to settings.
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                return unit;
            case 7:
                activity.startActivity(new Intent(activity, SpamActivity.class));
                activity.finish();
                return unit;
            default:
                // Any action outside 0 to 7 restarts this same settings screen as a fresh
                // instance.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                activity.finish();
                return unit;
        }
    }
}
