/*
 * Handles each update-screen button through one Function1, with kind choosing the action at click
 * time. Every path except the store link ends in finishAffinity, which closes this task's whole
 * activity stack.
 */
package appupdate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.language.ScreenIntents;

import com.obvero.ui.update.AppUpdateActivity;
import com.obvero.ui.update.UpdateState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of the update screen: 0 opens the store page, 1 (skip) and 2 (close) go on to Home; a
 * forced update (mode 2) closes the app on close instead.
 */
public final class UpdateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AppUpdateActivity activity;
    public final int kind;

    public UpdateClickListener(AppUpdateActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        AppUpdateActivity activity = this.activity;
        if (this.kind == 0) {
            String packageName = activity.getPackageName();
            try {
                // The market: scheme is tried first because it opens the store app directly.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // If no app handles market: links, ActivityNotFoundException sends the user to the
                // same page on the web.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else if (this.kind == 2 && UpdateState.mode == 2) {
            activity.finishAffinity();
        } else {
            // Home is opened before finishAffinity. Finishing the stack first would leave no
            // activity to launch it from.
            Intent intent = ScreenIntents.forScreen("home", "HomeActivity");
            intent.putExtra("source", "lib@AppUpdateActivity");
            activity.startActivity(intent);
            activity.finishAffinity();
        }
        return Unit.INSTANCE;
    }
}
