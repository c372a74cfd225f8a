/*
 * Drives the update screen from the static UpdateState that the screen reads when it starts: mode
 * 1 is an optional update and mode 2 a forced one. The tests check the shown version, the store
 * intent, Skip going on to Home, and a forced update's lack of any way past the screen. An @After
 * step resets the static state so no test sees another's mode.
 */
package com.obvero.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import layouts.AppUpdateBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The update screen: the version line, Update opens the store page, Skip goes on to Home; a forced update has no way on. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateActivityTest {
    @After
    public void clearUpdateState() {
        // The UpdateState fields are static and outlive the activity, so without this reset a
        // forced mode would carry into the next test.
        UpdateState.mode = 0;
        UpdateState.versionLabel = "";
    }

    private static AppUpdateActivity start() {
        AppUpdateActivity activity = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
        // Work the screen posts while it starts would otherwise not have run before the binding is
        // inspected.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void updateOpensTheStorePageAndSkipOpensHome() {
        // As the language screen leaves them from version_update: an optional update, labelled by the config.
        UpdateState.mode = 1;
        UpdateState.versionLabel = "1.0.1";
        AppUpdateActivity activity = start();
        AppUpdateBinding binding = (AppUpdateBinding) activity.getBinding();
        // The label is shown with a prefix, so "1.0.1" appears as "Version 1.0.1".
        assertEquals("Version 1.0.1", binding.versionView.getText().toString());
        assertEquals(View.VISIBLE, binding.skipButton.getVisibility());

        binding.updateButton.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link is built from the app's own package name, not from a fixed id.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // Opening the store leaves the update screen in place, so Skip can still be tapped when
        // the user comes back.
        assertFalse(activity.isFinishing());

        binding.skipButton.performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        // Home is named by class name because it lives in another package that this test does not
        // import.
        assertEquals("com.prisazo.spamblocker.phonecall.ui.id.HomeActivity", home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forcedUpdateHidesSkipIgnoresBackAndCloseLeavesTheApp() {
        // versionLabel keeps the "" set by the reset, and only the visibility and navigation are
        // checked here.
        UpdateState.mode = 2;
        AppUpdateActivity activity = start();
        AppUpdateBinding binding = (AppUpdateBinding) activity.getBinding();
        assertEquals(View.GONE, binding.skipButton.getVisibility());

        // A forced update swallows Back, so the screen does not start finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
        // Close finishes the screen without starting Home, so the user leaves the app rather than
        // passing the update.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
