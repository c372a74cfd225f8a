/*
 * Interface only: an implementation wraps one ContentInfo and returns it, its clip data, flags and
 * source through these getters.
 */
package app.adapters;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * The getters of a wrapped ContentInfo (the role of androidx.core's package-private
 * ContentInfoCompat.Compat, which app classes cannot implement).
 */
public interface ContentInfoAdapter {
    ContentInfo getContentInfo();

    ClipData getClipData();

    int getFlags();

    int getSource();
}
