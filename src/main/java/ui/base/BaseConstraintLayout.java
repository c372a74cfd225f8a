package ui.base;

import ui.BaseView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract base whose no-argument constructor passes null for both the context and the attribute
 * set.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements BaseView {
    protected BaseConstraintLayout() {
        super(null, null);
    }

    public static final int DEFAULT_STATE = 0;
}
