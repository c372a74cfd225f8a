/*
 * Base activity that builds its screen from a ViewBinding and keeps the navigation bar hidden.
 * onCreate applies the saved locale and installs the binding's root. It then calls
 * createViewModel, setupViews, onBeforeBinding and onPostSetup in that order, before hiding the
 * bars, locking portrait, tinting the status bar and calling onAfterCreate. Lifecycle callbacks
 * are logged through AdEventLogger.
 */
package app.fullscreen;

import util.AdEventLogger;

import app.appopen.AppOpenManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.prisazo.spamblocker.phonecall.R;

import androidx.appcompat.app.AppCompatActivity;

public abstract class FullscreenActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public VB binding;

    /**
     * Querying focus re-hides the bars as a side effect, so any caller of hasWindowFocus triggers
     * hideSystemBars.
     */
    @Override
    public final boolean hasWindowFocus() {
        hideSystemBars();
        return super.hasWindowFocus();
    }

    public abstract VB createBinding();

    public void onBeforeBinding() {
    }

    public void onPostSetup() {
    }

    public abstract void setupViews();

    public final VB getBinding() {
        VB viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public void hideSystemBars() {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // On API 30 and up only the navigation bar is hidden, and a swipe shows it briefly; if the
        // decor view has no insets controller yet, nothing is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                return;
            }
            return;
        }
        // Older releases use the legacy flags, plus a kind-0 FullscreenVisibilityListener that
        // schedules re-hides.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(decorView, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AdEventLogger.logEvent(this, "onCreate");
        super.onCreate(savedInstanceState);
        app.language.LocaleHelper.applySavedLocale(this);
        // Stored before setContentView because getBinding throws while the field is null.
        this.binding = createBinding();
        setContentView(getBinding().getRoot());
        // The returned view model is not kept here, so subclasses must hold their own reference.
        createViewModel();
        setupViews();
        onBeforeBinding();
        onPostSetup();
        hideSystemBars();
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.background));
        onAfterCreate();
    }

    public void onAfterCreate() {
    }

    public abstract BaseViewModel createViewModel();

    @Override
    public void onDestroy() {
        AdEventLogger.logEvent(this, "onDes");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AdEventLogger.logEvent(this, "onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        AdEventLogger.logEvent(this, "onResume");
        super.onResume();
        // Each resume copies AppOpenManager.canShow into adsEnabled, so app-open ads follow
        // whatever canShow holds at that moment.
        AppOpenManager.adsEnabled = AppOpenManager.canShow;
    }

    @Override
    public final void onStop() {
        AdEventLogger.logEvent(this, "onStop");
        super.onStop();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        hideSystemBars();
    }
}
