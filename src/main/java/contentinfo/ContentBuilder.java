/*
 * Declares the steps for producing a ContentInfoCompat: set a link URI, flags and extras, then
 * call build to obtain the result.
 */
package contentinfo;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/**
 * Builder of a ContentInfoCompat (the role of androidx.core's package-private ContentInfoCompat.BuilderCompat, which
 * app classes cannot implement; MultiTypeHolder kind 9 is its API 31 form).
 */
public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentInfoCompat build();
}
