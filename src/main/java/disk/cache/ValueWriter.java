/*
 * Declares column-indexed setters that bind null, integer, floating-point, text and byte values,
 * and closes when done.
 */
package disk.cache;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void setNull(int columnIndex);
    void setLong(int columnIndex, long value);
    void setDouble(int columnIndex, double value);
    void setString(int columnIndex, String value);
    void setBytes(int columnIndex, byte[] value);
}
