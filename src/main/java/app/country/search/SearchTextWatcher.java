/*
 * Filters the country list live as the user types in the search box. On each text change it scans
 * all countries and keeps those whose dial code or name contains the trimmed query, ignoring case.
 * It then either switches the screen to its no-result views, or shows the list and hands the
 * matches to the adapter. A query that is blank after trimming matches every country.
 */
package app.country.search;

import kotlin.Lazy;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.search.SearchActivity;

import databinding.ActivitySearchBinding;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public final SearchResultAdapter adapter;

    public SearchTextWatcher(SearchActivity activity, SearchResultAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * No work is done here; filtering runs only in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Lazy lazy = CountryModel.countries;
        Iterable iterable = (Iterable) ArraysKt.asIterable(CountryModel.getAll());
        ArrayList textSearch = new ArrayList();
        // Match the trimmed query against dial code or country name, ignoring case
        for (Object obj : iterable) {
            CountryModel countryModel = (CountryModel) obj;
            // The query is trimmed again for each country. For example, " 33 " becomes "33" and
            // matches dial code +33 or any name containing 33.
            if (StringsKt.contains(countryModel.dialCode, StringsKt.trim(String.valueOf(s)).toString(), true) || StringsKt.contains(countryModel.name, StringsKt.trim(String.valueOf(s)).toString(), true)) {
                textSearch.add(obj);
            }
        }
        Log.d("TAG123", String.valueOf(s));
        Log.d("TAG123", String.valueOf(textSearch.size()));
        // With no matches, the adapter keeps its previous items; only the list view is hidden.
        if (textSearch.isEmpty()) {
            SearchActivity activity = this.activity;
            ((ActivitySearchBinding) activity.getBinding()).secondaryIcon.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) activity.getBinding()).titleText.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) activity.getBinding()).subtitleText.setVisibility(View.GONE);
            ((ActivitySearchBinding) activity.getBinding()).topDivider.setVisibility(View.GONE);
            ((ActivitySearchBinding) activity.getBinding()).countryList.setVisibility(View.GONE);
            return;
        }
        SearchActivity activity = this.activity;
        ((ActivitySearchBinding) activity.getBinding()).secondaryIcon.setVisibility(View.GONE);
        ((ActivitySearchBinding) activity.getBinding()).titleText.setVisibility(View.GONE);
        ((ActivitySearchBinding) activity.getBinding()).subtitleText.setVisibility(View.VISIBLE);
        ((ActivitySearchBinding) activity.getBinding()).topDivider.setVisibility(View.VISIBLE);
        ((ActivitySearchBinding) activity.getBinding()).countryList.setVisibility(View.VISIBLE);
        // The list is replaced by reference. notifyDataSetChanged then rebinds every row, since no
        // per-item difference is computed.
        this.adapter.items = textSearch;
        this.adapter.notifyDataSetChanged();
    }
}
