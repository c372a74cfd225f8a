package carousel;



/**
 * Subclasses supply edge positions. The orientation is fixed at construction and cannot change
 * afterwards.
 */
public abstract class CarouselLayoutAdapter {
    public final int orientation;

    public CarouselLayoutAdapter(int orientation) {
        this.orientation = orientation;
    }



    public abstract int getBottomEdge();

    public abstract int getLeftEdge();

    public abstract int getRightEdge();

    public abstract int getStartEdge();

    public abstract int getTopEdge();




}
