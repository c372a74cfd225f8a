// Stand-in for Firebase Crashlytics's BreadcrumbSource (written breadcrumbs.BreadcrumbSource).
package breadcrumbs;

import crashlytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void setAnalyticsReceiver(BreadcrumbHandler handler);
}
