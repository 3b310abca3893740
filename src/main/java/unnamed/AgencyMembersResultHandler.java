/*
 * Handles the responses for the agency members screen, and kind picks which one. Kind 0 reports an
 * API error, kind 1 stores the president and managers, kind 2 replaces the member list after a
 * refresh, and any other kind appends a further page. The list branches stop the refresh or
 * load-more spinner on the activity's binding, which may be null. They turn off load-more when a
 * page is short. Every branch except the error one ends by redrawing the list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dorranix.live.data.bean.AllUnionManagersBeanSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.AllAgencyMembersActivityBlackberry;

import java.util.List;

public final class AgencyMembersResultHandler implements Function1 {
    public final AllAgencyMembersActivityBlackberry activity;
    public final int kind;

    public AgencyMembersResultHandler(AllAgencyMembersActivityBlackberry activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AllAgencyMembersActivityBlackberry activity = this.activity;
        switch (this.kind) {
            case 0:
                HttpApiException th = (HttpApiException) obj;
                String errorMessage = th.getErrorMessage();
                // Both spinners are stopped, so neither keeps spinning whichever request failed.
                // The binding is read and null-checked again before each use.
                ToastHelper.show(errorMessage);
                AgencyMembersBinding membersPage = activity.membersPage;
                if (membersPage != null) {
                    membersPage.refreshLayout.finishRefresh();
                }
                AgencyMembersBinding membersPage2 = activity.membersPage;
                if (membersPage2 != null) {
                    membersPage2.refreshLayout.finishLoadMore(true);
                }
                break;
            case 1:
                AllUnionManagersBeanSeed AllUnionManagers = (AllUnionManagersBeanSeed) obj;
                // A null result sets both president and managers to null instead of keeping the
                // previous values.
                activity.removeStatusFragment().userVisible = AllUnionManagers != null ? AllUnionManagers.getPresident() : null;
                activity.removeStatusFragment().firstLoad = AllUnionManagers != null ? AllUnionManagers.getManagers() : null;
                activity.refreshList();
                break;
            case 2:
                List allAgencyBean = (List) obj;
                AgencyMembersBinding membersPage3 = activity.membersPage;
                if (membersPage3 != null) {
                    membersPage3.refreshLayout.finishRefresh();
                }
                // Clearing before adding makes a refresh replace the list, so a null or empty
                // result leaves it empty.
                activity.removeStatusFragment().childIndexStack.clear();
                if (allAgencyBean != null && !allAgencyBean.isEmpty()) {
                    activity.removeStatusFragment().childIndexStack.addAll(allAgencyBean);
                    // A page with fewer than 15 items counts as the last one: 12 items are all
                    // added and load-more is disabled, while exactly 15 keeps it enabled.
                    if (allAgencyBean.size() < 15) {
                        AgencyMembersBinding membersPage4 = activity.membersPage;
                        if (membersPage4 != null) {
                            membersPage4.refreshLayout.setNoMoreData(true);
                        }
                    }
                } else {
                    AgencyMembersBinding membersPage5 = activity.membersPage;
                    if (membersPage5 != null) {
                        membersPage5.refreshLayout.setNoMoreData(true);
                    }
                }
                activity.refreshList();
                break;
            default:
                List allAgencyBean2 = (List) obj;
                AgencyMembersBinding membersPage6 = activity.membersPage;
                if (membersPage6 != null) {
                    membersPage6.refreshLayout.finishLoadMore(true);
                }
                // Unlike the refresh branch, existing items stay and the new page is appended
                // after them.
                if (allAgencyBean2 != null && !allAgencyBean2.isEmpty()) {
                    activity.removeStatusFragment().childIndexStack.addAll(allAgencyBean2);
                    if (allAgencyBean2.size() < 15) {
                        AgencyMembersBinding membersPage7 = activity.membersPage;
                        if (membersPage7 != null) {
                            membersPage7.refreshLayout.setNoMoreData(true);
                        }
                    }
                } else {
                    AgencyMembersBinding membersPage8 = activity.membersPage;
                    if (membersPage8 != null) {
                        membersPage8.refreshLayout.setNoMoreData(true);
                    }
                }
                activity.refreshList();
                break;
        }
        // Unit is returned for every kind, since the callback's result carries no data.
        return Unit.INSTANCE;
    }
}
