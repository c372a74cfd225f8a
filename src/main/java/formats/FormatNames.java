/*
 * Gives a barcode format's enum constant name, such as UPC_A, for use in messages.
 */
package formats;

import com.google.zxing.BarcodeFormat;

/**
 * The barcode format's name for messages (the UPC-A writer role of MultiTypeHolder names the format it refuses).
 */
public final class FormatNames {
    private FormatNames() {
    }

    /**
     * A null format throws NullPointerException.
     */
    public static String nameOf(BarcodeFormat format) {
        return format.name();
    }
}
