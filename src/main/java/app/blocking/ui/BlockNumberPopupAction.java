/*
 * Drives the country picker of a BlockNumberDialog, with the behaviour chosen by mode. Mode 0
 * toggles a drop-down under the clicked view: when no popup is showing it builds a searchable
 * country list, and otherwise it dismisses the open one. Mode 2 is the list's selection callback.
 * It writes the picked country's dial code into the dialog's code input and closes the popup. Mode
 * 1 only dismisses the dialog. The popup is stored on the dialog so that later clicks and
 * BlockNumberClickListener can close it.
 */
package app.blocking.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.country.search.CountryModel;
import app.country.search.SearchResultAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import app.popup.PopupCountryListBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public final class BlockNumberPopupAction extends Lambda implements Function1 {

    public final int mode;

    public final BlockNumberDialog dialog;

    public BlockNumberPopupAction(BlockNumberDialog blockNumberDialog, int mode) {
        super(1);
        this.mode = mode;
        this.dialog = blockNumberDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        final BlockNumberDialog blockNumberDialog = this.dialog;
        switch (this.mode) {
            case 0:
                View anchor = (View) obj;
                // A null anchor does nothing.
                if (anchor != null) {
                    PopupWindow popup = blockNumberDialog.popup;
                    // The popup reference is kept after dismissal, so isShowing, not null, decides
                    // between opening a fresh popup and closing the current one.
                    if (popup == null || !popup.isShowing()) {
                        PopupCountryListBinding binding = PopupCountryListBinding.inflate(LayoutInflater.from(anchor.getContext()));
                        int width = blockNumberDialog.getBinding().countrySelector.getWidth();
                        int height = blockNumberDialog.getBinding().countrySelector.getHeight();

                        LinearLayout root = binding.root;
                        // Width follows countrySelector and the height is fixed at 400 pixels. It
                        // is focusable so the search field receives typing.
                        blockNumberDialog.popup = new PopupWindow(root, width, 400, true);

                        // The vertical offset equals the selector's height, so the popup sits one
                        // selector height below the anchor's bottom edge.
                        blockNumberDialog.popup.showAsDropDown(anchor, 0, height);

                        // A click on the popup's root view closes the popup through
                        // BlockNumberClickListener mode 1.
                        root.setOnClickListener(new BlockNumberClickListener(blockNumberDialog, 1));

                        // The adapter starts with a mutable copy of every country. Picks come back
                        // through mode 2 of this class, and typing in searchInput replaces the
                        // adapter's items through CountryFilterWatcher.
                        SearchResultAdapter adapter = new SearchResultAdapter(ArraysKt.toMutableList((CountryModel[]) CountryModel.countries.getValue()), new BlockNumberPopupAction(blockNumberDialog, 2));
                        RecyclerView recyclerView = binding.recyclerView;
                        recyclerView.setAdapter(adapter);
                        EditText searchInput = binding.searchInput;
                        searchInput.addTextChangedListener(new CountryFilterWatcher(adapter, 1));
                    } else {
                        PopupWindow openPopup = blockNumberDialog.popup;
                        if (openPopup != null) {
                            openPopup.dismiss();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                blockNumberDialog.dismiss();
                return Unit.INSTANCE;
            default:
                CountryModel selectedCountry = (CountryModel) obj;
                Intrinsics.checkNotNullParameter(selectedCountry, "selectedCountry");
                // Only the dial code is copied into codeInput. The number field keeps whatever the
                // user typed.
                blockNumberDialog.getBinding().codeInput.setText(selectedCountry.dialCode);
                PopupWindow popupWindow = blockNumberDialog.popup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
