/*
 * Drives the dialer-role flow end to end under Robolectric. Tapping the home screen's dial pad
 * button starts the permission screen. On that screen, the switch icon sends a role request, and
 * the Continue text finishes the screen only once the app holds the dialer role and is also the
 * default dialer package. The home screen is built after the SpamDatabase singleton is cleared and
 * PhoneContent is installed, so it starts from a known state.
 */
package com.prisazo.spamblocker.phonecall.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.view.View;

import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;

import databinding.ActivityPermissionBinding;
import databinding.HomeBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void theSwitchAsksForTheDialerRoleAndOnceHeldShowsOnAndContinueCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the shared singleton so an instance left by an earlier test in the same process
        // is not reused.
        SpamDatabase.instance = null;
        PhoneContent.install();
        RoleManager roles = app.getSystemService(RoleManager.class);
        // The dialer role is made available but not held, which is the state in which the switch
        // must first show its off drawable.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_DIALER);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((HomeBinding) home.getBinding()).dialpadButton.performClick();
        // The intent the click started is taken from the application shadow and reused to build
        // the permission screen, so the screen gets exactly the extras the home screen sent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, opened).setup();
        PermissionActivity screen = controller.get();
        ActivityPermissionBinding binding = (ActivityPermissionBinding) screen.getBinding();
        assertEquals(R.drawable.ic_switch_off, shadowOf(binding.dialerIcon.getDrawable()).getCreatedFromResId());
        binding.dialerIcon.performClick();
        // The switch starts the role request for a result. Its action and ROLE_NAME extra are what
        // the platform's role request intent carries.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.app.role.action.REQUEST_ROLE", request.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.getStringExtra("android.intent.extra.ROLE_NAME"));
        // Continue does nothing until the app holds the role
        binding.actionText.performClick();
        // After a Continue tap while the role is only requested, the screen is still not
        // finishing.
        assertFalse(screen.isFinishing());

        shadowOf(roles).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        // Role and default dialer are changed outside the activity, so the pause and resume cycle
        // is what gives the screen a chance to show the new state before the icon is checked.
        controller.pause().resume();
        assertEquals(R.drawable.ic_switch_on, shadowOf(binding.dialerIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, binding.optionIcon.getVisibility());
        // Moves the emulated clock a second past the first Continue tap, so the second tap is not
        // made at the same instant.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.actionText.performClick();
        assertTrue(screen.isFinishing());
    }
}
