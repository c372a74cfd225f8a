/*
 * Settings screen built on FullscreenActivity. setupViews binds nine views to SettingOptionClick,
 * passing each view's array index as its option code. It also hides the rate row once the "rated"
 * preference is set. isDialogShowing is shared with the click handlers and reset in onResume.
 */
package com.prisazo.spamblocker.phonecall.ui.setting;

import android.view.View;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;
import app.settings.ui.SettingOptionClick;
import databinding.SettingActivityBinding;
import views.ViewClickUtils;

/**
 * Settings screen: language, share, rate, feedback, privacy policy, store page and the bottom bar.
 */
public final class SettingActivity extends FullscreenActivity<SettingActivityBinding, BaseViewModel> {
    /** True while the rate dialog (or the share chooser) is open; blocks a second rate dialog. */
    public boolean isDialogShowing;

    /** Read into an unused local by RateDialogClickListener (an R8 class-initialisation leftover). */
    public static int initMarker;

    @Override
    public SettingActivityBinding createBinding() {
        // Inflated with the activity's own inflater, so the layout uses the activity's theme.
        return SettingActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseViewModel createViewModel() {
        // The screen keeps no state in its view model, so the plain base model is enough.
        return new BaseViewModel();
    }

    @Override
    public void setupViews() {
        SettingActivityBinding binding = getBinding();
        // The options in SettingOptionClick's order: 0 language, 1 share, 2 rate, 3 feedback,
        // 4 privacy policy, 5 store page, 6 Home, 7 Spam, 8 this screen.
        View[] options = {binding.layoutLanguage, binding.layoutShare, binding.layoutRate, binding.layoutFeedback,
                binding.layoutPrivacy, binding.layoutMoreApps, binding.navHome, binding.navSpam, binding.navSetting};
        // The index is the option code, so reordering this array changes which action each view
        // triggers.
        for (int i = 0; i < options.length; i++) {
            // Each view gets its own handler holding this activity and its index.
            ViewClickUtils.setOnClick(options[i], new SettingOptionClick(this, i));
        }
        // The rate row goes once the user has rated.
        if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            binding.layoutRate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // super.onResume runs first, so the base screen finishes resuming before the flag is
        // cleared.
        super.onResume();
        // Coming back from the share chooser: the rate option works again.
        this.isDialogShowing = false;
    }
}
