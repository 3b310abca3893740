package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;

/**
 * Item clicks of several lists, told apart by kind: 12 opens the profile of a family-ranking row;
 * 25 gives the goods of GiveGoodsActivityLychee to the tapped friend; 0 (the dress-up shop grid,
 * whose rows take their own clicks) does nothing.
 */
public final class AdapterListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public AdapterListener(int kind) {
        this(null, kind);
    }

    public AdapterListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 12: {
                FamilyRankingInfoSeed seed = (FamilyRankingInfoSeed) adapter.getItem(position);
                if (seed != null) {
                    LayoutUtils.openUserInfo(view.getContext(), seed.getUid());
                }
                return;
            }
            case 25: {
                GiveGoodsActivityLychee activity = (GiveGoodsActivityLychee) target;
                UserModelRspSeed friend = (UserModelRspSeed) adapter.getItem(position);
                if (friend != null) {
                    ((DressUpFragmentPresenter) activity.getPresenter()).giveItem(activity.type, String.valueOf(friend.getUid()), activity.goodsId);
                }
                return;
            }
            default:
        }
    }
}
