/*
 * Builds the update sheet from a lazily inflated binding: onCreateView appends the version label,
 * hides the later button in forced mode and wires the buttons. Update opens the store page through
 * DialogClickListener.openStore and then dismisses; later and close only dismiss. A native ad for
 * the "ad_native_app_update" key loads into adContainer, tied to this fragment's lifecycle.
 */
package update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.RemoteConfigAdLoader;
import app.database.LazyFactory;

import binding.DialogNewVersionBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obvero.ui.update.UpdateState;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Update prompt shown by Home as a bottom sheet: the new version, update (store page), later and close. Later is hidden
 * when the update is forced (mode 2).
 */
public final class UpdateBottomSheetDialog extends BottomSheetDialogFragment {
    public final Lazy binding = LazyKt.lazy(new LazyFactory(this, 14));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogNewVersionBinding sheet = (DialogNewVersionBinding) this.binding.getValue();
        // Concatenates onto the text already in the view, so the layout's text serves as the
        // prefix of the label.
        sheet.versionText.setText(sheet.versionText.getText() + UpdateState.versionLabel);
        if (UpdateState.mode == 2) {
            sheet.laterButton.setVisibility(View.GONE);
        }
        sheet.updateButton.setOnClickListener(view -> {
            DialogClickListener.openStore(requireContext());
            dismiss();
        });
        sheet.laterButton.setOnClickListener(view -> dismiss());
        sheet.closeButton.setOnClickListener(view -> dismiss());
        RemoteConfigAdLoader.loadNativeAd(getLifecycle(), "ad_native_app_update", sheet.adContainer, null);
        return sheet.root;
    }
}
