/*
 * Handles taps on the permission screen as a one-argument Kotlin function that ignores the tapped
 * view and always returns Unit. The kind chosen at construction picks the branch: kind 0 starts
 * the system request for the dialer role, and any other kind closes the activity, but only once
 * the app already holds that role.
 */
package permission;

import android.app.role.RoleManager;
import android.telecom.TelecomManager;

import com.prisazo.spamblocker.phonecall.ui.permission.PermissionActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Taps of the permission screen: kind 0 (the switch) asks for the dialer role; the option icon and the action text
 * go back once the app is the default dialer.
 */
public final class PermissionClickListener extends Lambda implements Function1 {
    public final PermissionActivity activity;
    public final int kind;

    public PermissionClickListener(PermissionActivity activity, int kind) {
        // super(1) gives the lambda its arity of one argument, matching Function1.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        PermissionActivity activity = this.activity;
        if (this.kind == 0) {
            // Nothing is requested when the role is unavailable on the device or already held, so
            // repeated taps after granting do nothing.
            RoleManager roleManager = activity.getSystemService(RoleManager.class);
            // The result comes back in onActivityResult with code 100; onResume refreshes the switch.
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                activity.startActivityForResult(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER), 100);
            }
        } else {
            TelecomManager telecomManager = activity.getSystemService(TelecomManager.class);
            // A missing TelecomManager yields null, which never equals the package name, so the
            // screen stays open.
            if (Objects.equals(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, activity.getPackageName())) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
