/*
 * Checks the search screen's call-log list. On a first launch it asks for call-answering
 * permission and then call-log permission, one request after the other, and lists calls only once
 * both are answered. With call-log permission already held, typed digits filter the list, and a
 * number with no match becomes a tap that opens the contact detail for it. A country picker then
 * sets a dial code, which also matches numbers typed with a leading zero. PhoneContent seeds the
 * calls each test reads.
 */
package com.prisazo.spamblocker.phonecall.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.country.search.CountryViewHolder;
import calllog.CallLogModel;
import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

import databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Reads the adapter's items rather than the drawn rows, casting each to CallLogModel, so the
     * list is in adapter order even for rows not laid out.
     */
    private static List<String> numbers(SearchActivity screen) {
        List<String> shown = new ArrayList<>();
        for (Object call : screen.searchAdapter.items) {
            shown.add(((CallLogModel) call).phoneNumber);
        }
        return shown;
    }

    /** Answers the screen's pending permission request as the system does once the user allows it; returns what was asked. */
    private static List<String> allowPendingRequest(SearchActivity screen) {
        // Robolectric records a permission request as a started activity, and taking it here also
        // removes it. Calling this twice therefore answers the first request and then the second.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no permission request pending", request);
        String[] asked = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Permissions are granted in the shadow app before the result is delivered, so a
        // permission check made while the result is handled already sees them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted);
        // The result is paired with the request intent it answers, with names and results matched
        // index by index, as the platform returns them.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
        return Arrays.asList(asked);
    }

    @Test
    public void onAFirstLaunchTheCallLogShowsOnceTheUserAllowsBothRequests() {
        PhoneContent.install();
        PhoneContent.addCall("0912345678", CallLog.Calls.INCOMING_TYPE, 2_000L);
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The list is still empty before any permission is answered, even though one call is
        // seeded.
        assertEquals(List.of(), numbers(screen));

        // The order is part of the contract: ANSWER_PHONE_CALLS is asked first, and READ_CALL_LOG
        // is asked only after that request has been answered.
        assertEquals(List.of(Manifest.permission.ANSWER_PHONE_CALLS), allowPendingRequest(screen));
        assertEquals(List.of(Manifest.permission.READ_CALL_LOG), allowPendingRequest(screen));
        assertEquals(List.of("0912345678"), numbers(screen));
    }

    @Test
    public void typingFiltersTheCallLogByNumberANumberWithoutMatchOpensItsDetailAndThePickerShowsTheDialCode() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneContent.install();
        PhoneContent.addCall("0912345678", CallLog.Calls.INCOMING_TYPE, 2_000L);
        PhoneContent.addCall("+84987654321", CallLog.Calls.OUTGOING_TYPE, 1_000L);
        // Granting READ_CALL_LOG before launch skips the request flow. The seeded calls show at
        // once, with the call added with 2_000L listed before the one added with 1_000L.
        shadowOf(app).grantPermissions("android.permission.READ_CALL_LOG");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = (ActivitySearchBinding) screen.getBinding();
        assertEquals(List.of("0912345678", "+84987654321"), numbers(screen));
        // the search field's header is drawn at the top, above the results
        int[] header = new int[2];
        int[] results = new int[2];
        // Both arrays hold window x then y, so comparing index 1 compares top edges; a smaller
        // header y means the header sits above the list.
        binding.headerLayout.getLocationInWindow(header);
        binding.resultList.getLocationInWindow(results);
        assertTrue(header[1] < results[1]);

        // Matching is on the number's digits: 1234 occurs inside 0912345678 but not inside
        // +84987654321, so only the first call stays.
        binding.searchInput.setText("1234");
        assertEquals(List.of("0912345678"), numbers(screen));

        // 0555 matches neither call, so the list empties and the empty layout shows, and tapping
        // it passes the typed text on as PHONE_NUMBER_FROM_SEARCH.
        binding.searchInput.setText("0555");
        assertEquals(List.of(), numbers(screen));
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
        binding.emptyLayout.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0555", detail.getStringExtra("PHONE_NUMBER_FROM_SEARCH"));

        // the country picker filters by name or dial code; the picked code is shown
        binding.optionLayout.performClick();
        assertEquals(View.VISIBLE, binding.filterLayout.getVisibility());
        RecyclerView countries = binding.countryList;
        binding.countryInput.setText("vietn");
        // A partial country name narrows the picker to one row, just as a dial code does below.
        assertEquals(1, countries.getAdapter().getItemCount());
        binding.countryInput.setText("+84");
        // Lets pending main-looper work run, so the filtered row is laid out before its view
        // holder is looked up at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, countries.getAdapter().getItemCount());
        assertEquals("Vietnam (+84)", ((CountryViewHolder) countries.findViewHolderForAdapterPosition(0)).text.getText().toString());
        countries.getChildAt(0).performClick();
        assertEquals("+84", binding.filterText.getText().toString());
        assertEquals(View.GONE, binding.filterLayout.getVisibility());
        // a number typed with its leading 0 also finds the call stored with the country code
        binding.searchInput.setText("0987");
        assertEquals(List.of("+84987654321"), numbers(screen));
    }
}
