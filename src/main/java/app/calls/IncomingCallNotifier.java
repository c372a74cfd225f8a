/*
 * Runs a call-routing coroutine body without suspending. invoke builds a fresh copy through create
 * and runs invokeSuspend at once on the caller's thread. invokeSuspend reads the call's direction
 * and, for an incoming call, asks isBlocked. isBlocked checks three things in order, stopping at
 * the first hit: the blocked-number table, the blocked dial-code table, then the international
 * preference against the SIM country. The service and its callerNumber are shared by every step
 * and must be set before the body runs.
 */
package app.calls;

import kotlin.ResultKt;
import android.content.pm.ServiceInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.core.app.NotificationCompat;
import androidx.room.Room;

import app.country.search.CountryModel;
import app.oblevia.IsDialCodeBlocked;
import app.oblevia.MultiTypeHolder;

import blocked.numbers.IsNumberBlocked;

import data.BlockNumberRepository;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.Call;
import android.telephony.TelephonyManager;

import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase;
import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;
import com.prisazo.spamblocker.phonecall.service.CallService;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.CallingActivity;
import com.prisazo.spamblocker.phonecall.ui.incoming_call.IncommingCallActivity;

/**
 * Coroutine body that routes a call by its direction. An incoming call from a blocked number, from
 * a blocked country's dial code, or from abroad while "block_international_calls" is on is
 * rejected; any other incoming call opens IncommingCallActivity and puts the service in the
 * foreground. Outgoing calls open CallingActivity. A null call or details, or any other direction,
 * does nothing.
 */
public final class IncomingCallNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Call call;
    public final CallService service;

    /**
     * Arity 2 matches the (scope, completion) pair that invoke receives.
     */
    public IncomingCallNotifier(Continuation completion, Call call, CallService callService) {
        super(2, completion);
        this.call = call;
        this.service = callService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // Carries the captured call and service over, so each run starts with its own state but
        // the same inputs.
        return new IncomingCallNotifier(completion, this.call, this.service);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A fresh start passes Unit, so this throws only when a failure result is handed in.
        ResultKt.throwOnFailure(result);
        Call call = this.call;
        Call.Details details = call != null ? call.getDetails() : null;
        // Boxed so that a missing call or missing details leaves null, which matches neither
        // direction branch.
        Integer direction = details != null ? new Integer(details.getCallDirection()) : null;
        CallService callService = this.service;
        if (direction != null && direction.intValue() == Call.Details.DIRECTION_INCOMING) {
            // The number comes from the service, not from the call details, so it must be set
            // before this coroutine starts.
            if (isBlocked(callService.callerNumber)) {
                // false means no text reply is sent. The return skips both the screen and the
                // foreground notification.
                call.reject(false, null);
                return Unit.INSTANCE;
            }
            Intent intent = new Intent(callService, IncommingCallActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("phone_number", callService.callerNumber);
            callService.startActivity(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of any earlier pending
            // intent, so tapping the notification shows the latest number. FLAG_IMMUTABLE meets
            // the mutability-flag requirement of newer Android versions.
            PendingIntent contentIntent = PendingIntent.getActivity(callService, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(callService, "call_channel");
            String title = callService.getString(2131951872);
            notificationBuilder.setContentTitle(title);
            String text = callService.getString(2131952131);
            notificationBuilder.setContentText(text);
            notificationBuilder.setSmallIcon(2131231110);
            // Priority only affects versions without channels. On newer ones, the importance of
            // "call_channel" decides.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.setAutoCancel(true);
            Notification notification = notificationBuilder.build();
            // From API 34 on, the phone-call type must also be declared for the service in the
            // manifest. Id 1 is also used by BaseCallService, so either notification replaces the
            // other.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                callService.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
            } else {
                callService.startForeground(1, notification);
            }
        } else if (direction != null && direction.intValue() == Call.Details.DIRECTION_OUTGOING) {
            Intent callingIntent = new Intent(callService, CallingActivity.class);
            callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            callingIntent.putExtra("phone_number", callService.callerNumber);
            callService.startActivity(callingIntent);
        }
        return Unit.INSTANCE;
    }

    // Runs on the IO dispatcher: the block queries never suspend, so their bodies are run in place.
    public final boolean isBlocked(String number) {
        CallService callService = this.service;
        // The repository and DAO are opened anew on every check.
        BlockNumberRepository blockNumberRepository = new BlockNumberRepository(BlockNumberDatabase.getInstance(callService).blockedNumberDao());
        if ((Boolean) new IsNumberBlocked(blockNumberRepository, number, null).invokeSuspend(Unit.INSTANCE)) {
            return true;
        }
        // Built as ObleViaDialog builds it, since whichever runs first sets the shared instance.
        if (ObleViaDatabase.instance == null) {
            // Main-thread queries are allowed because both this class and ObleViaDialog query
            // synchronously.
            ObleViaDatabase.instance = Room.databaseBuilder(callService.getApplicationContext(), ObleViaDatabase.class, "ObleViaDatabase.db")
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
        MultiTypeHolder countryRepository = new MultiTypeHolder(ObleViaDatabase.instance.countryDao());
        if ((Boolean) new IsDialCodeBlocked(countryRepository, number, null).invokeSuspend(Unit.INSTANCE)) {
            return true;
        }
        // The preference defaults to false, so international blocking stays off until it is set.
        if (!callService.getSharedPreferences("call_blocker_prefs", 0).getBoolean("block_international_calls", false)) {
            return false;
        }
        // As ContactDetailActivity works it out: the SIM country's dial code ("+1" without one) is
        // home, and only a "+" number can come from abroad.
        String simCountryIso = ((TelephonyManager) callService.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
        String homeDialCode = "+1";
        // Example: with SIM country "gb" and a country entry whose code is "GB" and dial code
        // "+44", home becomes "+44". equalsIgnoreCase lets the lower-case ISO code match.
        for (CountryModel country : (CountryModel[]) CountryModel.countries.getValue()) {
            if (country.code.equalsIgnoreCase(simCountryIso)) {
                homeDialCode = country.dialCode;
                break;
            }
        }
        // With home "+44", "+4420…" passes, "+3312…" is blocked, and "020…" passes because it has
        // no "+". A "+1" home also passes every "+1…" number.
        return number.startsWith("+") && !number.startsWith(homeDialCode);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is dropped and Unit returned, which holds only because the
        // body never suspends.
        IncomingCallNotifier incomingCallNotifier = (IncomingCallNotifier) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        incomingCallNotifier.invokeSuspend(unit);
        return unit;
    }
}
