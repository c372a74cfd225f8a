/*
 * Tests the contacts screen against three stubbed contacts whose names start with two letters in
 * mixed case. Setup loads the remote config defaults, empties InterManager's static model map and
 * makes the dialer role available; each test decides whether the app holds it. The first test
 * idles the main looper so the interstitial can load, taps a contact, and follows the detail
 * screen that starts only after a further two seconds. The other tests open the screen without the
 * role, then grant it and tap the sheet's button on the same sheet instance.
 */
package com.prisazo.spamblocker.phonecall.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.ViewGroup;
import android.widget.TextView;

import app.blocking.ui.DefaultDialerFragment;
import app.interstitial.InterManager;
import app.interstitial.InterModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

import databinding.ActivityContactBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The contacts screen groups the contacts by their name's first letter (also once the app is made the default dialer from its sheet); a tap shows the interstitial InterManager preloaded, then opens the contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    private Application app;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        // models is static, so without clearing it an ad loaded by an earlier test would satisfy
        // the preload assertion.
        InterManager.models.clear();
        PhoneContent.install();
        PhoneContent.addContact(1, "Bob", "+15550102");
        // A lower-case name that later lands in the same section as an upper-case one shows that
        // grouping ignores case.
        PhoneContent.addContact(2, "anna", "+15550101");
        PhoneContent.addContact(3, "Alex", "+15550100");
        // Only makes the role available; holding it is left to each test.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
    }

    /**
     * Summarises one section row as its letter and the count of contact rows laid out in its
     * nested list, e.g. "A 2" for a section with two contacts.
     */
    private static String letter(ViewGroup row) {
        ViewGroup contacts = row.findViewById(R.id.recyclerView);
        return ((TextView) row.findViewById(R.id.tvLetter)).getText() + " " + contacts.getChildCount();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void asDefaultDialerContactsAreGroupedByLetterAndATapShowsTheInterstitialThenTheContact() {
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Running the queued main-thread work lets the interstitial load finish, so the model
        // holds an ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((InterModel) InterManager.models.get("ad_inter_contact")).interstitialAd);

        ViewGroup letters = ((ActivityContactBinding) activity.getBinding()).contactList;
        assertEquals(2, letters.getChildCount());
        assertEquals("A 2", letter((ViewGroup) letters.getChildAt(0)));
        assertEquals("B 1", letter((ViewGroup) letters.getChildAt(1)));

        // the first contact under the letter A
        ViewGroup contacts = letters.getChildAt(0).findViewById(R.id.recyclerView);
        contacts.getChildAt(0).performClick();
        // The tap itself starts nothing; the detail screen only starts after the looper has run
        // on.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // A log entry ending in "_onDism" under the ad logger's tag shows the interstitial was
        // dismissed before the detail screen opened.
        assertTrue(ShadowLog.getLogsForTag("AdEventLogger").stream().anyMatch(item -> item.msg.endsWith("_onDism")));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), next.getComponent().getClassName());
        // This is the third contact added, yet it is shown first in section A, ahead of the
        // lower-case name added before it.
        assertEquals("+15550100", next.getStringExtra("PHONE_NUMBER_FROM_ID"));
        // the model holds a fresh ad for the next tap
        assertNotNull(((InterModel) InterManager.models.get("ad_inter_contact")).interstitialAd);
    }

    @Test
    public void notTheDefaultDialerThePermissionSheetOpensInsteadOfTheContacts() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("BottomSheetPermission") instanceof DefaultDialerFragment);
        // Without the role, the contact list never gets an adapter.
        assertNull(((ActivityContactBinding) activity.getBinding()).contactList.getAdapter());
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void onceTheAppIsMadeTheDefaultDialerTheSheetsContinueListsTheContacts() {
        ActivityController<ContactActivity> controller = Robolectric.buildActivity(ContactActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is fetched before the role changes, so that afterwards the same instance's
        // button is clicked.
        DefaultDialerFragment sheet = (DefaultDialerFragment) controller.get().getSupportFragmentManager().findFragmentByTag("BottomSheetPermission");

        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        // Re-runs the activity's pause and resume path after the role and default dialer are set,
        // before the sheet's button is tapped.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup letters = ((ActivityContactBinding) controller.get().getBinding()).contactList;
        assertEquals(2, letters.getChildCount());
        assertEquals("A 2", letter((ViewGroup) letters.getChildAt(0)));
        assertEquals("B 1", letter((ViewGroup) letters.getChildAt(1)));
    }
}
