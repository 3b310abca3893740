/*
 * Shows a paged list of invite reward records with pull-to-refresh and load-more. The page field
 * is the shared cursor: refresh sets it back to 1, load-more raises it, and loadRewardInfo sends
 * it as the request's "page" parameter. InviteRewardCallback reads page and then fills rewardList,
 * the adapter and the views in place. The first request is sent from initView during onCreate.
 */
package com.dorranix.live.library.ui.me.bills.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.allevo.libraryui.AppToolBarLychee;
import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.share.RewardInfoSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseActivity2;
import unnamed.ClickDispatcher7;
import unnamed.ImmersionBarHelper;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;
import unnamed.RefreshBinder;
import unnamed.RefreshListener;
import unnamed.RewardInfoAdapter;

public class InviteRewardListActivityPapaya extends BaseActivity2 implements View.OnClickListener, RefreshListener, RefreshBinder {
    public static final int DEFAULT_INDEX = 0;
    public AppToolBarLychee toolBar;
    public RecyclerView recyclerView;
    public LinearLayout contentLayout;
    public LinearLayout emptyContentLayout;
    public SmartRefreshLayout refreshLayout;
    /**
     * Rows from every loaded page build up here; the callback clears the list only when page 1
     * comes back.
     */
    public final ArrayList<RewardInfoSeed> rewardList = new ArrayList<>();
    public RewardInfoAdapter adapter;
    /**
     * Page numbers start at 1; the callback treats page 1 as a fresh load.
     */
    public int page = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, which looks up its views and sends the first request.
        setContentView(R.layout.activity_reward_list_papaya);

        initView();

        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(InviteRewardListActivityPapaya.this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
    }

    private void initView() {
        toolBar = (AppToolBarLychee) findViewById(R.id.app_tool_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        emptyContentLayout = (LinearLayout) findViewById(R.id.ll_empty_content);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_base_refresh);

        toolBar.setOnClickListener(this);
        toolBar.setOnBackBtnListener(new ClickDispatcher7(this, 1));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // This activity is registered as both the refresh listener and the load-more listener, so
        // onRefresh and bindRefreshLayout are the two entry points for further loads.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setEnableLoadMore(true);

        loadRewardInfo();
    }


    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        // Setting page back to 1 makes the callback clear the old rows and re-enable load-more.
        page = 1;
        loadRewardInfo();
    }

    @Override
    public final void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        // Here page is raised before the request is built; for example, once page 2 has loaded,
        // the next load-more asks for page 3.
        page++;
        loadRewardInfo();
    }


    public final void loadRewardInfo() {
        HashMap params = ParamMapFactory.createParams();
        // The page number is sent as a string parameter, together with whatever ParamMapFactory
        // puts into the map.
        params.put("page", "" + page);
        OkHttpManagerCherry instance2 = OkHttpManagerCherry.getInstance();
        // The reply comes back through InviteRewardCallback, which holds this activity and updates
        // its fields.
        instance2.getRequest(MiscUtils2.baseUrl.concat("/user/invite/getRewardInfo"), params,
                new InviteRewardCallback(this));
    }

    /**
     * true shows the content layout and hides the empty layout; false does the reverse.
     */
    public static void updateEmptyState(InviteRewardListActivityPapaya activity, boolean isData) {
        activity.contentLayout.setVisibility(isData ? View.VISIBLE : View.GONE);
        activity.emptyContentLayout.setVisibility(isData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
    }
}
