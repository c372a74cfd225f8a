/*
 * Lists the native-ad templates, each pairing its remote-config key and a display label with the
 * layout to inflate and the loading placeholder. registry exposes all constants in declaration
 * order as a read-only list, and formats is the subset the test screen offers.
 */
package layout;

import com.prisazo.spamblocker.phonecall.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Native-ad templates, one per layout file; key is the remote-config value (ad_layout_file / ad_layout_fan) that
 * names it. The template of ads.nativead.NativeAdManager carries the ad_* view ids, the one of the app.nativead
 * managers the n_* ids; containerLayoutId is the placeholder shown while the ad loads.
 */
public enum AdLayoutConfig {
    NATIVE_MEDIA("ads_native_1_button_2_media_3_info", "Native media", R.layout.ads_native_1_button_2_media_3_info, R.layout.ads_native_loading),
    NATIVE_MEDIA_V1("ads_native_v1_media", "Native media (v1)", R.layout.ads_native_v1_media, R.layout.ads_native_loading);

    /**
     * values() returns a fresh array, and the wrapper makes the list unmodifiable, so add or set
     * throws UnsupportedOperationException.
     */
    public static final List<AdLayoutConfig> registry = Collections.unmodifiableList(Arrays.asList(values()));
    /** The templates the app.nativead managers fill (n_* ids): the test native screen's buttons. */
    public static final AdLayoutConfig[] formats = {NATIVE_MEDIA_V1};

    public final String key;
    public final String label;
    /**
     * A boxed Integer; both templates share the same ads_native_loading placeholder in
     * containerLayoutId.
     */
    public final Integer nativeLayoutId;
    public final int containerLayoutId;

    AdLayoutConfig(String key, String label, Integer nativeLayoutId, int containerLayoutId) {
        this.key = key;
        this.label = label;
        this.nativeLayoutId = nativeLayoutId;
        this.containerLayoutId = containerLayoutId;
    }
}
