/*
 * Funnels every end of a Remote Config task into one path: each callback logs its outcome, marks
 * remoteConfigDone and asks SplashRunnable.initAdsOnce to try starting ads under the "rmcf"
 * source. Ads start for good only once the consent step is also done, because initAdsOnce checks
 * both flags.
 */
package remotelisteners;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.obvero.ui.splash.SplashActivity;

import splashtasks.SplashRunnable;

/**
 * End of the splash Remote Config fetch, whether it completed, failed or was cancelled: marks the
 * config step done and lets the splash start its ads.
 */
public final class RemoteConfigTaskListener implements OnCompleteListener, OnFailureListener, OnCanceledListener {
    public final SplashActivity activity;
    public final SplashScreen splashScreen;

    public RemoteConfigTaskListener(SplashActivity activity, SplashScreen splashScreen) {
        this.activity = activity;
        this.splashScreen = splashScreen;
    }

    private void done(String outcome) {
        Log.v(this.activity.logTag, "remote config fetch " + outcome);
        // Set even on failure or cancel, so a failed fetch never holds the splash back.
        this.activity.remoteConfigDone = true;
        SplashRunnable.initAdsOnce(this.activity, "rmcf");
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // A completed task that failed still counts as done; only the log text differs.
        done(task.isSuccessful() ? "complete" : "complete with error");
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        done("failed: " + e.getMessage());
    }

    @Override
    public void onCanceled() {
        done("cancelled");
    }
}
