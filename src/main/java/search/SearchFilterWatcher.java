/*
 * Listens to the search input; only afterTextChanged acts, and it reads the trimmed input from the
 * activity's binding rather than from the Editable passed in.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.search.SearchActivity;

import databinding.ActivitySearchBinding;

import java.util.ArrayList;

/**
 * Search screen watcher. Kind 1 filters the call log by the typed number, alone, with the chosen dial code, and
 * without its leading 0. Kind 0 puts back the results header when the number is cleared.
 */
public final class SearchFilterWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final int kind;

    public SearchFilterWatcher(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ActivitySearchBinding binding = (ActivitySearchBinding) this.activity.getBinding();
        String number = binding.searchInput.getText().toString().trim();
        if (this.kind == 0) {
            // A non-empty number changes nothing on this path; only clearing the field hides the
            // empty layout and restores the header.
            if (number.isEmpty()) {
                binding.emptyLayout.setVisibility(View.INVISIBLE);
                binding.resultLabel.setVisibility(View.VISIBLE);
                binding.resultDivider.setVisibility(View.VISIBLE);
            }
            return;
        }
        // For input "0712" and dial code "+44" the list is "0712", "+44712", "712"; for "712" it
        // is "712", "+44712". Empty input sends an empty list.
        ArrayList<String> filters = new ArrayList<>();
        if (!number.isEmpty()) {
            String local = number.startsWith("0") ? number.substring(1) : number;
            filters.add(number);
            filters.add(binding.filterText.getText().toString().trim() + local);
            // Added only when a leading 0 was stripped; otherwise it would repeat the typed
            // number.
            if (!local.equals(number)) {
                filters.add(local);
            }
        }
        SearchActivity.updateSearchResults(this.activity, filters);
    }
}
