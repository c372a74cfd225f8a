/*
 * Binds the settings screen: six option rows and three bottom-navigation entries, all TextViews.
 * inflate loads the layout and passes its root to bind. bind looks the nine IDs up in the order
 * the fields are declared. If one is missing, it throws a NullPointerException that names the
 * first missing ID, so it never returns a partly filled binding. Each field here carries the same
 * name as its layout ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_setting: the settings screen.
 */
public final class SettingActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The six layout* fields are the option rows, and the three nav* fields are the navigation
     * entries. All nine are TextViews.
     */
    public final TextView layoutLanguage;
    public final TextView layoutShare;
    public final TextView layoutRate;
    public final TextView layoutFeedback;
    public final TextView layoutPrivacy;
    public final TextView layoutMoreApps;
    public final TextView navHome;
    public final TextView navSpam;
    public final TextView navSetting;

    /**
     * Because all nine arguments share one type, the compiler cannot catch a swap. The order must
     * match the field order, or a click listener set on navSpam, for example, would end up on a
     * different row.
     */
    public SettingActivityBinding(ConstraintLayout root, TextView layoutLanguage, TextView layoutShare, TextView layoutRate, TextView layoutFeedback, TextView layoutPrivacy, TextView layoutMoreApps, TextView navHome, TextView navSpam, TextView navSetting) {
        this.root = root;
        this.layoutLanguage = layoutLanguage;
        this.layoutShare = layoutShare;
        this.layoutRate = layoutRate;
        this.layoutFeedback = layoutFeedback;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutMoreApps = layoutMoreApps;
        this.navHome = navHome;
        this.navSpam = navSpam;
        this.navSetting = navSetting;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, or addView throws.
     */
    public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup. For example, if navSpam is missing, the first seven
     * lookups pass, id holds R.id.navSpam at the break, and the message names it.
     */
    public static SettingActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutLanguage;
            TextView layoutLanguage = ViewBindings.findChildViewById(rootView, id);
            if (layoutLanguage == null) {
                break missingId;
            }
            id = R.id.layoutShare;
            TextView layoutShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutShare == null) {
                break missingId;
            }
            id = R.id.layoutRate;
            TextView layoutRate = ViewBindings.findChildViewById(rootView, id);
            if (layoutRate == null) {
                break missingId;
            }
            id = R.id.layoutFeedback;
            TextView layoutFeedback = ViewBindings.findChildViewById(rootView, id);
            if (layoutFeedback == null) {
                break missingId;
            }
            id = R.id.layoutPrivacy;
            TextView layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacy == null) {
                break missingId;
            }
            id = R.id.layoutMoreApps;
            TextView layoutMoreApps = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoreApps == null) {
                break missingId;
            }
            id = R.id.navHome;
            TextView navHome = ViewBindings.findChildViewById(rootView, id);
            if (navHome == null) {
                break missingId;
            }
            id = R.id.navSpam;
            TextView navSpam = ViewBindings.findChildViewById(rootView, id);
            if (navSpam == null) {
                break missingId;
            }
            id = R.id.navSetting;
            TextView navSetting = ViewBindings.findChildViewById(rootView, id);
            if (navSetting == null) {
                break missingId;
            }
            // Throws ClassCastException if the settings root is not a ConstraintLayout.
            return new SettingActivityBinding((ConstraintLayout) rootView, layoutLanguage, layoutShare, layoutRate, layoutFeedback, layoutPrivacy, layoutMoreApps, navHome, navSpam, navSetting);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
