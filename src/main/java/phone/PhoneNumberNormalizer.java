package phone;

/**
 * The data-class hashCode step the models share (an R8 outline kept under the name its callers use):
 * (acc + hash of s, 0 for null) * m.
 */
public final class PhoneNumberNormalizer {
    private PhoneNumberNormalizer() {
    }

    public static int addString(int acc, int m, String s) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }

    public static int hash(int acc, int m, String s) {
        return addString(acc, m, s);
    }

    public static int combine(int acc, int m, String s) {
        return addString(acc, m, s);
    }
}
