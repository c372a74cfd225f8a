/*
 * Shows whether the app is the phone's default dialer and routes taps on three views to
 * PermissionClickListener. updateDefaultDialerState switches an icon, a label and an extra option
 * icon by that state. It runs when the views are set up and again on every resume, so the screen
 * follows a change made while the activity was in the background. createBinding inflates the
 * layout and checks that every needed view exists. The other methods reach those views by casting
 * getBinding to ActivityPermissionBinding. onPostSetup then fills the ad frame with a native ad.
 */
package com.prisazo.spamblocker.phonecall.ui.permission;

import androidx.viewbinding.ViewBindings;

import databinding.ActivityPermissionBinding;

import app.ads.RemoteConfigAdLoader;

import kotlin.jvm.internal.Intrinsics;

import app.fullscreen.BaseViewModel;

import app.fullscreen.FullscreenActivity;

import androidx.viewbinding.ViewBinding;

import permission.PermissionClickListener;

import android.content.Intent;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewClickUtils;

public final class PermissionActivity extends FullscreenActivity {
    @Override
    public final void setupViews() {
        // Sets the icons and label for the current dialer state before any click listener is
        // attached.
        updateDefaultDialerState();
        // The same listener class serves all three views; only the integer argument 0, 1 or 2
        // differs, and each instance is bound to this activity.
        ViewClickUtils.setOnClick(((ActivityPermissionBinding) getBinding()).dialerIcon, new PermissionClickListener(this, 0));
        ViewClickUtils.setOnClick(((ActivityPermissionBinding) getBinding()).optionIcon, new PermissionClickListener(this, 1));
        ViewClickUtils.setOnClick(((ActivityPermissionBinding) getBinding()).actionText, new PermissionClickListener(this, 2));

    }

    @Override
    public final void onPostSetup() {
        // The ad is requested under the remote key ad_native_permission and placed into adFrame,
        // with the activity lifecycle passed along.
        FrameLayout adFrame = ((ActivityPermissionBinding) getBinding()).adFrame;
        // Ads
        RemoteConfigAdLoader.loadNativeAd(getLifecycle(), "ad_native_permission", adFrame, null);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // No screen state beyond the views is kept, so a plain BaseViewModel is enough here.
        return new BaseViewModel();
    }

    public final void updateDefaultDialerState() {
        TelecomManager telecomManager = getSystemService(TelecomManager.class);
        // The app counts as default dialer only when the system's default dialer package equals
        // this app's package name; with no TelecomManager the left side is null, areEqual compares
        // that without failing, and the result is false.
        boolean isDefaultDialer = Intrinsics.areEqual(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, getPackageName());
        // Default dialer: the option icon is shown and the label and dialer icon switch to their
        // set-state resources; otherwise the option icon is removed from layout (GONE), the dialer
        // icon changes and actionText keeps its current text.
        if (isDefaultDialer) {
            ((ActivityPermissionBinding) getBinding()).optionIcon.setVisibility(View.VISIBLE);
            ((ActivityPermissionBinding) getBinding()).actionText.setText(getString(2131951803));
            ((ActivityPermissionBinding) getBinding()).dialerIcon.setImageResource(2131231196);

        } else {
            ((ActivityPermissionBinding) getBinding()).optionIcon.setVisibility(View.GONE);
            ((ActivityPermissionBinding) getBinding()).dialerIcon.setImageResource(2131231195);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled, and only by logging the outcome; the visible state is
        // refreshed in onResume instead.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Log.d("IdActivity", "User accepted to set app as default dialer");
            } else {
                Log.d("IdActivity", "User declined to set app as default dialer");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-checks the dialer role each time the screen comes back to the foreground, since the
        // role can change while the activity is paused.
        updateDefaultDialerState();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout below, so the layout's
        // root must be one.
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // missingId is set to each id just before that id is looked up. When a lookup fails, the
        // nested ifs are left with the id of the first missing view, and its resource name goes
        // into the exception.
        int missingId = 2131362180;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131362180);
        if (adFrame != null) {
            missingId = 2131362263;
            ImageView optionIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362263);
            if (optionIcon != null) {
                missingId = 2131362285;
                // This view, the LinearLayout and two TextViews further down are only checked to
                // exist and are not passed to the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362285) != null) {
                    missingId = 2131362301;
                    ImageView dialerIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362301);
                    if (dialerIcon != null) {
                        missingId = 2131362335;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362335) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = 2131362879;
                            TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131362879);
                            if (actionText != null) {
                                missingId = 2131362888;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362888) != null) {
                                    missingId = 2131362919;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362919) != null) {
                                        return new ActivityPermissionBinding(rootLayout, adFrame, optionIcon, dialerIcon, actionText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; e.g. if dialerIcon is absent, missingId
        // holds its id and the message names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
