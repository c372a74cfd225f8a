/*
 * Inflates the spam screen layout and binds its ad container, tab strip, pager and three
 * navigation texts. inflate creates the tree detached, attaches it itself only when asked, then
 * passes the root to bind, which finds each view by id in turn and either returns the binding or
 * throws naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_spam: the spam screen.
 */
public final class ActivitySpamBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView navHome;
    public final TextView navSpam;
    public final TextView navSetting;

    public ActivitySpamBinding(ConstraintLayout root, FrameLayout adContainer, TabLayout tabLayout, ViewPager2 viewPager, TextView navHome, TextView navSpam, TextView navSetting) {
        this.root = root;
        this.adContainer = adContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.navHome = navHome;
        this.navSpam = navSpam;
        this.navSetting = navSetting;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root has no parent layout params and stays unattached.
     */
    public static ActivitySpamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySpamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs; the addView below attaches it instead, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_spam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySpamBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks to the single throw, with id still set to the view it sought.
        // Example: with spamTabs missing, adContainer is found, id becomes spamTabs, the lookup
        // returns null and the message names spamTabs.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.spamTabs;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.spamPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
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
            // All six views are stored; the root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ActivitySpamBinding((ConstraintLayout) rootView, adContainer, tabLayout, viewPager, navHome, navSpam, navSetting);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
