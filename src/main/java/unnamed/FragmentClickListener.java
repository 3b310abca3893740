/*
 * Click handler for two fragments, chosen by the constructor that built it. Built for a
 * GuildAgencyFragment, a click either shows a frozen-guild dialog or flags the page for refresh
 * and opens the member search with the union id; action is not read on that path. Built for a
 * HomePopularFragment, action 0 sets the view model's hasMore to true. Any other action sets
 * hasMore to false, or shows a ConfirmDialog instead when it is already false.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final HomePopularFragment fragment;

    public FragmentClickListener(HomePopularFragment popularFragment, int i) {
        this.action = i;
        this.fragment = popularFragment;
    }

    /** The older guild page (GuildAgencyFragment): kind 3 is its add-admin button. */
    public GuildAgencyFragment agencyFragment;

    public FragmentClickListener(GuildAgencyFragment agencyFragment, int i) {
        this.action = i;
        this.fragment = null;
        this.agencyFragment = agencyFragment;
    }

    @Override
    public final void onClick(View v) {
        // The guild constructor sets agencyFragment and the other leaves it null, so this test
        // selects the path; on the guild path fragment is null.
        if (agencyFragment != null) {
            // As on the newer guild page: a frozen union shows its dialog; otherwise the member
            // search opens to pick the new admin, and the page reloads its admins on return.
            com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed details =
                    (com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed) agencyFragment.getGuildModel().auditGoldLiveData.getValue();
            // Each link is null-checked first; the dialog shows only when createType and
            // unionStatusNew are both 2.
            if (details != null && details.getUnionInfoDto() != null && details.getUnionInfoDto().getCreateType() == 2
                    && details.getUnionInfoDto().getUnionStatusNew() == 2) {
                new GuildFrozenDialogFragment().show(agencyFragment.getChildFragmentManager(), GuildFrozenDialogFragment.class.getSimpleName());
                return;
            }
            agencyFragment.needRefresh = true;
            GuildInfoResponse guildBean = agencyFragment.guildBean;
            // Falls back to union id 0 when the bean, its data or its member info is missing.
            int unionId = guildBean != null && guildBean.getData() != null && guildBean.getData().getMemberInfo() != null
                    ? guildBean.getData().getMemberInfo().getUnionId() : 0;
            MiscUtils.startActivityWithExtra(agencyFragment.requireContext(),
                    com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami.class, "unionId", unionId);
            return;
        }
        int i = this.action;
        HomePopularFragment popularFragment = this.fragment;
        switch (i) {
            case 0:
                popularFragment.getViewModel().setHasMore(true);
                return;
            default:
                // Turning off while the state is already false asks for confirmation first
                if (ObjectsUtil.areEqual(popularFragment.getViewModel().hasMore.getValue(), Boolean.FALSE)) {
                    FragmentManager childFragmentManager = popularFragment.getChildFragmentManager();
                    // Rejects a null child fragment manager before the dialog is shown.
                    childFragmentManager.getClass();
                    new ConfirmDialog().showSafely(childFragmentManager, "ConfirmDialog");
                } else {
                    popularFragment.getViewModel().setHasMore(false);
                }
                return;
        }
    }
}
