/*
 * Binds the contact-detail layout to typed view fields. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is missing. On success the root and all found views go into one immutable instance;
 * otherwise a NullPointerException names the missing id. Screens read the public fields; for
 * example, BlockStatusCallback relabels blockButton and reroutes its tap.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.prisazo.spamblocker.phonecall.R;

/**
 * View binding of layout activity_contact_detail: contact-detail screen.
 */
public final class ActivityContactDetailBinding implements ViewBinding {
    /**
     * The inflated layout root, the same view passed to bind and cast there, so it must be a
     * ConstraintLayout or bind throws ClassCastException.
     */
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ImageView ivAddContact;
    public final ImageView renameButton;
    public final ImageView ivAvatar;
    public final TextView tvAvatarLetter;
    public final TextView tvName;
    public final TextView tvPhoneNumber;
    public final TextView tvCountry;
    public final TextView tvFormattedNumber;
    public final TextView statusText;
    public final ImageView actionButton;
    /**
     * TextView whose text and click listener BlockStatusCallback replaces each time a block-check
     * result arrives.
     */
    public final TextView blockButton;
    public final LinearLayout layoutUserResponse;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView closeResponseButton;
    public final LinearLayout callLayout;
    public final LinearLayout deleteLayout;
    public final LinearLayout reportLayout;
    public final LinearLayout shareLayout;
    public final TextView viewAllText;
    /**
     * This class only holds the list view; it sets no adapter or layout manager on it.
     */
    public final RecyclerView rvCallHistory;

    /**
     * Stores the views as given, with no checks; only bind guarantees that none is null, so code
     * calling this directly must ensure the same.
     */
    public ActivityContactDetailBinding(ConstraintLayout root, FrameLayout adContainer, ImageView backButton, ImageView ivAddContact, ImageView renameButton, ImageView ivAvatar, TextView tvAvatarLetter, TextView tvName, TextView tvPhoneNumber, TextView tvCountry, TextView tvFormattedNumber, TextView statusText, ImageView actionButton, TextView blockButton, LinearLayout layoutUserResponse, TextView primaryText, TextView secondaryText, ImageView closeResponseButton, LinearLayout callLayout, LinearLayout deleteLayout, LinearLayout reportLayout, LinearLayout shareLayout, TextView viewAllText, RecyclerView rvCallHistory) {
        this.root = root;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.ivAddContact = ivAddContact;
        this.renameButton = renameButton;
        this.ivAvatar = ivAvatar;
        this.tvAvatarLetter = tvAvatarLetter;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvCountry = tvCountry;
        this.tvFormattedNumber = tvFormattedNumber;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.blockButton = blockButton;
        this.layoutUserResponse = layoutUserResponse;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.closeResponseButton = closeResponseButton;
        this.callLayout = callLayout;
        this.deleteLayout = deleteLayout;
        this.reportLayout = reportLayout;
        this.shareLayout = shareLayout;
        this.viewAllText = viewAllText;
        this.rvCallHistory = rvCallHistory;
    }

    /**
     * Returns the root field, the view that contains every other field of this binding.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and nothing is attached.
     */
    public static ActivityContactDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContactDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // parent's layout params are applied but the view is added only after inflation;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The new tree goes through the same id checks as any view passed to bind directly.
        return bind(root);
    }

    /**
     * Checks required children in declaration order, adContainer first and rvCallHistory last.
     * Each lookup writes its id into id before searching, so when a lookup returns null the
     * labeled block is left with id still naming that view. For example, if both tvCountry and
     * statusText are missing, the error names tvCountry because it is checked first.
     */
    public static ActivityContactDetailBinding bind(View rootView) {
        // Holds the id of the lookup in progress; it is read only after a break, to build the
        // error text.
        int id;
        // Leaving this block by break skips the return and reaches the throw; the block itself
        // always ends in a return, so the throw is reached only through a break.
        missingId: {
            id = R.id.adContainer;
            // findChildViewById searches the views below rootView, not rootView itself, so a
            // matching id nested deeper in the tree is still found.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.ivAddContact;
            ImageView ivAddContact = ViewBindings.findChildViewById(rootView, id);
            if (ivAddContact == null) {
                break missingId;
            }
            id = R.id.renameButton;
            ImageView renameButton = ViewBindings.findChildViewById(rootView, id);
            if (renameButton == null) {
                break missingId;
            }
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tvAvatarLetter;
            TextView tvAvatarLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatarLetter == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }
            id = R.id.tvFormattedNumber;
            TextView tvFormattedNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFormattedNumber == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.actionButton;
            ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.blockButton;
            TextView blockButton = ViewBindings.findChildViewById(rootView, id);
            if (blockButton == null) {
                break missingId;
            }
            id = R.id.layoutUserResponse;
            LinearLayout layoutUserResponse = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserResponse == null) {
                break missingId;
            }
            id = R.id.primaryText;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondaryText;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.closeResponseButton;
            ImageView closeResponseButton = ViewBindings.findChildViewById(rootView, id);
            if (closeResponseButton == null) {
                break missingId;
            }
            id = R.id.callLayout;
            LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
            if (callLayout == null) {
                break missingId;
            }
            id = R.id.deleteLayout;
            LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout == null) {
                break missingId;
            }
            id = R.id.reportLayout;
            LinearLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
            if (reportLayout == null) {
                break missingId;
            }
            id = R.id.shareLayout;
            LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.viewAllText;
            TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
            if (viewAllText == null) {
                break missingId;
            }
            // Last check; reaching the constructor below means all twenty-three children were
            // found.
            id = R.id.rvCallHistory;
            RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvCallHistory == null) {
                break missingId;
            }
            // The cast assumes the passed root is the layout's ConstraintLayout; a different root
            // type throws ClassCastException here instead of the missing-view error.
            return new ActivityContactDetailBinding((ConstraintLayout) rootView, adContainer, backButton, ivAddContact, renameButton, ivAvatar, tvAvatarLetter, tvName, tvPhoneNumber, tvCountry, tvFormattedNumber, statusText, actionButton, blockButton, layoutUserResponse, primaryText, secondaryText, closeResponseButton, callLayout, deleteLayout, reportLayout, shareLayout, viewAllText, rvCallHistory);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message;
        // for example, the id for tvName yields text ending in id/tvName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
