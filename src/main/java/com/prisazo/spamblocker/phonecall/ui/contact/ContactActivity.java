/*
 * Shows the device's phone contacts as a list grouped by first letter, on a fullscreen screen that
 * also carries a banner ad, an interstitial ad and bottom navigation views. setupViews wires the
 * navigation clicks, logs an analytics event and checks whether this app is the default dialer: if
 * it is, loadContacts runs at once, otherwise a bottom sheet is shown whose dismiss callback is
 * bound to this activity. loadContacts reads name and number pairs from the contacts provider,
 * buckets them in insertion order and hands the buckets to the list adapter. createBinding
 * inflates the layout and stops at the first required view it cannot find.
 */
package com.prisazo.spamblocker.phonecall.ui.contact;

import kotlin.Pair;

import databinding.ActivityContactBinding;

import app.ads.RemoteConfigAdLoader;

import app.fullscreen.FullscreenActivity;

import app.fullscreen.BaseViewModel;

import app.ui.ContactClickLambda;

import app.ui.ContactCallLambda;

import app.ui.CallListAdapter;

import app.blocking.ui.DefaultDialerFragment;

import kotlin.io.CloseableKt;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import views.ViewClickUtils;

/**
 * Every use of getBinding is cast to ActivityContactBinding, which holds only because
 * createBinding returns that type.
 */
public final class ContactActivity extends FullscreenActivity {

    /**
     * Passed as the int argument to both the dismiss callback and the adapter's call callback;
     * what the value selects is decided inside those lambda classes.
     */
    public static final int DEFAULT_INDEX=0;

    @Override
    public final void onPostSetup() {
        // The banner is tied to this activity's lifecycle and placed in adContainer, so the
        // binding must already exist when this runs.
        RemoteConfigAdLoader.loadBannerAd(getLifecycle(), "ad_banner_adaptive_all", ((ActivityContactBinding) getBinding()).adContainer);
    }
    @Override
    public final void setupViews() {
        // Each navigation view gets a ContactClickLambda bound to this activity with its own int
        // value (2, 3 and 4 here), which tells the shared lambda class which action to take.
        ViewClickUtils.setOnClick(((ActivityContactBinding) getBinding()).navHome, new ContactClickLambda(this, 2));
        ViewClickUtils.setOnClick(((ActivityContactBinding) getBinding()).navSpam,new ContactClickLambda(this,3));
        ViewClickUtils.setOnClick(((ActivityContactBinding) getBinding()).navSetting,new ContactClickLambda(this,4));
        RemoteConfigAdLoader.loadInterstitialAd(this, "ad_inter_contact", null);
        // An empty Bundle means the contact_view event is logged with no parameters.
        Bundle bundle = new Bundle();
        FirebaseAnalytics.getInstance(this).logEvent("contact_view", bundle);
        // getSystemService can return null; the ternary turns that into null, which never equals
        // the package name, so a missing TelecomManager leads to the bottom sheet.
        TelecomManager telecomManager = getSystemService(TelecomManager.class);
        // Contacts are only read while this app is the default dialer
        if (Objects.equals(telecomManager == null ? null : telecomManager.getDefaultDialerPackage(), getPackageName())) {
            loadContacts();
        } else {
          // Contacts are not loaded on this path; the sheet's onDismiss callback is given this
          // activity and DEFAULT_INDEX.
          DefaultDialerFragment bottomSheet = new DefaultDialerFragment();
          bottomSheet.onDismiss=new ContactClickLambda(this,DEFAULT_INDEX);
          bottomSheet.show(getSupportFragmentManager(),"BottomSheetPermission");
        }

        // Runs after either branch and sets another ContactClickLambda, with value 1, on
        // navSetting, which was given one with value 4 above.
        ViewClickUtils.setOnClick(((ActivityContactBinding) getBinding()).navSetting,new ContactClickLambda(this,1));

    }

    @Override
    public final BaseViewModel createViewModel() {
        // Returns a new plain BaseViewModel; this screen keeps its data in the adapter rather than
        // in a view model.
        return new BaseViewModel();
    }

    /**
     * Queries one row per phone number, so a contact with two numbers yields two pairs with the
     * same name; the sort clause orders rows by display name ascending.
     */
    public final void loadContacts() {
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"display_name", "data1"}, null, null, "display_name ASC");
        ArrayList contacts = new ArrayList();
        // A null cursor leaves the list empty, and the code below still attaches an adapter with
        // an empty map.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is display_name and column 1 is data1, matching the projection
                    // order; either can be null.
                    String name = cursor.getString(0);
                    String number = cursor.getString(1);
                    contacts.add(new Pair(name, number));
                    Log.d("TAG123", "Contact: " + name + " - " + number);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
            // Normal path: the loop has finished, so the cursor is closed with no pending cause.
            CloseableKt.closeFinally(cursor, null);
        }
        // Group the entries by their upper-cased first character, '#' when there is none
        LinkedHashMap sections = new LinkedHashMap();
        // Iteration follows the sorted list, so the LinkedHashMap keeps sections in first-seen
        // order; sorted names Anna, Ben, Bob give key A then key B, with Ben and Bob under B.
        Iterator it = contacts.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            // The section key comes from the pair's first value, the display name the rows are
            // sorted by.
            String displayName = (String) ((Pair) entry).getFirst();
            // Upper-casing puts 'a' and 'A' in one section. A null or empty value goes under '#'.
            // For example, "anna" falls under 'A'.
            Character key = Character.valueOf((displayName == null || displayName.length() == 0) ? '#' : Character.toUpperCase(displayName.charAt(0)));
            Object section = sections.get(key);
            // When the key is absent a new list is created and stored before the add; the non-null
            // test on the new list always passes.
            if (section == null && (section = new ArrayList()) != null) {
                sections.put(key, section);
            }
            ((List) section).add(entry);
        }
        ((ActivityContactBinding) getBinding()).contactList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((ActivityContactBinding) getBinding()).contactList.setAdapter(new CallListAdapter(sections, new ContactCallLambda(this, DEFAULT_INDEX)));
    }

    @Override
    public final ViewBinding createBinding() {
        // Looks up each required view in turn. missingId always holds the ID currently being checked, so a
        // failure can report the first view that is missing.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        int missingId = 2131362039;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362039)) != null) {
            missingId = 2131362041;
            ConstraintLayout navHome = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362041);
            if (navHome != null) {
                missingId = 2131362046;
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362046)) != null) {
                    missingId = 2131362047;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362047)) != null) {
                        missingId = 2131362050;
                        ConstraintLayout navSetting = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362050);
                        if (navSetting != null) {
                            missingId = 2131362051;
                            ConstraintLayout navSpam = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362051);
                            if (navSpam != null) {
                                missingId = 2131362180;
                                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362180);
                                if (adContainer != null) {
                                    missingId = 2131362266;
                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362266)) != null) {
                                        missingId = 2131362276;
                                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362276)) != null) {
                                            missingId = 2131362284;
                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362284)) != null) {
                                                missingId = 2131362294;
                                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362294)) != null) {
                                                    missingId = 2131362297;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362297)) != null) {
                                                        missingId = 2131362718;
                                                        RecyclerView contactList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362718);
                                                        if (contactList != null) {
                                                            missingId = 2131362876;
                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362876)) != null) {
                                                                missingId = 2131362892;
                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131362892)) != null) {
                                                                    missingId = 2131362902;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362902)) != null) {
                                                                        missingId = 2131362930;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362930)) != null) {
                                                                            missingId = 2131362933;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362933)) != null) {
                                                                                missingId = 2131362935;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131362935)) != null) {
                                                                                    // Nineteen child views are checked, but only five of
                                                                                    // them plus the root are kept in the binding; the
                                                                                    // others are only required to exist.
                                                                                    return new ActivityContactBinding((ConstraintLayout) view, navHome, navSetting, navSpam, adContainer, contactList);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Reaching here means one lookup returned null; missingId names the view that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
