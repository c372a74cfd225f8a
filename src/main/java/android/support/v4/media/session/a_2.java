package android.support.v4.media.session;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The static holder that the shrunk build merged several classes' statics into, kept under the name the code calls.
 * Of its members the code calls i here: a view binding's lookup of a child view by id, argument order as the code
 * writes it (androidx ViewBindings.findChildViewById).
 */
public final class a_2 {
    private a_2() {
    }

    public static View i(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
