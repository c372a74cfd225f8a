/*
 * Handles the actions of the spam settings screen, picked by caseIndex. Cases 1 and 2 flip a
 * fragment flag, save it in "call_blocker_prefs" and redraw its icon. When case 2 turns reporting
 * on, it also queries Firestore for the 100 most-reported numbers and feeds them to case 0, which
 * adds each one to the local block list. Cases 3 and default log an analytics event and open a
 * dialog.
 */
package app.spam2;

import kotlin.Unit;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import app.spamcheck.DocumentRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.spamcheck.DispatchCallback;
import app.spamcheck.SuccessCallback;

import app.blocking.ui.ObleViaDialog;
import app.blocking.ui.BlockNumberDialog;

import blocked.numbers.BlockedNumber;
import blocked.numbers.BlockedNumberViewModel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.Iterator;

public final class SpamSettingsClickListener extends Lambda implements Function1 {

    public final SpamSettingsFragment fragment;
    /**
     * As wired by SpamSettingsFragment: 1 is the international toggle, 2 the report toggle, 3 the
     * block-number row and 4 (default) the block-country row. 0 is only created as the query's
     * success handler.
     */
    public final int caseIndex;

    public SpamSettingsClickListener(SpamSettingsFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 0: {
                QuerySnapshot snapshots = (QuerySnapshot) p0;
                if (!snapshots.isEmpty()) {
                    ArrayList spamList = new ArrayList();
                    Iterator iterator = snapshots.iterator();
                    while (true) {
                        Iterator results = iterator;
                        if (!results.hasNext()) {
                            break;
                        }
                        DocumentSnapshot document = (QueryDocumentSnapshot) results.next();
                        String id = document.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        // Each document id becomes a blocked number; the id fills three argument
                        // positions, and 0L, -1 and null fill the rest.
                        BlockedNumber entity = new BlockedNumber(0L, id, id, id, -1, null);
                        BlockedNumberViewModel viewModel = fragment.blockedNumberViewModel;
                        if (viewModel == null) {
                            // Throws UninitializedPropertyAccessException if the view model was
                            // never assigned; onViewReady sets it before wiring these handlers.
                            Intrinsics.throwUninitializedPropertyAccessException("blockedNumberViewModel");
                            throw null;
                        }
                        // An add is issued for each document inside the loop, while the log line
                        // is written only after the last document.
                        viewModel.addBlockedNumber(entity);
                        Number count = document.getLong(DocumentRequest.FIELD_COUNT);
                        if (count == null) {
                            count = (long) 0;
                        }
                        long reports = count.longValue();
                        spamList.add(id + " (" + reports + " báo cáo)");
                    }

                    Log.d("SpamCheck", "Danh sách 100 số bị report nhiều nhất: " + spamList);

                } else {
                    Log.d("SpamCheck", "Không có số spam nào trong danh sách.");
                }

                return Unit.INSTANCE;
            }

            case 1: {
                // The flag is flipped first, then saved and redrawn, so the preference and the
                // icon both show the new value. apply writes in the background.
                this.fragment.blockInternational = !this.fragment.blockInternational;
                fragment.requireActivity()
                        .getSharedPreferences("call_blocker_prefs", 0)
                        .edit()
                        .putBoolean("block_international_calls", this.fragment.blockInternational)
                        .apply();
                fragment.updateInternationalIcon();

                return Unit.INSTANCE;
            }

            case 2: {
                fragment.reportSpam = !fragment.reportSpam;
                fragment.requireActivity()
                        .getSharedPreferences("call_blocker_prefs", 0)
                        .edit()
                        .putBoolean("report_spam_enabled", fragment.reportSpam)
                        .apply();
                // When reporting is off, updateReportIcon itself queries Firestore. So each toggle
                // issues exactly one query: that one when switching off, and the importing one
                // below when switching on.
                fragment.updateReportIcon();
                if (fragment.reportSpam) {
                    // Orders by the count field descending and limits the result to 100, so at
                    // most 100 numbers are imported each time reporting is switched on.
                    Task task = FirebaseFirestore.getInstance()
                            .collection(DocumentRequest.COLLECTION)
                            .orderBy(DocumentRequest.FIELD_COUNT, Query.Direction.DESCENDING)
                            .limit(100)
                            .get();
                    SpamSettingsClickListener onSuccessListener = new SpamSettingsClickListener(
                            fragment, 0);
                    // The success handler wraps a new case-0 listener, so the results reach the
                    // view model; failures go to DispatchCallback.
                    task.addOnSuccessListener(new SuccessCallback(onSuccessListener, 13))
                            .addOnFailureListener(new DispatchCallback(26));
                }

                return Unit.INSTANCE;
            }

            case 3: {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Bundle bundle = new Bundle();

                // The bundle is empty, so only the event name is recorded.
                FirebaseAnalytics.getInstance(context).logEvent("spam_phone_number_click", bundle);

                BlockNumberDialog dialogFragment = new BlockNumberDialog();
                // Shown through the activity's fragment manager rather than this fragment's child
                // manager.
                dialogFragment.show(fragment.requireActivity().getSupportFragmentManager(), "DialogBlockaNumber");

                return Unit.INSTANCE;
            }

            default: {
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(context).logEvent("spam_country_code_click", bundle);

                ObleViaDialog dialogFragment = new ObleViaDialog();

                dialogFragment.show(fragment.requireActivity().getSupportFragmentManager(), "DialogBlockaCountry");

                return Unit.INSTANCE;
            }

        }
    }
}
