/*
 * Presents an update screen and wires its buttons to UpdateClickListener. createBinding inflates
 * the layout, requires twelve child views and keeps the root plus five of them; setupViews and
 * onPostSetup then cast getBinding() to AppUpdateBinding, so they rely on that binding being in
 * place. setupViews registers a back-press callback, extends the version text, sets click handlers
 * for update, skip and close (codes 0, 1 and 2) and reads the "screen_app_update" remote config,
 * while onPostSetup loads a native ad keyed "ad_native_app_update". The skip button's visibility
 * depends on the shared UpdateState.mode.
 */
package com.obvero.ui.update;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import remoteconfig.AppUpdateScreenModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import layouts.AppUpdateBinding;

import debug.RemoteConfigReader;

import views.ViewClickUtils;

import appupdate.UpdateClickListener;

import backpress.BackPressCallback;

import androidx.viewbinding.ViewBinding;

import app.ads.RemoteConfigAdLoader;

public final class AppUpdateActivity extends FullscreenActivity {

    /**
     * Null until setupViews fills it from the "screen_app_update" remote config entry.
     */
    public AppUpdateScreenModel updateViewModel;

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    /**
     * Hands the loader this activity's lifecycle together with the config key and the container.
     */
    @Override
    public final void onPostSetup() {
        // Targets the adContainer bound in createBinding and passes null as the last argument.
        RemoteConfigAdLoader.loadNativeAd(getLifecycle(), "ad_native_app_update", ((AppUpdateBinding) getBinding()).adContainer, null);
    }

    /**
     * Appends UpdateState.versionLabel to whatever text versionView already has, so the layout
     * text acts as a prefix and a second call would append the label again. The skip button is
     * hidden only when UpdateState.mode is 2; for any other mode it keeps its layout visibility.
     * The back-press callback is added with this activity as lifecycle owner, so the dispatcher
     * removes it when the activity is destroyed.
     */
    @Override
    public final void setupViews() {
        // setup handle back press
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true, 2));

        // format version
        String version = ((AppUpdateBinding) getBinding()).versionView.getText() + UpdateState.versionLabel;
        ((AppUpdateBinding) getBinding()).versionView.setText(version);
        // click update
        ViewClickUtils.setOnClick(((AppUpdateBinding) getBinding()).updateButton, new UpdateClickListener(this, 0));
        // setup skip button
        if (UpdateState.mode == 2) {
            ((AppUpdateBinding) getBinding()).skipButton.setVisibility(View.GONE);
        }

        updateViewModel = RemoteConfigReader.readConfig(this, AppUpdateScreenModel.class,
                "screen_app_update");
        // The skip handler is set even in mode 2; a view set to GONE receives no clicks, so it has
        // no effect there.
        ViewClickUtils.setOnClick(((AppUpdateBinding) getBinding()).skipButton, new UpdateClickListener(this, 1));
        ViewClickUtils.setOnClick(((AppUpdateBinding) getBinding()).closeButton, new UpdateClickListener(this, 2));
    }

    @Override
    public final ViewBinding createBinding() {
        // Passing no parent with attachToRoot false returns the inflated root itself, which
        // becomes the screen's root view.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // Each required child view is checked in turn; the id of the first missing one is reported
        int id = 2131362010;
        TextView skipButton = (TextView) ViewBindings.findChildViewById(view, 2131362010);
        if (skipButton != null) {
            id = 2131362013;
            AppCompatButton updateButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362013);
            if (updateButton != null) {
                id = 2131362178;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362178);
                if (adContainer != null) {
                    id = 2131362225;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362225) != null) {
                        id = 2131362282;
                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362282) != null) {
                            id = 2131362250;
                            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362250);
                            if (closeButton != null) {
                                // The inflated root is cast only after the first six checks pass;
                                // it must be a ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                id = 2131362625;
                                if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362625) != null) {
                                    id = 2131362865;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362865) != null) {
                                        id = 2131362878;
                                        TextView versionView = (TextView) ViewBindings.findChildViewById(view,
                                                2131362878);
                                        if (versionView != null) {
                                            id = 2131362935;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362935)
                                                    != null) {
                                                id = 2131362860;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362860)
                                                        != null) {
                                                    id = 2131362861;
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            2131362861) != null) {
                                                        return new AppUpdateBinding(root, skipButton, updateButton,
                                                                adContainer, closeButton, versionView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last value assigned before the failed check, so a missing update button,
        // for example, reports the resource name of 2131362013.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
