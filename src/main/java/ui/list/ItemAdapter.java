/*
 * One RecyclerView adapter serves five list kinds, chosen by the type field: 0 blocked numbers, 1
 * call-log entries, 2 contact name/number pairs, 3 intro pages, and any other value search results
 * built from call-log entries. onCreateViewHolder and onBindViewHolder both switch on type and
 * never on the viewType argument, so every row in one adapter has the same layout and holder
 * class. Row clicks go through ItemClickListener, or ContactClickListener for contacts. Because
 * ItemClickListener later casts the adapter's listener field, the listener passed at construction
 * must match type.
 */
package ui.list;

import kotlin.Pair;

import databinding.CallLogItemBinding;
import binding.ItemBinding;
import binding.SearchItemBinding;

import calllog.CallLogModel;
import calllog.CallLogViewHolder;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import intro.IntroItemBinding;

import onboarding.IntroViewHolder;

import app.intro.IntroModel;

import app.ui.ContactCallLambda;
import app.ui.ContactClickListener;
import contacts.ContactViewHolder;

import search.SearchResultViewHolder;

import blocked.numbers.BlockedNumber;
import data.ContactRowBinding;

import androidx.viewbinding.ViewBindings;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvero.ui.intro.IntroActivity;
import com.prisazo.spamblocker.phonecall.utils.CustomTextView;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ItemAdapter extends RecyclerView.Adapter {
    // Selects which kind of list this adapter shows
    public final int type;
    /**
     * Must be an ArrayList for every type except 0 and 2, which use only List methods; updateItems
     * casts it to ArrayList whatever the type.
     */
    public List items;
    /**
     * Declared Serializable, but its class must suit type because ItemClickListener casts it: a
     * BlockFragmentCallback for 0, a CallDialerCallback for 1, a SearchClickHandler for search
     * results.
     */
    public final Serializable listener;

    /**
     * The only constructor that takes type from the caller, so it alone can build kinds 0, 1 and
     * search results; the lambda must be of the class ItemClickListener casts to for that type.
     */
    public ItemAdapter(ArrayList items, Lambda listener, int type) {
        super();
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Intro pages bind no click handler, so listener here is just an empty list; the activity
     * argument is not stored.
     */
    public ItemAdapter(IntroActivity activity, ArrayList pages) {
        super();
        this.type = 3;
        this.items = pages;
        this.listener = new ArrayList<>();
    }

    /**
     * Contacts list. Each item is a Pair of name and number.
     */
    public ItemAdapter(List list, ContactCallLambda callback) {
        super();
        this.type = 2;
        this.items = list;
        this.listener = callback;
    }

    /**
     * Replaces the contents in place: the current ArrayList is cleared and refilled, then the
     * whole list is redrawn. Both branches do the same apart from the debug log. Passing the
     * adapter's own list leaves it empty, because clear runs before addAll reads it.
     */
    public void updateItems(List list) {
        switch (type) {
            case 1: {
                ArrayList currentList = (ArrayList) this.items;
                currentList.clear();
                currentList.addAll(list);
                notifyDataSetChanged();
                return;
            }
            default: {
                Log.d("TAG123", "newCallLogs" + list);
                ArrayList currentList = (ArrayList) this.items;
                currentList.clear();
                currentList.addAll((Collection) list);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /** The name every caller uses. */
    public void replaceItems(List list) {
        updateItems(list);
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0:
                return items.size();
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return items.size();
            case 3:
                return ((ArrayList) items).size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0: {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                BlockedNumber blockedNumber = (BlockedNumber) items.get(position);
                String name = blockedNumber.contactName;
                String number = blockedNumber.number;
                Log.d("TAG1231231", name + " " + number + " ");
                ItemBinding binding = itemHolder.binding;
                // When StringsKt.equals reports name and number as matching (third argument
                // false), only the number is shown. For example, name "12345" with number "12345"
                // shows one line.
                if (StringsKt.equals(name, number, false)) {
                    binding.detailsLayout.setVisibility(View.INVISIBLE);
                    TextView singleNumberView = binding.singleNumberView;
                    singleNumberView.setVisibility(View.VISIBLE);
                    singleNumberView.setText(number);
                } else {
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                    binding.singleNumberView.setVisibility(View.INVISIBLE);
                    binding.nameView.setText(name);
                    binding.phoneView.setText(number);
                }
                // ItemClickListener type 0 passes blockedNumber to this adapter's listener, cast
                // to BlockFragmentCallback.
                binding.rootLayout.setOnClickListener(new ItemClickListener(0, itemHolder.adapter, blockedNumber));
                return;
            }
            case 1: {
                CallLogViewHolder callHolder = (CallLogViewHolder) holder;
                CallLogModel call = (CallLogModel) ((ArrayList) items).get(position);
                TextView nameView = callHolder.binding.nameView;
                String label = call.name;
                // The label falls back from name to phoneNumber to an empty string: a call with no
                // name and number 555 shows 555, and one with neither shows nothing.
                if (label == null) {
                    label = call.phoneNumber;
                    if (label == null) {
                        label = "";
                    }
                }
                nameView.setText(label);
                // ItemClickListener type 2 reads call.phoneNumber on click and does nothing when
                // it is null.
                callHolder.itemView.setOnClickListener(new ItemClickListener(2, call, this));
                return;
            }
            case 2: {
                ContactViewHolder contactHolder = (ContactViewHolder) holder;
                Pair pair = (Pair) items.get(position);
                String name = (String) pair.getFirst();
                String number = (String) pair.getSecond();
                // A null name shows a fixed placeholder text; the number is passed to setText as
                // it is.
                ContactRowBinding binding = contactHolder.binding;
                ((CustomTextView) binding.titleView).setText(name != null ? name : "Không tên");
                ((TextView) binding.subtitleView).setText(number);
                // ContactClickListener receives the raw name, so a null name still reaches it even
                // though the placeholder is shown.
                ContactClickListener clickListener = new ContactClickListener(this, name, number, 0);
                ((ConstraintLayout) binding.root).setOnClickListener(clickListener);
                return;
            }
            case 3: {
                IntroViewHolder introHolder = (IntroViewHolder) holder;
                // Each IntroModel supplies an image resource ID, a title and content text; these
                // rows get no click listener.
                IntroModel intro = (IntroModel) ((ArrayList) items).get(position);
                IntroItemBinding binding = introHolder.binding;
                ((AppCompatImageView) binding.imageView).setImageResource(intro.image);
                String title = intro.title;
                ((TextView) binding.titleView).setText(title);
                String description = intro.content;
                ((TextView) binding.descriptionView).setText(description);
                return;
            }
            default: {
                SearchResultViewHolder resultHolder = (SearchResultViewHolder) holder;
                CallLogModel call = (CallLogModel) ((ArrayList) items).get(position);
                SearchItemBinding binding = resultHolder.binding;
                TextView nameView = (CustomTextView) binding.nameView;
                String name = call.name;
                // Falls back to phoneNumber only; unlike call-log rows, there is no empty-string
                // default.
                nameView.setText(name == null ? call.phoneNumber : name);
                // dateLong is read as epoch milliseconds, as java.util.Date requires.
                Date date = new Date(call.dateLong);
                Calendar callDay = Calendar.getInstance();
                callDay.setTime(date);
                Calendar today = Calendar.getInstance();
                // Both year and day-of-year must match today, so a call on the same calendar day a
                // year earlier still gets the full date. Today's calls show 24-hour HH:mm such as
                // 09:05; older calls show day, short month and year.
                DateFormat format = callDay.get(Calendar.YEAR) == today.get(Calendar.YEAR) && callDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                        ? new SimpleDateFormat("HH:mm", Locale.ENGLISH)
                        : new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
                ((TextView) binding.dateView).setText(format.format(date));
                int callType = call.callType;
                int icon;
                // callType 1 gets one icon and 3 another; every other value, 2 included, keeps the
                // first value assigned in this branch.
                if (callType != 1) {
                    icon = 2131231177;
                    if (callType != 2 && callType == 3) {
                        icon = 2131231167;
                    }
                } else {
                    icon = 2131231138;
                }
                ((ImageView) binding.typeIconView).setImageResource(icon);
                // ItemClickListener type 6 sends phoneNumber to this adapter's listener, cast to
                // SearchClickHandler.
                resultHolder.itemView.setOnClickListener(new ItemClickListener(6, call, this));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558542, parent, false);
                // missingId always holds the ID being checked, so the exception message names the view
                // that was missing.
                int missingId = 2131362043;
                ConstraintLayout detailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362043);
                if (detailsLayout != null) {
                    missingId = 2131362266;
                    // This ImageView must exist but is not stored in ItemBinding.
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362266) != null) {
                        missingId = 2131362899;
                        CustomTextView nameView = (CustomTextView) ViewBindings.findChildViewById(view, 2131362899);
                        if (nameView != null) {
                            missingId = 2131362920;
                            TextView phoneView = (TextView) ViewBindings.findChildViewById(view, 2131362920);
                            if (phoneView != null) {
                                missingId = 2131362921;
                                TextView singleNumberView = (TextView) ViewBindings.findChildViewById(view, 2131362921);
                                if (singleNumberView != null) {
                                    ItemBinding binding = new ItemBinding((ConstraintLayout) view, detailsLayout, nameView, phoneView, singleNumberView, 0);
                                    return new ItemViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558546, parent, false);
                int missingId = 2131362266;
                // Call-log rows also require the ImageView but bind only the name TextView.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362266) != null) {
                    missingId = 2131362877;
                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131362877);
                    if (nameView != null) {
                        CallLogItemBinding binding = new CallLogItemBinding((ConstraintLayout) view, nameView, 1);
                        return new CallLogViewHolder(binding);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558547, parent, false);
                int missingId = 2131362266;
                // Contact rows check the same two IDs as call-log rows plus a subtitle; the title
                // view must be a CustomTextView because of the cast.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362266) != null) {
                    missingId = 2131362877;
                    CustomTextView titleView = (CustomTextView) ViewBindings.findChildViewById(view, 2131362877);
                    if (titleView != null) {
                        missingId = 2131362920;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131362920);
                        if (subtitleView != null) {
                            ContactRowBinding binding = new ContactRowBinding((ConstraintLayout) view, titleView, subtitleView, 4);
                            return new ContactViewHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558544, parent, false);
                int missingId = 2131362224;
                // Intro rows require an image, a description and a title view, each looked up in
                // that order.
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362224);
                if (imageView != null) {
                    missingId = 2131362878;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, 2131362878);
                    if (descriptionView != null) {
                        missingId = 2131362935;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362935);
                        if (titleView != null) {
                            IntroItemBinding binding = new IntroItemBinding((ConstraintLayout) view, imageView, descriptionView, titleView, 7);
                            return new IntroViewHolder(binding);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Search rows are inflated through SearchItemBinding.inflate with the parent,
                // instead of the manual lookups above.
                SearchItemBinding binding = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new SearchResultViewHolder(binding);
            }
        }
    }
}
