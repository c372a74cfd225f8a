/*
 * The swipe-to-refresh handler for the home screen.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;


/**
 * Pull to refresh on Home: reloads the call lists and ends the refresh indicator.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeActivity activity;
    public final int kind;

    public RefreshListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // The indicator is cleared as soon as loadCallLogs returns, so it never stays on after
        // this call.
        this.activity.loadCallLogs();
        this.activity.getBinding().refreshLayout.setRefreshing(false);
    }
}
