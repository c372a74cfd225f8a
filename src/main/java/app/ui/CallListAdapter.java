/*
 * Runs one RecyclerView adapter in two modes, chosen by the constructor used. Mode 0 shows
 * contacts grouped by letter: each row is a letter header with a nested list built from a
 * LinkedHashMap of letter to contacts, in the map's key order. Mode 1 shows a flat call log: each
 * row shows the date or time, the name or number, a call-type icon and a spam marker, plus click
 * handlers. The kind, items, listener and extra fields mean different things in each mode, so
 * every method switches on kind before it casts them.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;

import app.binding.ComponentContainer;
import app.binding.LetterBinding;

import app.calls.CallItemClickListener;
import app.calls.CallViewHolder;

import calllog.CallLogModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.spamblocker.phonecall.R;
import com.prisazo.spamblocker.phonecall.utils.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import ui.list.ItemAdapter;
import ui.list.ItemClickListener;

public final class CallListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set to 0 by the sections constructor and 1 by the call-list constructor. Every switch treats
     * any value other than 0 as the call-list mode.
     */
    public final int kind;
    /**
     * Either a LinkedHashMap of Character to List, or an ArrayList of CallLogModel, depending on
     * kind.
     */
    public final Object items;
    /**
     * In section mode this is the ContactCallLambda given to each nested ItemAdapter. In call-list
     * mode it holds the item click function, which the methods here do not call.
     */
    public final Lambda listener;
    /**
     * In section mode this is the list of map keys, which gives the row order and count. In
     * call-list mode it is the function handed to each CallViewHolder.
     */
    public final Object extra;

    /**
     * Both functions must be Kotlin Lambda instances, or the casts throw ClassCastException.
     */
    public CallListAdapter(ArrayList items, Function1 onItemClick, Function1 onHolderAction) {
        super();
        this.kind = 1;
        this.items = items;
        this.listener = (Lambda) onItemClick;
        this.extra = (Lambda) onHolderAction;
    }

    public CallListAdapter(LinkedHashMap sections, ContactCallLambda contactCallLambda) {
        super();
        this.kind = 0;
        this.items = sections;
        this.listener = contactCallLambda;
        // Copying the key set into a list lets each row position be looked up by index, in the
        // map's insertion order.
        this.extra = CollectionsKt.toList((Iterable) sections.keySet());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558548, parent, false);
                // id tracks which child lookup is in progress, so the exception below names the
                // view that was actually missing.
                int id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.tvLetter;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvLetter);
                    if (textView != null) {
                        return new LetterViewHolder(new LetterBinding((ConstraintLayout) view, recyclerView, textView, 1));
                    }
                }
                // This is reached only when the recyclerView or tvLetter child is absent from the
                // inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The holder receives the stored action function, so each call row can report
                // actions through it.
                return new CallViewHolder(ComponentContainer.inflate(LayoutInflater.from(parent.getContext()), parent), (Function1) (Lambda) this.extra);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // In section mode there is one row per letter, not per contact. Three letters
                // holding ten contacts give 3.
                return ((List) this.extra).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        switch (this.kind) {
            case 0:
                LetterViewHolder holder = (LetterViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The position indexes the key list, and that letter is then used to fetch its
                // contacts from the map.
                char charValue = ((Character) ((List) this.extra).get(i)).charValue();
                List list = (List) ((LinkedHashMap) this.items).get(Character.valueOf(charValue));
                // A letter with no entry falls back to an empty list, so ItemAdapter never receives
                // null.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                LetterBinding letterBinding = holder.binding;
                letterBinding.tvLetter.setText(String.valueOf(charValue));
                RecyclerView rvContacts = letterBinding.recyclerView;
                rvContacts.getContext();
                // A new layout manager and a new ItemAdapter are set on every bind, so a recycled
                // row never shows the previous letter's contacts.
                rvContacts.setLayoutManager(new LinearLayoutManager(rvContacts.getContext()));
                rvContacts.setAdapter(new ItemAdapter(list, (ContactCallLambda) this.listener));
                return;
            default:
                final CallViewHolder callViewHolder = (CallViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(callViewHolder, "holder");
                final CallLogModel callLogModel = (CallLogModel) ((ArrayList) this.items).get(i);
                Intrinsics.checkNotNullParameter(callLogModel, "call");
                // dateLong is read as epoch milliseconds through the Date constructor.
                Date date = new Date(callLogModel.dateLong);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar today = Calendar.getInstance();
                // Calls from today show only the time, older ones the date
                SimpleDateFormat simpleDateFormat = (calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) ? new SimpleDateFormat("HH:mm", Locale.ENGLISH) : new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
                ComponentContainer componentContainer = callViewHolder.binding;
                ((TextView) componentContainer.tvDate).setText(simpleDateFormat.format(date));
                String name = callLogModel.name;
                // When a call has no stored name, the phone number is shown in its place.
                if (name == null) {
                    name = callLogModel.phoneNumber;
                }
                CustomTextView customTextView = (CustomTextView) componentContainer.tvName;
                customTextView.setText(name);
                Log.d("TAG11111111", "name_user: " + callLogModel.name);
                int callType = callLogModel.callType;
                ImageView imageView = (ImageView) componentContainer.ivCallType;
                // callType 1 and 3 get their own icon; 2 and every other value (rejected, blocked,
                // ...) get the outgoing icon, so a recycled row never keeps its previous icon.
                if (callType != 1) {
                    if (callType != 2) {
                        if (callType == 3) {
                            imageView.setImageResource(2131231167);
                        } else {
                            imageView.setImageResource(2131231177);
                        }
                    } else {
                        imageView.setImageResource(2131231177);
                    }
                } else {
                    imageView.setImageResource(2131231138);
                }
                boolean isSpam = callLogModel.isSpam;
                ImageView statusIcon = (ImageView) componentContainer.ivStatus;
                ConstraintLayout constraintLayout = (ConstraintLayout) componentContainer.root;
                // Both branches set the text color and the status icon, so a recycled row never
                // keeps spam styling it no longer needs.
                if (isSpam) {
                    customTextView.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), 2131099751));
                    statusIcon.setImageResource(2131231101);
                } else {
                    customTextView.setTextColor(ContextCompat.getColor(constraintLayout.getContext(), 2131099736));
                    statusIcon.setImageResource(2131231124);
                }
                ImageView btnOptions = (ImageView) componentContainer.btnOptions;
                // The options button handler captures the holder and this call's model.
                btnOptions.setOnClickListener(new ItemClickListener(4, callViewHolder, callLogModel));
                // The row click handler receives the position as it was at bind time, plus this
                // adapter.
                callViewHolder.itemView.setOnClickListener(new CallItemClickListener(i, 0, this));
                return;
        }
    }
}
