/*
 * Shows the number-entry dialog and wires it up. The binding is created lazily and returned by
 * onCreateView. onViewCreated then makes the dialog non-cancelable, obtains a
 * BlockedNumberViewModel over the blocked-number DAO, and attaches listeners to the country
 * selector, close button, add button and number input. Each listener is given this fragment, and
 * viewModel is assigned before any listener is attached, so it is already set when any of them
 * runs.
 */
package app.blocking.ui;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import app.adapters.AdapterHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.database.LazyFactory;
import blocked.numbers.BlockNumberDao;
import blocked.numbers.BlockedNumberViewModel;
import calllog.SearchTextWatcher;
import data.BlockNumberRepository;
import databinding.DialogEnterNumberBinding;
import views.ViewClickUtils;
import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Non-cancelable dialog for blocking a number typed with a country dial code.
 */
public final class BlockNumberDialog extends DialogFragment {

    /**
     * Created on first access, so onCreateView and the click handlers share the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new LazyFactory(this, 6));

    /**
     * The country popup while it is open, so that a second tap on the selector closes it.
     */
    public PopupWindow popup;

    public BlockedNumberViewModel viewModel;

    public final DialogEnterNumberBinding getBinding() {
        return (DialogEnterNumberBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate rather than in onViewCreated.
        setStyle(STYLE_NORMAL, 2132017490);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reading the binding here triggers the lazy inflation. The inflater and container
        // arguments are not used.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        Context context = requireActivity();
        // Same shared database as the blocked-numbers tab.
        BlockNumberDao dao = BlockNumberDatabase.getInstance(context.getApplicationContext()).blockedNumberDao();
        // The ViewModelProvider is scoped to this fragment, so the ViewModel lives as long as the
        // dialog fragment. The AdapterHolder factory supplies the repository built over the DAO.
        this.viewModel = (BlockedNumberViewModel) new ViewModelProvider(this, new AdapterHolder(new BlockNumberRepository(dao), 1)).get(BlockedNumberViewModel.class);
        ViewClickUtils.setOnClick(getBinding().countrySelector, new BlockNumberPopupAction(this, 0));
        ViewClickUtils.setOnClick(getBinding().closeButton, new BlockNumberPopupAction(this, 1));
        getBinding().addButton.setOnClickListener(new BlockNumberClickListener(this, 0));
        getBinding().numberInput.addTextChangedListener(new SearchTextWatcher(this, 2));
    }
}
