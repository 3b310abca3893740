/*
 * Pairs a gift category with its list of items, both required non-null; copy keeps the category
 * and swaps in a new list.
 */
package unnamed;

import com.dorranix.live.library.room.gift.model.GiftCategory;

import java.util.List;
import java.util.Objects;

public final class GiftCategoryUiModel {
    public final GiftCategory category;
    public final List items;

    public GiftCategoryUiModel(GiftCategory giftCategory, List list) {
        Objects.requireNonNull(giftCategory);
        Objects.requireNonNull(list);
        this.category = giftCategory;
        this.items = list;
    }

    public static GiftCategoryUiModel copy(GiftCategoryUiModel model, List list) {
        GiftCategory category = model.category;
        Objects.requireNonNull(category);
        Objects.requireNonNull(list);
        return new GiftCategoryUiModel(category, list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCategoryUiModel)) {
            return false;
        }
        GiftCategoryUiModel other = (GiftCategoryUiModel) obj;
        // Categories are compared by identity but items by value, so two models are equal only
        // when they share the same category instance and equal lists.
        return this.category == other.category && ObjectsUtil.equal(this.items, other.items);
    }

    @Override
    public int hashCode() {
        // Equal models share a category instance, so they hash alike: 31 times its hash plus the
        // list hash.
        return (this.category.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "GiftCategoryUiModel(category=" + this.category + ", items=" + this.items + ')';
    }
}
