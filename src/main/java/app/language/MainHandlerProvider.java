/*
 * Supplies main-thread Handlers to Kotlin lazy values. Each invoke builds a new Handler on the
 * main looper, so every lazy that uses INSTANCE gets its own Handler.
 */
package app.language;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {

    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Arity 0 because invoke takes no arguments.
     */
    public MainHandlerProvider(int arity) {
        super(arity);
    }
}
