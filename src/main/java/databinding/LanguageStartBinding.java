/*
 * Binds the first-start language picker screen: two ad frames, a done icon, a skip icon and the
 * language RecyclerView. inflate loads the layout and hands its root to bind. bind checks six IDs
 * in order and throws a NullPointerException naming the first one missing. The language text view
 * is required, but no field keeps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_language_start: the first-start language picker.
 */
public final class LanguageStartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout secondAdContainer;
    /**
     * Holds the view with ID iv_done_language.
     */
    public final ImageView startButton;
    /**
     * Holds the view with ID iv_skip_language.
     */
    public final ImageView skipButton;
    public final RecyclerView languageList;

    /**
     * The two FrameLayouts and the two ImageViews are told apart only by position: first and
     * second ad frame, then start and skip.
     */
    public LanguageStartBinding(ConstraintLayout root, FrameLayout adContainer, FrameLayout secondAdContainer, ImageView startButton, ImageView skipButton, RecyclerView languageList) {
        this.root = root;
        this.adContainer = adContainer;
        this.secondAdContainer = secondAdContainer;
        this.startButton = startButton;
        this.skipButton = skipButton;
        this.languageList = languageList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LanguageStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null.
     */
    public static LanguageStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LanguageStartBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fr_ads_language;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.fr_ads_language_2;
            FrameLayout secondAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondAdContainer == null) {
                break missingId;
            }
            id = R.id.iv_done_language;
            ImageView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }
            id = R.id.iv_skip_language;
            ImageView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }
            id = R.id.rv_language;
            RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }
            // Checked last and not stored. A layout without text_language still makes bind throw,
            // after the five stored views have been found.
            id = R.id.text_language;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Throws ClassCastException if the screen root is not a ConstraintLayout.
            return new LanguageStartBinding((ConstraintLayout) rootView, adContainer, secondAdContainer, startButton, skipButton, languageList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
