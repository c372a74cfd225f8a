/*
 * Tests CallActionReceiver on PHONE_STATE broadcasts. setUp registers it on the application, and
 * phoneState sends a broadcast with a state and an optional number, then drains the looper. The
 * tests check which service start the receiver requested.
 */
package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.prisazo.spamblocker.phonecall.receivers.CallActionReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallActionReceiverTest {
    private Application app;

    @Before
    public void registerAsHomeDoes() {
        app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new CallActionReceiver(), new IntentFilter("android.intent.action.PHONE_STATE"));
    }

    private void phoneState(String state, String number) {
        Intent intent = new Intent("android.intent.action.PHONE_STATE").putExtra("state", state);
        // The incoming_number extra is left out when number is null, to send a call with no known
        // number.
        if (number != null) {
            intent.putExtra("incoming_number", number);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingStartsTheCallServiceInTheForegroundWithTheNumber() {
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0912345678");

        // getNextStartedService consumes the recorded start and returns null when none was made.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BaseCallService.class.getName(), started.getComponent().getClassName());
        assertEquals("0912345678", started.getStringExtra("phone_number"));

        // the service stops itself at once, and the notification stays with the number
        ServiceController<BaseCallService> service = Robolectric.buildService(BaseCallService.class, started).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // Looked up by id 1 after destroy; its title must be the bare number.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("0912345678", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void otherStatesAndUnknownNumbersStartNothing() {
        // Neither an off-hook state with a number nor ringing without one may start the service,
        // so no start is recorded after both broadcasts.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, "0912345678");
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, null);

        assertNull(shadowOf(app).getNextStartedService());
    }
}
