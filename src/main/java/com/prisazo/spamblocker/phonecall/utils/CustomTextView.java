/*
 * AppCompatTextView subclass that adds no behaviour of its own; it exists so the layouts can name
 * this class.
 */
package com.prisazo.spamblocker.phonecall.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used by the layouts under its own class name.
 */
public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * The constructor with attributes is the one the layout inflater calls for views declared in
     * XML.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
