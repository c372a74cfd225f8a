/*
 * Holds the contacts screen's views: three navigation tabs, an ad container and the contact list,
 * all passed in ready-made, with the root returned as the binding's view.
 */
package databinding;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout activity_contact, written in the form view binding generates.
 */
public final class ActivityContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout navHome;
    public final ConstraintLayout navSetting;
    public final ConstraintLayout navSpam;
    public final FrameLayout adContainer;
    public final RecyclerView contactList;

    /**
     * Arguments are stored as given without checks; callers must pass views already found in the
     * inflated layout.
     */
    public ActivityContactBinding(ConstraintLayout root, ConstraintLayout navHome, ConstraintLayout navSetting, ConstraintLayout navSpam, FrameLayout adContainer, RecyclerView contactList) {
        this.root = root;
        this.navHome = navHome;
        this.navSetting = navSetting;
        this.navSpam = navSpam;
        this.adContainer = adContainer;
        this.contactList = contactList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
