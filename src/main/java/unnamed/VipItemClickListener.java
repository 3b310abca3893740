/*
 * Handles taps on a list in VipActivityApple by opening a VipDetailsDialogFragment at the tapped
 * position, and as a Callback3 opens recharge when onComplete3 fires. A click collects the
 * adapter's MemberRightBeanRspSeed items and reads the member info and levels from the activity.
 * It then sets these values both as fields on the dialog and as its Bundle arguments, and shows
 * the dialog through the activity's support fragment manager.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.member.MemberBeanRepSeed;
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VipItemClickListener implements BaseQuickAdapter.OnItemClickListener, Callback3 {
    public final VipActivityApple activity;

    public VipItemClickListener(VipActivityApple vipActivityApple) {
        this.activity = vipActivityApple;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List data;
        int userLevel;
        VipLevelEnumSeed currentLevel;
        MemberBeanRepSeed memberBean;
        int i2 = VipActivityApple.none;

        // A tap that AppConfig.isFastClick flags is ignored, and no dialog is built for it.
        if (AppConfig.isFastClick()) {
            return;
        }
        data = baseQuickAdapter.getData();
        data.getClass();

        // Only MemberRightBeanRspSeed entries are copied; adapter items of any other type are
        // skipped.
        Collection collection = (Collection) new ArrayList();

        for (Object obj : data) {
            if (obj instanceof MemberRightBeanRspSeed) {
                collection.add(obj);
            }
        }

        List pageDataList = new ArrayList(collection);
        VipActivityApple context = this.activity;
        memberBean = context.getViewModel().memberInfo;
        MemberBeanRepSeed currentMember = this.activity.getViewModel().memberInfo;
        // Without member info the user level defaults to 1; pageLevel likewise stays 1 when the
        // activity has no current level.
        if (currentMember != null) {
            userLevel = currentMember.getUserLevel();
        } else {
            userLevel = 1;
        }
        int pageLevel = 1;

        currentLevel = this.activity.currentLevel;
        if (currentLevel != null) {
            pageLevel = currentLevel.getMemberLevel();
        }

        // Callbacks for the dialog's two purchase actions; the second constructor argument selects
        // the VipDetailsCallback branch.
        MemberCallback buyMember = new VipDetailsCallback(context, 0);
        MemberCallback buyVip = new VipDetailsCallback(context, 2);
        VipDetailsDialogFragment vipDetailsDialogFragment = new VipDetailsDialogFragment();
        // These fields serve the dialog instance shown now; the same data values are also put into
        // the Bundle below, but the two callbacks exist only as fields.
        vipDetailsDialogFragment.pageDataList = pageDataList;
        vipDetailsDialogFragment.currentPosition = i;
        vipDetailsDialogFragment.memberBean = memberBean;
        vipDetailsDialogFragment.userLevel = userLevel;
        vipDetailsDialogFragment.pageLevel = pageLevel;
        vipDetailsDialogFragment.memberCallback = buyMember;
        vipDetailsDialogFragment.vipCallback = buyVip;

        Bundle bundle = new Bundle();

        // A new ArrayList is stored because putSerializable needs a Serializable value, and the
        // copy keeps the Bundle apart from pageDataList.
        bundle.putSerializable("arg_title_page_data", new ArrayList(pageDataList));
        bundle.putInt("arg_current_position", i);
        bundle.putSerializable("arg_member_bean_rep", memberBean);
        bundle.putInt("arg_user_level", userLevel);
        bundle.putInt("arg_page_level", pageLevel);
        vipDetailsDialogFragment.setArguments(bundle);

        FragmentManager supportFragmentManager = context.getSupportFragmentManager();

        supportFragmentManager.getClass();
        vipDetailsDialogFragment.show(supportFragmentManager, "");
    }

    @Override // unnamed.Callback3
    public void onComplete3() {
        int i = VipActivityApple.none;
        // Completion of the callback sends the user to recharge from this activity.
        RechargeLauncher.open(this.activity);
    }
}
