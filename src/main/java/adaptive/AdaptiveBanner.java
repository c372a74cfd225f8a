/*
 * Lives as long as the Lifecycle it joins in the constructor. Callers run attach, then
 * createAdView, then loadAd on adView. createAdView reads the holder set by attach both to size
 * the ad and as the AdView's parent, so that order matters. The lifecycle callbacks do nothing
 * until adView exists, and onDestroy also unregisters this observer.
 */
package adaptive;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import viewbinding.AdBannerLoadingBinding;

/**
 * One anchored adaptive banner placement: a holder with a loading placeholder put into the screen's
 * container, the AdView added to it, and the AdView paused, resumed and destroyed with the screen.
 * A failed load hides the holder.
 */
public class AdaptiveBanner implements DefaultLifecycleObserver {
    public final String adUnitId;
    public String screenId;
    public View containerView;
    public BaseAdView adView;
    public AdBannerLoadingBinding loadingBinding;

    public AdaptiveBanner(String adUnitId, Lifecycle lifecycle) {
        this.adUnitId = adUnitId;
        lifecycle.addObserver(this);
    }

    public void attach(FrameLayout container, int placeholderColor) {
        FrameLayout holder = new FrameLayout(container.getContext());
        holder.setBackgroundColor(placeholderColor);
        // The true flag adds the inflated loading layout to the holder at once.
        loadingBinding = AdBannerLoadingBinding.inflate(LayoutInflater.from(container.getContext()), holder, true);
        // Clearing first means a repeated attach leaves a single holder in the container.
        container.removeAllViews();
        container.addView(holder);
        containerView = holder;
    }

    public void createAdView(Context context, String type) {
        AdView view = new AdView(context);
        view.setAdUnitId(adUnitId);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A holder not yet laid out reports width 0, so the screen width is used instead; example:
        // 1080 px at density 2.625 gives 411 dp for the adaptive size.
        int widthPx = containerView != null && containerView.getWidth() > 0 ? containerView.getWidth() : metrics.widthPixels;
        view.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (widthPx / metrics.density)));
        view.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (containerView != null) {
                    containerView.setVisibility(View.GONE);
                }
            }
        });
        adView = view;
        // Before attach containerView is null, so the AdView is built but never added to any view.
        if (containerView instanceof FrameLayout) {
            ((FrameLayout) containerView).addView(view);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (adView != null) {
            adView.destroy();
            // Clearing the field keeps later pause and resume callbacks away from the destroyed
            // view.
            adView = null;
        }
        owner.getLifecycle().removeObserver(this);
    }
}
