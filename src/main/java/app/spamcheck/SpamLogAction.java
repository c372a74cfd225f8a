/*
 * Logs the outcome of a successful Firestore spam-count write: kind 0 logs the decrement message
 * and any other kind the document-creation message, while invoke ignores its argument and returns
 * Unit, so the two shared instances serve directly as success callbacks.
 */
package app.spamcheck;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.util.Log;

public final class SpamLogAction extends Lambda
        implements Function1 {
    /**
     * Both instances pass 1 to Lambda and differ only in kind.
     */
    public static final SpamLogAction DECREMENT = new SpamLogAction(1, 0);
    public static final SpamLogAction CREATE = new SpamLogAction(1, 1);

    public final int kind;

    public SpamLogAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                Log.d("FireStoreUpdate", "Spam field decremented successfully!");
                return Unit.INSTANCE;
            default:
                Log.d("FireStoreUpdate", "Document created with initial Spam Quality of -1.");
                return Unit.INSTANCE;
        }
    }
}
