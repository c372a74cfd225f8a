/*
 * Serializes getInstance, runs the creator with the first caller's argument and then drops the
 * creator so its captures can be freed; arguments on later calls are ignored.
 */
package singleton;

import kotlin.jvm.functions.Function1;

/**
 * Creates one instance on the first getInstance call and returns it ever after.
 */
public final class SingletonHolder<T, A> {
    private Function1<A, T> creator;
    private volatile T instance;

    public SingletonHolder(Function1<A, T> creator) {
        this.creator = creator;
    }

    public synchronized T getInstance(A arg) {
        if (instance == null) {
            instance = creator.invoke(arg);
            creator = null;
        }
        return instance;
    }
}
