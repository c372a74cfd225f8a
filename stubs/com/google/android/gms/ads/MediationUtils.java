// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MediationUtils).
package com.google.android.gms.ads;

import android.content.Context;

import java.util.List;

public class MediationUtils {
    /** The candidate equal to the requested size, else the largest candidate that fits inside it, else null. */
    public static AdSize findClosestSize(Context context, AdSize original, List<AdSize> potentials) {
        if (original == null || potentials == null) {
            return null;
        }
        AdSize best = null;
        for (AdSize size : potentials) {
            if (size.equals(original)) {
                return size;
            }
            if (size.getWidth() <= original.getWidth() && size.getHeight() <= original.getHeight()
                    && (best == null || size.getWidth() * size.getHeight() > best.getWidth() * best.getHeight())) {
                best = size;
            }
        }
        return best;
    }
}
