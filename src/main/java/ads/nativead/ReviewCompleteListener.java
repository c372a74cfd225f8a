package ads.nativead;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Ref;

/**
 * Completes the rate dialog's in-app review request: once the review flow is granted, keeps its
 * ReviewInfo in resultRef and launches the flow over the settings screen. kind is the tag its
 * caller passes (6).
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    private final Context context;
    private final Ref.ObjectRef resultRef;
    private final ReviewManager manager;

    public ReviewCompleteListener(Context context, Ref.ObjectRef resultRef, ReviewManager manager, int kind) {
        this.context = context;
        this.resultRef = resultRef;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo info = task.getResult();
            resultRef.element = info;
            manager.launchReviewFlow((Activity) context, info);
        }
    }
}
