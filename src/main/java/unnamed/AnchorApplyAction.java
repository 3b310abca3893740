package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;
import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;

/**
 * On completion, shows the empty status and submits an applyUnion request for the bean's id.
 */
public final class AnchorApplyAction implements CancelListener {

    public final GuildJoinAction host;
    public final AnchorApplyBeanRepSeed.DataBean bean;

    public AnchorApplyAction(GuildJoinAction hostActivity, AnchorApplyBeanRepSeed.DataBean bean) {
        this.host = hostActivity;
        this.bean = bean;
    }

    @Override
    public final void onComplete2() {
        final SearchGuildListActivityMango activity = host.activity;
        activity.showEmptyStatus();
        UserInfoSeed userInfo = activity.userInfo;
        // The presenter must be an AnchorApplyPresenter, or the cast throws. The uid is sent as
        // a decimal string, and the last two arguments are fixed literals in both branches.
        if (userInfo != null) {
            ((AnchorApplyPresenter) activity.getPresenter()).applyUnion(
                    bean.getId(),
                    "" + activity.userInfo.getUid(),
                    activity.userInfo.getNick(),
                    activity.userInfo.getPhone(),
                    "123456",
                    "Android添加"
            );
        } else {
            // No user info loaded: fall back to placeholder values
            ((AnchorApplyPresenter) activity.getPresenter()).applyUnion(
                    bean.getId(), "1", "1", "1", "1", "Android添加"
            );
        }
    }
}
