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
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ImageView imageView5;
    public final ImageView ivAddContact;
    public final ImageView imageView2;
    public final ImageView ivAvatar;
    public final TextView tvAvatarLetter;
    public final TextView tvName;
    public final TextView tvPhoneNumber;
    public final TextView tvCountry;
    public final TextView tvFormattedNumber;
    public final TextView statusText;
    public final ImageView actionButton;
    public final TextView blockButton;
    public final LinearLayout layoutUserResponse;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView imageView7;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout contentLayout;
    public final TextView textView10;
    public final RecyclerView rvCallHistory;

    public ActivityContactDetailBinding(ConstraintLayout root, FrameLayout adContainer, ImageView imageView5, ImageView ivAddContact, ImageView imageView2, ImageView ivAvatar, TextView tvAvatarLetter, TextView tvName, TextView tvPhoneNumber, TextView tvCountry, TextView tvFormattedNumber, TextView statusText, ImageView actionButton, TextView blockButton, LinearLayout layoutUserResponse, TextView primaryText, TextView secondaryText, ImageView imageView7, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout contentLayout, TextView textView10, RecyclerView rvCallHistory) {
        this.root = root;
        this.adContainer = adContainer;
        this.imageView5 = imageView5;
        this.ivAddContact = ivAddContact;
        this.imageView2 = imageView2;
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
        this.imageView7 = imageView7;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.contentLayout = contentLayout;
        this.textView10 = textView10;
        this.rvCallHistory = rvCallHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityContactDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContactDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }
            id = R.id.ivAddContact;
            ImageView ivAddContact = ViewBindings.findChildViewById(rootView, id);
            if (ivAddContact == null) {
                break missingId;
            }
            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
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
            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }
            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }
            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }
            id = R.id.rvCallHistory;
            RecyclerView rvCallHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvCallHistory == null) {
                break missingId;
            }
            return new ActivityContactDetailBinding((ConstraintLayout) rootView, adContainer, imageView5, ivAddContact, imageView2, ivAvatar, tvAvatarLetter, tvName, tvPhoneNumber, tvCountry, tvFormattedNumber, statusText, actionButton, blockButton, layoutUserResponse, primaryText, secondaryText, imageView7, linearLayout4, linearLayout5, linearLayout6, contentLayout, textView10, rvCallHistory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
