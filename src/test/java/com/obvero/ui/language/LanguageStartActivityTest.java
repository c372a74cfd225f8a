package com.obvero.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageViewHolder;

import com.obvero.ui.intro.IntroActivity;
import com.prisazo.spamblocker.phonecall.R;

import databinding.LanguageStartBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class LanguageStartActivityTest {

    /** The phone is online: its active network has internet, as the ad managers check before a request. */
    @Before
    public void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void nativeAdShowsBelowListAndChosenLanguageIsStoredAppliedAndLeadsToIntro() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageStartActivity screen = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LanguageStartBinding binding = (LanguageStartBinding) screen.getBinding();
        RecyclerView list = binding.languageList;
        FrameLayout ad = binding.adContainer;
        assertEquals("Stub headline", ((TextView) ad.findViewById(R.id.n_headline)).getText().toString());
        assertTrue(ad.isShown() && ad.getHeight() > 0 && ad.getTop() >= list.getBottom());
        View row = list.getChildAt(2);
        assertEquals("Spanish", ((LanguageViewHolder) list.getChildViewHolder(row)).title.getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.startButton.getVisibility());
        binding.startButton.performClick();
        assertEquals("es", app.getSharedPreferences("data", 0).getString("KEY_LANGUAGE", ""));
        assertEquals("es", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
