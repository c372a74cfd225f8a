/*
 * Drives CallService through the Telecom helper, which delivers calls through the service's
 * binder. A ringing call must raise the incoming notification and open the incoming screen.
 * Blocked numbers, blocked countries and, once international blocking is on, calls from abroad
 * must each be rejected with no screen opened. An outgoing call opens the calling screen, and its
 * disconnect broadcasts CALL_ENDED and finishes that screen. Static database instances and
 * CallService.currentCall are reset around each test so nothing crosses tests.
 */
package com.prisazo.spamblocker.phonecall.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.telecom.Call;

import androidx.room.Room;

import app.country.search.CountryModel;
import app.oblevia.InsertCountry;
import app.oblevia.MultiTypeHolder;

import blocked.numbers.BlockedNumber;
import blocked.numbers.InsertBlockedNumber;

import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.Telecom;
import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase;
import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.CallingActivity;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.IncommingCallActivity;

import data.BlockNumberRepository;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Telecom hands calls to CallService: it opens the call screens, rejects blocked calls and ends the screens. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    private Application app;

    @Before
    public void freshStores() {
        app = RuntimeEnvironment.getApplication();
        // The database singletons are static, so they are cleared and every test builds them again
        // against its own application.
        BlockNumberDatabase.instance = null;
        ObleViaDatabase.instance = null;
    }

    @After
    public void noCall() {
        // currentCall is static and would otherwise carry one test's call into the next.
        CallService.currentCall = null;
    }

    @Test
    public void aRingingCallOpensTheIncomingScreenWithTheNumber() throws Exception {
        Telecom telecom = new Telecom();
        telecom.add("1", "0912345678", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        String title = app.getString(R.string.incoming_call_title);
        // The notification is set off the main thread, so the test waits until its title is the
        // incoming-call title.
        Telecom.await(() -> title.equals(shadowOf(telecom.service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE)));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IncommingCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0912345678", started.getStringExtra("phone_number"));
        // A ringing call is only shown: nothing is answered, rejected or ended.
        assertTrue(telecom.requests.isEmpty());
    }

    @Test
    public void blockedNumbersCountriesAndCallsFromAbroadAreRejectedWithNoScreen() throws Exception {
        BlockNumberRepository numbers = new BlockNumberRepository(BlockNumberDatabase.getInstance(app).blockedNumberDao());
        // The insert runs to completion on the IO dispatcher before telecom is set up, so the
        // number is stored before any call arrives.
        BuildersKt.runBlocking(Dispatchers.getIO(), new InsertBlockedNumber(numbers, new BlockedNumber(0L, "0911111111", "0911111111", "0911111111", -1, null), null));
        // as the block-country dialog builds its store
        ObleViaDatabase.instance = Room.databaseBuilder(app, ObleViaDatabase.class, "ObleViaDatabase.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        CountryModel japan = null;
        for (CountryModel country : CountryModel.getAll()) {
            if (country.code.equals("JP")) {
                japan = country;
            }
        }
        // invokeSuspend runs the insert's body directly, so Japan is stored before the service
        // starts.
        new InsertCountry(new MultiTypeHolder(ObleViaDatabase.instance.countryDao()), japan, null).invokeSuspend(Unit.INSTANCE);
        // The flag is stored under the preferences file and key that the service reads.
        app.getSharedPreferences("call_blocker_prefs", 0).edit().putBoolean("block_international_calls", true).apply();
        Telecom telecom = new Telecom();

        telecom.add("1", "0911111111", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        Telecom.await(() -> telecom.requests.contains("rejectCall 1"));
        // +81 is Japan's dialling code, and Japan was blocked above.
        telecom.add("2", "+81312345678", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        Telecom.await(() -> telecom.requests.contains("rejectCall 2"));
        // no SIM: home is +1
        telecom.add("3", "+442071234567", Call.STATE_RINGING, Call.Details.DIRECTION_INCOMING);
        // +44 is not the +1 home code, so international blocking rejects the call.
        Telecom.await(() -> telecom.requests.contains("rejectCall 3"));

        // Each call was rejected exactly once and nothing else was asked of telecom.
        assertEquals(3, telecom.requests.size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anOutgoingCallOpensTheCallingScreenAndADisconnectClosesIt() throws Exception {
        Telecom telecom = new Telecom();
        telecom.add("1", "0912345678", Call.STATE_DIALING, Call.Details.DIRECTION_OUTGOING);
        // The outgoing screen may be started off the main thread, so the test polls until a start
        // is queued.
        Telecom.await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("0912345678", started.getStringExtra("phone_number"));
        // The screen is built from the started intent so it is running when the call ends.
        ActivityController<CallingActivity> screen = Robolectric.buildActivity(CallingActivity.class, started).setup();
        assertFalse(screen.get().isFinishing());

        // update idles the looper, so the service has handled the disconnect by the time the
        // assertions run.
        telecom.update("1", "0912345678", Call.STATE_DISCONNECTED, Call.Details.DIRECTION_OUTGOING);
        // The service's first broadcast is CALL_ENDED, which the open screen reacts to by
        // finishing.
        assertEquals("CALL_ENDED", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(screen.get().isFinishing());
        assertNull(CallService.currentCall);
    }
}
