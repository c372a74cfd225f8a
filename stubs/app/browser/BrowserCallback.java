// Stand-in for androidx.browser's CustomTabsCallback as a later browser release has it (onGreatestScrollPercentageIncreased is not in the served 1.8.0), named as written; inert.
package app.browser;

import android.os.Bundle;

public class BrowserCallback {
    public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {
    }
}
