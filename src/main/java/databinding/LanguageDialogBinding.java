/*
 * Inflates and checks the language-applying dialog layout but keeps only its root. bind requires
 * three children, the loading animation, the applying text and the title, and throws a
 * NullPointerException naming the first one missing. Code that shows the dialog therefore always
 * gets a complete layout, even though it can reach the children only through root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout translate_dialog: the "applying language" dialog.
 */
public final class LanguageDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public LanguageDialogBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to the parent only when attachToParent is true, and a null parent in that
     * case throws.
     */
    public static LanguageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.translate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup result is dropped after its null check. If any of the three IDs is missing, bind
     * throws instead of returning a binding with fewer views.
     */
    public static LanguageDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.anim_loading;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.text_applying;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.title_text;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Throws ClassCastException if the dialog root is not a ConstraintLayout.
            return new LanguageDialogBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
