// Stand-in for the Facebook SDK: AccessTokenManager.Companion (tokenCache) and the app-events flush mode (sdkMode), named as written; inert.
package sdk;

import com.facebook.f_2;

public class SdkCore {
    public f_2 tokenCache() {
        return null;
    }

    public static int sdkMode() {
        return 0;
    }
}
