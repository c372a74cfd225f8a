/*
 * A plain mutable holder for the intro interstitial's state, with public fields and no accessors
 * or checks, so every reader must allow for null in any field.
 */
package model;

import com.facebook.ads.InterstitialAd;

import app.wrapper.TaggedWrapper;
import state.LoadState;

/**
 * State of the Facebook intro interstitial, kept in InterstitialManager.models under
 * "ad_inter_intro": the ad, its load state, the ad mode ("load_and_show" or not), whether it is on,
 * and the wrappers holding the IntroActivity that goes on after it.
 */
public final class InterstitialModel {
    public InterstitialAd ad;
    public LoadState loadState;
    public String adMode;
    /** The ad mode as InterstitialListener reads it; RemoteConfigAdLoader sets it with adMode. */
    public String keyRemoteConfig;
    /** Written null with the new state by RemoteConfigAdLoader; the loaded ad is ad. */
    public InterstitialAd loadedAd;
    /**
     * A boxed Boolean: null is a third value apart from false, and unboxing it throws
     * NullPointerException.
     */
    public Boolean enabled;
    public TaggedWrapper activeWrapper;
    public TaggedWrapper wrapper;
}
