/*
 * Tests the incoming call screen. A ringing incoming call added through Telecom makes CallService
 * start the screen, and the test builds it from the started intent. The test then waits until
 * either the reject or the end-call image is visible, which marks the spam check as done.
 * Answering sends answerCall and opens CallingActivity with the number, and a leftward drag across
 * the root rejects the call. The static state these screens share is reset around each test:
 * SpamDatabase.instance, CallService.currentCall and AppOpenManager.adsEnabled.
 */
package com.prisazo.spamblocker.phonecall.ui.incoming_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.telecom.Call;
import android.view.MotionEvent;
import android.view.View;

import androidx.room.Room;

import app.appopen.AppOpenManager;
import app.repository.SpamRepository;
import app.spam.ContactSpamModel;
import app.spam.InsertContactSpam;

import com.prisazo.spamblocker.phonecall.PhoneContent;
import com.prisazo.spamblocker.phonecall.Telecom;
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase;
import com.prisazo.spamblocker.phonecall.service.CallService;

import databinding.ActivityIncomingCallBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The incoming screen CallService opens: it shows the caller, answers and rejects through telecom. */
@RunWith(RobolectricTestRunner.class)
public class IncommingCallActivityTest {
    private Application app;

    @Before
    public void freshSpamStore() {
        app = RuntimeEnvironment.getApplication();
        SpamDatabase.instance = null;
    }

    @After
    public void noCall() {
        CallService.currentCall = null;
        // Puts the static ads flag back to true, so later tests start with ads enabled.
        AppOpenManager.adsEnabled = true;
    }

    /** The screen as CallService opens it for a ringing call, once its spam check has shown. */
    private IncommingCallActivity ring(Telecom telecom, String id, String number) throws Exception {
        telecom.add(id, number, Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        // peek leaves the intent in place for the getNextStartedActivity call below.
        Telecom.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        IncommingCallActivity screen = Robolectric.buildActivity(IncommingCallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ActivityIncomingCallBinding binding = (ActivityIncomingCallBinding) screen.getBinding();
        // Which image shows depends on the spam check's result; either one means the check has
        // finished.
        Telecom.await(() -> binding.rejectImage.getVisibility() == View.VISIBLE || binding.endCallImage.getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Sends a single-pointer event at the given x and a fixed y of 500, with a down time of 0.
     */
    private static void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 500, 0));
    }

    @Test
    public void theCallButtonAnswersAndASwipeLeftRejects() throws Exception {
        Telecom telecom = new Telecom();
        IncommingCallActivity first = ring(telecom, "1", "0912345678");

        ((ActivityIncomingCallBinding) first.getBinding()).actionButton.performClick();
        assertEquals("[answerCall 1]", telecom.requests.toString());
        assertTrue(first.isFinishing());
        Intent calling = shadowOf(app).getNextStartedActivity();
        assertEquals(CallingActivity.class.getName(), calling.getComponent().getClassName());
        assertEquals("0912345678", calling.getStringExtra("phone_number"));

        IncommingCallActivity second = ring(telecom, "2", "0987654321");
        View root = ((ActivityIncomingCallBinding) second.getBinding()).rootLayout;
        // Moves from 10 px inside the right edge to x = 10, a leftward drag across nearly the
        // whole width.
        touch(root, MotionEvent.ACTION_DOWN, root.getWidth() - 10);
        touch(root, MotionEvent.ACTION_MOVE, 10);
        touch(root, MotionEvent.ACTION_UP, 10);
        // requests accumulate across calls on the same Telecom, so the second call adds its reject
        // after the first call's answer.
        assertEquals("[answerCall 1, rejectCall 2]", telecom.requests.toString());
        assertTrue(second.isFinishing());
    }

    @Test
    public void onceTheContactsPermissionIsAllowedTheCallersNameInitialAndNumberShow() throws Exception {
        PhoneContent.install();
        PhoneContent.addContact(1, "Bob", "0912345678");
        IncommingCallActivity screen = ring(new Telecom(), "1", "0912345678");
        ActivityIncomingCallBinding binding = (ActivityIncomingCallBinding) screen.getBinding();
        // The contact exists, but before READ_CONTACTS is granted the name shows "Unknown" and the
        // screen requests that permission.
        assertEquals("Unknown", binding.nameText.getText().toString());
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Delivers a granted result straight to the screen's callback, after which the lookup
        // fills in the name, initial and number.
        screen.onRequestPermissionsResult(1003, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Bob", binding.nameText.getText().toString());
        assertEquals("B", binding.initialText.getText().toString());
        assertEquals("0912345678", binding.phoneNumberText.getText().toString());
    }

    @Test
    public void aCallWithoutANumberShowsUnknownWithASpamNumberStored() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneContent.install();
        // Builds the database under "spam_database" and runs the spam insert on the IO dispatcher,
        // blocking until it finishes so the entry exists before the call rings.
        SpamDatabase.instance = Room.databaseBuilder(app, SpamDatabase.class, "spam_database").build();
        BuildersKt.runBlocking(Dispatchers.getIO(), new InsertContactSpam(new SpamRepository(SpamDatabase.instance.spamDao()),
                new ContactSpamModel("Spammer", "+84901234567", "0901234567", "VN", true, 0), null));

        // A call with no number at all.
        IncommingCallActivity screen = ring(new Telecom(), "1", null);

        ActivityIncomingCallBinding binding = (ActivityIncomingCallBinding) screen.getBinding();
        assertEquals("Unknown", binding.nameText.getText().toString());
        assertEquals("Unknown", binding.phoneNumberText.getText().toString());
        // The end-call image stays hidden and the screen stays open; the stored spam entry does
        // not change how a call without a number is shown.
        assertEquals(View.INVISIBLE, binding.endCallImage.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
