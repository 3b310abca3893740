/*
 * When the delete confirmation completes, asks the activity's GuildPresenter to remove the stored
 * union member, passing the union id and the member uid as strings. The guild bean's data and
 * union info must be non-null at that point.
 */
package unnamed;

import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

public final class DeleteGuildMemberConfirmListener implements CancelListener {
    public final PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean member;
    public final GuildCheckView view;

    public DeleteGuildMemberConfirmListener(GuildCheckView view, PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean member) {
        this.view = view;
        this.member = member;
    }

    @Override
    public final void onComplete2() {
        PresidentCheckDataActivityBanana activity = this.view.activity;
        ((GuildPresenter) activity.getPresenter()).delUnionMember(
                "" + activity.guildBean.getData().getUnionInfo().getId(), "" + member.getUid());
    }
}
