/*
 * Binds LanguageItem rows into LanguageViewHolder views for a RecyclerView and tracks row state in
 * three positions. Each bind sets the icon, the title, the animation visibility and the highlight.
 * It also attaches a LanguageItemClickListener, which moves the selection and then branches on the
 * settings object's type. After changing the positions, callers must notify the adapter so rows
 * rebind.
 */
package app.language;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.oblevia.ObleViaDao;
import kotlin.jvm.internal.Intrinsics;
import app.fullscreen.FullscreenActivity;

import java.util.ArrayList;
import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final FullscreenActivity context;

    public final ArrayList items;

    public final ObleViaDao settings;

    /**
     * One-based and -1 for none. A value of 3 marks list index 2, and the click listener clears it
     * only when it lies within 1..size.
     */
    public int pendingPosition = -1;

    /**
     * Zero-based and -1 at start, so no row is highlighted until the first tap.
     */
    public int selectedPosition = -1;

    /**
     * Holds the selection from before the latest tap so that row can be rebound without its
     * highlight.
     */
    public int previousPosition = -1;

    public LanguageAdapter(FullscreenActivity context, ArrayList items, ObleViaDao settings) {
        this.context = context;
        this.items = items;
        this.settings = settings;
    }

    /** Told the code and position of a tapped row on the start screen, after the row click ran. */
    public interface OnLanguageTap {
        void onTap(String code, int position);
    }

    /**
     * Stays null under the first constructor; the click listener checks for null before calling
     * it.
     */
    public OnLanguageTap onTap;

    /**
     * The start screen's form: its rows run the start-screen click (type 22), then onTap.
     */
    public LanguageAdapter(FullscreenActivity context, List items, OnLanguageTap onTap) {
        // The list is cast to ArrayList, so callers must pass an ArrayList or construction throws
        // ClassCastException.
        this(context, (ArrayList) items, new LanguageListOwner(22, context, (ArrayList) items));
        this.onTap = onTap;
    }

    /** Rebinds the rows, so the hand shows only on pendingPosition. */
    public final void notifyHand() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        Intrinsics.checkNotNullParameter(languageViewHolder, "holder");

        LanguageItem item = (LanguageItem) this.items.get(position);

        int iconRes = item.iconRes;
        languageViewHolder.icon.setImageResource(iconRes);

        String title = item.name;
        languageViewHolder.title.setText(title);

        // The animation is shown only on the pending item (VISIBLE or GONE).
        int visibility = position + 1 == this.pendingPosition ? 0 : 8;
        // For example, pendingPosition 2 shows the animation on row index 1, and -1 or 0 shows it
        // on no row.
        languageViewHolder.animation.setVisibility(visibility);

        int selected = this.selectedPosition;

        if (position == selected) {

            languageViewHolder.highlight.setBackgroundResource(2131231025);
            languageViewHolder.title.setTextColor(Color.WHITE);
        } else {

            languageViewHolder.highlight.setBackgroundResource(2131231024);
            languageViewHolder.title.setTextColor(Color.BLACK);
        }
        // The listener captures the bind-time position for looking up the item. The selection
        // itself comes from getAdapterPosition at click time.
        languageViewHolder.itemView.setOnClickListener(
                new LanguageItemClickListener(this, languageViewHolder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        FullscreenActivity context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(2131558545, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");

        return new LanguageViewHolder(view);
    }
}
