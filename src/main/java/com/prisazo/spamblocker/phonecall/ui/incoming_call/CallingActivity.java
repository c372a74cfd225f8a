/*
 * Shows a full-screen call screen for the number in the "phone_number" intent extra. setupViews
 * shows the number, the matching contact name (or a string resource when there is no match) and
 * that name's first character in the views that createBinding collects. It also attaches handlers
 * to the action button and the root layout. dismissTask is posted to the main-thread handler on
 * resume and removed on pause. A "CALL_ENDED" receiver is registered in setupViews and
 * unregistered in onDestroy. When permission request 1002 is granted, the name lookup runs again.
 */
package com.prisazo.spamblocker.phonecall.ui.incoming_call;

import callui.CallClickListener;

import callui.DismissTask;

import app.fullscreen.BaseViewModel;

import app.fullscreen.FullscreenActivity;

import databinding.CallingBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import backpress.BackPressCallback;

import kotlin.text.StringsKt;

import actions.ThrowableConsumer;

import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisazo.spamblocker.phonecall.utils.CustomTextView;
import com.prisazo.spamblocker.phonecall.receivers.ScreenEventReceiver;

import views.ViewClickUtils;

public final class CallingActivity extends FullscreenActivity {

    public TelecomManager telecomManager;

    /**
     * The same instance must be passed to registerReceiver in setupViews and to unregisterReceiver
     * in onDestroy, because unregistering matches by instance.
     */
    public final ScreenEventReceiver callEndedReceiver = new ScreenEventReceiver(this, 2);

    /**
     * Bound to the main looper, so dismissTask always runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Queued in onResume and dropped in onPause by removeCallbacks if it has not run yet.
     */
    public final DismissTask dismissTask = new DismissTask(this, 4);

    // Returns the contact's display name for the number, or null if none is found.
    public final String lookupContactName(String phoneNumber) {
        String displayName = null;
        // PhoneLookup's filter URI takes the number as a path segment, so Uri.encode escapes
        // characters such as '+', '#' or spaces before matching.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] projection = {"display_name"};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, projection, null, null, null);
            // Only the first matching row is read; a null cursor or an empty result leaves
            // displayName null.
            if (cursor != null && cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex("display_name"));
            }
        } catch (Exception e) {
            // Any failure during the query, such as a SecurityException when contacts can't be
            // read, is printed and ends in a null return, just like no match.
            e.printStackTrace();
        } finally {
            // Runs on every path, including after an exception, so the cursor is never left open.
            if (cursor != null) {
                cursor.close();
            }
        }
        return displayName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.telecomManager = getSystemService(TelecomManager.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.callEndedReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.handler.removeCallbacks(this.dismissTask);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String resolvedName;
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only on request 1002 with a non-empty result whose first entry is 0
        // (PackageManager.PERMISSION_GRANTED); a cancelled request delivers an empty grantResults
        // and is ignored.
        if (requestCode == 1002 && grantResults.length != 0 && grantResults[0] == 0) {
            String originalPhoneNumber = getIntent().getStringExtra("phone_number");
            if (originalPhoneNumber == null) {
                // A missing extra is replaced by the literal "Unknown", which is then looked up
                // like any other number.
                originalPhoneNumber = "Unknown";
            }
            CustomTextView customTextView = ((CallingBinding) getBinding()).nameText;
            String name = lookupContactName(originalPhoneNumber);
            if (name == null) {
                // Unlike setupViews, this path refreshes only nameText; initialText and
                // phoneNumberText keep what setupViews put there.
                resolvedName = getString(2131952266);
            } else {
                resolvedName = name;
            }
            customTextView.setText(resolvedName);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted rather than run inline, so dismissTask runs after onResume returns, on a later
        // pass of the main looper.
        this.handler.post(this.dismissTask);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root view itself becomes rootLayout.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // missingId is set before each lookup, so when a lookup returns null the exception names
        // the view that was not found.
        int missingId = 2131362270;
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, 2131362270);
        if (actionButton != null) {
            missingId = 2131362283;
            ImageView callingImage = (ImageView) ViewBindings.findChildViewById(view, 2131362283);
            if (callingImage != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = 2131362863;
                TextView initialText = (TextView) ViewBindings.findChildViewById(view, 2131362863);
                if (initialText != null) {
                    missingId = 2131362893;
                    // The views 2131362893, 2131362898 and 2131362934 are only checked for
                    // presence and are not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362893) != null) {
                        missingId = 2131362898;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362898) != null) {
                            missingId = 2131362899;
                            CustomTextView nameText = (CustomTextView) ViewBindings.findChildViewById(view,
                                    2131362899);
                            if (nameText != null) {
                                missingId = 2131362920;
                                TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(view,
                                        2131362920);
                                if (phoneNumberText != null) {
                                    missingId = 2131362934;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362934) != null) {
                                        return new CallingBinding(rootLayout, actionButton, callingImage, initialText,
                                                nameText, phoneNumberText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any required child is missing; the resource name of missingId goes
        // into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        IntentFilter filter = new IntentFilter("CALL_ENDED");
        // The callback is tied to this activity's lifecycle and is created enabled.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true, 0));
        // On Android 14 (UPSIDE_DOWN_CAKE) and later, the three-argument registerReceiver with
        // flags 4 is used; earlier releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(this.callEndedReceiver, filter, 4);
        } else {
            registerReceiver(this.callEndedReceiver, filter);
        }
        String originalPhoneNumber = getIntent().getStringExtra("phone_number");
        if (originalPhoneNumber == null) {
            // A missing extra is shown as "Unknown Name" in phoneNumberText and is also used as
            // the lookup key.
            originalPhoneNumber = "Unknown Name";
        }
        ((CallingBinding) getBinding()).phoneNumberText.setText(originalPhoneNumber);
        String displayName = lookupContactName(originalPhoneNumber);
        if (displayName == null) {
            displayName = getString(2131952266);
        }
        ((CallingBinding) getBinding()).nameText.setText(displayName);
        ((CallingBinding) getBinding()).initialText.setText(String.valueOf(StringsKt.first(displayName)));
        // The action button uses ViewClickUtils.setOnClick, while taps elsewhere on the root
        // layout go to a separate CallClickListener.
        ViewClickUtils.setOnClick(((CallingBinding) getBinding()).actionButton, new ThrowableConsumer(this, 3));
        ((CallingBinding) getBinding()).rootLayout.setOnClickListener(new CallClickListener(this, 4));
    }
}
