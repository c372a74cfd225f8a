/*
 * The empty default lets implementers skip paid values they do not use.
 */
package adevents;

import com.google.android.gms.ads.AdValue;

/**
 * Receives the paid value of an ad.
 */
public interface AdEventCallback {
    default void onPaidEvent(AdValue value) {
    }
}
