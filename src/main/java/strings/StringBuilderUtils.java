/*
 * Both methods append to the caller's builder, which keeps the added text afterwards;
 * appendAndBuild writes its int as decimal digits.
 */
package strings;

/**
 * String concatenation as R8 outlined it: appends first and second to sb and returns the text.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder sb, int first, String second) {
        return sb.append(first).append(second).toString();
    }
}
