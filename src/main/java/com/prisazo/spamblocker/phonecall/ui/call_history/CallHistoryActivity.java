/*
 * Shows the call-log entries for one phone number, grouped by day with the newest first, above a
 * banner ad. The number comes from an intent extra. setupViews queries the system call log for
 * that number and builds one CallHistoryGroup per day through a LinkedHashMap that keeps
 * first-seen order. It then hands a copy of the list to CallHistoryAdapter. The back and action
 * icons both send clicks to CallHistoryClickAction, told apart by its second argument.
 */
package com.prisazo.spamblocker.phonecall.ui.call_history;

import kotlin.collections.CollectionsKt;

import app.callhistory.CallHistoryAdapter;

import app.ads.RemoteConfigAdLoader;

import app.calls.CallHistoryGroup;

import app.fullscreen.FullscreenActivity;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import views.ViewClickUtils;

import databinding.ActivityCallHistoryBinding;

import calllog.CallLogModel;

import app.fullscreen.BaseViewModel;

import androidx.viewbinding.ViewBindings;

import listener.CallHistoryClickAction;

import kotlin.io.CloseableKt;

public final class CallHistoryActivity extends FullscreenActivity<ActivityCallHistoryBinding, BaseViewModel> {
    public CallHistoryAdapter adapter;
    /**
     * Day groups in display order; setupViews queries the call log only while this is empty, so an
     * already-filled list is reused.
     */
    public ArrayList<CallHistoryGroup> sections;
    public String phoneNumber;
    public CallHistoryActivity() {
        this.sections = new ArrayList();
    }

    @Override
    public final ActivityCallHistoryBinding createBinding() {
        // missingId is updated before each lookup, so when a lookup returns null it already names
        // the missing view for the error message.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        int missingId = 2131362180;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362180);
        if (adContainer != null) {
            missingId = 2131362254;
            ImageView ivFirst = (ImageView) ViewBindings.findChildViewById(view, 2131362254);
            if (ivFirst != null) {
                missingId = 2131362268;
                ImageView ivSecond = (ImageView) ViewBindings.findChildViewById(view, 2131362268);
                if (ivSecond != null) {
                    missingId = 2131362284;
                    ImageView ivThird = (ImageView) ViewBindings.findChildViewById(view, 2131362284);
                    if (ivThird != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = 2131362683;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362683);
                        if (recyclerView != null) {
                            missingId = 2131362887;
                            // This child is only checked for presence; the binding keeps no
                            // reference to it.
                            if (ViewBindings.findChildViewById(view, 2131362887) != null) {
                                missingId = 2131362902;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362902);
                                if (textView != null) {
                                    return new ActivityCallHistoryBinding(root, adContainer, ivFirst, ivSecond, ivThird, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Raised when the layout lacks a required child, naming the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public final void onPostSetup() {
        FrameLayout adContainer = getBinding().frAds;
        // Loads a banner under the "ad_banner_adaptive_all" name into frAds, handing over the
        // activity lifecycle.
        RemoteConfigAdLoader.loadBannerAd(getLifecycle(), "ad_banner_adaptive_all", adContainer);
    }

    @Override
    public final void setupViews() {
        ViewClickUtils.setOnClick(getBinding().ivBack, new CallHistoryClickAction(this, 0));
        String safeStringExtra = getIntent().getStringExtra("PHONE_NUMBER_FROM_CONTACT_DETAIL");
        // A missing extra becomes an empty string rather than null, so the query always gets a
        // non-null argument.
        this.phoneNumber = safeStringExtra == null ? "" : safeStringExtra;
        ArrayList currentSections = this.sections;
        if (currentSections == null || currentSections.isEmpty()) {
            String[] args = {this.phoneNumber};
            Intrinsics.checkNotNull(this.phoneNumber);
            // Exact string match on the stored number, so a number saved in another format, e.g.
            // with or without a country prefix, does not match.
            String selection = "number = ?";
            ArrayList freshSections = new ArrayList();
            LinkedHashMap grouped = new LinkedHashMap();
            ContentResolver cr = getContentResolver();
            Uri uri = CallLog.Calls.CONTENT_URI;
            String[] proj = {
                    "number",
                    "date",
                    "duration",
                    "type"
            };
            // Newest first, which sets both the order of day groups and the order of calls within
            // each day.
            Cursor cursor = cr.query(uri, proj, selection, args, "date DESC");
            if (cursor != null) {
                try {
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                    // Each row is formatted twice: with time of day for the item text, and
                    // date-only as the grouping key, so two calls on the same day share a key and
                    // differ only in their time text.
                    DateFormat dateHeaderFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    while (cursor.moveToNext()) {
                        // Indexes 0, 1 and 3 follow the projection order: number, date and type.
                        String number = cursor.getString(0);
                        long dateMillis = cursor.getLong(1);
                        int type = cursor.getInt(3);
                        String timeStr = dateFormat.format(new Date(dateMillis));
                        String headerKey = dateHeaderFormat.format(new Date(dateMillis));
                        Intrinsics.checkNotNull(number);
                        Intrinsics.checkNotNull(timeStr);
                        CallLogModel logItem = new CallLogModel(number, number, type, timeStr, dateMillis, null, 224);
                        // The first row of a day creates its group and later rows of that day are
                        // appended; since rows arrive newest first, each group stays in descending
                        // time order.
                        if (grouped.containsKey(headerKey)) {
                            List group = (List) grouped.get(headerKey);
                            if (group != null) {
                                group.add(logItem);
                            }
                        } else {
                            Intrinsics.checkNotNull(headerKey);
                            List newGroup = CollectionsKt.mutableListOf(new CallLogModel[]{logItem});
                            grouped.put(headerKey, newGroup);
                        }
                    }
                } catch (Throwable thro) {
                    try {
                        throw thro;
                    } finally {
                        CloseableKt.closeFinally(cursor, thro);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
            // LinkedHashMap iteration gives days in first-seen order, which with the descending
            // query means the newest day comes first.
            Iterator iterator = grouped.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String headerKey = (String) entry.getKey();
                Iterable items = (Iterable) entry.getValue();
                CallHistoryGroup section = new CallHistoryGroup(headerKey, (List) items);
                freshSections.add(section);
            }
            this.sections = freshSections;
        }
        Collection loadedSections = this.sections;
        // With at least one group the action icon shows and the empty-state image and text are
        // hidden; otherwise the reverse, using INVISIBLE so hidden views keep their layout space.
        if (loadedSections != null && !loadedSections.isEmpty()) {
            getBinding().ivAction.setVisibility(View.VISIBLE);
            getBinding().ivEmpty.setVisibility(View.INVISIBLE);
            getBinding().tvEmpty.setVisibility(View.INVISIBLE);
        } else {
            getBinding().ivAction.setVisibility(View.INVISIBLE);
            getBinding().ivEmpty.setVisibility(View.VISIBLE);
            getBinding().tvEmpty.setVisibility(View.VISIBLE);
        }
        CallHistoryAdapter adapter = null;
        ArrayList data = this.sections;
        if (data != null) {
            // The adapter gets its own mutable copy, so changes to the adapter's list leave
            // sections untouched.
            ArrayList fixedList = (ArrayList) CollectionsKt.toMutableList((Collection) data);
            adapter = new CallHistoryAdapter(fixedList);
        }
        this.adapter = adapter;
        getBinding().rvHistory.setAdapter(this.adapter);
        // Argument 1 marks this as the action-icon click, as opposed to 0 for the back icon.
        ViewClickUtils.setOnClick(getBinding().ivAction, new CallHistoryClickAction(this, 1));
    }

}
