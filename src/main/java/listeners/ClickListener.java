/*
 * A click handler for the start-screen buttons that branches on kind.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvero.ui.splash.SplashActivity;

import util.NetworkChecker;

/**
 * Button clicks of the start screens: kind 5 is the no-internet retry (back to the splash once
 * online), kind 6 closes the welcome-back screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Retry: while offline the tap does nothing and the screen stays. Once online, it starts
        // the splash and closes this screen.
        if (this.kind == 5) {
            if (NetworkChecker.isConnected(this.activity)) {
                this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
                this.activity.finish();
            }
            return;
        }
        // Every kind other than 5, including 6, simply finishes the activity.
        this.activity.finish();
    }
}
