// Stand-in for the Vungle SDK: BaseAd with its synthetic error lambda a (named as written); inert.
package com.vungle.ads;

public class q_2 {
    public static void a(q_2 ad, l0_2 error) {
    }
}
