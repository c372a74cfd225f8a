/*
 * Checks that the no-internet screen's retry button does nothing while the active network lacks
 * the internet capability. Once the capability is there, retry starts SplashActivity and finishes
 * the screen. The same NetworkCapabilities object stays registered with the connectivity shadow,
 * so adding the capability mid-test is seen by the next retry.
 */
package com.obvero.ui.no_internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.obvero.ui.splash.SplashActivity;

import layouts.NoInternetBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NoInternetActivityTest {

    @Test
    public void retryGoesBackToSplashOnlyOnceOnline() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Registered with no capabilities at all, so the phone reads as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        TextView retry = ((NoInternetBinding) screen.getBinding()).retryButton;
        retry.performClick();
        // A retry while offline must neither start a screen nor finish this one.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        retry.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
