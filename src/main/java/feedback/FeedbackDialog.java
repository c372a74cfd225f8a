/*
 * DialogFragment for feedback. It takes its views from a lazily created binding, keeps touches
 * outside the dialog from closing it, and wires the close icon to dismiss. Send hands the entered
 * title and message to an e-mail app when the device has one. The dialog then closes whether or
 * not the mail was started.
 */
package feedback;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.database.LazyFactory;
import binding.FeedbackDialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feedback dialog of the settings screen: Send hands the title and message to an e-mail app,
 * the close icon dismisses it.
 */
public final class FeedbackDialog extends DialogFragment {

    /**
     * Kotlin's lazy creates the binding on the first getValue call and returns that same instance
     * afterwards, so onCreateView and both click listeners work on one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new LazyFactory(this, 8));

    public final FeedbackDialogBinding getBinding() {
        return (FeedbackDialogBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is a theme resource ID that setStyle applies to the dialog window.
        setStyle(STYLE_NORMAL, 2132017490);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the lazily built root rather than inflating from the inflater it receives.
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only taps outside the dialog are blocked. The dialog is still cancelable by other
            // means.
            dialog.setCanceledOnTouchOutside(false);
        }
        getBinding().closeIcon.setOnClickListener(v -> dismiss());
        getBinding().sendButton.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare mailto: URI matches only apps that handle mailto, so the
            // chooser offers e-mail apps. The subject comes from titleInput and the body from
            // messageInput.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getBinding().titleInput.getText().toString());
            intent.putExtra(Intent.EXTRA_TEXT, getBinding().messageInput.getText().toString());
            // When no app resolves the intent, startActivity is skipped, which avoids an
            // ActivityNotFoundException.
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            }
            dismiss();
        });
    }
}
