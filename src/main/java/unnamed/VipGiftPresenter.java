/*
 * Acts for a MemberVipFragment. Both actions read the current user member value and do nothing
 * when it is null. openGiveGoodsPage starts GiveGoodsActivityLychee with extras built from
 * fragment strings, the member id, level and right count. showBuyVipDialog opens a confirm dialog
 * whose text joins fragment strings with the lowercased level name.
 */
package unnamed;

import android.content.Intent;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.UserMemberBeanRepSeed;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;

public final class VipGiftPresenter {
    public final MemberVipFragment host;

    public VipGiftPresenter(MemberVipFragment memberVipFragment) {
        this.host = memberVipFragment;
    }

    public final void openGiveGoodsPage() {
        UserMemberBeanRepSeed userMemberBeanRepSeed = (UserMemberBeanRepSeed) this.host.memberViewModel.userMember.getValue();
        if (userMemberBeanRepSeed == null) {
            return;
        }
        Intent intent = new Intent(this.host.getContext(), (Class<?>) GiveGoodsActivityLychee.class);
        // carName joins three localized strings with no separator, the middle one chosen by the
        // fragment's current vip level.
        intent.putExtra("carName", this.host.getString(R.string.kiwi_ensure_vip_member) + this.host.getString(this.host.vipLevel.getRepresentativeNameId()) + this.host.getString(R.string.kiwi_member));
        // Concatenation turns the numeric id into a string extra.
        intent.putExtra("goodsId", "" + userMemberBeanRepSeed.getId());
        intent.putExtra("type", this.host.memberLevel);
        // Passes the right count text as it currently is, which may be null.
        intent.putExtra("rightNum", (String) this.host.memberViewModel.rightCountText.getValue());
        intent.putExtra("from", "vip");
        this.host.getContext().startActivity(intent);
    }

    public final void showBuyVipDialog() {
        UserMemberBeanRepSeed userMemberBeanRepSeed = (UserMemberBeanRepSeed) this.host.memberViewModel.userMember.getValue();
        if (userMemberBeanRepSeed == null) {
            return;
        }
        // Spaces separate the four text parts; ClickAction2 receives this presenter and the member
        // read above.
        this.host.getRouter().showConfirmDialog(this.host.getString(R.string.kiwi_buy_vips_01) + " " + VipLevelRegistry.nameOf(Integer.valueOf(this.host.memberLevel)).toLowerCase() + " " + this.host.getString(this.host.vipLevel.getRepresentativeNameId()) + " " + this.host.getString(R.string.grenadine_send_vip_tips), true, 2, new ClickAction2(this, userMemberBeanRepSeed, 3));
    }
}
