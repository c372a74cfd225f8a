/*
 * Keeps RateDialog.stars equal to the whole-star rating shown in the dialog's bar, and updates it
 * on every rating change.
 */
package app.rate;

import kotlin.jvm.internal.Intrinsics;

import android.widget.RatingBar;

public final class StarRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final RateDialog dialog;

    public StarRatingListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateDialog rateDialog = dialog;
        Intrinsics.checkNotNullParameter(rateDialog, "this$0");

        int number;
        // Reads the bar through the binding rather than from the rating argument, then matches its
        // string form. "4.0" gives 4, while 0.0 or a half step such as "2.5" falls through to the
        // default 0.
        String ratingValue = String.valueOf(rateDialog.binding.ratingBar.getRating());
        switch (ratingValue) {
            case "1.0":
                number = 1;
                break;
            case "2.0":
                number = 2;
                break;
            case "3.0":
                number = 3;
                break;
            case "4.0":
                number = 4;
                break;
            case "5.0":
                number = 5;
                break;
            default:
                number = 0;
                break;
        }
        rateDialog.stars = number;
    }

}
