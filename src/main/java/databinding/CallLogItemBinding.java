package databinding;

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
 * View binding of layout item_log_call (dialer recent-call row).
 */
public final class CallLogItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nameView;

    public CallLogItemBinding(ConstraintLayout root, TextView nameView) {
        this.root = root;
        this.nameView = nameView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CallLogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CallLogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_log_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CallLogItemBinding bind(View rootView) {
        int id = R.id.iv_avatar;
        ImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.tv_contact_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView != null) {
                return new CallLogItemBinding((ConstraintLayout) rootView, nameView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
