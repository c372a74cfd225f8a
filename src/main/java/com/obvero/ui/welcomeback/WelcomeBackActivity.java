/*
 * Shows a welcome-back screen with a title taken from the "app_config" remote config, a close
 * button and a native ad. setupViews reads both the app config and the "ad_native_welcomeback" ad
 * config into fields, and onPostSetup reads those fields, so setupViews has to run first.
 * onPostSetup picks the loading path from the ad config's version string: "ver2" builds and
 * configures a NativeAdManager from the config fields, while any other value hands loading to
 * RemoteConfigAdLoader. createBinding requires eight child views and keeps the root plus three of
 * them.
 */
package com.obvero.ui.welcomeback;

import androidx.viewbinding.ViewBindings;

import ads.nativead.NativeAdManager;

import app.ads.config.NativeAdConfig;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import listeners.ClickListener;

import app.oblevia.MultiTypeHolder;

import app.wrapper.TaggedWrapper;

import app.ads.RemoteConfigAdLoader;

import appconfig.AppConfig;

import debug.RemoteConfigReader;

import com.obvero.R;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import layouts.WelcomeBackBinding;

import androidx.viewbinding.ViewBinding;

public final class WelcomeBackActivity extends FullscreenActivity {
    // Read, and left unused, by the welcome-back ad callbacks of TaggedWrapper and MultiTypeHolder.
    public static int initialFlag;

    /**
     * Tag for the verbose log lines that record which ad path onPostSetup takes.
     */
    public final String logTag = "B9Default_WelcomeBackActivityTag";
    /**
     * Set in setupViews; may be null, which both setupViews and onPostSetup guard against.
     */
    public AppConfig appConfig;
    public NativeAdConfig welcomeBackAdConfig;
    /**
     * Assigned only on the "ver2" path of onPostSetup, so it stays null when the ver1 loader is
     * used.
     */
    public NativeAdManager nativeAdManager;

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    /**
     * Requires welcomeBackAdConfig to be non-null, which depends on setupViews having resolved it first.
     */
    @Override
    public final void onPostSetup() {
        Log.v(logTag, "init native ad function ad ver " + welcomeBackAdConfig.getAdVer());
        // Objects.equals tolerates a null version, so a config without one falls through to the
        // ver1 path instead of throwing.
        if (Objects.equals(welcomeBackAdConfig.getAdVer(), "ver2")) {
            //ver2
            Log.v(logTag, "init native ad ver2");
            // Passed to configure as its seventh argument; the ver1 path gives the loader a
            // TaggedWrapper in its place.
            MultiTypeHolder adCallback = new MultiTypeHolder(this, 16);
            nativeAdManager = new NativeAdManager(welcomeBackAdConfig.getAdId(), welcomeBackAdConfig.getAdName());
            // appConfig may be null here as in setupViews; without it no version is excluded from ads.
            nativeAdManager.configure(
                    welcomeBackAdConfig.isShow(),
                    welcomeBackAdConfig.getAdLayoutFile(),
                    getString(R.string.app_version),
                    appConfig != null ? appConfig.getNotShowAdVersion() : "",
                    welcomeBackAdConfig.getBgColor(),
                    welcomeBackAdConfig.getBorderColor(),
                    adCallback,
                    null
            );

            if (nativeAdManager != null) {
                nativeAdManager.configureFan(
                        welcomeBackAdConfig.isChangeButtonClickOnlyWhenFan(),
                        welcomeBackAdConfig.isChangeDisableClickAllWhenFan(),
                        welcomeBackAdConfig.getAdLayoutFan(),
                        welcomeBackAdConfig.getBgColorFan(),
                        welcomeBackAdConfig.getBorderColorFan(),
                        welcomeBackAdConfig.getButtonColorFan()
                );
            }


            if (nativeAdManager != null) {
                nativeAdManager.loadNativeAd(this, ((WelcomeBackBinding) getBinding()).adContainer, true);
            }
        } else {
            //use main ad config default
            Log.v(logTag, "init native ad ver1");
            // The ver1 path loads by the same "ad_native_welcomeback" key that setupViews uses to
            // resolve welcomeBackAdConfig.
            TaggedWrapper adClickHandler = new TaggedWrapper(this, 14);
            // Unlike the update screen, which passes null as the last argument, this path passes
            // the TaggedWrapper built above.
            RemoteConfigAdLoader.loadNativeAd(
                    getLifecycle(),
                    "ad_native_welcomeback",
                    ((WelcomeBackBinding) getBinding()).adContainer, adClickHandler);
        }
    }

    /**
     * Both configs are read here before the views are filled. The title becomes empty text when
     * appConfig is null, since TextView treats null text as an empty string. The close button's
     * visibility is set in both branches, so it does not depend on the layout's initial value:
     * hidden when isAdVersionEnabled is true, shown otherwise.
     */
    @Override
    public final void setupViews() {
        // get app config
        appConfig = RemoteConfigReader.readConfig(this, AppConfig.class, "app_config");
        // get ad config
        welcomeBackAdConfig = RemoteConfigReader.readConfig(this, NativeAdConfig.class,
                "ad_native_welcomeback");

        ((WelcomeBackBinding) getBinding()).titleText.setText(appConfig != null ? appConfig.getWelcomeTitle() : null);
        ((WelcomeBackBinding) getBinding()).closeButton.setOnClickListener(new ClickListener(this, 6));
        if (RemoteConfigAdLoader.isAdVersionEnabled(this)) {
            ((WelcomeBackBinding) getBinding()).closeButton.setVisibility(View.GONE);
        }else{
            ((WelcomeBackBinding) getBinding()).closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent so the returned view is the layout root itself.
        View view = getLayoutInflater().inflate(2131558447, null, false);
        // Each required child view is checked in turn; the id of the first missing one is reported
        int id = 2131362087;
        // This first required view is a ConstraintLayout child, distinct from the ConstraintLayout
        // root cast further down.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362087) != null) {
            id = 2131362178;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362178);
            if (adContainer != null) {
                id = 2131362282;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362282) != null) {
                    id = 2131362303;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362303) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = 2131362834;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362834);
                        if (titleText != null) {
                            id = 2131362865;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362865) != null) {
                                id = 2131362879;
                                TextView closeButton = (TextView) ViewBindings.findChildViewById(view, 2131362879);
                                if (closeButton != null) {
                                    id = 2131362862;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362862) != null) {
                                        // Only the root, ad container, title and close button are
                                        // kept; the other four views are checked just for
                                        // presence.
                                        return new WelcomeBackBinding(root, adContainer, titleText, closeButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last value assigned before the failed check, so a missing title, for
        // example, reports the resource name of 2131362834.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
