/*
 * Computes a size from a HomeHotAdapter each time invoke is called, boxed as an Integer, with the
 * mode choosing the formula.
 */
package unnamed;

import com.dorranix.live.library.ui.home.adpater.HomeHotAdapter;

public final class ItemSpacingProvider implements ValueProvider3 {

    public final int mode;
    public final HomeHotAdapter adapter;

    public ItemSpacingProvider(HomeHotAdapter homeHotAdapter, int i) {
        this.mode = i;
        this.adapter = homeHotAdapter;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        HomeHotAdapter homeHotAdapter = this.adapter;
        // Mode 0 gives the avatar size times 0.041666668, truncated, so 240 gives 10. Any other
        // mode gives the avatar size plus twice the border margin, so 100 and 8 give 116.
        switch (i) {
            case 0:
                return Integer.valueOf((int) (((Number) homeHotAdapter.getAvatarSize()).intValue() * 0.041666668f));
            default:
                return Integer.valueOf(((Number) homeHotAdapter.getAvatarSize()).intValue() + (homeHotAdapter.getBorderMargin() * 2));
        }
    }
}
