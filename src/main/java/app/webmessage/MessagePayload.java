package app.webmessage;

import app.oblevia.MultiTypeHolder;

import java.util.Objects;

/**
 * The type field decides which accessor is valid. A payload built from bytes has a null string.
 */
public final class MessagePayload {
    public final String string;
    // The bytes of an array buffer payload; null for string data
    public final byte[] arrayBuffer;
    // The ports the page transferred with the message (port wrappers, MultiTypeHolder kind 7)
    public MultiTypeHolder[] ports;
    // 0 for string data, 1 for array buffer data
    public final int type;

    public MessagePayload(String string) {
        this.type = 0;
        this.string = string;
        this.arrayBuffer = null;
    }

    public MessagePayload(byte[] bytes) {
        this.type = 1;
        // A null array is rejected with NullPointerException.
        Objects.requireNonNull(bytes);
        this.string = null;
        this.arrayBuffer = bytes;
    }

    public final String getString() {
        int type = this.type;
        if (type == 0) {
            return this.string;
        }
        // For a byte payload the message reads "ArrayBuffer expected, but got String".
        StringBuilder stringBuilder = new StringBuilder("Wrong data accessor type detected. ");
        String[] names = {"String", "ArrayBuffer"};
        String name = type >= 0 && type < 2 ? names[type] : "Unknown";
        stringBuilder.append(name);
        stringBuilder.append(" expected, but got ");
        stringBuilder.append("String");
        throw new IllegalStateException(stringBuilder.toString());
    }
}
