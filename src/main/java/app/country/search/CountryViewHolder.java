/*
 * Row holder for the country list that finds its text view once at construction, so binding only
 * sets text.
 */
package app.country.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.spamblocker.phonecall.R;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public CountryViewHolder(View itemView) {
        super(itemView);
        // If the row layout lacks R.id.text, the check below throws before the field is set.
        View findViewById = itemView.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.text = (TextView) findViewById;
    }
}
