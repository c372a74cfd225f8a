/*
 * Checks, under Robolectric, that a CarouselDecoration drawn over a RecyclerView with a
 * CarouselLayoutManager takes its stroke width from the Material keyline-width dimension and, with
 * an empty decorations list, issues no drawLine call.
 */
package carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselDecorationTest {
    @Test
    public void takesTheLibraryKeylineWidthAndHasNoKeylinesToDraw() {
        RecyclerView carousel = new RecyclerView(RuntimeEnvironment.getApplication());
        carousel.setLayoutManager(new CarouselLayoutManager());
        CarouselDecoration decoration = new CarouselDecoration();
        // A one-element array, so the anonymous Canvas below can increment the count while the
        // local reference stays effectively final.
        int[] lines = {0};
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines[0]++;
            }
        };

        // The carousel has no adapter and has never been laid out, and the State is freshly built.
        decoration.onDrawOver(canvas, carousel, new RecyclerView.State());

        // Compared with a 0.01 tolerance, since both sides are floats derived from the same
        // dimension resource.
        assertEquals(carousel.getResources().getDimension(com.google.android.material.R.dimen.m3_carousel_debug_keyline_width),
                decoration.strokePaint.getStrokeWidth(), 0.01f);
        // the recovered decoration gets no keylines, so it draws none
        assertTrue(decoration.decorations.isEmpty());
        assertEquals(0, lines[0]);
    }
}
