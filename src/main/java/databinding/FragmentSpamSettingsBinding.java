/*
 * Inflates the spam-settings tab and binds two switch icons and two option rows. inflate creates
 * the tree detached and attaches it only on request, then bind looks up fourteen ids in order,
 * keeping four and only checking ten, and throws naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout fragment_setting: the spam-settings tab.
 */
public final class FragmentSpamSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView internationalIcon;
    public final ImageView reportIcon;
    public final LinearLayout obleViaRow;
    public final LinearLayout blockNumberRow;

    public FragmentSpamSettingsBinding(ConstraintLayout root, ImageView internationalIcon, ImageView reportIcon, LinearLayout obleViaRow, LinearLayout blockNumberRow) {
        this.root = root;
        this.internationalIcon = internationalIcon;
        this.reportIcon = reportIcon;
        this.obleViaRow = obleViaRow;
        this.blockNumberRow = blockNumberRow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Parentless form: the root is inflated without parent layout params and stays unattached.
     */
    public static FragmentSpamSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSpamSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the tab's own root, not the parent, which bind needs;
        // addView attaches it instead, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSpamSettingsBinding bind(View rootView) {
        int id;
        // Each null lookup breaks to the single throw, with id still on the failed lookup.
        // Example: if the four stored views and iv_setting_1 to iv_setting_3 are found but
        // iv_setting_4 is not, the message names iv_setting_4 and the six text checks never run.
        missingId: {
            id = R.id.iv_switch_international;
            ImageView internationalIcon = ViewBindings.findChildViewById(rootView, id);
            if (internationalIcon == null) {
                break missingId;
            }
            id = R.id.iv_switch_report;
            ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
            if (reportIcon == null) {
                break missingId;
            }
            id = R.id.ll_block_country;
            // Found through id ll_block_country and stored under the field obleViaRow.
            LinearLayout obleViaRow = ViewBindings.findChildViewById(rootView, id);
            if (obleViaRow == null) {
                break missingId;
            }
            id = R.id.ll_block_number;
            LinearLayout blockNumberRow = ViewBindings.findChildViewById(rootView, id);
            if (blockNumberRow == null) {
                break missingId;
            }
            // The four setting icons and six setting texts must exist for bind to succeed, but
            // none is stored, so callers cannot reach them through this binding.
            id = R.id.iv_setting_1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_setting_2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_setting_3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_setting_4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_setting_1;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_setting_2;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_setting_3;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_setting_4;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_setting_5;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_setting_6;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // at this cast.
            return new FragmentSpamSettingsBinding((ConstraintLayout) rootView, internationalIcon, reportIcon, obleViaRow, blockNumberRow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
