/*
 * Opens the contact's detail screen once the interstitial step calls onNextAction. It passes the
 * number and the name, which were captured when the contact was tapped.
 */
package app.ui;

import android.content.Intent;

import callbacks.LoadCallback;

import com.prisazo.spamblocker.phonecall.ui.contact.ContactActivity;
import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

/**
 * Interstitial callback of a contact tap: once the ad step is over, the contact's detail screen opens.
 */
public final class ContactAdCallback implements LoadCallback {
    public final ContactActivity activity;
    public final String name;
    public final String number;
    public final int kind;

    public ContactAdCallback(ContactActivity activity, String name, String number, int kind) {
        this.activity = activity;
        this.name = name;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public final void onNextAction() {
        // The intent is started from the contact screen, which is not finished, so Back returns to
        // it.
        Intent intent = new Intent(this.activity, ContactDetailActivity.class);
        intent.putExtra("PHONE_NUMBER_FROM_ID", this.number);
        intent.putExtra("NAME_CONTACT_FROM_ID", this.name);
        this.activity.startActivity(intent);
    }
}
