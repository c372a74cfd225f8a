/*
 * Carries out the search screen's user actions for SearchActivity, reading and changing its views
 * through the activity's binding. The country-picker branch hides the header and shows the filter
 * panel. The country-selected branch reverses both and writes the chosen dial code into the filter
 * text, so the two branches toggle the same pair of views in opposite directions. Other branches
 * either place a call through the platform telecom service, start the contact detail screen, or
 * finish the activity; every branch returns Unit.
 */
package app.country.search;

import kotlin.Unit;
import android.content.pm.PackageManager;
import android.Manifest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;
import android.telecom.TelecomManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;
import com.prisazo.spamblocker.phonecall.ui.search.SearchActivity;

import databinding.ActivitySearchBinding;

/**
 * One Function1 class covers several search screen actions. kind, set at construction, picks the
 * branch and decides what arg must be.
 */
public final class SearchClickHandler extends Lambda implements Function1 {
    // 0: call number, 1: open contact detail, 2: close, 3: show country picker, else: country selected
    public final int kind;

    /**
     * Every branch uses this activity for its context, system services or view binding.
     */
    public final SearchActivity activity;

    public SearchClickHandler(SearchActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        SearchActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                String phoneNumber = (String) arg;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                int i = SearchActivity.NONE;
                TelecomManager telecomManager = activity.getSystemService(TelecomManager.class);
                // The number is concatenated as is, without trimming; for example 12345 becomes
                // tel:12345.
                Uri uri = Uri.parse("tel:".concat(phoneNumber));
                // When CALL_PHONE is not granted, this invocation only requests it with request
                // code 105 and places no call.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 105);
                } else if (telecomManager != null) {
                    // If the telecom service is null, the call is skipped without any message.
                    telecomManager.placeCall(uri, null);
                }
                return unit;
            }
            case 1: {
                int i = SearchActivity.NONE;
                // arg is not used here; the detail screen gets the trimmed search box text.
                String number = StringsKt.trim(((ActivitySearchBinding) activity.getBinding()).searchInput.getText().toString()).toString();
                Intent intent = new Intent(activity, ContactDetailActivity.class);
                intent.putExtra("PHONE_NUMBER_FROM_SEARCH", number);
                activity.startActivity(intent);
                return unit;
            }
            case 2: {
                // arg is ignored; the search screen simply closes.
                activity.finish();
                return unit;
            }
            case 3: {
                int i = SearchActivity.NONE;
                ((ActivitySearchBinding) activity.getBinding()).headerLayout.setVisibility(View.INVISIBLE);
                ((ActivitySearchBinding) activity.getBinding()).filterLayout.setVisibility(View.VISIBLE);
                return unit;
            }
            default: {
                // arg must be a CountryModel. Its dialCode string, even a multi-code one, is shown
                // unchanged.
                CountryModel selectedCountry = (CountryModel) arg;
                // A null arg fails here before any view changes.
                Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
                int i = SearchActivity.NONE;
                ((ActivitySearchBinding) activity.getBinding()).headerLayout.setVisibility(View.VISIBLE);
                ((ActivitySearchBinding) activity.getBinding()).filterLayout.setVisibility(View.GONE);
                ((ActivitySearchBinding) activity.getBinding()).filterText.setText(selectedCountry.dialCode);
                return unit;
            }
        }
    }
}
