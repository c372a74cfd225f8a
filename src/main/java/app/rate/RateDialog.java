/*
 * Holds the rating dialog's view binding, the star count picked in it, and the listener its click
 * handlers report to.
 */
package app.rate;

import databinding.RateDialogBinding;

import android.app.Dialog;
import android.content.Context;

import app.oblevia.ObleViaDao;

public final class RateDialog extends Dialog {
    public int stars;
    public ObleViaDao listener;

    public RateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RateDialogBinding binding;
}
