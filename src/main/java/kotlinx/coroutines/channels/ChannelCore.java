/*
 * A reflective bridge to BufferedChannel's private field updaters and two of its receive steps.
 * The updaters and Method handles are looked up once in the static initializer and then shared.
 * findSegmentReceive and updateCellReceive forward to the private methods through call, which
 * unwraps InvocationTargetException so the callee's own runtime exceptions and errors reach the
 * caller unchanged. Any failed lookup makes class initialization fail, so then no member can be
 * used.
 */
package kotlinx.coroutines.channels;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * BufferedChannel's private core: the state updaters and receive steps that app.spamcheck.MultiAction case 5
 * (datastore's actor completion handler, with Channel.close and tryReceive inlined) works on, under the names it reads
 * them by. They are private to BufferedChannel, so even this package reaches them only by reflection. Its private
 * symbols are in ChannelConstants.
 */
public final class ChannelCore {
    /**
     * Static fields initialize from top to bottom. The updaters are static fields of
     * BufferedChannel, so they are read without an instance.
     */
    public static final AtomicReferenceFieldUpdater CLOSE_CAUSE = (AtomicReferenceFieldUpdater) read(BufferedChannel.class, "_closeCause$FU");
    public static final AtomicLongFieldUpdater SEND_STATE = (AtomicLongFieldUpdater) read(BufferedChannel.class, "sendersAndCloseStatus$FU");
    public static final AtomicLongFieldUpdater RECEIVE_COUNTER = (AtomicLongFieldUpdater) read(BufferedChannel.class, "receivers$FU");
    public static final AtomicReferenceFieldUpdater CLOSE_HANDLER = (AtomicReferenceFieldUpdater) read(BufferedChannel.class, "closeHandler$FU");
    public static final AtomicReferenceFieldUpdater RECEIVE_SEGMENT = (AtomicReferenceFieldUpdater) read(BufferedChannel.class, "receiveSegment$FU");

    /**
     * Parameter types must match the private declarations exactly, including primitive long and
     * int. Otherwise getDeclaredMethod throws NoSuchMethodException, which is rethrown as
     * IllegalStateException.
     */
    private static final Method FIND_SEGMENT_RECEIVE = method("findSegmentReceive", long.class, ChannelSegment.class);
    private static final Method UPDATE_CELL_RECEIVE = method("updateCellReceive", ChannelSegment.class, int.class, long.class, Object.class);

    private ChannelCore() {
    }

    /** The receive segment with the given id, or null when the channel closed before it. */
    public static ChannelSegment findSegmentReceive(BufferedChannel channel, long id, ChannelSegment start) {
        return (ChannelSegment) call(FIND_SEGMENT_RECEIVE, channel, id, start);
    }

    /** Takes the element of a cell, or answers SUSPEND, FAILED or SUSPEND_NO_WAITER. */
    public static Object updateCellReceive(BufferedChannel channel, ChannelSegment segment, int index, long r, Object waiter) {
        return call(UPDATE_CELL_RECEIVE, channel, segment, index, r, waiter);
    }

    /**
     * Reads static fields only: get(null) ignores the receiver for a static field and would throw
     * NullPointerException for an instance field. Any reflective failure, such as a missing field,
     * becomes IllegalStateException.
     */
    static Object read(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = BufferedChannel.class.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Maps reflection failures. A RuntimeException or Error thrown by the target is rethrown as it
     * is, a checked one is wrapped in IllegalStateException, and an access failure is wrapped as
     * well.
     */
    private static Object call(Method method, BufferedChannel channel, Object... args) {
        try {
            return method.invoke(channel, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
