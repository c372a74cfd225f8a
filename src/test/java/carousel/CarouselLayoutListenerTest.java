/*
 * Checks that CarouselLayoutListener asks the carousel's layout manager for a new layout only when
 * the view's bounds change. The manager is subclassed so that each requestLayout call is counted
 * before the normal behaviour runs.
 */
package carousel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselLayoutListenerTest {
    @Test
    public void aNewSizeRefreshesTheCarouselLayout() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView carousel = new RecyclerView(activity);
        int[] layoutRequests = {0};
        CarouselLayoutManager manager = new CarouselLayoutManager() {
            @Override
            public void requestLayout() {
                layoutRequests[0]++;
                super.requestLayout();
            }
        };
        carousel.setLayoutManager(manager);
        // Attaching the view and idling the looper let the first layout happen, so its own
        // requests are out of the way before counting starts.
        activity.setContentView(carousel);
        ShadowLooper.idleMainLooper();
        // Discards the requests made during attach and first layout, so only the listener's effect
        // is counted.
        layoutRequests[0] = 0;
        CarouselLayoutListener listener = new CarouselLayoutListener(manager);

        // The new and old bounds are both 0,0,400,200, so no request may follow even after the
        // looper runs.
        listener.onLayoutChange(carousel, 0, 0, 400, 200, 0, 0, 400, 200);
        ShadowLooper.idleMainLooper();
        assertEquals(0, layoutRequests[0]);

        // Width 300 against the old 400 is a size change, so exactly one request must follow once
        // posted work has run.
        listener.onLayoutChange(carousel, 0, 0, 300, 200, 0, 0, 400, 200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, layoutRequests[0]);
    }
}
