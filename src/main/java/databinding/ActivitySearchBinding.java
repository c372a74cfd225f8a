/*
 * Holds the search screen's views, all passed in ready-made: a search input and result list, a
 * country input with its own list, a filter row, an empty-state layout with title and subtitle,
 * two icons, three dividers and an ad frame. Nothing is looked up by id here, so whoever builds it
 * must pass the views in the constructor's parameter order.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout activity_search, written in the form view binding generates.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout optionLayout;
    public final ConstraintLayout filterLayout;
    public final ConstraintLayout emptyLayout;
    public final EditText searchInput;
    public final EditText countryInput;
    public final FrameLayout adFrame;
    public final ImageView actionIcon;
    public final ImageView secondaryIcon;
    public final RecyclerView countryList;
    public final RecyclerView resultList;
    public final TextView resultLabel;
    public final TextView filterText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View resultDivider;
    public final View topDivider;
    public final View bottomDivider;

    /**
     * Several of the nineteen parameters share a type (five ConstraintLayouts, two EditTexts, two
     * RecyclerViews, four TextViews, three Views), so a swapped argument still compiles and only
     * shows as the wrong view being updated; match each argument to its field name.
     */
    public ActivitySearchBinding(ConstraintLayout root, ConstraintLayout headerLayout, ConstraintLayout optionLayout, ConstraintLayout filterLayout, ConstraintLayout emptyLayout, EditText searchInput, EditText countryInput, FrameLayout adFrame, ImageView actionIcon, ImageView secondaryIcon, RecyclerView countryList, RecyclerView resultList, TextView resultLabel, TextView filterText, TextView titleText, TextView subtitleText, View resultDivider, View topDivider, View bottomDivider) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.optionLayout = optionLayout;
        this.filterLayout = filterLayout;
        this.emptyLayout = emptyLayout;
        this.searchInput = searchInput;
        this.countryInput = countryInput;
        this.adFrame = adFrame;
        this.actionIcon = actionIcon;
        this.secondaryIcon = secondaryIcon;
        this.countryList = countryList;
        this.resultList = resultList;
        this.resultLabel = resultLabel;
        this.filterText = filterText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.resultDivider = resultDivider;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
