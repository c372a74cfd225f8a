/*
 * Handles a tap on a language row. It moves the highlight from the old row to the tapped one and
 * clears any pending animation row. It then acts by the settings object's type: type 21 only
 * stores the code on LanguageSettingActivity, and every other type runs the start-screen flow. The
 * start-screen flow may show a second native ad, stores the pending language, reads delays from
 * remote config, hides banners, shows the dialog or schedules the banner hiding, and calls onTap.
 * Both branches end by applying the saved locale.
 */
package app.language;

import kotlin.Lazy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.NativeAdManager;
import app.ads.config.ClickedConfig;
import app.ads.config.NativeAdConfig;
import app.oblevia.ObleViaDao;
import databinding.LanguageStartBinding;
import kotlin.jvm.internal.Intrinsics;
import remoteconfig.LanguageStartScreenModel;
import remoteconfig.TranslatePopupConfig;


import com.obvero.ui.language.LanguageSettingActivity;
import com.obvero.ui.language.LanguageStartActivity;

import java.util.ArrayList;

public final class LanguageItemClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final LanguageViewHolder holder;
    public final int position;

    public LanguageItemClickListener(LanguageAdapter adapter, LanguageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.previousPosition = adapter.selectedPosition;
        // If the holder is no longer bound, getAdapterPosition returns RecyclerView.NO_POSITION
        // (-1), and no row is highlighted.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        int pending = adapter.pendingPosition;
        // pendingPosition is one-based. With 5 items, a pending value of 5 clears the animation on
        // index 4, while -1 or 0 skips this step.
        if (pending > 0 && pending <= adapter.items.size()) {
            int oldPending = adapter.pendingPosition;
            adapter.pendingPosition = -1;
            adapter.notifyItemChanged(oldPending - 1);
        }

        ObleViaDao settings = adapter.settings;
        // The item is looked up by the bind-time position, which can differ from the live adapter
        // position used above.
        int position = this.position;

        switch (settings.type) {
            case 21: {
                // Settings screen: only remember the chosen language code.
                String code = ((LanguageItem) ((ArrayList) settings.items).get(position)).code;
                ((LanguageSettingActivity) settings.activity).languageCode = code;
                break;
            }

            default: {
                LanguageStartActivity activity = (LanguageStartActivity) settings.activity;
                // The ad shows only when adVersion equals "ver2" and reloadAd is set; a null
                // manager is skipped.
                if (Intrinsics.areEqual(activity.adVersion, "ver2") && activity.reloadAd) {
                    NativeAdManager nativeAdManager = activity.nativeAdSecond;
                    if (nativeAdManager != null) {
                        nativeAdManager.showNativeAd(activity, ((LanguageStartBinding) activity.getBinding()).adContainer);
                    }
                }
                String code = ((LanguageItem) ((ArrayList) settings.items).get(position)).code;
                activity.pendingLanguage = code;
                float delayMillis = 0.0f;
                NativeAdConfig adNativeConfig = activity.adNativeConfig;
                ClickedConfig adClickedConfig;
                Float delayBtn;
                // Any missing link in the config chain leaves the delay at 0. A
                // delayTimeShowBtnNext of 1.5 becomes 1500 ms after the multiply below.
                if (adNativeConfig != null && (adClickedConfig = adNativeConfig.getClicked()) != null && (delayBtn = adClickedConfig.getDelayTimeShowBtnNext()) != null) {
                    delayMillis = delayBtn;
                }
                delayMillis *= 1000;
                LanguageStartScreenModel screenModel = activity.screenConfig;
                int delayTime;
                TranslatePopupConfig popupConfig;
                Integer delay;
                if (screenModel != null && (popupConfig = screenModel.getTransPopup()) != null && (delay = popupConfig.getDelayTime()) != null) {
                    delayTime = delay;
                } else {
                    delayTime = 0;
                }
                LanguageStartScreenModel screenConfig = activity.screenConfig;
                boolean isPopupUse;
                // The popup counts as used only when getIsUse returns Boolean.TRUE; null counts as
                // false.
                if (screenConfig != null && (popupConfig = screenConfig.getTransPopup()) != null) {
                    isPopupUse = Intrinsics.areEqual(popupConfig.getIsUse(), Boolean.TRUE);
                } else {
                    isPopupUse = false;
                }

                LanguageStartActivity.hideBannerViews(activity, 0L, true, 1);

                Lazy languageDialog = activity.languageDialog;
                // The cast truncates the fraction, so 1500.7 becomes 1500.
                long total = (long) delayMillis;
                // delayTime is used only for this greater-than-zero test. Without the popup, the
                // banner hiding is scheduled at once with the computed delay.
                if (isPopupUse && delayTime > 0) {
                    ((LanguageDialog) languageDialog.getValue()).show();
                } else {
                    LanguageStartActivity.hideBannerViews(activity, total, false, 2);
                }
                ((LanguageDialog) languageDialog.getValue()).setOnDismissListener(
                        new ReloadOnDismissListener(activity, delayMillis));
                if (adapter.onTap != null) {
                    adapter.onTap.onTap(code, position);
                }
                break;
            }
        }

        // Runs after both branches of the switch.
        LocaleHelper.applySavedLocale(adapter.context);
    }
}
