// Stand-in for the Vungle SDK: the presenter's dialog-dismiss lambda (named as written); inert.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class f_2 {
    public static void b(f_2 presenter, DialogInterface dialog) {
    }
}
