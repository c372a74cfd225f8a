package carousel;

import itemstates.ItemState;

import layoutitems.LayoutItem;

/**
 * Subclasses supply edge positions and item hooks. The orientation is fixed at construction and
 * cannot change afterwards.
 */
public abstract class CarouselLayoutAdapter {
    public final int orientation;

    public CarouselLayoutAdapter(int orientation) {
        this.orientation = orientation;
    }

    public abstract void attachView(LayoutItem item);

    public abstract void detachView(LayoutItem item);

    public abstract int getBottomEdge();

    public abstract int getLeftEdge();

    public abstract int getRightEdge();

    public abstract int getStartEdge();

    public abstract int getTopEdge();

    public abstract ItemState resolve(LayoutItem item);

    public abstract void onItemAdded(LayoutItem item);

    public abstract void onItemMoved(LayoutItem item);

    public abstract void onItemRemoved(LayoutItem item);
}
