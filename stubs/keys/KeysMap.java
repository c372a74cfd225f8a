// Stand-in for Firebase Crashlytics's KeysMap (written keys.KeysMap). Inert.
package keys;

public class KeysMap {
    public KeysMap(int maxEntries) {
    }
}
