/*
 * Runs a full-screen phone dialer: a keypad, a number field, a list of recent calls read from the
 * system call log, and a banner ad. setupViews does the wiring. It asks the system to make this
 * app the default dialer when it is not, attaches an adapter to the list and binds the keypad,
 * backspace, call and log buttons. It then either loads the call log or asks for READ_CALL_LOG.
 * Each view is reached by casting getBinding() to the CallDialerBinding built in createBinding.
 * When a permission request returns, onRequestPermissionsResult resumes the blocked step: code 101
 * loads the log, and codes 103 and 104 dial the typed number.
 */
package com.prisazo.spamblocker.phonecall.ui.call_log;

import kotlin.Pair;
import android.content.pm.PackageManager;
import android.Manifest;

import kotlin.collections.CollectionsKt;

import databinding.CallDialerBinding;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import app.ads.RemoteConfigAdLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.list.ItemAdapter;
import ui.list.ItemClickListener;

import calllog.CallDialerCallback;
import calllog.CallDialerClickListener;
import calllog.CallLogModel;
import calllog.SearchTextWatcher;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import views.ViewClickUtils;

import kotlin.io.CloseableKt;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CallDialerActivity extends FullscreenActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Replaced by a fresh mutable copy of the rows on each loadCallLog run, so it is a separate
     * list from the one handed to the adapter.
     */
    public ArrayList callLogEntries = new ArrayList<>();
    /**
     * Assigned only in setupViews; loadCallLog throws an uninitialized-property exception if it
     * runs while this is still null.
     */
    public ItemAdapter callLogAdapter;
    public final int maxEntries = 15;

    @Override
    public final void setupViews() {
        // getSystemService may return null; then currentDefaultDialer is null, which never equals
        // the non-null package name, so the default-dialer prompt is shown.
        TelecomManager telecomManager = getSystemService(TelecomManager.class);
        String packageName = getPackageName();
        String currentDefaultDialer = telecomManager != null ? telecomManager.getDefaultDialerPackage() : null;
        if (!Intrinsics.areEqual(currentDefaultDialer, packageName)) {
            // startActivity does not wait for the user's answer, so the rest of setup runs whether
            // or not the app becomes the default dialer.
            Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName);
            startActivity(intent);
        }
        // The adapter starts empty and is filled later through replaceItems in loadCallLog.
        ArrayList items = new ArrayList();
        CallDialerCallback callback = new CallDialerCallback(this, 0);
        this.callLogAdapter = new ItemAdapter(items, callback, 1);
        RecyclerView recyclerView = ((CallDialerBinding) getBinding()).callLogList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((CallDialerBinding) getBinding()).callLogList.setAdapter(callLogAdapter);
        ViewClickUtils.setOnClick(((CallDialerBinding) getBinding()).callLogButton, new CallDialerCallback(this, 1));
        // With the permission already held, the log loads at once. Otherwise it is requested with
        // code 101, and the list stays empty unless the grant arrives in
        // onRequestPermissionsResult.
        int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG);
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            loadCallLog();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, 101);
        }
        // Each keypad button appends its own symbol to the dialed number
        Pair[] viewKeyPairs = new Pair[]{
                new Pair<>(((CallDialerBinding) getBinding()).key1, "1"),
                new Pair<>(((CallDialerBinding) getBinding()).key2, "2"),
                new Pair<>(((CallDialerBinding) getBinding()).key3, "3"),
                new Pair<>(((CallDialerBinding) getBinding()).key4, "4"),
                new Pair<>(((CallDialerBinding) getBinding()).key5, "5"),
                new Pair<>(((CallDialerBinding) getBinding()).key6, "6"),
                new Pair<>(((CallDialerBinding) getBinding()).key7, "7"),
                new Pair<>(((CallDialerBinding) getBinding()).key8, "8"),
                new Pair<>(((CallDialerBinding) getBinding()).key9, "9"),
                new Pair<>(((CallDialerBinding) getBinding()).key0, "0"),
                new Pair<>(((CallDialerBinding) getBinding()).keyStar, "*"),
                new Pair<>(((CallDialerBinding) getBinding()).keyHash, "#")
        };
        // Wraps the twelve pairs in a list; each key's listener is built with its own digit
        // string, so one listener class serves every key.
        List pairs = CollectionsKt.listOf(viewKeyPairs);
        for (Object pair : pairs) {
            Pair viewKeyPair = (Pair) pair;
            RelativeLayout view = (RelativeLayout) viewKeyPair.getFirst();
            String digit = (String) viewKeyPair.getSecond();
            view.setOnClickListener(new ItemClickListener(1, this, digit));
        }
        // Backspace and call use the same listener class, told apart only by the second
        // constructor argument, 0 or 1.
        CallDialerClickListener backspaceCallback = new CallDialerClickListener(this, 0);
        ((CallDialerBinding) getBinding()).backspaceButton.setOnClickListener(backspaceCallback);
        CallDialerClickListener callClickListener = new CallDialerClickListener(this, 1);
        ((CallDialerBinding) getBinding()).callButton.setOnClickListener(callClickListener);
        SearchTextWatcher watcher = new SearchTextWatcher(this, 0);
        ((CallDialerBinding) getBinding()).numberInput.addTextChangedListener(watcher);
    }

    @Override
    public final void onPostSetup() {
        // Runs after setup, so the ad container from the binding already exists; the loader
        // receives the activity lifecycle, a config key and the container.
        FrameLayout adContainer = ((CallDialerBinding) getBinding()).adContainer;
        RemoteConfigAdLoader.loadBannerAd(getLifecycle(), "ad_banner_adaptive_all", adContainer);
    }

    @Override
    public final BaseViewModel createViewModel() {
        // A plain BaseViewModel: this screen keeps its state in the activity fields, not in a view
        // model.
        return new BaseViewModel();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so the root gets no parent layout params; it must be a
        // ConstraintLayout or the cast further down throws ClassCastException.
        View root = getLayoutInflater().inflate(2131558429, null, false);
        // Holds the ID being checked at each step, so after a break it names exactly the view that
        // was missing.
        int id;
        // Required views are looked up in order; the first missing one is reported by its resource name
        lookup:
        {
            id = 2131362044;
            // Some views, like this one, are only checked for presence and are not stored in the
            // binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, 2131362044) == null) {
                break lookup;
            }
            id = 2131362180;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131362180);
            if (adContainer == null) {
                break lookup;
            }
            id = 2131362254;
            ImageView callLogButton = (ImageView) ViewBindings.findChildViewById(root, 2131362254);
            if (callLogButton == null) {
                break lookup;
            }
            id = 2131362255;
            AppCompatImageView backspaceButton = (AppCompatImageView) ViewBindings.findChildViewById(root, 2131362255);
            if (backspaceButton == null) {
                break lookup;
            }
            id = 2131362287;
            ImageView callButton = (ImageView) ViewBindings.findChildViewById(root, 2131362287);
            if (callButton == null) {
                break lookup;
            }
            // The cast is safe only because the inflated layout's root is a ConstraintLayout; no
            // lookup is needed since the root is the view itself.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = 2131362703;
            RelativeLayout key0 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362703);
            if (key0 == null) {
                break lookup;
            }
            id = 2131362704;
            RelativeLayout key1 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362704);
            if (key1 == null) {
                break lookup;
            }
            id = 2131362705;
            RelativeLayout key2 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362705);
            if (key2 == null) {
                break lookup;
            }
            id = 2131362706;
            RelativeLayout key3 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362706);
            if (key3 == null) {
                break lookup;
            }
            id = 2131362707;
            RelativeLayout key4 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362707);
            if (key4 == null) {
                break lookup;
            }
            id = 2131362708;
            RelativeLayout key5 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362708);
            if (key5 == null) {
                break lookup;
            }
            id = 2131362709;
            RelativeLayout key6 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362709);
            if (key6 == null) {
                break lookup;
            }
            id = 2131362710;
            RelativeLayout key7 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362710);
            if (key7 == null) {
                break lookup;
            }
            id = 2131362711;
            RelativeLayout key8 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362711);
            if (key8 == null) {
                break lookup;
            }
            id = 2131362712;
            RelativeLayout key9 = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362712);
            if (key9 == null) {
                break lookup;
            }
            id = 2131362713;
            RelativeLayout keyHash = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362713);
            if (keyHash == null) {
                break lookup;
            }
            id = 2131362714;
            RelativeLayout keyStar = (RelativeLayout) ViewBindings.findChildViewById(root, 2131362714);
            if (keyStar == null) {
                break lookup;
            }
            id = 2131362718;
            RecyclerView callLogList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362718);
            if (callLogList == null) {
                break lookup;
            }
            // Twelve consecutive TextView IDs are checked for presence only; if any is absent the
            // whole binding fails, though none is kept.
            id = 2131362904;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362904) == null) {
                break lookup;
            }
            id = 2131362905;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362905) == null) {
                break lookup;
            }
            id = 2131362906;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362906) == null) {
                break lookup;
            }
            id = 2131362907;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362907) == null) {
                break lookup;
            }
            id = 2131362908;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362908) == null) {
                break lookup;
            }
            id = 2131362909;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362909) == null) {
                break lookup;
            }
            id = 2131362910;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362910) == null) {
                break lookup;
            }
            id = 2131362911;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362911) == null) {
                break lookup;
            }
            id = 2131362912;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362912) == null) {
                break lookup;
            }
            id = 2131362913;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362913) == null) {
                break lookup;
            }
            id = 2131362914;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362914) == null) {
                break lookup;
            }
            id = 2131362915;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362915) == null) {
                break lookup;
            }
            id = 2131362920;
            TextView numberInput = (TextView) ViewBindings.findChildViewById(root, 2131362920);
            if (numberInput == null) {
                break lookup;
            }
            id = 2131362935;
            if ((TextView) ViewBindings.findChildViewById(root, 2131362935) == null) {
                break lookup;
            }
            // Reached only when every lookup found a view; the argument order must match the
            // CallDialerBinding constructor exactly.
            return new CallDialerBinding(rootLayout, adContainer, callLogButton, backspaceButton,
                    callButton, key0, key1, key2,
                    key3, key4, key5, key6,
                    key7, key8, key9, keyHash,
                    keyStar, callLogList, numberInput);
        }
        // Reached only through a break; getResourceName turns the stored ID into its
        // package:type/entry form for the message.
        String resourceName = root.getResources().getResourceName(id);
        // A layout lacking any checked view stops the activity here rather than failing later on a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads every call-log row, newest first and with no row limit, maps each to a CallLogModel
     * and replaces the adapter's contents; needs READ_CALL_LOG and an assigned callLogAdapter.
     */
    public final void loadCallLog() {
        ArrayList callLogs = new ArrayList();
        // These strings are the CallLog.Calls column names for number, cached contact name, call
        // type and date; sorting by date descending puts the latest call first.
        String[] projection = new String[]{"number", "name", "type", "date"};
        String sortOrder = "date DESC";
        android.content.ContentResolver resolver = getContentResolver();
        android.net.Uri callLogUri = CallLog.Calls.CONTENT_URI;
        // The query can return null; then no rows are read, and the adapter is still given the
        // empty list, clearing it.
        Cursor cursor = resolver.query(callLogUri, projection, null, null, sortOrder);
        if (cursor != null) {
            Cursor cleanup = cursor;
            Throwable throwable = null;
            try {
                int numberIndex = cursor.getColumnIndex("number");
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int dateIndex = cursor.getColumnIndex("date");
                while (cursor.moveToNext()) {
                    String number = cursor.getString(numberIndex);
                    // Name can be null for numbers with no cached contact and is passed through
                    // unchanged; only number is null-checked below.
                    String name = cursor.getString(nameIndex);
                    int type = cursor.getInt(typeIndex);
                    long dateMillis = cursor.getLong(dateIndex);
                    Locale locale = Locale.getDefault();
                    // Pattern gives day, abbreviated month in the default locale and 24-hour time,
                    // with no year, so calls from different years can show the same text.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd MMM HH:mm", locale);
                    long timestamp = cursor.getLong(dateIndex);
                    Date date = new Date(timestamp);
                    String formattedDate = formatter.format(date);
                    // checkNotNull throws NullPointerException, so one row with a null number
                    // aborts the whole load; the finally block still closes the cursor.
                    Intrinsics.checkNotNull(number);
                    Intrinsics.checkNotNull(formattedDate);
                    CallLogModel entry = new CallLogModel(name, number, type, formattedDate, dateMillis, null, 224);
                    callLogs.add(entry);
                }
            } catch (Throwable e) {
                // Remembering the error lets closeFinally attach any failure from close as
                // suppressed instead of hiding the original exception.
                throwable = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cleanup, throwable);
            }
        }
        // callLogEntries gets its own copy, while the adapter receives the callLogs list itself.
        this.callLogEntries = (ArrayList) CollectionsKt.toMutableList((Collection) callLogs);
        ItemAdapter adapter = this.callLogAdapter;
        // Throws when setupViews has not yet assigned the adapter, for example if this runs before
        // setup.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callLogAdapter");
            throw null;
        }
        adapter.replaceItems(callLogs);
    }

    /**
     * Builds the URI by plain prefixing: "0123" becomes "tel:0123"; the number is not trimmed or
     * validated here.
     */
    public final void placeCall(String fullNumber) {
        TelecomManager telecomManager = getSystemService(TelecomManager.class);
        Uri uri = Uri.parse("tel:" + fullNumber);
        int permissionResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        // Without CALL_PHONE the method asks for it and returns without dialing. Once it is
        // granted, onRequestPermissionsResult (code 104) dials the typed number.
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            // The request targets this activity, so the answer arrives in
            // onRequestPermissionsResult below with code 104.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 104);
            return;
        }
        // If TelecomManager is unavailable, nothing is dialed and no error is shown.
        if (telecomManager != null) {
            // Null extras means default call options; the CALL_PHONE check above is what allows
            // this call.
            telecomManager.placeCall(uri, null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(requestCode, permissions, result);
        if (requestCode != 101) {
            if (requestCode != 103) {
                if (requestCode == 104) {
                    // An empty result array arrives when the request is cancelled and is treated
                    // the same as a denial.
                    if (result.length != 0) {
                        int grantedResult = result[0];
                        // Zero is PackageManager.PERMISSION_GRANTED.
                        if (grantedResult == 0) {
                            // The number is read from the field when the result arrives, not when
                            // call was pressed, so edits made in between are what gets dialed.
                            String number = ((CallDialerBinding) getBinding()).numberInput.getText().toString();
                            boolean hasNumber = number.length() > 0;
                            // An empty field dials nothing.
                            if (hasNumber) {
                                // placeCall checks the permission again; it is now granted, so the
                                // call goes through instead of asking once more.
                                placeCall(number);
                            }
                        }
                    }
                }
            } else if (result.length != 0) {
                // Code 103 follows the same grant-then-dial path as 104.
                int grantedResult = result[0];
                if (grantedResult == 0) {
                    String number = ((CallDialerBinding) getBinding()).numberInput.getText().toString();
                    boolean hasNumber = number.length() > 0;
                    if (hasNumber) {
                        placeCall(number);
                    }
                }
            }
        } else if (result.length != 0) {
            // A denial or cancellation leaves the call-log list empty, and this handler does not
            // ask again.
            int grantedResult = result[0];
            if (grantedResult == 0) {
                // The adapter exists by now, because setupViews assigns it before requesting code
                // 101.
                loadCallLog();
            }
        }
    }

}
