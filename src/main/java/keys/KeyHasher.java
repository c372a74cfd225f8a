/*
 * Hashes text into short prefixed tokens: a for ad names, k for config keys and s for screen class
 * names. Tokens of different kinds therefore never equal each other.
 */
package keys;

/**
 * Turns config keys, ad names and screen names into short tokens for analytics event names, so that a key, a
 * screen and a step together stay within Firebase's 40-character limit. The same text always gives the same token:
 * a letter and up to six base-36 digits of its hash.
 */
public final class KeyHasher {
    private KeyHasher() {
    }

    public static String hash(String adName) {
        return token('a', adName);
    }

    public static String hashKey(String configKey) {
        return token('k', configKey);
    }

    public static String hashName(String simpleClassName) {
        return token('s', simpleClassName);
    }

    /**
     * Clearing the sign bit keeps the number non-negative, so no minus sign appears. A null text
     * is hashed as the string null. Example: "a" has hash 97, which is 2p in base 36, so hash("a")
     * gives a2p.
     */
    private static String token(char prefix, String text) {
        return prefix + Integer.toString(String.valueOf(text).hashCode() & Integer.MAX_VALUE, 36);
    }
}
