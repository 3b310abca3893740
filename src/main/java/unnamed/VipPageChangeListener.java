/*
 * On each ViewPager2 page change, stores the selected index and its VIP level on the
 * VipActivityApple and resets the top background to the default drawable. It then passes the
 * level's member number to the view model as text.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.R;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityViewModelApple;

public final class VipPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final VipActivityApple activity;

    public VipPageChangeListener(VipActivityApple vipActivityApple) {
        this.activity = vipActivityApple;
    }

    public final void onPageSelected(int i2) {
        super.onPageSelected(i2);
        VipActivityApple vipActivityApple = this.activity;
        vipActivityApple.currentIndex = i2;
        // The page index is used directly as an index into VipLevelRegistry.levels, so the pager
        // pages and that list must be in the same order.
        vipActivityApple.currentLevel = (VipLevelEnumSeed) VipLevelRegistry.levels.get(i2);
        // The background is reset on every selection, whatever level is chosen.
        vipActivityApple.binding.imgVipTopBg.setBackgroundResource(R.drawable.ic_vip_top_bg_default);
        VipActivityViewModelApple viewModel = vipActivityApple.getViewModel();
        VipLevelEnumSeed vipLevelEnumSeed = vipActivityApple.currentLevel;
        // With no current level, the string "null" is passed to setLevelText.
        viewModel.setLevelText(String.valueOf(vipLevelEnumSeed != null ? Integer.valueOf(vipLevelEnumSeed.getMemberLevel()) : null));
    }
}
