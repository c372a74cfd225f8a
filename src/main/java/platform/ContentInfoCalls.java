/*
 * Thin static wrappers over ContentInfo.Builder: newBuilder creates a builder from a clip and a
 * source, and each setter changes that same builder in place. A caller therefore creates the
 * builder once, sets the link URI, flags and extras in any order, and then builds it itself.
 */
package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * The platform ContentInfo.Builder calls (API 31) of MultiTypeHolder's content-info builder role, kept apart from
 * their caller as R8 outlined them.
 */
public final class ContentInfoCalls {
    private ContentInfoCalls() {
    }

    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
