/*
 * Forwards a successful task's result, unchanged, to fn. onSuccess calls fn in the same way for
 * every kind.
 */
package app.spamcheck;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Task success listener that hands the result to a function (kind 0 spam reports, 4 the splash
 * Remote Config fetch, 13 the spam settings).
 */
public final class SuccessCallback implements OnSuccessListener<Object> {
    public final Function1 fn;
    public final int kind;

    public SuccessCallback(Function1 fn, int kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        this.fn.invoke(result);
    }
}
