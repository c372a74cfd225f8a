/*
 * Tests the home screen's two call lists: calls from today and older calls. It also covers the
 * permission sheet shown without access, and the loading view hiding when the call log provider
 * refuses queries. Each test resets the spam database singleton, installs stubbed phone content
 * and makes the dialer role available. The tests that load lists also grant READ_CALL_LOG, hold
 * the role and set the default dialer. Because the lists load off the main thread, those tests
 * sleep briefly and idle the main looper in a loop until the loading view is gone.
 */
package com.prisazo.spamblocker.phonecall.ui.id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.blocking.ui.DefaultDialerFragment;
import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

import databinding.HomeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private Application app;

    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        SpamDatabase.instance = null;
        PhoneContent.install();
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
    }

    /**
     * Joins each laid-out row's name and date text, e.g. a name or number followed by a time for
     * today's calls.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(R.id.tvName)).getText() + " " + ((TextView) row.findViewById(R.id.tvDate)).getText());
        }
        return texts;
    }

    @Test
    public void asDefaultDialerTodayAndOlderCallsAreListedAndARowOpensTheNumber() throws InterruptedException {
        Calendar today = Calendar.getInstance();
        // Today at 00:01 local time; the first call is one minute later at 00:02, so both fall on
        // today.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 1);
        PhoneContent.addCall("0911111111", CallLog.Calls.INCOMING_TYPE, today.getTimeInMillis() + 60_000L);
        PhoneContent.addCall("0922222222", CallLog.Calls.MISSED_TYPE, today.getTimeInMillis());
        // GregorianCalendar months are zero-based, so 2 is the third month; these two calls are
        // older than today.
        PhoneContent.addCall("0911111111", CallLog.Calls.OUTGOING_TYPE, new GregorianCalendar(2025, 2, 2, 12, 0).getTimeInMillis());
        PhoneContent.addCall("0933333333", CallLog.Calls.INCOMING_TYPE, new GregorianCalendar(2025, 2, 1, 12, 0).getTimeInMillis());
        ContentValues name = new ContentValues();
        name.put("name", "Anna");
        // Setting the name column on every log row for 0911111111 makes both of its calls show the
        // name instead of the number.
        app.getContentResolver().update(CallLog.Calls.CONTENT_URI, name, "number = ?", new String[]{"0911111111"});
        shadowOf(app).grantPermissions("android.permission.READ_CALL_LOG");
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeBinding binding = (HomeBinding) home.getBinding();
        // the lists load off the main thread
        for (int i = 0; i < 500 && (i == 0 || binding.loadingView.getVisibility() != View.GONE); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("Anna 00:02", "0922222222 00:01"), rows(binding.todayCallsList));
        // Older calls show a day, month and year instead of a time.
        assertEquals(List.of("Anna 2 Mar 2025", "0933333333 1 Mar 2025"), rows(binding.olderCallsList));

        // Row 1 of the older list is the earliest call, and its number is sent under the id extra.
        binding.olderCallsList.getChildAt(1).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0933333333", detail.getStringExtra("PHONE_NUMBER_FROM_ID"));
    }

    /** The call log once its permission is taken back in the system settings: every read is refused. */
    public static final class RefusingCallLog extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            throw new SecurityException("Permission Denial: reading " + uri + " requires android.permission.READ_CALL_LOG");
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

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    @Test
    public void whenTheCallLogCannotBeReadTheLoadingViewGoesAway() throws InterruptedException {
        // Registers the refusing provider under the call log authority, so the screen's load fails
        // with a SecurityException.
        Robolectric.setupContentProvider(RefusingCallLog.class, CallLog.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_CALL_LOG");
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeBinding binding = (HomeBinding) home.getBinding();
        for (int i = 0; i < 500 && binding.loadingView.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loading view must still hide when loading fails.
        assertEquals(View.GONE, binding.loadingView.getVisibility());
    }

    @Test
    public void withoutTheCallLogPermissionThePermissionSheetOpensInsteadOfTheLists() {
        // A call exists, but without READ_CALL_LOG or the dialer role no rows are shown.
        PhoneContent.addCall("0911111111", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("BottomSheetPermission") instanceof DefaultDialerFragment);
        // The adapters exist but are empty; the contacts screen, by contrast, leaves its adapter
        // null.
        assertEquals(0, ((HomeBinding) home.getBinding()).todayCallsList.getAdapter().getItemCount());
        assertEquals(0, ((HomeBinding) home.getBinding()).olderCallsList.getAdapter().getItemCount());
    }
}
