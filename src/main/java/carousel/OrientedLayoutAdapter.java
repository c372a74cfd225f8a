/*
 * Answers edge queries for a carousel layout manager from its current size and padding, choosing
 * behavior by variant. Variant 0 applies padding only to the left and right edges and reports a
 * start of 0. Any other variant applies padding only to the top and bottom, and in right-to-left
 * layouts it puts the start at the right side.
 */
package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class OrientedLayoutAdapter extends CarouselLayoutAdapter {
    public final int variant;
    public final CarouselLayoutManager layoutManager;

    public OrientedLayoutAdapter(CarouselLayoutManager manager, int variant) {
        // Variant 1 maps to orientation 0 and any other value maps to 1, so variant 0 gives
        // orientation 1.
        super(variant == 1 ? 0 : 1);
        this.variant = variant;
        this.layoutManager = manager;
    }

    @Override
    public final int getBottomEdge() {
        switch (variant) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getLeftEdge() {
        switch (variant) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getRightEdge() {
        switch (variant) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override
    public final int getStartEdge() {
        switch (variant) {
            case 0:
                return 0;
            default:
                // With a width of 1080, the start edge is 1080 in a right-to-left layout and 0 in
                // a left-to-right layout.
                return this.layoutManager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? this.layoutManager.getWidth() : 0;
        }
    }

    @Override
    public final int getTopEdge() {
        switch (variant) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
