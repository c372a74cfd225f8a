/*
 * Checks how ArcDrawable.drawArc maps a start and an end, given as fractions of a turn, onto
 * Canvas.drawArc calls under Robolectric. A recording Canvas keeps each arc, and a helper fixes
 * track radius 50 and stroke width 4 so that the expected values can be worked out by hand.
 */
package progress;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArcDrawableTest {
    /** Keeps each arc drawn as {left, startAngle, sweep}. */
    private static final class ArcCanvas extends Canvas {
        final List<float[]> arcs = new ArrayList<>();

        /**
         * Only this RectF overload is recorded, so arcs drawn through another drawArc overload
         * would be missed.
         */
        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            arcs.add(new float[] {oval.left, startAngle, sweepAngle});
        }
    }

    private static ArcDrawable arc(float progress) {
        ArcDrawable drawable = new ArcDrawable();
        drawable.progress = progress;
        drawable.trackRadius = 50f;
        drawable.strokeWidth = 4f;
        return drawable;
    }

    @Test
    public void drawsTheArcFromStartToEndOnTheTrack() {
        ArcCanvas canvas = new ArcCanvas();
        Paint paint = new Paint();

        arc(1f).drawArc(canvas, paint, 0f, 0.5f, Color.RED, 0, 0);

        assertEquals(1, canvas.arcs.size());
        // A left edge of -50 is minus the track radius, and the fractions 0 to 0.5 are expected as
        // start 0° and sweep 0.5 × 360 = 180°.
        assertEquals(-50f, canvas.arcs.get(0)[0], 0.01f);
        assertEquals(0f, canvas.arcs.get(0)[1], 0.01f);
        assertEquals(180f, canvas.arcs.get(0)[2], 0.01f);
        assertEquals(Color.RED, paint.getColor());
        assertEquals(4f, paint.getStrokeWidth(), 0.01f);
    }

    @Test
    public void anArcCrossingTheEndOfTheTurnIsDrawnInTwoParts() {
        ArcCanvas canvas = new ArcCanvas();

        // Start 0.8 lies past end 0.2, so the arc wraps over the end of the turn and two drawArc
        // calls are expected.
        arc(0.5f).drawArc(canvas, new Paint(), 0.8f, 0.2f, Color.RED, 0, 0);

        assertEquals(2, canvas.arcs.size());
    }
}
