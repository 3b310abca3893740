package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordActivityPassion;
import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed;

/**
 * The salary page's buttons, chosen by kind: 0 the historical data (the member's own data page),
 * 1 the amount being applied for and 2 the salary record (the withdrawal records), 3 apply for the
 * salary (the V3 salary check, then the withdraw dialog). Mirrors GuildClickListener of the live page.
 */
public final class GuildSalaryClickListener implements View.OnClickListener {
    public final int kind;
    public final GuildSalaryFragment fragment;

    public GuildSalaryClickListener(GuildSalaryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.fragment.requireContext();
        // Null until the guild's live data has loaded.
        LiveDataBeanSeed seed = (LiveDataBeanSeed) this.fragment.getGuildModel().outUnionLiveData.getValue();
        switch (this.kind) {
            case 0:
                if (seed != null) {
                    GuildMemberDataDetailsV2Activity.start(context, seed.getUid());
                }
                return;
            case 1:
            case 2:
                context.startActivity(new Intent(context, SalaryWithdrawalRecordActivityPassion.class));
                return;
            default:
                // A frozen guild (union status 2) shows GuildFrozenDialogFragment instead of the salary check.
                if (seed != null && seed.getUnionStatusNew() == 2) {
                    new GuildFrozenDialogFragment().show(this.fragment.getChildFragmentManager(), GuildFrozenDialogFragment.class.getSimpleName());
                } else {
                    this.fragment.getGuildModel().getAnchorSalaryV3(new SalaryInfoHandler(this.fragment, 0));
                }
        }
    }
}
