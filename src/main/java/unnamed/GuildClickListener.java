/*
 * Handles clicks for a GuildLiveFragment and picks the action by switchId. Ids 0 and 2 open
 * SalaryWithdrawalRecordActivityPassion and SalaryActivity. Id 1 checks the current union data and
 * then either shows GuildFrozenDialogFragment or requests anchor salary. Id 3 and any other id
 * open member details for the uid in the current union data. Each branch needs the fragment
 * attached, since requireContext and getChildFragmentManager throw otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.SalaryActivity;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordActivityPassion;
import com.dorranix.live.library.ui.me.guild.bean.LiveDataBeanSeed;

public final class GuildClickListener implements View.OnClickListener {
    public final int switchId;
    public final GuildLiveFragment fragment;

    public GuildClickListener(GuildLiveFragment guildLiveFragment, int i) {
        this.switchId = i;
        this.fragment = guildLiveFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.switchId) {
            case 0: {
                int stable = SalaryWithdrawalRecordActivityPassion.DEFAULT_VALUE;
                Context context = this.fragment.requireContext();
                context.startActivity(new Intent(context, SalaryWithdrawalRecordActivityPassion.class));
                return;
            }
            case 1: {
                // Reads the latest value held by outUnionLiveData, which is null until a value has
                // been set; the checks below allow for that.
                LiveDataBeanSeed seed = (LiveDataBeanSeed) this.fragment.getGuildViewModel().outUnionLiveData.getValue();
                // Union status 2 shows the frozen-guild dialog instead of fetching salary. A null seed
                // or any other status goes on to the salary request.
                if (seed != null && seed.getUnionStatusNew() == 2) {
                    String erbanNo = String.valueOf(seed.getErbanNo());
                    FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                    new GuildFrozenDialogFragment().show(childFragmentManager, GuildFrozenDialogFragment.class.getSimpleName());
                } else {
                    // The request gets a GuildLiveConsumer bound to this fragment with id 0.
                    this.fragment.getGuildViewModel().getAnchorSalaryV3(new GuildLiveConsumer(this.fragment, 0));
                }
                return;
            }
            case 2: {
                Context context = this.fragment.requireContext();
                context.startActivity(new Intent(context, SalaryActivity.class));
                return;
            }
            case 3: {
                LiveDataBeanSeed seed = (LiveDataBeanSeed) this.fragment.getGuildViewModel().outUnionLiveData.getValue();
                // With no union data yet, the click does nothing; otherwise the details screen
                // opens for that uid.
                if (seed != null) {
                    int stable = GuildMemberDataDetailsV2Activity.defaultCode;
                    Context context = this.fragment.requireContext();
                    GuildMemberDataDetailsV2Activity.start(context, seed.getUid());
                }
                return;
            }
            // Any id other than 0 to 3 behaves exactly like id 3.
            default: {
                LiveDataBeanSeed seed = (LiveDataBeanSeed) this.fragment.getGuildViewModel().outUnionLiveData.getValue();
                if (seed != null) {
                    int stable = GuildMemberDataDetailsV2Activity.defaultCode;
                    Context context = this.fragment.requireContext();
                    GuildMemberDataDetailsV2Activity.start(context, seed.getUid());
                }
                return;
            }
        }
    }
}
