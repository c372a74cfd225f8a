// Stand-in for androidx.browser's CustomTabsClient callback wrapper (named as written; the real one is internal).
package browser;

import androidx.browser.customtabs.CustomTabsCallback;

public class CallbackBinder {
    public CustomTabsCallback callback;
}
