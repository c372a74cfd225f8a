package strings;

/**
 * String concatenation as R8 outlined it: appends a and b to sb and returns the text.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendAndBuild(StringBuilder sb, int a, String b) {
        return sb.append(a).append(b).toString();
    }
}
