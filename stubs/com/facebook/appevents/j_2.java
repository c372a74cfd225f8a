// Stand-in for the Facebook SDK: AppEventStore.persistEvents (E), named as written; inert.
package com.facebook.appevents;

public class j_2 {
    public static void E(b_2 key, t_2 events) {
    }
}
