/*
 * Spam screen: a ViewPager whose adapter is built lazily on first use, tabs titled from a fixed
 * array, and bottom-bar links to Home and Settings. The banner is requested in onPostSetup, after
 * setupViews has bound the views. Leaving through the bottom bar finishes this screen.
 */
package com.prisazo.spamblocker.phonecall.ui.spam;

import android.content.Intent;

import app.ads.RemoteConfigAdLoader;
import app.database.LazyFactory;
import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;
import databinding.ActivitySpamBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import spam.SpamPagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;
import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;

/**
 * Spam screen: three tabs (spam list, blocked numbers, spam settings), a banner and the bottom bar.
 */
public final class SpamActivity extends FullscreenActivity<ActivitySpamBinding, BaseViewModel> {
    /**
     * Read by tab position, so the pager adapter must not have more pages than this array has
     * titles.
     */
    private static final int[] TAB_TITLES = {R.string.tab_spam, R.string.tab_blocked, R.string.tab_settings};

    /**
     * Created by LazyFactory kind 11 the first time getValue is called, which happens in
     * setupViews.
     */
    public final Lazy pagerAdapter = LazyKt.lazy(new LazyFactory(this, 11));

    @Override
    public ActivitySpamBinding createBinding() {
        return ActivitySpamBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public void setupViews() {
        ActivitySpamBinding binding = getBinding();
        binding.viewPager.setAdapter((SpamPagerAdapter) this.pagerAdapter.getValue());
        // attach must be called, or the tabs do not follow the pager.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        binding.navHome.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing after startActivity keeps screens from stacking up when the user moves
            // between tabs of the bottom bar.
            finish();
        });
        binding.navSetting.setOnClickListener(v -> {
            startActivity(new Intent(this, SettingActivity.class));
            finish();
        });
    }

    @Override
    public void onPostSetup() {
        // Passing the screen's lifecycle lets the loader tie the banner to this activity. The ad
        // is placed in adContainer under the "ad_banner_adaptive_all" key.
        RemoteConfigAdLoader.loadBannerAd(getLifecycle(), "ad_banner_adaptive_all", getBinding().adContainer);
    }
}
