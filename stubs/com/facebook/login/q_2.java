// Stand-in for the Facebook SDK: LoginFragment (c = getLoginClient), named as written; inert.
package com.facebook.login;

public class q_2 {
    public o_2 c() {
        return null;
    }
}
