/*
 * Mutable per-placement record shared by InterManager, InterLoadCallback and ShowInterTask. The
 * load callbacks write loadState and interstitialAd, and ShowInterTask reads interstitialAd and
 * silent to decide what happens next.
 */
package app.interstitial;

import app.oblevia.MultiTypeHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import state.LoadState;

/**
 * State of one interstitial placement in InterManager.models: the settings of its first loadAd call, its load state
 * and the loaded ad, held until it is shown.
 */
public final class InterModel {
    public LoadState loadState;
    public String adUnitId;
    public boolean autoLoad;
    public String adMode;
    public boolean keepAlive;
    public boolean reload;
    public boolean silent;
    public MultiTypeHolder holder;
    public InterstitialAd interstitialAd;
}
