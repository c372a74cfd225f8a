/*
 * Routes ViewPager2 page-change events to a handler chosen by the type given at construction. Type
 * 0 re-runs fragment lifecycle limits through a PageStateHolder, type 1 fans events out to a list
 * of callbacks, type 2 updates the intro screen's ads and controls on selection, and type 3
 * forwards scroll progress to a dots-indicator helper. Each override switches on the type and
 * returns for types it does not handle, so an instance reacts only to the events its type covers.
 * The data field is cast per branch, so it must match the type.
 */
package app.ui.pager;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import androidx.viewpager2.widget.ViewPager2;

import app.ads.config.NativeAdConfig;

import ads.nativead.NativeAdManager;

import android.util.Log;
import android.view.View;

import app.intro.IntroModel;

import com.obvero.ui.intro.IntroActivity;


import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Objects;

import ads.interstitial2.SimpleInterstitial;

import remoteconfig.IntroScreenModel;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    public final int type;
    public final Object data;

    public PageChangeDispatcher(final Object data, final int type) {
        this.type = type;
        this.data = data;
    }

    /**
     * The list starts empty, so no callback is notified until entries are added to data.
     */
    public PageChangeDispatcher() {
        this.type = 1;
        this.data = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        switch (this.type) {
            default: {
                return;
            }
            case 1: {
                try {
                    // ArrayList's fail-fast iterator can throw ConcurrentModificationException if
                    // a callback adds or removes entries mid-dispatch; that exception is rethrown
                    // as IllegalStateException.
                    for (final ViewPager2.OnPageChangeCallback item : (ArrayList<ViewPager2.OnPageChangeCallback>) this.data) {
                        item.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
                }
            }
            // Re-runs the selection update without forcing it, so a commit happens only when the
            // pager is idle and its current item differs from the last recorded one.
            case 0: {
                ((PageStateHolder)this.data).updateSelection(false);
            }
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        switch (this.type) {
            default: {
                return;
            }
            // Only the position and fractional offset are forwarded; the pixel offset is dropped.
            case 3: {
                ((OnPageChangeListenerHelper)this.data).onPageScrolled(position, positionOffset);
                return;
            }
            case 1: {
                try {
                    for (final ViewPager2.OnPageChangeCallback item : (ArrayList<ViewPager2.OnPageChangeCallback>) this.data) {
                        item.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
                }
            }
        }
    }

    @Override
    public void onPageSelected(final int position) {
        switch (this.type) {
            default: {
                return;
            }
            case 1: {
                try {
                    for (final ViewPager2.OnPageChangeCallback item : (ArrayList<ViewPager2.OnPageChangeCallback>) this.data) {
                        item.onPageSelected(position);
                    }
                    return;
                } catch (final ConcurrentModificationException cause) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", cause);
                }
            }
            case 2: {
                final int defaultIndex = IntroActivity.DEFAULT_INDEX;
                final IntroActivity activity = (IntroActivity) this.data;
                // This reads the pager's current item rather than the position argument; when it
                // is 1 and a loader exists, an interstitial load starts.
                if (activity.getBinding().viewPager.getCurrentItem() == 1) {
                    final SimpleInterstitial adPreloader = activity.simpleInterstitial;
                    if (adPreloader != null) {
                        adPreloader.loadAd(activity, false);
                    }
                }
                boolean isNativeFull = false;
                // slides, slideEnabledFlags, slideVisibleFlags and slideAds are all indexed by
                // position, so each needs an entry there or get throws IndexOutOfBoundsException.
                final ArrayList<IntroModel> slides = activity.slides;
                final ArrayList<Boolean> slideEnabledFlags = activity.slideEnabledFlags;
                final String logTag = activity.logTag;
                Log.v(logTag, "function processAdInSlide");
                // A slide whose image is 0 is treated as a full-screen native ad slide.
                if (slides.get(position).image == 0) {
                    isNativeFull = true;
                }
                final StringBuilder sb = new StringBuilder();
                sb.append("...position = ");
                sb.append(position);
                sb.append(", is native full ");
                sb.append(isNativeFull);
                Log.v(logTag, sb.toString());
                // Full-screen ad slides show the full ad frame and its close view and hide the
                // inline ad frame and bottom area. Otherwise the slide's enabled flag decides
                // whether the inline frame is shown.
                if (isNativeFull) {
                    activity.getBinding().fullNativeAdFrame.setVisibility(View.VISIBLE);
                    activity.getBinding().fullAdCloseView.setVisibility(View.VISIBLE);
                    activity.getBinding().nativeAdFrame.setVisibility(View.GONE);
                    activity.getBinding().bottomView.setVisibility(View.GONE);
                }
                else if (slideEnabledFlags.get(position)) {
                    activity.showContentViews();
                    activity.getBinding().nativeAdFrame.setVisibility(View.VISIBLE);
                    final IntroScreenModel screenConfig = activity.screenConfig;
                    final boolean reloadOnSlideChange = screenConfig != null && screenConfig.isReloadAdWhenChangeSlide();
                    final NativeAdConfig nativeIntroAdConfig = activity.nativeIntroAdConfig;
                    NativeAdManager firstAd = null;
                    // '&' keeps the ad version lookup even when reloading is disabled
                    if (reloadOnSlideChange & Objects.equals(nativeIntroAdConfig != null ? nativeIntroAdConfig.getAdVer() : null, "ver2")) {
                        final ArrayList<NativeAdManager> slideAds = activity.slideAds;
                        final Object currentAd = slideAds.get(position);
                        // firstAd is the first non-null entry in slideAds, and the current slide's
                        // ad is shown only when it differs from that entry. With slideAds [null,
                        // A, B], position 2 shows B, while position 1 finds A equal to firstAd and
                        // shows nothing new.
                        for (final NativeAdManager ad : slideAds) {
                            if (ad != null) {
                                firstAd = ad;
                                break;
                            }
                        }
                        if (!Objects.equals(currentAd, firstAd)) {
                            final NativeAdManager nativeAdManager = slideAds.get(position);
                            if (nativeAdManager != null) {
                                nativeAdManager.showNativeAd(activity, activity.getBinding().nativeAdFrame);
                            }
                        }
                    }
                }
                else {
                    activity.showContentViews();
                    activity.getBinding().nativeAdFrame.setVisibility(View.GONE);
                }
                // Buttons, dots and text change only on image slides; full ad slides keep their
                // previous state. A true visible flag shows the next button, title and
                // description. A false flag shows the secondary button and hides the text. Dots
                // stay visible either way.
                final ArrayList<Boolean> slideVisibleFlags = activity.slideVisibleFlags;
                if (slides.get(position).image != 0) {
                    if (!slideVisibleFlags.get(position)) {
                        activity.getBinding().nextButton.setVisibility(View.GONE);
                        activity.getBinding().secondaryButton.setVisibility(View.VISIBLE);
                        activity.getBinding().dotsIndicator.setVisibility(View.VISIBLE);
                        activity.getBinding().titleView.setVisibility(View.GONE);
                        activity.getBinding().descriptionView.setVisibility(View.GONE);
                    }
                    else {
                        activity.getBinding().nextButton.setVisibility(View.VISIBLE);
                        activity.getBinding().secondaryButton.setVisibility(View.GONE);
                        activity.getBinding().dotsIndicator.setVisibility(View.VISIBLE);
                        activity.getBinding().titleView.setVisibility(View.VISIBLE);
                        activity.getBinding().descriptionView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            // Selection also re-runs the unforced selection update, just as scroll-state changes
            // do.
            case 0: {
                ((PageStateHolder)this.data).updateSelection(false);
            }
        }
    }
}
