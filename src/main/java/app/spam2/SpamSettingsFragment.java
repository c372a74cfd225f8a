package app.spam2;

import databinding.FragmentSpamSettingsBinding;

import viewbinding.ViewBinding;

import app.fullscreen.BindingFragment;

import app.adapters.AdapterHolder;

import app.collections.Intrinsics;

import app.spamcheck.DispatchCallback;

import blocked.numbers.BlockNumberDao;
import blocked.numbers.BlockedNumberViewModel;

import viewutils.ViewClickUtils;

import viewmodel.BlockedNumberRepository;
import viewmodel.ModelProvider;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;
import com.facebook.appevents.j_2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Settings screen. blockInternational and reportSpam mirror the "call_blocker_prefs" flags and are
 * false when those flags are unset.
 */
public final class SpamSettingsFragment extends BindingFragment<FragmentSpamSettingsBinding> {
    public BlockedNumberViewModel blockedNumberViewModel;

    public boolean blockInternational;
    public boolean reportSpam;

    @Override
    public final ViewBinding createBinding() {
        // All twelve views must exist, even though the binding keeps only four of them. id tracks
        // the current lookup, so the exception names the first view that is missing.
        View view = getLayoutInflater().inflate(2131558538, null, false);
        int id = 2131362257;
        if ((ImageView) android.support.v4.media.session.a_2.i(2131362257, view) != null) {
            id = 2131362258;
            if ((ImageView) android.support.v4.media.session.a_2.i(2131362258, view) != null) {
                id = 2131362267;
                if ((ImageView) android.support.v4.media.session.a_2.i(2131362267, view) != null) {
                    id = 2131362286;
                    if ((ImageView) android.support.v4.media.session.a_2.i(2131362286, view) != null) {
                        id = 2131362299;
                        ImageView internationalIcon = (ImageView) android.support.v4.media.session.a_2.i(2131362299,
                                view);
                        if (internationalIcon != null) {
                            id = 2131362302;
                            ImageView reportIcon = (ImageView) android.support.v4.media.session.a_2.i(2131362302,
                                    view);
                            if (reportIcon != null) {
                                id = 2131362328;
                                LinearLayout obleViaRow = (LinearLayout) android.support.v4.media.session.a_2.i(
                                        2131362328, view);
                                if (obleViaRow != null) {
                                    id = 2131362336;
                                    LinearLayout blockNumberRow = (LinearLayout) android.support.v4.media.session.a_2.i(
                                            2131362336, view);
                                    if (blockNumberRow != null) {
                                        id = 2131362868;
                                        if ((TextView) android.support.v4.media.session.a_2.i(2131362868, view) != null) {
                                            id = 2131362869;
                                            if ((TextView) android.support.v4.media.session.a_2.i(2131362869, view)
                                                    != null) {
                                                id = 2131362870;
                                                if ((TextView) android.support.v4.media.session.a_2.i(2131362870, view)
                                                        != null) {
                                                    id = 2131362871;
                                                    if ((TextView) android.support.v4.media.session.a_2.i(2131362871,
                                                            view) != null) {
                                                        id = 2131362897;
                                                        if ((TextView) android.support.v4.media.session.a_2.i(2131362897,
                                                                view) != null) {
                                                            id = 2131362931;
                                                            if ((TextView) android.support.v4.media.session.a_2.i(2131362931,
                                                                    view) != null) {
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
        FirebaseAnalytics.getInstance(context).a(bundle, "spam_view");

        Context activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Same lazy database creation as BlockedNumbersFragment; both use the single
        // BlockNumberDatabase.instance.
        if (BlockNumberDatabase.instance == null) {
            BlockNumberDatabase.instance = (BlockNumberDatabase) j_2.m(
                    activity.getApplicationContext(), BlockNumberDatabase.class,
                            "block_number_database").b();
        }
        BlockNumberDatabase database = BlockNumberDatabase.instance;
        Intrinsics.checkNotNull(database);
        BlockNumberDao blockedNumberDao = database.blockedNumberDao();
        BlockedNumberRepository repository = new BlockedNumberRepository(blockedNumberDao);
        ModelProvider provider = new ModelProvider(this, new AdapterHolder(repository, 1));
        blockedNumberViewModel = (BlockedNumberViewModel) provider.get(
                BlockedNumberViewModel.class);


        // Block International
        ViewClickUtils.setOnClick(((FragmentSpamSettingsBinding) getBinding()).internationalIcon,
                new SpamSettingsClickListener(this, 1));
        // The click listener is registered before the flag is read. This order works because the
        // handler reads the field only when clicked.
        blockInternational = requireActivity()
                .getSharedPreferences("call_blocker_prefs", 0)
                .getBoolean("block_international_calls", false);
        updateInternationalIcon();

        // Report
        reportSpam = requireActivity()
                .getSharedPreferences("call_blocker_prefs", 0)
                .getBoolean("report_spam_enabled", false);
        // With reporting off, this call also starts the Firestore task in updateReportIcon. A
        // query therefore runs each time the screen opens in that state.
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
     * Swaps the report icon. When reporting is off, it also starts a Firestore task whose results
     * go to DispatchCallback 24 and 25. Runs on first display and after every toggle.
     */
    public final void updateReportIcon() {
        boolean enabled = this.reportSpam;
        if (enabled) {
            ((FragmentSpamSettingsBinding) this.getBinding()).reportIcon.setImageResource(
                    2131231196);
        } else {
            ((FragmentSpamSettingsBinding) this.getBinding()).reportIcon.setImageResource(
                    2131231195);
            Task task = FirebaseFirestore.b()
                    .a()
                    .c()
                    .b()
                    .a();
            task.addOnSuccessListener(
                    new DispatchCallback(24)).addOnFailureListener(
                            new DispatchCallback(25));
        }

    }

    /**
     * Only swaps the icon; both settings use the same pair of image resources for on and off.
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
