/*
 * Runs the spam settings screen: two toggles, one for blocking international calls and one for
 * reporting spam, plus rows that open the block-number and block-country dialogs. onViewReady gets
 * the shared database and a BlockedNumberViewModel, restores both flags from "call_blocker_prefs"
 * (default false), draws the icons and attaches SpamSettingsClickListener handlers. The handlers
 * write the flags back and call the two update methods, which pick each icon image and, for
 * reporting, may start a Firestore query.
 */
package app.spam2;

import databinding.FragmentSpamSettingsBinding;


import app.fullscreen.BindingFragment;

import app.adapters.AdapterHolder;

import kotlin.jvm.internal.Intrinsics;

import app.spamcheck.DispatchCallback;

import blocked.numbers.BlockNumberDao;
import blocked.numbers.BlockedNumberViewModel;

import views.ViewClickUtils;

import data.BlockNumberRepository;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;
import androidx.room.Room;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import app.spamcheck.DocumentRequest;

public final class SpamSettingsFragment extends BindingFragment<FragmentSpamSettingsBinding> {
    /**
     * Set in onViewReady, and read by SpamSettingsClickListener case 0 when it imports reported
     * numbers.
     */
    public BlockedNumberViewModel blockedNumberViewModel;

    /**
     * Mirrors block_international_calls in call_blocker_prefs; the click handler flips and saves
     * it, and updateInternationalIcon reads it.
     */
    public boolean blockInternational;
    /**
     * Mirrors report_spam_enabled. Besides choosing the icon, it decides which Firestore query
     * runs on each toggle and in updateReportIcon.
     */
    public boolean reportSpam;

    @Override
    public final FragmentSpamSettingsBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558538, null, false);
        // Fourteen views must exist, and id is set before each lookup so the exception names the
        // first one missing. Only the two icons and two rows are kept in the binding; the others
        // are just checked.
        int id = 2131362257;
        if ((ImageView) ViewBindings.findChildViewById(view, 2131362257) != null) {
            id = 2131362258;
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362258) != null) {
                id = 2131362267;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362267) != null) {
                    id = 2131362286;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362286) != null) {
                        id = 2131362299;
                        ImageView internationalIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362299);
                        if (internationalIcon != null) {
                            id = 2131362302;
                            ImageView reportIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362302);
                            if (reportIcon != null) {
                                id = 2131362328;
                                LinearLayout obleViaRow = (LinearLayout) ViewBindings.findChildViewById(view,
                                        2131362328);
                                if (obleViaRow != null) {
                                    id = 2131362336;
                                    LinearLayout blockNumberRow = (LinearLayout) ViewBindings.findChildViewById(view,
                                            2131362336);
                                    if (blockNumberRow != null) {
                                        id = 2131362868;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362868) != null) {
                                            id = 2131362869;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362869)
                                                    != null) {
                                                id = 2131362870;
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362870)
                                                        != null) {
                                                    id = 2131362871;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362871) != null) {
                                                        id = 2131362897;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362897) != null) {
                                                            id = 2131362931;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362931) != null) {
                                                                // The cast requires the inflated root to be a
                                                                // ConstraintLayout.
                                                                return new FragmentSpamSettingsBinding(
                                                                        (ConstraintLayout) view, internationalIcon,
                                                                        reportIcon, obleViaRow, blockNumberRow);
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
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewReady() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Bundle bundle = new Bundle();
        bundle.putString("tab_settings", "settings");
        FirebaseAnalytics.getInstance(context).logEvent("spam_view", bundle);

        Context activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Uses the same once-only database creation as BlockedNumbersFragment and shares
        // BlockNumberDatabase.instance with it.
        if (BlockNumberDatabase.instance == null) {
            BlockNumberDatabase.instance = (BlockNumberDatabase) Room.databaseBuilder(
                    activity.getApplicationContext(), BlockNumberDatabase.class,
                            "block_number_database").build();
        }
        BlockNumberDatabase database = BlockNumberDatabase.instance;
        Intrinsics.checkNotNull(database);
        BlockNumberDao blockedNumberDao = database.blockedNumberDao();
        BlockNumberRepository repository = new BlockNumberRepository(blockedNumberDao);
        // The AdapterHolder factory is used only when no view model is stored for this fragment
        // yet.
        ViewModelProvider provider = new ViewModelProvider(this, new AdapterHolder(repository, 1));
        blockedNumberViewModel = (BlockedNumberViewModel) provider.get(
                BlockedNumberViewModel.class);


        // Block International
        ViewClickUtils.setOnClick(((FragmentSpamSettingsBinding) getBinding()).internationalIcon,
                new SpamSettingsClickListener(this, 1));
        // A missing key reads as false, so a fresh install starts with both toggles off.
        blockInternational = requireActivity()
                .getSharedPreferences("call_blocker_prefs", 0)
                .getBoolean("block_international_calls", false);
        updateInternationalIcon();

        // Report
        reportSpam = requireActivity()
                .getSharedPreferences("call_blocker_prefs", 0)
                .getBoolean("report_spam_enabled", false);
        // With reportSpam false, this call also fires the top-100 Firestore query handled by
        // DispatchCallback, so opening the screen with reporting off queries Firestore once.
        updateReportIcon();

        ViewClickUtils.setOnClick(((FragmentSpamSettingsBinding) getBinding()).reportIcon,
                new SpamSettingsClickListener(this, 2));

        // Block number
        ViewClickUtils.setOnClick(((FragmentSpamSettingsBinding) getBinding()).blockNumberRow,
                new SpamSettingsClickListener(this, 3));

        // Block Country
        ViewClickUtils.setOnClick(((FragmentSpamSettingsBinding) getBinding()).obleViaRow,
                new SpamSettingsClickListener(this, 4));
    }


    /**
     * Shows the on image when reporting is enabled. Otherwise it shows the off image and queries
     * for the 100 documents with the highest count field. Because it runs from onViewReady and
     * after every report toggle, the query also runs when reporting is switched off.
     */
    public final void updateReportIcon() {
        boolean enabled = this.reportSpam;
        if (enabled) {
            ((FragmentSpamSettingsBinding) this.getBinding()).reportIcon.setImageResource(
                    2131231196);
        } else {
            ((FragmentSpamSettingsBinding) this.getBinding()).reportIcon.setImageResource(
                    2131231195);
            // Same query as the report toggle's switch-on path, but its success handler is
            // DispatchCallback rather than the case-0 importer.
            Task task = FirebaseFirestore.getInstance()
                    .collection(DocumentRequest.COLLECTION)
                    .orderBy(DocumentRequest.FIELD_COUNT, Query.Direction.DESCENDING)
                    .limit(100)
                    .get();
            task.addOnSuccessListener(
                    new DispatchCallback(24)).addOnFailureListener(
                            new DispatchCallback(25));
        }

    }

    /**
     * Uses the same two images as updateReportIcon, 2131231196 when on and 2131231195 when off,
     * but starts no query.
     */
    public final void updateInternationalIcon() {
        boolean enabled = this.blockInternational;
        if (enabled) {
            ((FragmentSpamSettingsBinding) this.getBinding()).internationalIcon.setImageResource(
                    2131231196);
        } else {
            ((FragmentSpamSettingsBinding) this.getBinding()).internationalIcon.setImageResource(
                    2131231195);
        }

    }

}
