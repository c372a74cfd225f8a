// Stand-in for an R8 lambda class that R8 filed in the Facebook SDK's login package (named as written): kind 4
// is a Kotlin-function OnSuccessListener, kind 11 a Crashlytics Continuation returning its Callable's result.
package com.facebook.login;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

public final class p_2 implements OnSuccessListener, Continuation {
    private final Object fn;
    private final int kind;

    public p_2(Object fn, int kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) fn).invoke(result);
    }

    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) fn).call();
    }
}
