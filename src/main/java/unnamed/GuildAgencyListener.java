/*
 * Handles refresh and item taps for a guild agency screen, reading all state from the given
 * activity. A pull to refresh reloads the family details for the activity's unionUid and then its
 * union managers. A tap on a list member opens that member's profile. This happens only when the
 * signed-in user's union id equals the id of the union now shown on the screen.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 公会监听器
 */
public final class GuildAgencyListener implements DataLoadCallback, BaseQuickAdapter.OnItemClickListener {
    public final GuildAgencyActivityMango activity;

    public GuildAgencyListener(GuildAgencyActivityMango activity) {
        this.activity = activity;
    }

    /**
     * 数据刷新
     */
    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        int mode = GuildAgencyActivityMango.DEFAULT_MODE;
        GuildAgencyActivityMango activity = this.activity;
        activity.getViewModel().getRoomV2Family(activity.unionUid);

        // The lazily created repository is cast to SearchGuildModel; it takes the union uid as a
        // string, while the view model above takes it unchanged.
        Object value = activity.repositoryLazy.getValue();
        ((SearchGuildModel) value).getUnionManagers(String.valueOf(activity.unionUid));
    }

    /**
     * 列表项点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyDetailsInfoSeed.OnlineListDTO item = null;
        GuildAgencyActivityMango activity = this.activity;
        BaseQuickAdapter adapter2 = activity.adapter;
        if (adapter2 != null) {
            item = (FamilyDetailsInfoSeed.OnlineListDTO) adapter2.getItem(position);
        }
        if (item == null) {
            return;
        }
        // id stays 0 when the family details or their union info are missing, so the check below
        // can then pass only for a user whose union id is 0.
        int id = 0;
        FamilyDetailsInfoSeed familyDetailsInfoSeed = (FamilyDetailsInfoSeed) activity.getViewModel().auditGoldLiveData.getValue();
        FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfoDto;
        if (!(familyDetailsInfoSeed == null || (unionInfoDto = familyDetailsInfoSeed.getUnionInfoDto()) == null)) {
            id = unionInfoDto.getId();
        }

        // The current uid comes from the session service and the profile from the user service,
        // both looked up through ServiceLocator.
        long uid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
        UserService userService = (UserService) ServiceLocator.get(UserService.class);
        UserInfoSeed userInfo = userService.getUserInfo(uid);
        UnionInfoDtoBeanRspSeed unionInfoDtoBean;
        if (!(userInfo == null || (unionInfoDtoBean = userInfo.getUnionInfoDtoBean()) == null || unionInfoDtoBean.getId() != id)) {
            // 当前用户属于该公会时，才打开被点击成员的个人信息页
            long uid2 = item.getUid();
            int i = UserInfoActivityApple.DEFAULT_INDEX;
            LayoutUtils.openUserInfo(activity, uid2);
        }
    }
}
