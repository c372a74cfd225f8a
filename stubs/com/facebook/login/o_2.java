// Stand-in for the Facebook SDK: LoginClient (j = onActivityResult), named as written; inert.
package com.facebook.login;

import android.content.Intent;

public class o_2 {
    public boolean j(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
