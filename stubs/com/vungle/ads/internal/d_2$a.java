// Stand-in for the Vungle SDK: a synthetic lambda class of d_2 (named as written, a top-level class); inert.
package com.vungle.ads.internal;

import com.vungle.ads.l0_2;

public class d_2$a {
    public static void e(d_2 presenter, l0_2 error) {
    }
}
