/*
 * Immutable event carrying two store type codes and the current gift list bean. It defines value
 * equality over all three fields, with a matching hash and a readable string form.
 */
package unnamed;

import com.dorranix.live.data.bean.StoreGiftListBeanSeed;

public final class SwitchingOperationEvent {
    public final int storeType;
    public final int storeShowType;
    public final StoreGiftListBeanSeed currentStoreGiftListBean;

    public SwitchingOperationEvent(int storeType, int storeShowType, StoreGiftListBeanSeed currentStoreGiftListBean) {
        this.storeType = storeType;
        this.storeShowType = storeShowType;
        this.currentStoreGiftListBean = currentStoreGiftListBean;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SwitchingOperationEvent)) return false;

        SwitchingOperationEvent that = (SwitchingOperationEvent) other;

        if (this.storeType != that.storeType) return false;

        if (this.storeShowType != that.storeShowType) return false;

        // The bean is compared through ObjectsUtil.equals, so a null bean matches only another
        // null bean.
        return ObjectsUtil.equals(this.currentStoreGiftListBean, that.currentStoreGiftListBean);
    }

    @Override
    public final int hashCode() {
        // Hash trace: storeType 2, storeShowType 3 and a null bean give 31*2=62, then
        // (62+3)*31=2015, then +0, so the result is 2015.
        int result = 31 * Integer.hashCode(this.storeType);
        result = (result + Integer.hashCode(this.storeShowType)) * 31;
        StoreGiftListBeanSeed obj = this.currentStoreGiftListBean;
        // A null bean adds 0, so two events that are equal also hash equally as long as the bean's
        // hashCode agrees with its equals.
        result += obj == null ? 0 : obj.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "SwitchingOperationViewEventOrange(storeType=" +
                this.storeType + ", storeShowType=" +
                this.storeShowType + ", currentStoreGiftListBean=" +
                this.currentStoreGiftListBean + ")";
    }
}
