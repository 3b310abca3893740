package unnamed;

import android.view.View;

import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.guild.activity.AllAgencyMembersActivityBlackberry;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyActivityMango;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Taps on another guild's page (GuildAgencyActivityMango), one action per view: 0 asks to join the
 * guild, 1 opens the president's profile, 2 to 4 the profiles of the top three ranked members, 5 the
 * data entry (hidden on this page, so it does nothing), 6 closes the page, 7 lists all members.
 */
public final class GuildActionClickListener implements View.OnClickListener {
    public final GuildAgencyActivityMango activity;
    public final int action;

    public GuildActionClickListener(GuildAgencyActivityMango activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FamilyDetailsInfoSeed details = (FamilyDetailsInfoSeed) activity.getViewModel().auditGoldLiveData.getValue();
        switch (action) {
            case 0: {
                // The join request binds the signed-in user to the guild shown; nothing is sent
                // before the guild's details have loaded.
                if (details != null && details.getUnionInfoDto() != null) {
                    UserInfoSeed user = ResourceLoader.getInstance().getCurrentUser();
                    RewardApiClient.instance
                            .bindCard(details.getUnionInfoDto().getId(), user.getUid() + "", user.getNick(), user.getPhone())
                            .subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.mainThread())
                            .subscribe(new TaggedDispatcher(activity, 18));
                }
                return;
            }
            case 1:
                LayoutUtils.openUserInfo(activity, activity.unionUid);
                return;
            case 2:
            case 3:
            case 4: {
                List<FamilyDetailsInfoSeed.RoomFamilyRankVosDTO> ranks = details != null ? details.getRoomFamilyRankVos() : null;
                int index = action - 2;
                if (ranks != null && ranks.size() > index) {
                    LayoutUtils.openUserInfo(activity, ranks.get(index).getUid());
                }
                return;
            }
            case 5:
                return;
            case 6:
                activity.finish();
                return;
            default:
                MiscUtils.startActivityWithExtra(activity, AllAgencyMembersActivityBlackberry.class, "unionId", activity.unionUid);
        }
    }
}
