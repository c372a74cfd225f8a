package app.fullscreen;

import logging.AdEventLogger;

import app.appopen.AppOpenManager;

import Q7.i_2;

import I.b_2;

import T.h0_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.prisazo.spamblocker.phonecall.R;

import j.h_2;

/**
 * Base activity that builds its view binding in onCreate and keeps the system bars hidden whenever
 * focus changes.
 */
public abstract class FullscreenActivity extends h_2 {
    public J0.a_2 binding;

    /**
     * Querying focus has a side effect: it re-hides the system bars on every call.
     */
    @Override
    public final boolean hasWindowFocus() {
        hideSystemBars();
        return super.hasWindowFocus();
    }

    public abstract J0.a_2 createBinding();

    public void onBeforeBinding() {
    }

    public void onPostSetup() {
    }

    public abstract void setupViews();

    /**
     * Never returns null. Calling it before onCreate assigns the binding throws.
     */
    public final J0.a_2 getBinding() {
        J0.a_2 viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        i_2.l("binding");
        throw null;
    }

    public void hideSystemBars() {
        View decorView = getWindow().getDecorView();
        i_2.e(decorView, "getDecorView(...)");
        // On API 30 and up only the navigation bars are hidden through the insets controller. If
        // the controller is null, nothing is hidden.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                h0_2.t(windowInsetsController);
                return;
            }
            return;
        }
        // Below API 30 it uses the legacy flags (immersive plus hide navigation). The listener
        // then re-hides the bars 3 s after they reappear, replacing any listener set before.
        decorView.setSystemUiVisibility(4098);
        decorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(decorView, 0));
    }

    @Override
    public void onCreate(Bundle bundle) {
        AdEventLogger.log(this, "onCreate");
        super.onCreate(bundle);
        android.support.v4.media.session.a_2.J(this);
        // The binding must exist before setContentView, because getBinding throws until it is
        // assigned.
        this.binding = createBinding();
        setContentView(getBinding().d());
        createViewModel();
        setupViews();
        onBeforeBinding();
        onPostSetup();
        // Bars are hidden only after the content view is set and the subclass hooks have run.
        hideSystemBars();
        // 1 is SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        getWindow().setStatusBarColor(b_2.getColor(this, R.color.background));
        onAfterCreate();
    }

    public void onAfterCreate() {
    }

    public abstract BaseViewModel createViewModel();

    @Override
    public void onDestroy() {
        AdEventLogger.log(this, "onDes");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AdEventLogger.log(this, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        AdEventLogger.log(this, "onResume");
        super.onResume();
        // Copied again on every resume, so adsEnabled follows canShow as of the last resume.
        AppOpenManager.adsEnabled = AppOpenManager.canShow;
    }

    @Override
    public final void onStop() {
        AdEventLogger.log(this, "onStop");
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemBars();
    }
}
