/*
 * Native ad listener bound to a LanguageStartActivity. Every callback shows or hides the screen's
 * ad container through the activity's binding. Only onAdShown makes it visible; unavailable,
 * skipped and failed all remove it from the layout.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obvero.ui.language.LanguageStartActivity;

import databinding.LanguageStartBinding;
import display.NativeAdListener;

/**
 * Listener of the language start screen's bottom native ad: the ad frame shows only while an ad
 * is shown.
 */
public final class NativeCallback implements NativeAdListener {
    public final Object target;
    /**
     * Not read; every callback acts on the language screen the same way.
     */
    public final int kind;

    public NativeCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Casts target on every call, so target must be a LanguageStartActivity whose binding is a
     * LanguageStartBinding.
     */
    private void setAdVisibility(int visibility) {
        ((LanguageStartBinding) ((LanguageStartActivity) this.target).getBinding()).adContainer.setVisibility(visibility);
    }

    @Override
    public void onAdShown(NativeAdView view) {
        setAdVisibility(View.VISIBLE);
    }

    @Override
    public void onAdUnavailable() {
        // GONE rather than INVISIBLE, so the empty frame takes no space in the layout.
        setAdVisibility(View.GONE);
    }

    @Override
    public void onAdSkipped() {
        setAdVisibility(View.GONE);
    }

    @Override
    public void onAdLoadFailed(LoadAdError error) {
        setAdVisibility(View.GONE);
    }
}
