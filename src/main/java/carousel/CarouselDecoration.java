/*
 * Draws a line over a carousel RecyclerView for each entry in decorations, after the items are
 * drawn. The line runs along a padded edge chosen from the layout manager's orientation. Its
 * stroke width and color are reset on every pass.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    /**
     * One paint is reused for every line, and its constructor values are replaced during drawing.
     */
    public final Paint strokePaint = new Paint();
    public final List<KeylineEntry> decorations;

    public CarouselDecoration() {
        this.decorations = Collections.unmodifiableList(new ArrayList<>());
        this.strokePaint.setStrokeWidth(5.0f);
        this.strokePaint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // The stroke width is read from a dimension resource on every draw, replacing the 5 set in
        // the constructor.
        this.strokePaint.setStrokeWidth(recyclerView.getResources().getDimension(2131165483));
        for (KeylineEntry next : this.decorations) {
            // blend of the two debug colors at fraction 0
            float inverse = 1.0f - 0.0f;
            // Each channel is BLUE times 0 plus MAGENTA times 1, so the result always equals
            // MAGENTA: alpha 255, red 255, green 0, blue 255.
            this.strokePaint.setColor(Color.argb(
                    (int) (Color.alpha(Color.BLUE) * 0.0f + Color.alpha(Color.MAGENTA) * inverse),
                    (int) (Color.red(Color.BLUE) * 0.0f + Color.red(Color.MAGENTA) * inverse),
                    (int) (Color.green(Color.BLUE) * 0.0f + Color.green(Color.MAGENTA) * inverse),
                    (int) (Color.blue(Color.BLUE) * 0.0f + Color.blue(Color.MAGENTA) * inverse)));
            // When isHorizontal() is true the line is vertical at x 0 from top to bottom edge.
            // Otherwise it is horizontal at y 0 from left to right edge, both inside the padding.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                // The layout manager is cast on each use, so this decoration only works on a
                // RecyclerView whose layout manager is a CarouselLayoutManager.
                canvas.drawLine(0.0f, (float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingTop(), 0.0f, (float) (((CarouselLayoutManager) recyclerView.getLayoutManager()).getHeight() - ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingBottom()), this.strokePaint);
            } else {
                canvas.drawLine((float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingLeft(), 0.0f, (float) (((CarouselLayoutManager) recyclerView.getLayoutManager()).getWidth() - ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingRight()), 0.0f, this.strokePaint);
            }
        }
    }
}
