/*
 * Builds a test screen that lists one button per AdLayoutConfig format, each followed by its own
 * empty frame, inside the container bound from a scroll view layout. Each button's
 * ContactClickListener is given its format and that frame, so a press acts on the frame directly
 * below it. hideSystemBars is overridden with an empty body, replacing the base class behaviour
 * for this screen.
 */
package com.obvero.ui.test_native;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import layout.AdLayoutConfig;

import app.fullscreen.BaseViewModel;
import app.fullscreen.FullscreenActivity;

import app.ui.ContactClickListener;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import layouts.TestNativeLayoutBinding;

public final class TestNativeLayoutActivity extends FullscreenActivity {

    public final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    public final BaseViewModel createViewModel() {
        return new BaseViewModel();
    }

    @Override
    public final void hideSystemBars() {
        // disable
    }

    @Override
    public final void setupViews() {
        // Adds one button and one frame per AdLayoutConfig format, in that order, so each frame sits
        // directly below its button.
        for (AdLayoutConfig format : AdLayoutConfig.formats) {
            // Tạo FrameLayout
            FrameLayout frameLayout = new FrameLayout(this);
            // Frames are created at runtime with no layout id, so each one gets a distinct
            // generated id.
            frameLayout.setId(View.generateViewId());
            // Full width and wrap-content height mean an empty frame takes no vertical space until
            // content is placed in it.
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(frameParams);

            // Tạo nút bấm
            Button button = new Button(this);
            button.setText(format.label);
            button.setOnClickListener(new ContactClickListener(this, format, frameLayout, 1));

            // Thêm nút và FrameLayout vào container
            ((TestNativeLayoutBinding) getBinding()).container.addView(button);
            ((TestNativeLayoutBinding) getBinding()).container.addView(frameLayout);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558446, null, false);
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, 2131362344);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(2131362344);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a ScrollView, or this cast throws a ClassCastException.
        return new TestNativeLayoutBinding((ScrollView) view, container);
    }
}
