/*
 * Shows a screen for when there is no connection, with a retry button handled by ClickListener
 * code 5, and leaves it for SplashActivity once a connection is found. The check runs in onResume,
 * so it repeats every time the screen returns to the foreground. createBinding inflates the layout
 * and requires three child views before it binds the root and the retry button.
 */
package com.obvero.ui.no_internet;

import androidx.viewbinding.ViewBindings;

import util.NetworkChecker;

import listeners.ClickListener;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvero.ui.splash.SplashActivity;

import layouts.NoInternetBinding;

import androidx.viewbinding.ViewBinding;

public final class NoInternetActivity extends FullscreenActivity {

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public final void setupViews() {
        ((NoInternetBinding) getBinding()).retryButton.setOnClickListener(new ClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When connected, finish() follows startActivity so this screen is dropped and back
        // navigation from the splash does not land here again.
        if (NetworkChecker.isConnected(this)) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // Each required child view is checked in turn; the id of the first missing one is reported
        int id = 2131362332;
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362332) != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            id = 2131362858;
            TextView retryButton = (TextView) ViewBindings.findChildViewById(view, 2131362858);
            if (retryButton != null) {
                id = 2131362859;
                if ((TextView) ViewBindings.findChildViewById(view, 2131362859) != null) {
                    // Only the root and the retry button are kept; the other two views are checked
                    // just for presence.
                    return new NoInternetBinding(root, retryButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
