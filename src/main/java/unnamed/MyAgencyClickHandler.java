/*
 * Drives the agency list screen with a refresh callback, a load-more callback that pages through
 * the current user's guild list, and an item click that opens the chosen agency. Load-more reads
 * the view model from the activity's rankLiveData, advances its page index, and sends a GET
 * request whose result goes to MyAgencyListCallback together with that same view model.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.data.bean.bd.AgencyInfoBean;
import com.dorranix.live.library.ui.bd.MyAgencyActivity;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyV2Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/** Refresh and item-click callbacks for MyAgencyActivity. */
public final class MyAgencyClickHandler implements RefreshListener, RefreshBinder, BaseQuickAdapter.OnItemClickListener {
    public final MyAgencyActivity activity;

    public MyAgencyClickHandler(MyAgencyActivity host) {
        this.activity = host;
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        int i = MyAgencyActivity.FLAG;
        activity.getViewModel();
    }

    @Override
    public final void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        final MyAgencyActivity myAgencyActivity = activity;
        int i = MyAgencyActivity.FLAG;
        UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
        long currentUserId = userSession.getUid();

        final RankViewModel viewModel = (RankViewModel) myAgencyActivity.rankLiveData.getValue();
        // If rankLiveData holds no value yet, getValue() returns null and getClass() throws
        // NullPointerException before any request is sent.
        viewModel.getClass();
        String uidStr = String.valueOf(currentUserId);
        uidStr.getClass();
        // Request the next page of the guild list
        viewModel.pageIndex++;
        // Both uid and bdUid carry the signed-in user's id.
        HashMap map = CommonUtils2.mapOfTwo("uid", uidStr, "bdUid", uidStr);
        String pageStr = String.valueOf(viewModel.pageIndex);
        map.put("pageNum", pageStr);
        com.allevo.libcommon.net.rxnet.OkHttpManagerCherry req = CommonHelper.putIntAndGetClient("pageSize", viewModel.pageSize, map);
        String pathSuffix = MiscUtils2.tokenPrefix.concat("/userserv/bd/guildList");
        req.getRequest(pathSuffix, map, new MyAgencyListCallback(viewModel));
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final MyAgencyActivity myAgencyActivity = activity;
        AgencyInfoBean agencyInfoBean = (AgencyInfoBean) myAgencyActivity.adapter.getItem(position);
        // A position with no item is ignored.
        if (agencyInfoBean == null) {
            return;
        }
        // The union id is narrowed to int with a plain cast and stored as an int extra under
        // unionUid.
        int unionUid = (int) agencyInfoBean.getUnionId();
        Intent intent = new Intent(myAgencyActivity, GuildAgencyV2Activity.class);
        intent.putExtra("unionUid", unionUid);
        myAgencyActivity.startActivity(intent);
    }
}
