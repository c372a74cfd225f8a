/*
 * Adapts a function object to the androidx Observer interface. Kinds 0 to 2 treat the stored
 * object as Function1, and any other kind, including the 3 set by the MultiAction constructor,
 * casts it to MultiAction. Every branch of onChanged calls invoke with the value. equals and
 * hashCode defer to the wrapped function, so two adapters around the same function compare equal.
 */
package app.contactdetail;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

import app.spamcheck.MultiAction;

// Observer adapter that forwards every change to the wrapped function
public final class LambdaObserver implements Observer {
    /**
     * 0, 1 and 2 mean a plain Function1; every other value takes the MultiAction branches.
     */
    public final int kind;
    public final Lambda function;

    /**
     * Any type other than 1 or 2, including 0, stores the function the same way. The argument must
     * be a Lambda, or the cast fails.
     */
    public LambdaObserver(int type, Function1 function) {
        // The three switch branches store the function identically; kind is the only state that
        // differs between them.
        this.kind = type;

        switch (type)
        {
            case 1:
                this.function = (Lambda) function;
                return;
            case 2:
                this.function = (Lambda) function;
                return;
            default:
                this.function = (Lambda) function;
                return;
        }

    }

    /**
     * Sets kind 3, so every switch below takes its default MultiAction branch.
     */
    public LambdaObserver(MultiAction function) {
        kind = 3;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind)
        {
            case 0:
                ((Function1) this.function).invoke(value);
                return;
            case 1:
                ((Function1) this.function).invoke(value);
                return;
            case 2:
                ((Function1) this.function).invoke(value);
                return;
            default:
                ((MultiAction) this.function).invoke(value);
                return;
        }
    }

    /**
     * Returns the wrapped object itself, which equals on another adapter compares against.
     */
    public final Function1 getFunction() {
        switch (this.kind)
        {
            case 0:
                return (Function1) this.function;
            case 1:
                return (Function1) this.function;
            case 2:
                return (Function1) this.function;
            default:
                return (MultiAction) this.function;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                // other instanceof LambdaObserver already implies Observer. Equality then rests
                // entirely on the wrapped function's own equals.
                if (other instanceof Observer && other instanceof LambdaObserver) {
                    return this.function.equals(((LambdaObserver) other).getFunction());
                }

                return false;
            case 1:
                if (other instanceof Observer && other instanceof LambdaObserver) {
                    return this.function.equals(((LambdaObserver) other).getFunction());
                }

                return false;
            case 2:
                if (other instanceof Observer && other instanceof LambdaObserver) {
                    return this.function.equals(((LambdaObserver) other).getFunction());
                }

                return false;
            default:
                if (other instanceof Observer && other instanceof LambdaObserver) {
                    return ((MultiAction) this.function).equals(((LambdaObserver) other).getFunction());
                }

                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash comes from the wrapped function, consistent with equals.
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            default:
                return ((MultiAction) this.function).hashCode();
        }
    }
}
