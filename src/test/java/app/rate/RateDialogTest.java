/*
 * Opens the settings screen, taps its rate row and drives the RateDialog that appears. One test
 * covers a low rating that is logged, stored and then closed, and the other covers the default
 * rating, which asks for a store review. Whether the user has rated is read back from the "data"
 * shared preferences under the key "rated".
 */
package app.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.prisazo.spamblocker.phonecall.ui.setting.SettingActivity;

import databinding.SettingActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The rate dialog of the settings screen: rate, then close. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private SettingActivity activity;
    private RateDialog dialog;

    @Before
    public void openTheRateDialog() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SettingActivityBinding) activity.getBinding()).layoutRate.performClick();
        // getLatestDialog returns the dialog the click just opened, and the cast fails if the row
        // opened some other dialog.
        dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aLowRatingIsSentStoredAndTheDialogCloses() {
        // Three stars counts as low: the analytics log gets rate_submit with rate_star=3, the flag
        // is stored, and the rating bar is hidden for the thank-you step.
        dialog.binding.ratingBar.setRating(3f);
        dialog.binding.submitButton.performClick();

        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(item -> item.msg.contains("rate_submit") && item.msg.contains("rate_star=3")));
        assertTrue(isRated());
        assertEquals(View.GONE, dialog.binding.ratingBar.getVisibility());

        // Clicking the thank-you text closes the dialog, and once the looper runs the settings
        // rate row is hidden as well.
        dialog.binding.thankYouText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, ((SettingActivityBinding) activity.getBinding()).layoutRate.getVisibility());
    }

    @Test
    public void aHighRatingAsksForAReviewAndIsStored() {
        // No rating is set first, so submit uses the bar's starting value, which takes the high
        // path, and no rate_submit event is logged.
        dialog.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(isRated());
        // without the Play Store the review request fails at once, so no review flow opens and
        // the dialog stays on its thank-you step
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.binding.thankYouText.getVisibility());
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.contains("rate_submit")));
    }

    private boolean isRated() {
        // Mode 0 is Context.MODE_PRIVATE, and the default false is returned when the key was never
        // written.
        return activity.getSharedPreferences("data", 0).getBoolean("rated", false);
    }
}
