// Stand-in for the Vungle SDK: a synthetic lambda class of M_2 (named as written, a top-level class); inert.
package com.vungle.ads;

public class M_2$b {
    public static void c(M_2 ad, l0_2 error) {
    }
}
