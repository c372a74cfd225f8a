/*
 * Loads the channel segment size and the internal marker symbols once, at class initialization.
 * Every reader shares these same objects, so the values that channel steps return can be matched
 * against them.
 */
package kotlinx.coroutines.channels;

import kotlinx.coroutines.internal.Symbol;

/**
 * BufferedChannelKt's segment size and private symbols, under the names app.spamcheck.MultiAction case 5 reads them
 * by. The symbols are private, so they are read by reflection (ChannelCore.read).
 */
public final class ChannelConstants {
    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;
    public static final Symbol NO_CLOSE_CAUSE = symbol("NO_CLOSE_CAUSE");
    public static final Symbol HANDLER_CLOSED = symbol("CLOSE_HANDLER_CLOSED");
    public static final Symbol HANDLER_INVOKED = symbol("CLOSE_HANDLER_INVOKED");
    /** The waiter tryReceive stores when it would suspend: an already interrupted receiver. */
    public static final Symbol NO_WAITER = symbol("INTERRUPTED_RCV");
    public static final Symbol SUSPEND = symbol("SUSPEND");
    public static final Symbol SUSPEND_NO_WAITER = symbol("SUSPEND_NO_WAITER");
    public static final Symbol FAILED = symbol("FAILED");

    private ChannelConstants() {
    }

    /**
     * Reads a private static field of BufferedChannelKt through ChannelCore.read. A missing field
     * throws IllegalStateException here, and that makes initialization of the whole class fail.
     */
    private static Symbol symbol(String name) {
        return (Symbol) ChannelCore.read(BufferedChannelKt.class, name);
    }
}
