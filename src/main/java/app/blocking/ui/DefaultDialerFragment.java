/*
 * Shows a bottom sheet that cannot be cancelled, asking the user to make the app the default
 * dialer and reflecting whether it already is. onCreateView inflates the layout and checks that
 * each required child exists before it builds the binding. onViewCreated creates a
 * PermissionHelper and wires the dialer icon, the action button and the help icon to
 * DefaultDialerRequestAction modes 0, 1 and 2. updateDialerButtons enables the action button only
 * when the system's default dialer package equals this app's package. It runs at view creation, on
 * every resume and after each permission result, so returning from the system role screen
 * refreshes the state.
 */
package app.blocking.ui;

import androidx.viewbinding.ViewBindings;

import app.layouts.DefaultDialerDialogBinding;
import app.permissions.PermissionHelper;
import views.ViewClickUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.prisazo.spamblocker.phonecall.R;

import android.app.Dialog;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DefaultDialerFragment extends BottomSheetDialogFragment {

    /**
     * DefaultDialerRequestAction mode 1 calls this with an empty string just before the dialog
     * closes. It may be left null.
     */
    public Lambda onDismiss;

    /**
     * Non-null only between onCreateView and onDestroyView. updateDialerButtons asserts that it is
     * set.
     */
    public DefaultDialerDialogBinding binding;

    public PermissionHelper permissionHelper;

    /**
     * Counts taps on the dialer icon, and it is never reset. DefaultDialerRequestAction uses it to
     * switch from requesting the dialer role to requesting call log access after two taps.
     */
    public int requestCount;

    /**
     * A null TelecomManager counts as not being the default dialer. In that branch the button gets
     * a different background and is disabled, and the icon keeps whatever image it already had.
     */
    public final void updateDialerButtons() {
        TelecomManager telecomManager = requireActivity().getSystemService(TelecomManager.class);
        // The package comparison is evaluated twice: once for this debug log and once for the
        // branch below.
        Log.d("DebugUI", "isDefaultDialer: " + Intrinsics.areEqual(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, requireActivity().getPackageName()));
        if (Intrinsics.areEqual(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, requireActivity().getPackageName())) {
            DefaultDialerDialogBinding dialogBinding = this.binding;
            Intrinsics.checkNotNull(dialogBinding);
            dialogBinding.actionButton.setBackgroundResource(2131231002);
            dialogBinding.dialerIcon.setImageResource(2131231196);
            dialogBinding.actionButton.setEnabled(true);
        } else {
            DefaultDialerDialogBinding dialogBinding = this.binding;
            Intrinsics.checkNotNull(dialogBinding);
            dialogBinding.actionButton.setBackgroundResource(2131231004);
            dialogBinding.actionButton.setEnabled(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 2132017490);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The views are looked up one by one. missingId tracks the ID being checked, so the
        // exception names the first child that is absent.
        View view = inflater.inflate(2131558534, container, false);
        int missingId = R.id.confirmLayout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.confirmLayout)) != null) {
            missingId = R.id.dialerIcon;
            ImageView dialerIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.dialerIcon);
            if (dialerIcon != null) {
                missingId = R.id.helpIcon;
                ImageView helpIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.helpIcon);
                if (helpIcon != null) {
                    missingId = R.id.notNowText;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.notNowText)) != null) {
                        missingId = R.id.permissionText;
                        TextView permissionText = (TextView) ViewBindings.findChildViewById(view, R.id.permissionText);
                        if (permissionText != null) {
                            missingId = R.id.titleText;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.titleText)) != null) {
                                missingId = R.id.yesText;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.yesText)) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // Only dialerIcon, helpIcon and permissionText are handed to
                                    // the binding. The other checked children only have to exist.
                                    this.binding = new DefaultDialerDialogBinding(root, dialerIcon, helpIcon, permissionText, 2);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. The message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The old view tree is released here. updateDialerButtons must not run again until
        // onCreateView builds a new binding.
        this.binding = null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-reads the dialer state after any permission request finishes, whatever the request
        // code.
        updateDialerButtons();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Running on every resume picks up changes the user made in the system role screen that
        // mode 0 of DefaultDialerRequestAction opens.
        updateDialerButtons();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Neither a back press nor an outside tap closes the sheet. It closes only through the
            // click actions wired below.
            dialog.setCancelable(false);
        }
        dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.permissionHelper = new PermissionHelper(activity);
        DefaultDialerDialogBinding dialogBinding = this.binding;
        Intrinsics.checkNotNull(dialogBinding);
        ViewClickUtils.setOnClick(dialogBinding.dialerIcon, new DefaultDialerRequestAction(this, 0));
        updateDialerButtons();
        ViewClickUtils.setOnClick(dialogBinding.actionButton, new DefaultDialerRequestAction(this, 1));
        ViewClickUtils.setOnClick(dialogBinding.helpIcon, new DefaultDialerRequestAction(this, 2));
    }
}
