/*
 * One Function1 lambda class serves as the click handler for many of HomeActivity's rows and
 * buttons. The kind fixed at construction picks the branch. Only the row kinds 0 to 3 read the
 * argument, as a CallLogModel; the button kinds ignore it. Every branch returns Unit, as Kotlin
 * callers of a Function1 expect.
 */
package calllog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.Manifest;
import android.telecom.TelecomManager;

import androidx.core.content.ContextCompat;

import com.prisazo.spamblocker.phonecall.ui.call_log.CallDialerActivity;
import com.prisazo.spamblocker.phonecall.ui.contact.ContactActivity;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;
import com.prisazo.spamblocker.phonecall.ui.permission.PermissionActivity;
import com.prisazo.spamblocker.phonecall.ui.search.SearchActivity;
import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;
import com.prisazo.spamblocker.phonecall.ui.spam.SpamActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Home's row and button actions, picked by kind: 0/2 a today/older row opens the number's detail, 1/3 its option
 * icon calls the number, 4 the permission sheet closed, 5 search, 6 spam, 7 dial pad, 8 contacts, other kinds settings.
 */
public final class CallLogListener extends Lambda implements Function1 {
    public final HomeActivity activity;
    public final int kind;

    public CallLogListener(HomeActivity activity, int kind) {
        // Arity 1 tells Kotlin this lambda takes one argument.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        HomeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
            case 2: {
                CallLogModel call = (CallLogModel) arg;
                Intent intent = new Intent(activity, ContactDetailActivity.class);
                // The detail screen gets the number and the shown name under these two extra keys;
                // the name may be whatever the row held, null included.
                intent.putExtra("PHONE_NUMBER_FROM_ID", call.phoneNumber);
                intent.putExtra("NAME_CONTACT_FROM_ID", call.name);
                activity.startActivity(intent);
                break;
            }
            case 1:
            case 3:
                // Calling is left to the activity's static helper, which gets the row's number.
                HomeActivity.handleCallAction(activity, ((CallLogModel) arg).phoneNumber);
                break;
            case 4:
                // The observer registers itself and loads the lists only once the call log may be read.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                    activity.callLogObserver.register.invoke();
                }
                break;
            case 5:
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, SpamActivity.class));
                break;
            case 7: {
                // The dial pad needs the dialer role; until the app holds it, the permission screen asks for it.
                TelecomManager telecomManager = activity.getSystemService(TelecomManager.class);
                // Objects.equals keeps this free of null checks. A missing TelecomManager or a
                // null default-dialer package compares unequal to the app's package, so in either
                // case the user is sent to the permission screen.
                boolean isDefaultDialer = Objects.equals(telecomManager != null ? telecomManager.getDefaultDialerPackage() : null, activity.getPackageName());
                activity.startActivity(new Intent(activity, isDefaultDialer ? CallDialerActivity.class : PermissionActivity.class));
                break;
            }
            case 8:
                activity.startActivity(new Intent(activity, ContactActivity.class));
                break;
            // Any kind outside 0 to 8, such as 9, opens settings.
            default:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
        }
        return Unit.INSTANCE;
    }
}
