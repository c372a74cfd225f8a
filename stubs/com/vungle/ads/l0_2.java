// Stand-in for the Vungle SDK's com.vungle.ads.VungleError, named as written (com.vungle.ads.l0_2, like the other
// Vungle classes the merged library branches use); nothing in the app creates one.
package com.vungle.ads;

public class l0_2 extends Exception {
    private final int code;

    public l0_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
