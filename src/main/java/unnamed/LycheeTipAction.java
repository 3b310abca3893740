package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;

/**
 * The confirm of "send this item to the friend?" on the give-goods page when the item comes from
 * the shop's shared store (thirdStore): gives that item (its id) to the friend whose uid is given.
 * The answer reaches the page through its presenter (onItemGiven / onGiveItemFailed).
 */
public final class LycheeTipAction implements CancelListener {
    public final GiveGoodsActivityLychee activity;
    public final GiftMessage gift;
    public final String targetUid;

    public LycheeTipAction(GiveGoodsActivityLychee activity, GiftMessage gift, String targetUid) {
        this.activity = activity;
        this.gift = gift;
        this.targetUid = targetUid;
    }

    @Override
    public void onComplete2() {
        activity.getLoadingDialog().showProgressDialog(activity.getString(R.string.cherry_loading_toast_02));
        ((DressUpFragmentPresenter) activity.getPresenter()).giveItem(activity.type, targetUid, String.valueOf(gift.id));
    }
}
