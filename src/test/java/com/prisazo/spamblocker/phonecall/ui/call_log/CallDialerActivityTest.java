/*
 * Drives the dialer screen with three stubbed call log entries, checking that each typed key
 * narrows the listed calls and that the call button dials only the typed digits. Before the
 * activity is built, the test makes the app the default dialer and grants the call log and call
 * permissions, so setup can read the log. listed reads the adapter's items directly, so it sees
 * the filtered list without depending on which rows are laid out.
 */
package com.prisazo.spamblocker.phonecall.ui.call_log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.CallLog;
import android.telecom.TelecomManager;

import calllog.CallLogModel;
import com.prisazo.spamblocker.phonecall.PhoneContent;

import databinding.CallDialerBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallDialerActivityTest {

    private static List<String> listed(CallDialerActivity screen) {
        List<String> numbers = new ArrayList<>();
        for (Object call : screen.callLogAdapter.items) {
            numbers.add(((CallLogModel) call).phoneNumber);
        }
        return numbers;
    }

    @Test
    public void typedKeysFilterTheCallsAndTheCallButtonDialsTheTypedNumberOnly() {
        Application app = RuntimeEnvironment.getApplication();
        TelecomManager telecom = app.getSystemService(TelecomManager.class);
        shadowOf(telecom).setDefaultDialerPackage(app.getPackageName());
        shadowOf(app).grantPermissions("android.permission.READ_CALL_LOG", "android.permission.CALL_PHONE");
        PhoneContent.install();
        // The calls carry timestamps of 3000, 2000 and 1000 ms, and the unfiltered list shows them
        // in that order, newest first.
        PhoneContent.addCall("0912345678", CallLog.Calls.INCOMING_TYPE, 3_000L);
        PhoneContent.addCall("0987654321", CallLog.Calls.OUTGOING_TYPE, 2_000L);
        PhoneContent.addCall("0123999999", CallLog.Calls.MISSED_TYPE, 1_000L);
        CallDialerActivity screen = Robolectric.buildActivity(CallDialerActivity.class).setup().get();
        CallDialerBinding binding = (CallDialerBinding) screen.getBinding();
        assertEquals(List.of("0912345678", "0987654321", "0123999999"), listed(screen));

        binding.key1.performClick();
        binding.key2.performClick();
        // "12" occurs in 0912345678 and 0123999999 but not in 0987654321, so only that one drops
        // out.
        assertEquals(List.of("0912345678", "0123999999"), listed(screen));
        binding.key3.performClick();
        binding.key9.performClick();
        assertEquals("1239", binding.numberInput.getText().toString());
        // Of the three numbers, only 0123999999 contains "1239".
        assertEquals(List.of("0123999999"), listed(screen));

        binding.callButton.performClick();
        assertEquals(1, shadowOf(telecom).getAllOutgoingCalls().size());
        // The dialed address is a tel URI built from the typed digits, not from the matched log
        // entry.
        assertEquals("tel:1239", shadowOf(telecom).getAllOutgoingCalls().get(0).address.toString());

        // the clear key empties the number: every call is listed again, and the call button places nothing
        binding.backspaceButton.performClick();
        // With the input empty, the filter matches every entry again.
        assertEquals(3, listed(screen).size());
        binding.callButton.performClick();
        assertEquals(1, shadowOf(telecom).getAllOutgoingCalls().size());
    }
}
