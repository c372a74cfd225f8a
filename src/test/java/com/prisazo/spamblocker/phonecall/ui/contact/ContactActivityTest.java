package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.ViewGroup;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.ui.contact.ContactActivity;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

import databinding.ActivityContactBinding;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The contacts screen preloads its interstitial through InterManager; a tap on a contact shows it, then opens the contact. */
@RunWith(RobolectricTestRunner.class)
public class InterManagerTest {

    /** The phone's contacts: one entry. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Anna", "+15550100"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPreloadedInterstitialIsShownThenTheCallbackGoesOn() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        InterManager.models.clear();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((InterModel) InterManager.models.get("ad_inter_contact")).interstitialAd);

        // the first contact under the letter A
        ViewGroup letter = (ViewGroup) ((ActivityContactBinding) activity.getBinding()).contactList.getChildAt(0);
        ViewGroup contacts = letter.findViewById(R.id.recyclerView);
        contacts.getChildAt(0).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(ShadowLog.getLogsForTag("AdEventLogger").stream().anyMatch(item -> item.msg.endsWith("_onDism")));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+15550100", next.getStringExtra("PHONE_NUMBER_FROM_ID"));
        // the model holds a fresh ad for the next tap
        assertNotNull(((InterModel) InterManager.models.get("ad_inter_contact")).interstitialAd);
    }
}
