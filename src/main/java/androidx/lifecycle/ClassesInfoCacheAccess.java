/*
 * Helpers that carry the shared ClassesInfoCache.sInstance data out of this package: getInfo
 * returns a CallbackInfo typed as Object, eventToHandlers casts it back to read the handler lists
 * per event, and invokeMethodsForEvent runs one such list on a target.
 */
package androidx.lifecycle;

import java.util.List;
import java.util.Map;

/**
 * The package-private ClassesInfoCache members app.ui.pager.LifecycleEventHandler (a recovered
 * ReflectiveGenericLifecycleObserver) works on. Its CallbackInfo cannot be named outside this
 * package, so it travels as an Object.
 */
public final class ClassesInfoCacheAccess {
    private ClassesInfoCacheAccess() {
    }

    /** The cached CallbackInfo of the class, created on a miss. */
    public static Object getInfo(Class<?> klass) {
        return ClassesInfoCache.sInstance.getInfo(klass);
    }

    public static Map<Lifecycle.Event, ? extends List<?>> eventToHandlers(Object info) {
        // An object not obtained from getInfo throws ClassCastException here.
        return ((ClassesInfoCache.CallbackInfo) info).mEventToHandlers;
    }

    /** CallbackInfo.invokeMethodsForEvent, which is private: calls each handler, last first. */
    public static void invokeMethodsForEvent(List<?> handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        // A null list, as for an event with no handler, does nothing.
        if (handlers != null) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ((ClassesInfoCache.MethodReference) handlers.get(i)).invokeCallback(source, event, target);
            }
        }
    }
}
