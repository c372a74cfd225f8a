/*
 * Checks what DrawableCallback.onAnimationEnd is expected to do to a ProgressIndicator, with the
 * int given to its constructor picking the case: 0 ends an indeterminate run and 1 ends a hide
 * animation. Each test builds the indicator on a Material Components theme and sets its
 * package-visible fields directly before firing the callback.
 */
package progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawableCallbackTest {
    private static ProgressIndicator indicator() {
        return new ProgressIndicator(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
    }

    @Test
    public void theEndOfTheIndeterminateAnimationShowsTheStoredProgress() {
        ProgressIndicator indicator = indicator();
        indicator.setIndeterminate(true);
        // indicatorDrawable holds the progress that the end of the indeterminate run is expected
        // to show, here 40.
        indicator.indicatorDrawable = 40;

        new DrawableCallback(indicator, 0).onAnimationEnd(indicator.getCurrentDrawable());

        assertFalse(indicator.isIndeterminate());
        assertEquals(40, indicator.getProgress());
    }

    @Test
    public void theEndOfTheHideAnimationRestoresTheVisibilityUnlessHiddenForAModeSwitch() {
        ProgressIndicator indicator = indicator();
        indicator.visibility = View.INVISIBLE;
        indicator.hidden = true;

        new DrawableCallback(indicator, 1).onAnimationEnd(indicator.getCurrentDrawable());
        assertEquals(View.VISIBLE, indicator.getVisibility());

        // This step relies on the first call having run: the view is VISIBLE now, and with hidden
        // cleared it is expected back at INVISIBLE, the value still held in the visibility field.
        indicator.hidden = false;
        new DrawableCallback(indicator, 1).onAnimationEnd(indicator.getCurrentDrawable());
        assertEquals(View.INVISIBLE, indicator.getVisibility());
    }
}
