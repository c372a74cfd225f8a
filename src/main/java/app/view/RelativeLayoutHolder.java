/*
 * A view binding whose only view is the RelativeLayout passed in, returned unchanged as the
 * binding root.
 */
package app.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutHolder implements ViewBinding {

    public final RelativeLayout root;

    public RelativeLayoutHolder(RelativeLayout relativeLayout) {
        this.root = relativeLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
