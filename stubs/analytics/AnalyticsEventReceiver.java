// Stand-in for Firebase Crashlytics's AnalyticsEventReceiver (written analytics.AnalyticsEventReceiver).
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void logBreadcrumbEvent(Bundle params, String name);
}
