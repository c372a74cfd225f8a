package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One line is drawn per entry in decorations. That list cannot be modified after construction.
 */
public final class CarouselDecoration extends I_2 {
    public final Paint strokePaint = new Paint();
    public final List<KeylineEntry> decorations;

    public CarouselDecoration() {
        this.decorations = Collections.unmodifiableList(new ArrayList<>());
        this.strokePaint.setStrokeWidth(5.0f);
        this.strokePaint.setColor(-65281);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        // The stroke width is reread from resources on every draw and replaces the 5 set in the
        // constructor.
        this.strokePaint.setStrokeWidth(recyclerView.getResources().getDimension(2131165483));
        for (KeylineEntry next : this.decorations) {
            // blend of the two debug colors at fraction 0
            float inverse = 1.0f - 0.0f;
            // With fraction 0 each channel is c1 × 0 + c2 × 1 = c2, so the paint keeps the
            // constructor's color.
            this.strokePaint.setColor(Color.argb(
                    (int) (Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverse),
                    (int) (Color.red(-16776961) * 0.0f + Color.red(-65281) * inverse),
                    (int) (Color.green(-16776961) * 0.0f + Color.green(-65281) * inverse),
                    (int) (Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverse)));
            // When C0() is true the line is vertical at x 0 from top to bottom edge. Otherwise it
            // is horizontal at y 0 from left to right edge.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).C0()) {
                canvas.drawLine(0.0f, (float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getTopEdge(), 0.0f, (float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getBottomEdge(), this.strokePaint);
            } else {
                canvas.drawLine((float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getLeftEdge(), 0.0f, (float) ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getRightEdge(), 0.0f, this.strokePaint);
            }
        }
    }
}
