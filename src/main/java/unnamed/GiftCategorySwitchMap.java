/*
 * Maps GiftCategory ordinals to switch case numbers: FAVORITES to 1, BACKPACK to 2, and every
 * other category to 0. A missing constant is skipped through NoSuchFieldError instead of failing
 * class initialization.
 */
package unnamed;

import com.dorranix.live.library.room.gift.model.GiftCategory;

public abstract class GiftCategorySwitchMap {
    public static final int[] $SwitchMap$com$dorranix$live$library$room$gift$model$GiftCategory;

    static {
        int[] mapping = new int[GiftCategory.values().length];
        try {
            mapping[GiftCategory.FAVORITES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GiftCategory.BACKPACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorranix$live$library$room$gift$model$GiftCategory = mapping;
    }
}
