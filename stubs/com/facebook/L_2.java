// Stand-in for the Facebook SDK: UserSettingsManager, named as written (c = getAutoLogAppEventsEnabled); inert.
package com.facebook;

public class L_2 {
    public static boolean c() {
        return false;
    }
}
