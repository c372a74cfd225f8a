/*
 * Click actions for DefaultDialerFragment, chosen by mode. Mode 0, on the dialer icon, asks the
 * system for the dialer role on the first two taps. From the third tap on, it shows a rationale
 * when read or write access to the call log is missing. Mode 1, on the action button, calls the
 * fragment's onDismiss callback with an empty string and then closes the dialog. Any other mode,
 * on the help icon, only closes it. All state lives on the fragment, so every instance shares the
 * same tap count and helper.
 */
package app.blocking.ui;

import app.permissions.PermissionHelper;
import android.content.pm.PackageManager;
import android.Manifest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public final class DefaultDialerRequestAction extends Lambda implements Function1 {

    public final int mode;

    public final DefaultDialerFragment fragment;

    public DefaultDialerRequestAction(DefaultDialerFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DefaultDialerFragment defaultDialerFragment = this.fragment;
                // The count is incremented before the check, so the first tap sees 1 and takes the
                // role branch, and the third tap sees 3 and takes the call log branch.
                defaultDialerFragment.requestCount++;
                // The first two taps ask for the dialer role, later taps ask for call log access
                if (defaultDialerFragment.requestCount <= 2) {
                    String packageName = defaultDialerFragment.requireActivity().getPackageName();
                    TelecomManager telecomManager = defaultDialerFragment.requireActivity().getSystemService(TelecomManager.class);
                    // When the app already is the default dialer, nothing is requested and only a
                    // log line is written.
                    if (Intrinsics.areEqual(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, packageName)) {
                        Log.d("IdActivity", "\u1ee8ng d\u1ee5ng \u0111\u00e3 l\u00e0 tr\u00ecnh quay s\u1ed1 m\u1eb7c \u0111\u1ecbnh.");
                    } else {
                        RoleManager roleManager = defaultDialerFragment.requireActivity().getSystemService(RoleManager.class);
                        // The role is requested only when RoleManager exists, offers the dialer
                        // role and does not already grant it to the app. In every other case the
                        // action only logs.
                        if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                            Intent roleIntent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
                            Intrinsics.checkNotNullExpressionValue(roleIntent, "createRequestRoleIntent(...)");
                            // DefaultDialerFragment.onResume re-checks the dialer state when the
                            // user comes back from the role screen.
                            defaultDialerFragment.startActivityForResult(roleIntent, 100);
                            Log.d("IdActivity", "G\u1eedi y\u00eau c\u1ea7u tr\u1edf th\u00e0nh \u1ee9ng d\u1ee5ng g\u1ecdi \u0111i\u1ec7n m\u1eb7c \u0111\u1ecbnh qua RoleManager");
                        } else {
                            Log.d("IdActivity", "\u1ee8ng d\u1ee5ng kh\u00f4ng \u0111\u1ee7 \u0111i\u1ec1u ki\u1ec7n ho\u1eb7c \u0111\u00e3 l\u00e0 \u1ee9ng d\u1ee5ng g\u1ecdi \u0111i\u1ec7n m\u1eb7c \u0111\u1ecbnh");
                        }
                    }
                } else {
                    PermissionHelper permissionHelper = defaultDialerFragment.permissionHelper;
                    if (permissionHelper == null) {
                        // permissionHelper is assigned in the fragment's onViewCreated, so this
                        // throws only if the action runs before that.
                        Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                        throw null;
                    }
                    FragmentActivity activity = permissionHelper.activity;
                    // The rationale is shown when either permission is missing. With both granted,
                    // the tap does nothing.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper rationaleHelper = defaultDialerFragment.permissionHelper;
                        if (rationaleHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                            throw null;
                        }
                        String title = defaultDialerFragment.getString(2131951859);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String message = defaultDialerFragment.getString(2131952061);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        rationaleHelper.showRationale(title, message);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                DefaultDialerFragment dismissedFragment = this.fragment;
                Lambda onDismiss = dismissedFragment.onDismiss;
                if (onDismiss != null) {
                    ((Function1) onDismiss).invoke("");
                }
                Dialog dialog = dismissedFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            default:
                // Unlike mode 1, this path skips onDismiss and only closes the dialog.
                Dialog closedDialog = this.fragment.getDialog();
                if (closedDialog != null) {
                    closedDialog.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
