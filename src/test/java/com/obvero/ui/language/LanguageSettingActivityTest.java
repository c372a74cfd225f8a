/*
 * Tests the settings language screen against the "data" SharedPreferences file, where KEY_LANGUAGE
 * holds the stored language code. Each test stores a code before building the activity, then
 * drives rows and the toolbar icons through the binding.
 */
package com.obvero.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.language.LanguageViewHolder;
import databinding.ActivityLanguageSettingBinding;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Language choice from settings: the saved language leads the list, a tap and Apply store it and open Home. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingActivityTest {
    /**
     * Captured when the test instance is created and put back after each test, so a language
     * applied in one test cannot carry into the next.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here; the tests only use rows near the top.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((LanguageViewHolder) list.findViewHolderForAdapterPosition(position)).title.getText().toString();
    }

    @Test
    public void savedLanguageLeadsAndApplyStoresTheTappedOneAndOpensHome() {
        // commit writes synchronously, so the value is in place before the activity is built.
        data().edit().putString("KEY_LANGUAGE", "de").commit();
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityLanguageSettingBinding binding = (ActivityLanguageSettingBinding) activity.getBinding();
        RecyclerView list = binding.recyclerView;
        // German leads because it is the saved language, and the other languages follow it.
        assertEquals("German", title(list, 0));
        assertEquals("Hindi", title(list, 1));

        row(list, 3).performClick(); // French, below German, Hindi, Spanish
        ShadowLooper.idleMainLooper();
        // endIcon is the Apply action: it stores the tapped language, applies it and opens Home.
        binding.endIcon.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("fr", data().getString("KEY_LANGUAGE", ""));
        // The activity's own resources now use French, not just the stored preference.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.prisazo.spamblocker.phonecall.ui.id.HomeActivity", home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backIconClosesWithoutChangingTheLanguage() {
        data().edit().putString("KEY_LANGUAGE", "ja").commit();
        LanguageSettingActivity activity = Robolectric.buildActivity(LanguageSettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ActivityLanguageSettingBinding binding = (ActivityLanguageSettingBinding) activity.getBinding();
        // The tapped row is chosen but never applied.
        row(binding.recyclerView, 2).performClick();
        binding.startIcon.performClick();

        assertTrue(activity.isFinishing());
        assertEquals("ja", data().getString("KEY_LANGUAGE", ""));
        // No screen is started, unlike Apply, which opens Home.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
