/*
 * Handles the list of join applications. A child click on an entry's adopt or refuse view asks for
 * confirmation through the fragment's loading dialog, and pull-to-refresh reloads the list.
 * Confirming runs a FamilyMemberStatusUpdater for that entry, passing 0 for adopt and 1 for
 * refuse.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FamilyMemberClickListener implements BaseQuickAdapter.OnItemChildClickListener, RefreshListener {

    public final JoinApplyListFragment view;

    public FamilyMemberClickListener(JoinApplyListFragment fragment) {
        this.view = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The clicked position indexes the fragment's joinList, so the adapter must show that list
        // in the same order. The entry is read before the id check, even for clicks on other
        // views.
        FamilyMemberInfoSeed infoSeed = (FamilyMemberInfoSeed) this.view.joinList.get(i);
        int id = view.getId();
        if (id == R.id.tv_adopt) {
            JoinApplyListFragment fragment = this.view;
            String string = fragment.getString(R.string.strawberry_did_you_apply_by_joining_the_user);
            fragment.getLoadingDialog().showConfirmDialog(string, true, 9, new FamilyMemberStatusUpdater(this.view, infoSeed, 0));
        } else if (id == R.id.tv_refuse) {
            JoinApplyListFragment fragment2 = this.view;
            String string2 = fragment2.getString(R.string.strawberry_reject_the_users_application_to_join);
            fragment2.getLoadingDialog().showConfirmDialog(string2, true, 9, new FamilyMemberStatusUpdater(this.view, infoSeed, 1));
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Refreshing delegates entirely to the fragment, which reloads its join list.
        this.view.loadJoinList();
    }

}
