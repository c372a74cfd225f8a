/*
 * Implements several one-argument click and callback actions for ContactActivity in one class,
 * picked by classId. Case 0 reloads contacts. The other cases open settings, home or spam screens,
 * and all but case 1 finish the contact screen afterwards.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.prisazo.spamblocker.phonecall.ui.contact.ContactActivity;
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity;
import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;
import com.prisazo.spamblocker.phonecall.ui.spam.SpamActivity;

public final class ContactClickLambda extends Lambda implements Function1 {
    public final int classId;
    public final ContactActivity activity;

    public ContactClickLambda(ContactActivity contactActivity, int i) {
        super(1);
        this.classId = i;
        this.activity = contactActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        ContactActivity contactActivity = this.activity;
        switch (this.classId) {
            case 0:
                String it = (String) arg;
                // The argument is only null-checked. loadContacts runs whatever string is passed.
                Intrinsics.checkNotNullParameter(it, "it");
                contactActivity.loadContacts();
                return unit;
            case 1:
                // Unlike the default case, ContactActivity is not finished here, so the user can
                // return to it from settings.
                contactActivity.startActivity(new Intent(contactActivity, SettingActivity.class));
                return unit;
            case 2:
                contactActivity.startActivity(new Intent(contactActivity, HomeActivity.class));
                // Finishing the activity drops the contact screen from the back stack once it has
                // switched to home.
                contactActivity.finish();
                return unit;
            case 3:
                contactActivity.startActivity(new Intent(contactActivity, SpamActivity.class));
                contactActivity.finish();
                return unit;
            default:

                contactActivity.startActivity(new Intent(contactActivity, SettingActivity.class));
                contactActivity.finish();

                return unit;
        }
    }
}
