/*
 * ON_UNDELIVERED is looked up once, while this class initializes: the nested class is loaded by
 * name and its static INSTANCE read with a null target. A failure there aborts class
 * initialization, so later uses of this class fail too. messageQueue instead reads the actor's
 * field on every call.
 */
package androidx.datastore.core;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

/**
 * The private SimpleActor message queue and SingleProcessDataStore's onUndeliveredElement lambda (a
 * package-private class) that app.spamcheck.MultiAction case 5, the actor's completion handler, works on. They are
 * not in reach of source code even in this package, so they are read by reflection.
 */
public final class SimpleActorAccess {
    /** Completes an undelivered update's ack with the cause. */
    public static final Function2 ON_UNDELIVERED = (Function2) read(type("androidx.datastore.core.SingleProcessDataStore$actor$2"), "INSTANCE", null);

    private SimpleActorAccess() {
    }

    public static Channel messageQueue(SimpleActor actor) {
        return (Channel) read(SimpleActor.class, "messageQueue", actor);
    }

    private static Class<?> type(String name) {
        try {
            // Class.forName also initializes the named class.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // The null target passed for INSTANCE works because that field is static.
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
