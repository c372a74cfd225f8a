/*
 * Listener for a ReviewManager request task: a successful task's ReviewInfo goes into the shared
 * resultRef and straight into launchReviewFlow, while a failed task is dropped with no callback or
 * retry.
 */
package ads.nativead;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Ref;

/**
 * Completion of the in-app review request of the rate dialog: keeps the ReviewInfo and launches
 * the review flow with it. Kind 6 is the only kind.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final Context context;
    public final Ref.ObjectRef resultRef;
    public final ReviewManager manager;

    public ReviewCompleteListener(Context context, Ref.ObjectRef resultRef, ReviewManager manager, int kind) {
        this.context = context;
        this.resultRef = resultRef;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo info = task.getResult();
            // From this point other holders of resultRef can read the info.
            this.resultRef.element = info;
            // context must be an Activity for launchReviewFlow; any other Context throws
            // ClassCastException here.
            this.manager.launchReviewFlow((Activity) this.context, info);
        }
    }
}
