/*
 * Tests the calling screen through the Telecom helper. Adding a dialing outgoing call makes
 * CallService start an activity, and the test builds CallingActivity from that started intent.
 * CallService.currentCall is static and cleared after each test, so one test's call can't carry
 * into the next. Two calls are dialed in turn on one Telecom: first a number that is not a
 * contact, then a stored contact. The end button must then disconnect only the latest call and
 * finish the screen.
 */
package com.prisazo.spamblocker.phonecall.ui.incoming_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telecom.Call;

import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.Telecom;
import com.prisazo.spamblocker.phonecall.service.CallService;

import databinding.CallingBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The calling screen CallService opens: it shows whom the call is with and ends the call. */
@RunWith(RobolectricTestRunner.class)
public class CallingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noCall() {
        CallService.currentCall = null;
    }

    /** The screen as CallService opens it for a dialed call. */
    private CallingActivity dial(Telecom telecom, String id, String number) throws Exception {
        telecom.add(id, number, Call.STATE_DIALING, Call.Details.DIRECTION_OUTGOING);
        // The activity is started from CallService's callback, so this waits until an intent is
        // recorded.
        Telecom.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so the next dial waits for a new one.
        return Robolectric.buildActivity(CallingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheContactOrTheNumberAndTheEndButtonHangsUp() throws Exception {
        PhoneContent.install();
        PhoneContent.addContact(1, "Anna", "0912345678");
        Telecom telecom = new Telecom();

        CallingBinding stranger = (CallingBinding) dial(telecom, "1", "0987654321").getBinding();
        assertEquals("Unknown name", stranger.nameText.getText().toString());
        assertEquals("0987654321", stranger.phoneNumberText.getText().toString());

        CallingActivity screen = dial(telecom, "2", "0912345678");
        CallingBinding anna = (CallingBinding) screen.getBinding();
        assertEquals("Anna", anna.nameText.getText().toString());
        assertEquals("A", anna.initialText.getText().toString());
        assertEquals("0912345678", anna.phoneNumberText.getText().toString());

        anna.actionButton.performClick();
        // Only call 2, the latest one, is disconnected; call 1 gets no request.
        assertEquals("[disconnectCall 2]", telecom.requests.toString());
        assertTrue(screen.isFinishing());
    }
}
