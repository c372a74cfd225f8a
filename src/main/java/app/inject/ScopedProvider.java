/*
 * Wraps another Provider so that its get() result is computed once and then returned on every
 * later call. A volatile instance field holding the UNINITIALIZED sentinel marks "not yet
 * computed", and double-checked locking on this object guards the first call. of() returns an
 * existing ScopedProvider unchanged, so wrapping never nests.
 */
package app.inject;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider provider;
    public volatile Object instance;

    public static Provider of(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        } else {
            ScopedProvider result = new ScopedProvider();
            result.instance = UNINITIALIZED;
            result.provider = provider;
            return result;
        }
    }

    @Override
    public final Object get() {
        Object result;
        if (this.instance == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;

                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // Java locks are reentrant, so a get() on the same thread from inside
                    // provider.get() can store a value first; a differing value is treated as a
                    // circular dependency.
                    Object current = this.instance;

                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Once instance holds a real value, provider is never read again, so dropping
                    // it releases the wrapped provider.
                    this.provider = null;
                }

            }
        } else {
            result = this.instance;
        }

        return result;
    }
}
