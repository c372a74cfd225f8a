package ui.base;

import ui.BaseView;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract base whose constructor takes the context a view needs and passes null for the
 * attribute set.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements BaseView {
    protected BaseConstraintLayout(Context context) {
        super(context, null);
    }

    public static final int DEFAULT_STATE = 0;
}
