// Stand-in for the Facebook SDK: SessionEventsState, named as written (a = addEvent); inert.
package com.facebook.appevents;

public class t_2 {
    public void a(e_2 event) {
    }
}
