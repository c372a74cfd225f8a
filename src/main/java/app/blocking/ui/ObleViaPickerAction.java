/*
 * Actions for ObleViaDialog, selected by mode. Mode 0 toggles a searchable country drop-down under
 * the selector. Mode 3 is the list's pick callback and records the chosen country. Mode 1 adds
 * dialog.selectedCountry through the view model and closes the dialog, while mode 2 closes it
 * without adding. The chosen country travels only through the dialog's selectedCountry field, so
 * mode 1 submits whatever mode 3 last stored, or the dialog's default.
 */
package app.blocking.ui;

import app.oblevia.AddBlockedCountryAction;
import app.oblevia.ObleViaViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.country.search.CountryModel;
import app.country.search.SearchResultAdapter;
import kotlin.jvm.functions.Function1;
import app.listeners.DialogClickListener;
import kotlin.collections.ArraysKt;
import app.popup.PopupCountryListBinding;

import androidx.lifecycle.ViewModelKt;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public final class ObleViaPickerAction extends Lambda implements Function1 {

    public final int mode;

    public final ObleViaDialog dialog;

    public ObleViaPickerAction(ObleViaDialog obleViaDialog, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = obleViaDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        final ObleViaDialog obleViaDialog = this.dialog;
        switch (this.mode) {
            case 0:
                View anchor = (View) obj;
                // A null anchor does nothing. A popup that is already showing is closed instead of
                // reopened, so a second tap on the selector acts as a toggle.
                if (anchor != null) {
                    PopupWindow popup = obleViaDialog.popup;
                    if (popup == null || !popup.isShowing()) {
                        PopupCountryListBinding binding = PopupCountryListBinding.inflate(LayoutInflater.from(anchor.getContext()));
                        int width = obleViaDialog.getBinding().countrySelector.getWidth();
                        int height = obleViaDialog.getBinding().countrySelector.getHeight();

                        LinearLayout root = binding.root;
                        // The width matches the selector and the height is fixed at 400 pixels.
                        // The popup is focusable so the search field receives typing.
                        obleViaDialog.popup = new PopupWindow(root, width, 400, true);
                        // Offset by the selector's height, so the popup appears below the anchor.
                        obleViaDialog.popup.showAsDropDown(anchor, 0, height);
                        root.setOnClickListener(new DialogClickListener(obleViaDialog, 3));

                        // Each new popup gets a fresh adapter over the full country list. Picks
                        // call back into mode 3, and CountryFilterWatcher mode 0 refilters on each
                        // keystroke.
                        SearchResultAdapter adapter = new SearchResultAdapter(ArraysKt.toMutableList((CountryModel[]) CountryModel.countries.getValue()), new ObleViaPickerAction(obleViaDialog, 3));
                        RecyclerView recyclerView = binding.recyclerView;
                        recyclerView.setAdapter(adapter);
                        EditText searchInput = binding.searchInput;
                        searchInput.addTextChangedListener(new CountryFilterWatcher(adapter, 0));
                    } else {
                        PopupWindow openPopup = obleViaDialog.popup;
                        if (openPopup != null) {
                            openPopup.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ObleViaViewModel obleViaViewModel = obleViaDialog.viewModel;
                if (obleViaViewModel != null) {
                    CountryModel countryModel = obleViaDialog.selectedCountry;
                    Intrinsics.checkNotNullParameter(countryModel, "countryModel");
                    // launch returns at once, so dismiss runs without waiting for the add to
                    // finish.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(obleViaViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddBlockedCountryAction(obleViaViewModel, countryModel, null));
                    obleViaDialog.dismiss();
                } else {
                    // Reached only if the add button is clicked before onViewCreated has set the
                    // view model.
                    Intrinsics.throwUninitializedPropertyAccessException("blockedCountryViewModel");
                    throw null;
                }
                return Unit.INSTANCE;
            case 2:
                obleViaDialog.dismiss();
                return Unit.INSTANCE;
            default:
                CountryModel selectedCountry = (CountryModel) obj;
                Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
                // The label shows the name, then the code in parentheses, then the dial code. For
                // name "France", code "FR" and dial code "+33" it reads "France (FR) +33".
                obleViaDialog.getBinding().countryText.setText(selectedCountry.name + " (" + selectedCountry.code + ") " + selectedCountry.dialCode);
                // Mode 1 reads the country from this field. The text label is never read back.
                obleViaDialog.selectedCountry = selectedCountry;
                PopupWindow popupWindow = obleViaDialog.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
