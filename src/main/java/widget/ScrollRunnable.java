/*
 * Runnable that makes the given dots indicator redraw its dots each time it runs; the constructor
 * keeps only the indicator and drops the kind number.
 */
package widget;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * Posted on a dots indicator when its pager's adapter data changes (app.database.LazyFactory case 16): redraws the
 * dots for the new page count. kind is the merge tag the caller passes (3).
 */
public final class ScrollRunnable implements Runnable {
    private final BaseDotsIndicator indicator;

    public ScrollRunnable(BaseDotsIndicator indicator, int kind) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.refreshDots();
    }
}
