/*
 * Attaches a StarRatingListener to a RateDialog's rating bar and checks how the bar's float rating
 * becomes the dialog's stars field.
 */
package app.rate;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.spamblocker.phonecall.R;

import databinding.RateDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StarRatingListenerTest {
    @Test
    public void wholeStarsAreCountedAndAnythingElseCountsAsNone() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateDialog dialog = new RateDialog(activity, R.style.BottomSheetDialogTheme);
        // The dialog is never shown, so the test inflates the binding itself before attaching the
        // listener to its rating bar.
        dialog.binding = RateDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.binding.ratingBar.setOnRatingBarChangeListener(new StarRatingListener(dialog));

        dialog.binding.ratingBar.setRating(3f);
        assertEquals(3, dialog.stars);

        // With a half-star step, 4.5 is not a whole number, so stars drops to 0 instead of
        // rounding to 4 or 5, while 3.0 above gave 3.
        dialog.binding.ratingBar.setStepSize(0.5f);
        dialog.binding.ratingBar.setRating(4.5f);
        assertEquals(0, dialog.stars);
    }
}
