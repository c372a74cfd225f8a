/*
 * Lists the device call log newest first and narrows it to entries whose phone numbers contain any
 * of a list of strings, next to a searchable country list. setupViews wires both lists and their
 * text inputs and asks for ANSWER_PHONE_CALLS and READ_CALL_LOG. It loads the call log at once
 * when reading it is already allowed; otherwise onRequestPermissionsResult loads it when the grant
 * arrives. loadCallLog stores the full list in callLogs and shows it through searchAdapter, and
 * updateSearchResults later filters from callLogs into that same adapter. searchAdapter must exist
 * before loadCallLog runs, which the order of steps in setupViews ensures.
 */
package com.prisazo.spamblocker.phonecall.ui.search;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import databinding.ActivitySearchBinding;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import app.ads.RemoteConfigAdLoader;

import kotlin.jvm.internal.Intrinsics;

import app.country.search.CountryModel;
import app.country.search.SearchResultAdapter;
import app.country.search.SearchClickHandler;
import search.SearchFilterWatcher;
import app.country.search.SearchTextWatcher;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import androidx.viewbinding.ViewBinding;

import ui.list.ItemAdapter;

import calllog.CallLogModel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CallLog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import views.ViewClickUtils;

public final class SearchActivity extends FullscreenActivity {
    /**
     * Full unfiltered call log. updateSearchResults always filters from this list and shows all of
     * it again when the filter list is empty.
     */
    // Read by SearchClickHandler and SearchTextWatcher before each action (an R8 class-initialisation leftover).
    public static final int NONE = 0;
    /**
     * Replaced as a whole, never appended to, on every loadCallLog call.
     */
    public ArrayList callLogs = new ArrayList<CallLogModel>();
    /**
     * Set in setupViews; loadCallLog and updateSearchResults both push items into it, so neither
     * may run before setupViews has created it.
     */
    public ItemAdapter searchAdapter;

    @Override
    public final void setupViews() {
        // ANSWER_PHONE_CALLS is requested with code 102; the READ_CALL_LOG request below is then
        // cancelled, so onRequestPermissionsResult asks for it again once code 102 is answered.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, 102);
        }
        // Created here, above the loadCallLog call further down, because loadCallLog pushes its
        // rows into this adapter; it starts with an empty list.
        searchAdapter = new ItemAdapter(new ArrayList(), new SearchClickHandler(this, 0), 4);

        ViewClickUtils.setOnClick(((ActivitySearchBinding) getBinding()).emptyLayout, new SearchClickHandler(this, 1));

        // Search results list
        ((ActivitySearchBinding) getBinding()).resultList.setLayoutManager(new LinearLayoutManager(this));
        ((ActivitySearchBinding) getBinding()).resultList.setAdapter(searchAdapter);
        ((ActivitySearchBinding) getBinding()).headerLayout.bringToFront();

        // One SearchClickHandler class serves the result items, the empty layout, both header
        // controls and the country list; only the integer mode argument, 0 to 4, differs.
        ViewClickUtils.setOnClick(((ActivitySearchBinding) getBinding()).actionIcon, new SearchClickHandler(this, 2));
        ViewClickUtils.setOnClick(((ActivitySearchBinding) getBinding()).optionLayout, new SearchClickHandler(this, 3));

        // The country adapter gets the full array from CountryModel.getAll() as a list, and
        // SearchTextWatcher receives that same adapter so typing in countryInput can act on it.
        List countries = ArraysKt.toList(CountryModel.getAll());
        SearchResultAdapter adapter = new SearchResultAdapter(countries, new SearchClickHandler(this, 4));
        ((ActivitySearchBinding) getBinding()).countryList.setAdapter(adapter);
        ((ActivitySearchBinding) getBinding()).countryList.setLayoutManager(new LinearLayoutManager(this));

        ((ActivitySearchBinding) getBinding()).countryInput.addTextChangedListener(new SearchTextWatcher(this, adapter));


        // With READ_CALL_LOG already granted the log loads now; otherwise request 101 is sent and
        // loading waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            loadCallLog();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, 101);
        }

        ((ActivitySearchBinding) getBinding()).searchInput.addTextChangedListener(new SearchFilterWatcher(this, 0));
        // One watcher instance listens to both filterText and searchInput, so a change in either
        // reaches it; searchInput also has its own mode-0 watcher, so each edit there notifies two
        // watchers.
        SearchFilterWatcher filterWatcher = new SearchFilterWatcher(this, 1);
        ((ActivitySearchBinding) getBinding()).filterText.addTextChangedListener(filterWatcher);
        ((ActivitySearchBinding) getBinding()).searchInput.addTextChangedListener(filterWatcher);

    }

    @Override
    public final void onPostSetup() {
        // A banner ad under the key ad_banner_adaptive_all is loaded into adFrame, with the
        // activity lifecycle passed along.
        FrameLayout adFrame = ((ActivitySearchBinding) getBinding()).adFrame;
        // Ads
        RemoteConfigAdLoader.loadBannerAd(getLifecycle(), "ad_banner_adaptive_all", adFrame);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    /**
     * Reads the whole call log directly on the calling thread, then replaces both callLogs and the
     * adapter contents with the result.
     */
    public final void loadCallLog() {
        ArrayList callList = new ArrayList();
        // Only these four columns are read. Sorting by date DESC puts the newest call first, and
        // updateSearchResults keeps that order because it walks callLogs in sequence.
        String[] projection = new String[]{"number", "name", "type", "date"};
        Cursor cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, null,
                null, "date DESC");
        // A null cursor skips reading, so callList stays empty and both callLogs and the adapter
        // end up empty.
        if (cursor != null) {
            try {
                // Column indexes are looked up once, outside the loop, since they are the same for
                // every row.
                int numberIndex = cursor.getColumnIndex("number");
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int dateIndex = cursor.getColumnIndex("date");

                // The cursor starts before the first row, so moveToNext reaches every row
                // including the first; an empty cursor skips the loop.
                while (cursor.moveToNext()) {
                    String number = cursor.getString(numberIndex);
                    String name = cursor.getString(nameIndex);
                    int type = cursor.getInt(typeIndex);
                    // The pattern gives a two-digit day and month, a four-digit year and a 24-hour
                    // time, formatted in the device's default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                    long date = cursor.getLong(dateIndex);
                    String formattedDate = sdf.format(new Date(date));
                    // The raw millisecond value is kept beside the formatted text, so the model
                    // holds both a display string and a number.
                    long timestamp = cursor.getLong(dateIndex);

                    callList.add(new CallLogModel(name, number, type, formattedDate, timestamp, null, 224));
                }
            } catch (Throwable error) {
                // Close the cursor, then let the failure propagate
                try {
                    // Rethrowing inside try/finally closes the cursor with the original error as
                    // cause; closeFinally adds any failure while closing to it as suppressed
                    // rather than replacing it.
                    throw error;
                } finally {
                    CloseableKt.closeFinally(cursor, error);
                }
            }
            // On the normal path the cursor is closed with no cause after all rows are read.
            CloseableKt.closeFinally(cursor, null);
        }

        // toMutableList builds a new list, so callLogs and the list handed to the adapter are
        // separate objects.
        callLogs = (ArrayList) CollectionsKt.toMutableList((Collection) callList);
        // Shows the unfiltered log; text already typed into the filter inputs is not applied here.
        searchAdapter.replaceItems(callList);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Throws if either array is null, as the non-null parameter check requires.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty grantResults array, as on a cancelled request, is treated as a denial. A
            // denial is only logged; a request cancelled by the pending code 102 one is made again below.
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadCallLog();
            } else {
                Log.d("TAG123","Bạn cần cấp quyền truy cập lịch sử cuộc gọi!");
            }
        }
        // Android cancels a request made while another is pending, as the call log one is while
        // ANSWER_PHONE_CALLS is asked for, so it is made again now.
        if (requestCode == 102 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CALL_LOG}, 101);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // The inflated root is cast to ConstraintLayout further down, so the layout's root must be
        // one.
        View view = getLayoutInflater().inflate(2131558442, null, false);
        // Each id is stored in missingId just before it is looked up, so at the first null lookup
        // the nested ifs are left with that id for the error message.
        int missingId = 2131362037;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362037);
        if (headerLayout != null) {
            missingId = 2131362038;
            ConstraintLayout optionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362038);
            if (optionLayout != null) {
                missingId = 2131362048;
                ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362048);
                if (filterLayout != null) {
                    missingId = 2131362049;
                    ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                            2131362049);
                    if (emptyLayout != null) {
                        missingId = 2131362148;
                        EditText searchInput = (EditText) ViewBindings.findChildViewById(view, 2131362148);
                        if (searchInput != null) {
                            missingId = 2131362150;
                            EditText countryInput = (EditText) ViewBindings.findChildViewById(view, 2131362150);
                            if (countryInput != null) {
                                missingId = 2131362180;
                                FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view,
                                        2131362180);
                                if (adFrame != null) {
                                    missingId = 2131362254;
                                    ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view,
                                            2131362254);
                                    if (actionIcon != null) {
                                        missingId = 2131362273;
                                        // This id and three others further down are only checked
                                        // to exist; their views do not go into the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362273) != null) {
                                            missingId = 2131362284;
                                            ImageView secondaryIcon = (ImageView) ViewBindings.findChildViewById(view,
                                                    2131362284);
                                            if (secondaryIcon != null) {
                                                missingId = 2131362292;
                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362292)
                                                        != null) {
                                                    missingId = 2131362293;
                                                    if ((ImageView) ViewBindings.findChildViewById(view,
                                                            2131362293) != null) {
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        missingId = 2131362719;
                                                        RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                2131362719);
                                                        if (countryList != null) {
                                                            missingId = 2131362721;
                                                            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    2131362721);
                                                            if (resultList != null) {
                                                                missingId = 2131362834;
                                                                TextView resultLabel = (TextView) ViewBindings.findChildViewById(view,
                                                                        2131362834);
                                                                if (resultLabel != null) {
                                                                    missingId = 2131362875;
                                                                    TextView filterText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131362875);
                                                                    if (filterText != null) {
                                                                        missingId = 2131362902;
                                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131362902);
                                                                        if (titleText != null) {
                                                                            missingId = 2131362922;
                                                                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131362922);
                                                                            if (subtitleText != null) {
                                                                                missingId = 2131362929;
                                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                                        2131362929) != null) {
                                                                                    missingId = 2131362953;
                                                                                    View resultDivider = ViewBindings.findChildViewById(view,
                                                                                            2131362953);
                                                                                    if (resultDivider != null) {
                                                                                        missingId = 2131362956;
                                                                                        View topDivider = ViewBindings.findChildViewById(view,
                                                                                                2131362956);
                                                                                        if (topDivider != null) {
                                                                                            missingId = 2131362957;
                                                                                            View bottomDivider = ViewBindings.findChildViewById(view,
                                                                                                    2131362957);
                                                                                            if (bottomDivider != null) {
                                                                                                // The root plus the 18 child views kept above make
                                                                                                // up the binding.
                                                                                                return new ActivitySearchBinding(rootLayout, headerLayout, optionLayout,
                                                                                                        filterLayout, emptyLayout, searchInput, countryInput, adFrame,
                                                                                                        actionIcon, secondaryIcon, countryList, resultList, resultLabel,
                                                                                                        filterText, titleText, subtitleText, resultDivider, topDivider,
                                                                                                        bottomDivider);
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
                }
            }
        }
        // Reached only if a lookup returned null; e.g. when resultList is absent, missingId holds
        // its id and the exception names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static and given the activity explicitly; it reads activity.callLogs and writes
     * activity.searchAdapter, so loadCallLog and setupViews must have run for results to appear.
     */
    public static final void updateSearchResults(SearchActivity activity, List filterList) {
        // An empty filter list restores the whole log; the empty-state layout, result label and
        // divider keep whatever visibility the last filtered run left.
        if (filterList.isEmpty()) {
            activity.searchAdapter.replaceItems(activity.callLogs);
            return;
        }

        List filteredLogs = new ArrayList();
        // Each log is added at most once, since the inner loop stops at the first filter string
        // found in the number, ignoring case. E.g. with filters 090 and 12, the number 0901234
        // matches on 090 and the entry is added once.
        for (Object element : activity.callLogs) {
            CallLogModel log = (CallLogModel) element;
            for (String phoneNumber : (List<String>) filterList) {
                if (StringsKt.contains(log.phoneNumber, phoneNumber, true)) {
                    filteredLogs.add(element);
                    break;
                }
            }
        }
        // No matches: the empty-state layout is shown, the label and divider are hidden but keep
        // their space (INVISIBLE), and the list is cleared.
        if (filteredLogs.isEmpty()) {
            ((ActivitySearchBinding) activity.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) activity.getBinding()).resultLabel.setVisibility(View.INVISIBLE);
            ((ActivitySearchBinding) activity.getBinding()).resultDivider.setVisibility(View.INVISIBLE);
            activity.searchAdapter.replaceItems(CollectionsKt.emptyList());
        } else {
            ((ActivitySearchBinding) activity.getBinding()).emptyLayout.setVisibility(View.INVISIBLE);
            ((ActivitySearchBinding) activity.getBinding()).resultLabel.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) activity.getBinding()).resultDivider.setVisibility(View.VISIBLE);
            // Matches: the empty layout is hidden, the label and divider come back, and the
            // matching entries are shown in call log order.
            activity.searchAdapter.replaceItems(filteredLogs);
        }
    }
}
