package carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager manager = this.layoutManager;
        manager.getClass();
        // Only a real change in bounds schedules work. Posting moves that work out of this layout
        // callback to run later; setting the same alignment again refreshes the keyline state.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            view.post(() -> manager.setCarouselAlignment(manager.getCarouselAlignment()));
        }
    }
}
