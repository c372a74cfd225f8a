// Stand-in for the AppLovin SDK: the bundled player's load-error lambda body (named as written); inert.
package com.applovin.impl;

import java.io.IOException;

public class r0_2 {
    public static void I(s0.a_2 dispatcher, mc loadEvent, td mediaData, IOException error, boolean cancelled, s0 listener) {
    }
}
