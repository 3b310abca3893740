/*
 * Lists the BD's team in pages. refreshList sends the first-page GET itself, while
 * BDTeamListListener handles pull-to-refresh, load-more and item taps. BdListCallback is given the
 * RankViewModel, whose resultLiveData returns either a BDListWrapper page or a BDListFailure to
 * onResult. pageIndex and pageSize on that view model hold the paging state, and onResult uses
 * pageIndex to choose between replacing and appending rows.
 */
package com.dorranix.live.library.ui.bd;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.bd.adapter.BDListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.BDListWrapper;
import unnamed.BDTeamListListener;
import unnamed.BaseActivity2;
import unnamed.BdListCallback;
import unnamed.ClickDispatcher7;
import unnamed.CommonHelper;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.RankViewModel;
import unnamed.ServiceLocator;
import unnamed.BDListFailure;
import unnamed.ToastHelper;
import unnamed.UserSession;
import unnamed.ViewModelSupplier;

/**
 * A BD's team: the agents they brought in (/userserv/bd/list, paged), each opening its profile;
 * the invite button asks a new agent in (InviteBdDialog).
 */
public final class MyBDTeamActivity extends BaseActivity2 {
    public static final int STATIC_INIT = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Created on the first getValue through ViewModelSupplier with code 24; refreshList and
     * onResult both read this one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelSupplier(this, 24));
    public BDListAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bd_team);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // ClickDispatcher7 with code 21 handles the invite button.
        findViewById(R.id.tv_invite).setOnClickListener(new ClickDispatcher7(this, 21));
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new BDListAdapter(R.layout.item_bd_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        BDTeamListListener listener = new BDTeamListListener(this);
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setOnLoadMoreListener(listener);
        adapter.setOnItemClickListener(listener);
        RankViewModel model = (RankViewModel) viewModel.getValue();
        // Observed for this activity's lifecycle, and attached before refreshList sends its first
        // request.
        model.resultLiveData.observe(this, this::onResult);
        refreshList();
    }

    /** Loads the first page again. */
    public final void refreshList() {
        RankViewModel model = (RankViewModel) viewModel.getValue();
        // Pages are numbered from 1 here, so the reply to this request falls into onResult's
        // replace branch.
        model.pageIndex = 1;
        // The signed-in user's id is sent as uid.
        long uid = ServiceLocator.get(UserSession.class).getUserId();
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("uid", String.valueOf(uid));
        params.put("pageNum", String.valueOf(model.pageIndex));
        // putIntAndGetClient adds pageSize to the same map and returns the client that sends the
        // GET; BdListCallback passes the reply to the view model.
        CommonHelper.putIntAndGetClient("pageSize", model.pageSize, params)
                .getRequest(MiscUtils2.tokenPrefix.concat("/userserv/bd/list"), params, new BdListCallback(model));
    }

    private void onResult(Object result) {
        // Both spinners are finished because the same observer answers refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        RankViewModel model = (RankViewModel) viewModel.getValue();
        if (result instanceof BDListWrapper) {
            BDListWrapper page = (BDListWrapper) result;
            if (model.pageIndex <= 1) {
                adapter.setNewData(new java.util.ArrayList<Object>(page.bean.getList()));
            } else {
                adapter.addData(new java.util.ArrayList<Object>(page.bean.getList()));
            }
            // Load-more stays enabled only while the rows shown are fewer than the total. For
            // example, 10 of 25 keeps it on and 25 of 25 stops it.
            refreshLayout.setEnableLoadMore(adapter.getData().size() < page.bean.getTotal());
        } else if (result instanceof BDListFailure) {
            // A failure shows its text and leaves the loaded rows in place.
            ToastHelper.show(((BDListFailure) result).text);
        }
    }
}
