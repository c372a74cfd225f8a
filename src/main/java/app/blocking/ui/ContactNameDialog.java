/*
 * Shows the contact-name dialog and reuses one lazily created binding for both its view and its
 * listeners. onViewCreated makes the dialog non-cancelable, attaches a text watcher to the name
 * field, and gives the close and add buttons click actions. Each of these receives this fragment.
 */
package app.blocking.ui;

import androidx.fragment.app.DialogFragment;
import app.bindings.DialogContactNameBinding;
import kotlin.jvm.internal.Intrinsics;
import app.contactdetail.ContactDetailClickHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.database.LazyFactory;
import calllog.SearchTextWatcher;
import views.ViewClickUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Dialog for typing the contact name of a number. The result goes to onNameEntered, which may be null.
 */
public final class ContactNameDialog extends DialogFragment {

    /**
     * A public field rather than a fragment argument, so it is not restored when the fragment is
     * recreated and is null again until a caller assigns it.
     */
    public ContactDetailClickHandler onNameEntered;

    /**
     * The binding is created on first access, so onCreateView and both click actions share one
     * instance.
     */
    public final Lazy binding = LazyKt.lazy(new LazyFactory(this, 4));

    public final DialogContactNameBinding getBinding() {
        return (DialogContactNameBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because a DialogFragment's style only applies if it is set before the
        // dialog is created.
        setStyle(STYLE_NORMAL, 2132017490);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The first access to the binding here inflates it through the lazy factory. The inflater
        // and container arguments go unused.
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back press and outside taps are both disabled, so the two buttons are the only way to
        // close the dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        getBinding().nameInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        // Mode 0 only closes the dialog. Mode 1 submits the trimmed number and closes only if it
        // is non-empty.
        ViewClickUtils.setOnClick(getBinding().closeButton, new AddNumberDialogAction(this, 0));
        ViewClickUtils.setOnClick(getBinding().addButton, new AddNumberDialogAction(this, 1));
    }
}
