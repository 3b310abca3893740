/*
 * Reports a width taken from a CarouselLayoutManager, gated by a type code; the two-argument
 * constructor sets orientation to 0 when type is 1 and to 1 otherwise.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselWidthProvider {
    public final int orientation;
    public int type;
    public CarouselLayoutManager layoutManager;

    public CarouselWidthProvider(CarouselLayoutManager layoutManager, int type) {
        this(type == 1 ? 0 : 1);
        this.type = type;
        this.layoutManager = layoutManager;
    }

    public final int getCarouselWidth() {
        // Type 0 returns 0 without touching layoutManager, which the one-argument constructor
        // leaves null; any other type returns getWidth() only when vGQNTG() is true, else 0.
        int i = type;
        int width = 0;
        switch (i) {
            case 0:
                break;
            default:
                {
                    CarouselLayoutManager manager = layoutManager;
                    if (manager.vGQNTG()) {
                        width = manager.getWidth();
                    }
                    break;
                }
        }
        return width;
    }

    public CarouselWidthProvider(int orientation) {
        this.orientation = orientation;
    }
}
