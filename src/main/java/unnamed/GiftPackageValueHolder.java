package unnamed;

import com.dorranix.live.data.bean.bd.GiftPackageListBean;

/**
 * The gift packages a successful package request gave; GiftPackageError holds the failure's message.
 */
public final class GiftPackageValueHolder extends BaseHolder {
    public final GiftPackageListBean data;

    public GiftPackageValueHolder(GiftPackageListBean data) {
        this.data = data;
    }
}
