/*
 * Handles clicks for two unrelated views, selected by classId. host, data and extra are cast
 * differently in each case. Case 0 is a contact row in ItemAdapter and passes the contact's name
 * and number to the adapter's listener. Any other classId belongs to TestNativeLayoutActivity and
 * shows a native ad in a given container, laid out with the chosen layout spec.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import layout.AdLayoutConfig;
import app.nativead.FanNativeAdManager;

import com.obvero.ui.test_native.TestNativeLayoutActivity;

import ui.list.ItemAdapter;

public final class ContactClickListener implements View.OnClickListener {
    public final int classId;
    public final Object host;
    /**
     * In case 0 this is the contact name, which may be null. Otherwise it is the AdLayoutConfig.
     */
    public final Object data;
    /**
     * In case 0 this is the phone number, which must not be null. Otherwise it is the target
     * FrameLayout.
     */
    public final Object extra;

    public ContactClickListener(Object host, Object data, Object extra, int i) {
        this.classId = i;
        this.host = host;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extraArg = this.extra;
        Object dataArg = this.data;
        Object hostArg = this.host;
        switch (this.classId) {
            case 0:
                ItemAdapter adapter = (ItemAdapter) hostArg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String phoneNumber = (String) extraArg;
                Intrinsics.checkNotNullParameter(phoneNumber, "$phoneNumber");
                String name = (String) dataArg;
                // A null name is replaced by a fixed placeholder label, so the listener always
                // receives a non-null name.
                if (name == null) {
                    name = "Kh\u00f4ng t\u00ean";
                }
                ((ContactCallLambda) adapter.listener).invoke(name, phoneNumber);
                return;
            default:
                TestNativeLayoutActivity activity = (TestNativeLayoutActivity) hostArg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AdLayoutConfig spec = (AdLayoutConfig) dataArg;
                FrameLayout frameLayout = (FrameLayout) extraArg;

                // A new manager is built on every click, using the activity's ad unit id and
                // lifecycle.
                FanNativeAdManager admanager = new FanNativeAdManager(activity.adUnitId, "test_layout", false, false, 15L, 0, activity.getLifecycle());
                // The native and container layout ids both come from the selected spec. The last
                // two arguments are passed as null.
                admanager.showIn(frameLayout, spec.nativeLayoutId, spec.containerLayoutId, null, null);

                return;
        }
    }
}
