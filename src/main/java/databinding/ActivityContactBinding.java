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
    public final ConstraintLayout firstButton;
    public final ConstraintLayout secondButton;
    public final ConstraintLayout thirdButton;
    public final FrameLayout adContainer;
    public final RecyclerView contactList;

    public ActivityContactBinding(ConstraintLayout root, ConstraintLayout firstButton, ConstraintLayout secondButton, ConstraintLayout thirdButton, FrameLayout adContainer, RecyclerView contactList) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.adContainer = adContainer;
        this.contactList = contactList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
