/*
 * Typed holder for the report-done dialog layout, keeping only the root and its button. inflate
 * passes the new tree to bind, which requires three children in order and throws
 * NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout dialog_report_done: the report-done dialog.
 */
public final class DialogReportDoneBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The view with id tv_go_home; okButton is the only name this holder gives it.
     */
    public final TextView okButton;

    public DialogReportDoneBinding(ConstraintLayout root, TextView okButton) {
        this.root = root;
        this.okButton = okButton;
    }

    /** The form SpamWarningDialog calls; the trailing int is an R8 merge tag and is unused. */
    public DialogReportDoneBinding(ConstraintLayout root, TextView okButton, int tag) {
        // Delegates to the two-argument constructor, so tag has no effect on the stored fields.
        this(root, okButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogReportDoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReportDoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_report_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReportDoneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_go_home;
            TextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            // iv_report_done and tv_done_message must exist for bind to succeed, but their views
            // are only checked and then dropped, so callers cannot reach them through this
            // binding.
            id = R.id.iv_report_done;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_done_message;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, otherwise this cast throws before any
            // missing-view error.
            return new DialogReportDoneBinding((ConstraintLayout) rootView, okButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
