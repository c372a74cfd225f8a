/*
 * Provides the callbacks of BlockedNumbersFragment, picked by caseIndex. Case 0 opens the contact
 * detail screen for a tapped blocked number. The other cases receive the observed list of blocked
 * numbers, push it into the fragment's blockAdapter and toggle the empty view, so the adapter must
 * already be assigned.
 */
package app.spam2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import databinding.FragmentBlockedNumbersBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import blocked.numbers.BlockedNumber;

import ui.list.ItemAdapter;

import android.content.Intent;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.contact_detail.ContactDetailActivity;

import java.util.List;

public final class BlockFragmentCallback extends Lambda implements Function1 {
    /**
     * 0 is the item click handed to the adapter, 1 the list observer from onViewReady, and any
     * other value the observer from onResume.
     */
    public final int caseIndex;

    public final BlockedNumbersFragment fragment;

    public BlockFragmentCallback(BlockedNumbersFragment fragment, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }



    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                BlockedNumber it = (BlockedNumber) obj;
                // Throws NullPointerException if a null item is passed.
                Intrinsics.checkNotNullParameter(it, "it");

                // requireContext throws if the fragment is detached when an item is tapped.
                Intent intent = new Intent(fragment.requireContext(), ContactDetailActivity.class);
                intent.putExtra("PHONE_NUMBER_FROM_ID", it.number);
                intent.putExtra("NAME_CONTACT_FROM_ID", it.contactName);
                fragment.startActivity(intent);

                return Unit.INSTANCE;
            }

            case 1: {
                List<BlockedNumber> it = (List<BlockedNumber>) obj;
                // On an empty list this case only shows the empty view and leaves the adapter's
                // earlier items in place; the default case also clears them.
                if (it.isEmpty()) {
                    ((FragmentBlockedNumbersBinding) fragment.getBinding()).emptyView.setVisibility(
                            View.VISIBLE);
                } else {
                    ((FragmentBlockedNumbersBinding) fragment.getBinding()).emptyView.setVisibility(
                            View.INVISIBLE);
                    ItemAdapter adapter = fragment.blockAdapter;
                    if (adapter == null) {
                        // This is Kotlin's lateinit check and it always throws, so the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("blockAdapter");
                        throw null;
                    }
                    // Hands the list over as is and redraws every row.
                    adapter.items = it;
                    adapter.notifyDataSetChanged();
                }

                return Unit.INSTANCE;
            }

            default: {
                List<BlockedNumber> it = (List<BlockedNumber>) obj;
                if (it.isEmpty()) {
                    ItemAdapter adapter = fragment.blockAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("blockAdapter");
                        throw null;
                    }
                    // Clears the old rows before showing the empty view, so on this path the empty
                    // view never appears next to stale rows.
                    adapter.items = CollectionsKt.emptyList();
                    adapter.notifyDataSetChanged();
                    ((FragmentBlockedNumbersBinding) fragment.getBinding()).emptyView.setVisibility(
                            View.VISIBLE);
                } else {
                    ((FragmentBlockedNumbersBinding) fragment.getBinding()).emptyView.setVisibility(
                            View.INVISIBLE);
                    ItemAdapter adapter = fragment.blockAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("blockAdapter");
                        throw null;
                    }
                    adapter.items = it;
                    adapter.notifyDataSetChanged();
                }

                return Unit.INSTANCE;
            }

        }
    }
}
