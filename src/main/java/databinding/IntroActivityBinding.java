/*
 * Inflates and binds the intro pager screen, keeping its pager, dots indicator, buttons, native-ad
 * frames and two intro views as public final fields. Callers usually go through inflate, which
 * loads the layout and passes its root to bind. bind looks up every required child by ID and fails
 * with a NullPointerException that names the first ID it cannot find. A binding is only ever built
 * when all ten children are present and the root is a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.prisazo.spamblocker.phonecall.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding of layout activity_intro: the intro pager.
 */
public final class IntroActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nextButton;
    public final FrameLayout nativeAdFrame;
    public final FrameLayout fullNativeAdFrame;
    public final DotsIndicator dotsIndicator;
    public final AppCompatImageView fullAdCloseView;
    public final ConstraintLayout bottomView;
    public final TextView secondaryButton;
    public final View titleView;
    public final View descriptionView;
    public final ViewPager2 viewPager;

    /**
     * Only stores the views. The real checks live in bind, so calling the constructor directly
     * skips them.
     */
    public IntroActivityBinding(ConstraintLayout root, TextView nextButton, FrameLayout nativeAdFrame, FrameLayout fullNativeAdFrame, DotsIndicator dotsIndicator, AppCompatImageView fullAdCloseView, ConstraintLayout bottomView, TextView secondaryButton, View titleView, View descriptionView, ViewPager2 viewPager) {
        this.root = root;
        this.nextButton = nextButton;
        this.nativeAdFrame = nativeAdFrame;
        this.fullNativeAdFrame = fullNativeAdFrame;
        this.dotsIndicator = dotsIndicator;
        this.fullAdCloseView = fullAdCloseView;
        this.bottomView = bottomView;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root's layout params come only from the layout itself, and
     * the caller attaches the view, for example with setContentView.
     */
    public static IntroActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to inflater.inflate and then calling addView means bind always receives the
     * layout's own root, never the parent. With attachToParent true the parent must not be null,
     * or addView throws a NullPointerException.
     */
    public static IntroActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block works as a single failure exit. id is set before each lookup, so when a
     * lookup returns null, break leaves id holding the missing ID. For example, if R.id.indicator
     * is absent, the first three lookups succeed, id becomes R.id.indicator, the check breaks, and
     * the exception names that resource.
     */
    public static IntroActivityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_next;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.fr_ads;
            FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdFrame == null) {
                break missingId;
            }
            id = R.id.fr_ads_full;
            FrameLayout fullNativeAdFrame = ViewBindings.findChildViewById(rootView, id);
            if (fullNativeAdFrame == null) {
                break missingId;
            }
            id = R.id.indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }
            id = R.id.iv_close_full_ad;
            AppCompatImageView fullAdCloseView = ViewBindings.findChildViewById(rootView, id);
            if (fullAdCloseView == null) {
                break missingId;
            }
            id = R.id.layout_bottom;
            ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            id = R.id.tv_next;
            TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.view_intro_1;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.view_intro_2;
            View descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // This cast throws ClassCastException if the view handed to bind is not a
            // ConstraintLayout.
            return new IntroActivityBinding((ConstraintLayout) rootView, nextButton, nativeAdFrame, fullNativeAdFrame, dotsIndicator, fullAdCloseView, bottomView, secondaryButton, titleView, descriptionView, viewPager);
        }
        // Only reached through a break, so getResourceName always receives the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
