// Stand-in for the Facebook SDK: AccessTokenManager, named as written; inert.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

import sdk.SdkCore;

public class f_2 {
    public static SdkCore f;
    public final AtomicBoolean d = new AtomicBoolean();
    public a_2 c;

    public void c(a_2 token, boolean save) {
        this.c = token;
    }
}
