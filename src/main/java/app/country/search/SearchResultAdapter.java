/*
 * Serves two RecyclerView lists from one class, the country list and contact search results, with
 * kind fixed by the constructor used. Overload resolution chooses that constructor: an argument
 * statically typed ArrayList selects contact mode, and any other List selects country mode. Item
 * count, holder creation and binding all switch on kind, so the items must match the mode. Row
 * clicks go through an ItemClickListener that gets a numeric code, this adapter and the bound
 * item. Code outside the adapter may replace items, and must then notify the adapter itself.
 */
package app.country.search;

import androidx.viewbinding.ViewBindings;

import databinding.ItemSpamNumberBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewholders.SearchItemViewHolder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.spamblocker.phonecall.utils.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import ui.list.ItemClickListener;

import app.spam.ContactSpamModel;


public final class SearchResultAdapter extends RecyclerView.Adapter {
    // 0: country list, 1: contact search results
    public final int kind;

    /**
     * Public and mutable: SearchTextWatcher swaps in filtered results. It holds CountryModel
     * objects in mode 0 and ContactSpamModel objects in mode 1.
     */
    public List items;

    /**
     * Stored as Lambda, so the Function1 passed in must be a Kotlin Lambda subclass, such as
     * SearchClickHandler; otherwise the cast throws.
     */
    public final Lambda clickListener;

    /**
     * Chosen for any argument not statically typed ArrayList, which gives country mode.
     */
    public SearchResultAdapter(List items, Function1 clickListener) {
        super();
        this.kind = 0;
        this.items = items;
        this.clickListener = (Lambda) clickListener;
    }

    /**
     * Any argument statically typed ArrayList lands here and gives contact mode, whatever it
     * holds.
     */
    public SearchResultAdapter(ArrayList items, Function1 clickListener) {
        super();
        this.kind = 1;
        this.items = items;
        this.clickListener = (Lambda) clickListener;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the current items list, so a replaced list changes the count at once.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                Intrinsics.checkNotNullParameter(countryViewHolder, "holder");

                CountryModel country = (CountryModel) items.get(position);

                // For example, name France with dial code +33 shows as France (+33).
                String text = country.name + " (" + country.dialCode + ")";

                countryViewHolder.text.setText(text);

                // A fresh listener is attached on every bind, so a recycled row reports the
                // country it now shows.
                countryViewHolder.itemView.setOnClickListener(new ItemClickListener(5, this, country));
                return;
            }
            default: {
                SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(searchItemViewHolder, "holder");
                ContactSpamModel contactSpamModel = (ContactSpamModel) this.items.get(position);
                Intrinsics.checkNotNullParameter(contactSpamModel, "item");
                // nameContact must not be null, because the equals call below would throw
                // NullPointerException.
                String name = contactSpamModel.nameContact;
                String number = contactSpamModel.number;
                Log.d("TAG_1111111_Adapter", "name Contact: " + name + " " + number);
                // Without a separate contact name only the number is shown
                if (name.equals(number)) {
                    searchItemViewHolder.binding.avatarFrame.setVisibility(View.INVISIBLE);
                    searchItemViewHolder.binding.numberOnlyText.setVisibility(View.VISIBLE);
                    searchItemViewHolder.binding.numberOnlyText.setText(number);
                } else {
                    searchItemViewHolder.binding.avatarFrame.setVisibility(View.VISIBLE);
                    searchItemViewHolder.binding.numberOnlyText.setVisibility(View.INVISIBLE);
                    searchItemViewHolder.binding.nameText.setText(name);
                    searchItemViewHolder.binding.numberText.setText(number);
                }
                // The listener carries the bound contact model itself rather than the position.
                searchItemViewHolder.itemView.setOnClickListener(new ItemClickListener(7, this, contactSpamModel));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates the country row layout by numeric resource ID; it must contain
                // R.id.text, or CountryViewHolder throws.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558549, parent, false);
                Intrinsics.checkNotNull(view);
                return new CountryViewHolder(view);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Hand-written binding: the required children are looked up one after another, and
                // the first one that is missing stops the chain.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558552, parent, false);
                // missingId always holds the ID looked up last, so the exception below names the first
                // required child that is missing.
                int missingId = 2131362043;
                ConstraintLayout avatarFrame = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362043);
                if (avatarFrame != null) {
                    missingId = 2131362266;
                    // This image view must exist, but it is not kept in the binding.
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362266) != null) {
                        missingId = 2131362899;
                        CustomTextView nameText = (CustomTextView) ViewBindings.findChildViewById(view, 2131362899);
                        if (nameText != null) {
                            missingId = 2131362920;
                            TextView numberText = (TextView) ViewBindings.findChildViewById(view, 2131362920);
                            if (numberText != null) {
                                missingId = 2131362921;
                                TextView numberOnlyText = (TextView) ViewBindings.findChildViewById(view, 2131362921);
                                if (numberOnlyText != null) {
                                    // Reached only when all five children are found; the root view
                                    // must be a ConstraintLayout.
                                    return new SearchItemViewHolder(new ItemSpamNumberBinding((ConstraintLayout) view, avatarFrame, nameText, numberText, numberOnlyText));
                                }
                            }
                        }
                    }
                }
                // Reached only when a child is missing; the numeric ID is turned into its resource
                // name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
