/*
 * Checks the call-history screen opened for one number, with call-log rows served by PhoneContent.
 * The list must hold only that number's calls, grouped under day headers with the newest first.
 * Confirming delete must remove only those calls and close the screen. A number with no calls
 * shows the empty state and hides the delete action.
 */
package com.prisazo.spamblocker.phonecall.ui.call_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.R;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallHistoryActivityTest {
    private Application app;

    @Before
    public void callLog() {
        app = RuntimeEnvironment.getApplication();
        // Registers the providers for this test's application before the rows are added.
        PhoneContent.install();
        // Three calls for 0912345678 on two days and one call for 0987654321, which should never
        // appear in that number's history.
        PhoneContent.addCall("0912345678", CallLog.Calls.INCOMING_TYPE, at(3, 9, 15));
        PhoneContent.addCall("0912345678", CallLog.Calls.MISSED_TYPE, at(4, 8, 5));
        PhoneContent.addCall("0912345678", CallLog.Calls.OUTGOING_TYPE, at(3, 21, 40));
        PhoneContent.addCall("0987654321", CallLog.Calls.OUTGOING_TYPE, at(4, 10, 0));
    }

    private static long at(int day, int hour, int minute) {
        // Calendar months count from zero, so 2 is March, and the time is in the default time
        // zone, as the app formats it.
        return new GregorianCalendar(2025, 2, day, hour, minute).getTimeInMillis();
    }

    /** Opened as contact detail's "view all" opens it. */
    private CallHistoryActivity open(String number) {
        Intent intent = new Intent(app, CallHistoryActivity.class).putExtra("PHONE_NUMBER_FROM_CONTACT_DETAIL", number);
        return Robolectric.buildActivity(CallHistoryActivity.class, intent).setup().get();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Day headers and call rows both fill tvDate, so the texts show the grouping in list
            // order.
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tvDate)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theNumbersCallsGroupedByDayNewestFirstAndDeleteRemovesOnlyThem() {
        CallHistoryActivity screen = open("0912345678");
        // March 4 holds only 08:05, because 0987654321's 10:00 call is filtered out; March 3
        // follows with 21:40 before 09:15, newest first within the day.
        assertEquals(List.of("04/03/2025", "08:05", "03/03/2025", "21:40", "09:15"), rows(screen.getBinding().rvHistory));
        assertEquals(View.INVISIBLE, screen.getBinding().tvEmpty.getVisibility());

        // Without this permission the delete would not reach the call log.
        shadowOf(app).grantPermissions("android.permission.WRITE_CALL_LOG");
        screen.getBinding().ivAction.performClick();
        // The delete only happens after the confirm dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_positive).performClick();
        assertTrue(screen.isFinishing());
        // All rows are queried, so any leftover of the deleted number would show up here.
        try (Cursor left = app.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{"number"}, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("0987654321", left.getString(0));
        }
    }

    @Test
    public void aNumberWithoutCallsShowsTheEmptyState() {
        CallHistoryActivity screen = open("0900000000");
        // No calls for the number means an empty adapter.
        assertEquals(0, screen.getBinding().rvHistory.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.getBinding().tvEmpty.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().ivEmpty.getVisibility());
        // Delete is hidden when there is nothing to delete.
        assertEquals(View.INVISIBLE, screen.getBinding().ivAction.getVisibility());
    }
}
