/*
 * Kotlin one-argument function object whose action is chosen by index. Indices 0 and 2 take a
 * ContactSpamModel and open ContactDetailActivity with its number and name as string extras. Any
 * other index takes a List and puts it into the fragment's adapter, showing the empty layout only
 * when the list is empty. SpamFragment creates indices 0 and 2 as adapter row callbacks and 1 and
 * 3 as spamContacts observers, and the latter read fragment.adapter at each emission.
 */
package app.spam2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

import java.util.List;

import app.country.search.SearchResultAdapter;
import app.spam.ContactSpamModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpamCallbacks extends Lambda implements Function1 {
    // Selects which callback this instance performs: 0 and 2 open the contact, others show the spam list.
    public final int index;
    public final SpamFragment fragment;

    public SpamCallbacks(SpamFragment fragment, int index) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        SpamFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                // The argument must be a ContactSpamModel here, or the cast throws
                // ClassCastException.
                ContactSpamModel it = (ContactSpamModel) arg;

                Intent intent = new Intent(fragment.requireContext(), ContactDetailActivity.class);

                String contactPhoneNumber = it.number;
                intent.putExtra("PHONE_NUMBER_FROM_ID", contactPhoneNumber);

                String contactName = it.nameContact;
                intent.putExtra("NAME_CONTACT_FROM_ID", contactName);
                // String.valueOf logs a null name as the text "null" instead of throwing.
                Log.d("TAG111111_Adapter", String.valueOf(contactName));

                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Same steps as case 0; the separate index only tells the onResume callback apart from
            // the onViewReady one.
            case 2: {
                ContactSpamModel it = (ContactSpamModel) arg;

                Intent intent = new Intent(fragment.requireContext(), ContactDetailActivity.class);

                String contactPhoneNumber = it.number;
                intent.putExtra("PHONE_NUMBER_FROM_ID", contactPhoneNumber);

                String contactName = it.nameContact;
                intent.putExtra("NAME_CONTACT_FROM_ID", contactName);
                Log.d("TAG111111_Adapter", String.valueOf(contactName));

                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                // The argument must be a List; an empty one clears the rows and shows the
                // empty-state layout.
                List list = (List) arg;
                Log.d("spams", String.valueOf(list));

                if (list.isEmpty()) {
                    SearchResultAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        // A null adapter means the fragment has not built it yet, reported as
                        // Kotlin's UninitializedPropertyAccessException; the throw null after it
                        // is never reached but ends the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("spamAdapter");
                        throw null;
                    }
                    // Uses Kotlin's shared immutable empty list instead of the emitted one, then
                    // redraws all rows.
                    adapter.items = CollectionsKt.emptyList();
                    adapter.notifyDataSetChanged();

                    fragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE hides the empty layout but keeps its space in the layout, unlike
                    // GONE.
                    fragment.getBinding().emptyLayout.setVisibility(View.INVISIBLE);

                    SearchResultAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spamAdapter");
                        throw null;
                    }
                    // The adapter keeps a reference to the emitted list itself, so
                    // notifyDataSetChanged redraws every row from it.
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }

                return Unit.INSTANCE;
            }
            // Index 3, registered in onResume, lands here; the steps are identical to case 1.
            default: {
                List list = (List) arg;
                Log.d("spams", String.valueOf(list));

                if (list.isEmpty()) {
                    SearchResultAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spamAdapter");
                        throw null;
                    }
                    adapter.items = CollectionsKt.emptyList();
                    adapter.notifyDataSetChanged();

                    fragment.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.getBinding().emptyLayout.setVisibility(View.INVISIBLE);

                    SearchResultAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("spamAdapter");
                        throw null;
                    }
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
