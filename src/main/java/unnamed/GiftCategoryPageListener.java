/*
 * A text tab tied to one gift category that reports both progress and selection to its GiftPanel
 * through updateCategory, passing itself and the category.
 */
package unnamed;

import android.content.Context;

import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.model.GiftCategory;

public final class GiftCategoryPageListener extends SimpleTextTab {
    public final GiftPanel listener;
    public final GiftCategory category;

    public GiftCategoryPageListener(Context context, GiftPanel giftPanel, GiftCategory giftCategory) {
        super(context);
        this.listener = giftPanel;
        this.category = giftCategory;
    }

    @Override
    public void onProgress(int index, int selected) {
        // The flag is true for progress and false for a select; index and selected are ignored.
        this.listener.updateCategory(this, this.category, true);
    }

    @Override
    public void onSelect(int index, int selected) {
        this.listener.updateCategory(this, this.category, false);
    }
}
