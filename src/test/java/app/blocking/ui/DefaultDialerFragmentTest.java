/*
 * Tests DefaultDialerFragment as a bottom sheet over an AppCompatActivity. setUp makes the dialer
 * role available and shows the sheet with a recording dismiss callback. The tests tap the dialer
 * icon, grant the role through shadows and resume the activity, then check the activities started,
 * the dialogs and the action button.
 */
package app.blocking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.TelecomManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultDialerFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private DefaultDialerFragment sheet;
    private final DismissRecorder onDismiss = new DismissRecorder();

    /**
     * Kotlin Lambda of arity one, so it can be stored in the sheet's onDismiss field; it keeps the
     * last value it was given.
     */
    static final class DismissRecorder extends Lambda<Unit> implements Function1<Object, Unit> {
        Object received;

        DismissRecorder() {
            super(1);
        }

        @Override
        public Unit invoke(Object value) {
            received = value;
            return Unit.INSTANCE;
        }
    }

    @Before
    public void showSheetAsHomeDoes() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        shadowOf(activity.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        sheet = new DefaultDialerFragment();
        sheet.onDismiss = onDismiss;
        sheet.show(activity.getSupportFragmentManager(), "BottomSheetPermission");
        // Draining the looper lets the show transaction commit, so sheet.binding exists before a
        // test touches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapDialerIcon() {
        // Moves the clock on by a second before each tap, so taps made back to back in a test are
        // a second apart in elapsed time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sheet.binding.dialerIcon.performClick();
    }

    @Test
    public void asksForTheDialerRoleAndEnablesItsActionOnceTheAppHoldsIt() {
        assertFalse(sheet.binding.actionButton.isEnabled());

        tapDialerIcon();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.app.role.action.REQUEST_ROLE", request.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.getStringExtra("android.intent.extra.ROLE_NAME"));

        // Both the held role and the default dialer package are set before pause and resume, which
        // is when the sheet is expected to check again and enable its button.
        shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.binding.actionButton.isEnabled());

        sheet.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the enabled action must pass an empty string to onDismiss and remove the sheet.
        assertEquals("", onDismiss.received);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void afterTwoRoleRequestsATapExplainsTheCallLogPermission() {
        tapDialerIcon();
        // The first two taps each send a role request without showing the rationale dialog; the
        // third tap shows it.
        tapDialerIcon();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        tapDialerIcon();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertTrue(rationale instanceof AlertDialog);
        assertTrue(rationale.isShowing());

        // Clears the earlier role requests, so the next started activity is the one the positive
        // button launches: the app's details settings with a package: URI.
        shadowOf(activity).clearNextStartedActivities();
        ((AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
