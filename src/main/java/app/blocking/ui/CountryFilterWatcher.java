/*
 * Filters the country list of a SearchResultAdapter as the user types into a search field. Only
 * onTextChanged does any work. Each change rebuilds the list from the full country set and swaps
 * it into the adapter, so a shorter query widens the results again. Both mode values run identical
 * filtering: ObleViaPickerAction passes 0 and BlockNumberPopupAction passes 1.
 */
package app.blocking.ui;

import app.country.search.CountryModel;
import app.country.search.SearchResultAdapter;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

public final class CountryFilterWatcher implements TextWatcher {

    public final int mode;

    public final SearchResultAdapter adapter;

    public CountryFilterWatcher(SearchResultAdapter searchResultAdapter, int mode) {
        this.mode = mode;
        this.adapter = searchResultAdapter;
    }

    private final void ignoreAfterEdit(Editable s) {
    }

    private final void ignoreTextChangeAfter(Editable s) {
    }

    private final void ignoreBeforeEdit(int start, int count, int after, CharSequence s) {
    }

    private final void ignoreTextChange(int start, int before, int count, CharSequence s) {
    }

    /**
     * Nothing happens after the text changes; all filtering is done in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        SearchResultAdapter adapter = this.adapter;
        switch (this.mode) {
            case 0:
                // The filter starts from the full country set every time, not from the adapter's
                // current items.
                Iterable allCountries = ArraysKt.toMutableList((CountryModel[]) CountryModel.countries.getValue());
                ArrayList matches = new ArrayList();
                // Keep countries whose dial code or name contains the typed text
                for (Object element : allCountries) {
                    CountryModel country = (CountryModel) element;
                    // Matching is a case-insensitive substring test on the trimmed query, first
                    // against the dial code and then against the name. For example, " uni "
                    // becomes "uni" and matches a country named "United States", and "+4" keeps
                    // every dial code that contains "+4". An empty or whitespace-only query
                    // matches every country, which restores the full list.
                    if (!StringsKt.contains(country.dialCode, StringsKt.trim(String.valueOf(s)).toString(), true)) {
                        String query = StringsKt.trim(String.valueOf(s)).toString();
                        if (!StringsKt.contains(country.name, query, true)) {
                            continue;
                        }
                    }
                    matches.add(element);
                }
                // The items list is replaced as a whole, so the whole list is redrawn rather than
                // single rows.
                adapter.items = matches;
                adapter.notifyDataSetChanged();
                return;
            default:
                // Same filter as mode 0, applied to the same full country set.
                Iterable countryList = ArraysKt.toMutableList((CountryModel[]) CountryModel.countries.getValue());
                ArrayList filtered = new ArrayList();
                for (Object element : countryList) {
                    CountryModel country = (CountryModel) element;
                    if (!StringsKt.contains(country.dialCode, StringsKt.trim(String.valueOf(s)).toString(), true)) {
                        String query = StringsKt.trim(String.valueOf(s)).toString();
                        if (!StringsKt.contains(country.name, query, true)) {
                            continue;
                        }
                    }
                    filtered.add(element);
                }
                adapter.items = filtered;
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
