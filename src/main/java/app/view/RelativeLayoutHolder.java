package app.view;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.RootBinding;

/**
 * Binding whose view is the wrapped RelativeLayout itself, with no child lookups.
 */
public final class RelativeLayoutHolder implements RootBinding {

    public final RelativeLayout root;

    public RelativeLayoutHolder(RelativeLayout relativeLayout) {
        this.root = relativeLayout;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
