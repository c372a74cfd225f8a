// Stand-in for SpinKit (com.github.ybq:Android-SpinKit, not served): SpinKitView, the spinning loading indicator of the loading-ad dialog; a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
