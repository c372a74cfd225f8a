// Stand-in for the Vungle SDK: its banner ad listener (named as written).
package com.vungle.ads;

public interface p_2 {
    void onAdClicked(q_2 ad);

    void onAdEnd(q_2 ad);

    void onAdFailedToLoad(q_2 ad, l0_2 error);

    void onAdFailedToPlay(q_2 ad, l0_2 error);

    void onAdImpression(q_2 ad);

    void onAdLeftApplication(q_2 ad);

    void onAdLoaded(q_2 ad);

    void onAdStart(q_2 ad);
}
