package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Only variant 0 has its own edge results. Every other value, including 1, takes the default
 * branch.
 */
public final class OrientedLayoutAdapter extends CarouselLayoutAdapter {
    public final int variant;
    public final CarouselLayoutManager layoutManager;

    public OrientedLayoutAdapter(CarouselLayoutManager manager, int i) {
        // Variant 1 passes orientation 0 to the base, and every other variant passes 1.
        super(i == 1 ? 0 : 1);
        this.variant = i;
        this.layoutManager = manager;
    }

    @Override
    public final int getBottomEdge() {
        switch (variant) {
            case 0:
                return this.layoutManager.o;
            default:
                return this.layoutManager.o - this.layoutManager.D();
        }
    }

    @Override
    public final int getLeftEdge() {
        switch (variant) {
            case 0:
                return this.layoutManager.E();
            default:
                return 0;
        }
    }

    @Override
    public final int getRightEdge() {
        switch (variant) {
            case 0:
                return this.layoutManager.n - this.layoutManager.F();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int getStartEdge() {
        switch (variant) {
            case 0:
                return 0;
            default:
                return this.layoutManager.D0() ? this.layoutManager.n : 0;
        }
    }

    @Override
    public final int getTopEdge() {
        switch (variant) {
            case 0:
                return 0;
            default:
                return this.layoutManager.G();
        }
    }
}
