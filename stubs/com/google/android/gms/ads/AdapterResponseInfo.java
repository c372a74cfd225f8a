// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdapterResponseInfo).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceId;
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceId, String adSourceName) {
        this.adSourceId = adSourceId;
        this.adSourceName = adSourceName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
