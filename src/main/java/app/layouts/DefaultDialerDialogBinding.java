/*
 * Typed holder for the default-dialer dialog layout. Both inflate paths end in bind, which tests
 * seven children in a fixed order through nested ifs. It returns an instance only when all seven
 * exist, keeping four of them; any miss falls through to a NullPointerException naming the first
 * absent id.
 */
package app.layouts;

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
 * View binding of layout dialog_set_default_dialer (the default-dialer sheet).
 */
public final class DefaultDialerDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView dialerIcon;
    public final ImageView helpIcon;
    /**
     * Bound to the view with id permissionText, so code that uses actionButton acts on that view.
     */
    public final TextView actionButton;

    public DefaultDialerDialogBinding(ConstraintLayout root, ImageView dialerIcon, ImageView helpIcon, TextView actionButton) {
        this.root = root;
        this.dialerIcon = dialerIcon;
        this.helpIcon = helpIcon;
        this.actionButton = actionButton;
    }

    /** The form DefaultDialerFragment calls; the trailing int is an R8 merge tag and is unused. */
    public DefaultDialerDialogBinding(ConstraintLayout root, ImageView dialerIcon, ImageView helpIcon, TextView actionButton, int tag) {
        // Delegates unchanged, so the extra int affects nothing that is stored.
        this(root, dialerIcon, helpIcon, actionButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DefaultDialerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefaultDialerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_set_default_dialer, parent, false);
        // The view is added only after inflation with attachToRoot false; a null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefaultDialerDialogBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when any if fails, control drops out of
        // every level with id naming that lookup. For example, if dialerIcon and yesText are both
        // absent, the message names dialerIcon.
        int id = R.id.confirmLayout;
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.dialerIcon;
            ImageView dialerIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialerIcon != null) {
                id = R.id.helpIcon;
                ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
                if (helpIcon != null) {
                    id = R.id.notNowText;
                    // notNowText, titleText and yesText, like confirmLayout, only have to exist;
                    // their views are not kept.
                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.permissionText;
                        TextView actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = R.id.titleText;
                            if (ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.yesText;
                                if (ViewBindings.findChildViewById(rootView, id) != null) {
                                    // The cast requires the root to be a ConstraintLayout.
                                    return new DefaultDialerDialogBinding((ConstraintLayout) rootView, dialerIcon, helpIcon, actionButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
