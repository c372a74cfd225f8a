/*
 * Stands in for the system telecom side that talks to CallService. The constructor creates and
 * binds the service and installs a proxy adapter that records each request the app makes. add and
 * update push ParcelableCalls through the binder and then idle the main looper so the service's
 * handler runs. await polls while idling the looper, for work the app does on other threads.
 */
package com.prisazo.spamblocker.phonecall;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.prisazo.spamblocker.phonecall.service.CallService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test helper: telecom bound to the app's CallService (see ../shared/notes/HOST.md). Calls reach the
 * service through its binder; what the app asks of telecom is kept in {@link #requests}.
 */
public final class Telecom {
    /** The adapter methods the app called, as "answerCall 1", "rejectCall 1", "disconnectCall 1". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final CallService service;
    /**
     * The IInCallService binder that telecom would call; every call reaches the service through
     * it.
     */
    private final IInCallService binder;

    public Telecom() throws Exception {
        Intent intent = new Intent(InCallService.SERVICE_INTERFACE);
        // Binding with the InCallService action intent is what gives back the in-call binder.
        service = Robolectric.buildService(CallService.class, intent).create().get();
        binder = (IInCallService) service.onBind(intent);
        // InCallService ignores a new adapter while it already has a phone, so mPhone is cleared
        // first and the adapter set below is taken up.
        Field phone = InCallService.class.getDeclaredField("mPhone");
        phone.setAccessible(true);
        phone.set(service, null);
        binder.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    requests.add(method.getName() + (args == null ? "" : " " + args[0]));
                    // Returning null fits the adapter's void methods.
                    return null;
                }));
        // setInCallAdapter is delivered through the service's main-thread handler, so the looper
        // runs before any call is added.
        idle();
    }

    /** Telecom adds a call (android.telecom.Call states and directions). */
    public void add(String id, String number, int state, int direction) throws Exception {
        binder.addCall(call(id, number, state, direction));
        // addCall is only posted to the service's handler, and idling delivers it before this
        // returns.
        idle();
    }

    public void update(String id, String number, int state, int direction) throws Exception {
        binder.updateCall(call(id, number, state, direction));
        idle();
    }

    private static ParcelableCall call(String id, String number, int state, int direction) {
        return new ParcelableCall.ParcelableCallBuilder().setId(id).setState(state).setCallDirection(direction)
                .setHandle(number == null ? null : Uri.fromParts("tel", number, null))
                .setCannedSmsResponses(new ArrayList<>()).setChildCallIds(new ArrayList<>())
                .setConferenceableCallIds(new ArrayList<>()).setIntentExtras(new Bundle()).setExtras(new Bundle())
                .createParcelableCall();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to 10 s, else fails) for what the app does off the main thread, running the main looper meanwhile. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Checks every 20 ms, running the main looper each time, until the condition holds or
        // 10000 ms have passed.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
        // Checked again after the loop so a condition met on the last pass still succeeds.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
