// Stand-in for the Vungle SDK: a synthetic lambda class of t_2 (named as written, a top-level class); inert.
package com.vungle.ads;

public class t_2$a {
    public static void b(t_2 ad, l0_2 error) {
    }
}
