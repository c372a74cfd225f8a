/*
 * Builds one Adjust revenue record per call and sends it at once.
 */
package revenue;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

/**
 * Reports the revenue of a paid ad event to Adjust (started in AdApplicationBase), with the ad source that served
 * it when known.
 */
public final class AdRevenueReporter {
    private AdRevenueReporter() {
    }

    public static void report(AdapterResponseInfo info, AdValue value) {
        AdjustAdRevenue revenue = new AdjustAdRevenue("admob_sdk");
        // AdValue reports micros, so dividing by one million gives currency units; 12,500 micros
        // becomes 0.0125 in the event's currency code.
        revenue.setRevenue(value.getValueMicros() / 1_000_000.0, value.getCurrencyCode());
        if (info != null) {
            // Without adapter info, the record goes out with no network name.
            revenue.setAdRevenueNetwork(info.getAdSourceName());
        }
        Adjust.trackAdRevenue(revenue);
    }
}
