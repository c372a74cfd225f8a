package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The name SearchActivity builds and reads its binding (layout activity_search) by; the country
 * search classes read the same object as SearchActivityBinding.
 */
public final class ActivitySearchBinding extends SearchActivityBinding {
    public ActivitySearchBinding(ConstraintLayout root, ConstraintLayout headerLayout, ConstraintLayout optionLayout, ConstraintLayout filterLayout, ConstraintLayout emptyLayout, EditText searchInput, EditText countryInput, FrameLayout adFrame, ImageView actionIcon, ImageView secondaryIcon, RecyclerView countryList, RecyclerView resultList, TextView resultLabel, TextView filterText, TextView titleText, TextView subtitleText, View resultDivider, View topDivider, View bottomDivider) {
        super(root, headerLayout, optionLayout, filterLayout, emptyLayout, searchInput, countryInput, adFrame, actionIcon, secondaryIcon, countryList, resultList, resultLabel, filterText, titleText, subtitleText, resultDivider, topDivider, bottomDivider);
    }
}
