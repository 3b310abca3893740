/*
 * Observer that writes a VIP tip into the member fragment's binding, with type choosing the data.
 * Type 0 expects an expiry record and fills expireTipText; any other value expects a validity
 * record and fills validityTipText. Null values and non-positive numbers leave the text unchanged.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.ExpireInfoBenRepSeed;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;

public final class VipInfoObserver implements ChangeObserver {

    public final int type;

    public final MemberVipFragment fragment;

    public VipInfoObserver(MemberVipFragment memberVipFragment, int i) {
        this.type = i;
        this.fragment = memberVipFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        MemberVipFragment memberVipFragment = this.fragment;
        switch (i) {
            case 0:
                // The cast depends on type, so a value of the other record type throws
                // ClassCastException.
                ExpireInfoBenRepSeed expireInfoBenRepSeed = (ExpireInfoBenRepSeed) obj;
                if (expireInfoBenRepSeed != null) {
                    int mid = expireInfoBenRepSeed.getMid();
                    // mid is formatted with NumberFormatUtils and placed, together with the expiry
                    // date, into the tip string.
                    if (mid > 0) {
                        ((FragmentMemberBinding) memberVipFragment.getBinding()).expireTipText.setText(String.format(memberVipFragment.getString(R.string.apple_vip_expire_tip), NumberFormatUtils.format(Integer.valueOf(mid)), expireInfoBenRepSeed.getExpireDate()));
                        return;
                    }
                    return;
                }
                return;
            default:
                ValidityInfoBenRspSeed validityInfoBenRspSeed = (ValidityInfoBenRspSeed) obj;
                if (validityInfoBenRspSeed != null) {
                    // Falls back to mid when memberLevel is zero or less. For example, level 0
                    // with mid 3 shows 3, while both at 0 set nothing.
                    int memberLevel = validityInfoBenRspSeed.getMemberLevel();
                    if (memberLevel <= 0) {
                        memberLevel = validityInfoBenRspSeed.getMid();
                    }
                    if (memberLevel > 0) {
                        ((FragmentMemberBinding) memberVipFragment.getBinding()).validityTipText.setText(String.format(memberVipFragment.getString(R.string.apple_vip_validity_tip), NumberFormatUtils.format(Integer.valueOf(memberLevel)), SupportUtils.formatDateTime(validityInfoBenRspSeed.getValidTime())));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
