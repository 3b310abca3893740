/*
 * Pages the member list of a FamilyDetailsFragment through the fragment's shared currentPage
 * counter. onRefresh resets the counter to 1 and calls the fragment's own loadMembers.
 * bindRefreshLayout moves the counter forward one page and asks RewardApiClient for those union
 * members. The request runs on the io scheduler, and its results are delivered on MainScheduler to
 * a UnionListSubscriber tied to the same fragment.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/** Refreshes or pages the member list of a {@link FamilyDetailsFragment}. */
public final class PagedRefreshListener implements RefreshListener, RefreshBinder {
    public final FamilyDetailsFragment presenter;

    public PagedRefreshListener(FamilyDetailsFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(SmartRefreshLayout layout) {
        FamilyDetailsFragment presenter = this.presenter;
        // The reset must come before loadMembers so that the reload starts from the first page.
        presenter.currentPage = 1;
        presenter.loadMembers();
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout it) {
        FamilyDetailsFragment presenter = this.presenter;
        // The counter goes up before the request is built. Example: a counter of 1 sends pageNum
        // "2".
        presenter.currentPage++;
        long visitorUid = ((UserSession) ServiceLocator.get(UserSession.class)).getUserId();
        RewardApiClient rewardApiClient = RewardApiClient.instance;
        String unionIdMango = presenter.unionId;
        String valueOf = String.valueOf(visitorUid);
        String valueOf2 = String.valueOf(presenter.currentPage);
        rewardApiClient.getClass();
        // Every value goes in as a String: visitor uid, union id, page number and a fixed page
        // size of 25.
        HashMap params = ParamMapFactory.create();
        params.put("visitorUid", valueOf);
        params.put("unionId", unionIdMango);
        params.put("pageNum", valueOf2);
        params.put("pageSize", "25");
        rewardApiClient.service.fetchUnionMembers(params).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new UnionListSubscriber(presenter));
    }
}
