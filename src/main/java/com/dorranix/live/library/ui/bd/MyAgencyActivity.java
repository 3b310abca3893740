/*
 * Shows the BD's agencies as a paged list. MyAgencyClickHandler handles load-more and item taps
 * and is bound again for each first load. Every page comes back through the RankViewModel's
 * resultLiveData into onResult. The view model's pageIndex is the shared paging state: it is reset
 * to 0 before a first load, and onResult replaces the rows while it is at most 1 and appends them
 * after that.
 */
package com.dorranix.live.library.ui.bd;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.bd.adapter.AgencyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.AgencyListHolder;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher7;
import unnamed.MyAgencyClickHandler;
import unnamed.RankViewModel;
import unnamed.TextHolder;
import unnamed.ToastHelper;
import unnamed.ViewModelSupplier;

/**
 * The agencies a BD manages (/userserv/bd/guildList, paged), each opening its guild page; the
 * create button opens CreateAgencyActivity.
 */
public final class MyAgencyActivity extends BaseActivity2 {
    public static final int FLAG = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Resolved on the first getViewModel call through ViewModelSupplier with code 23.
     */
    public final Lazy rankLiveData = LazyKt.lazy(new ViewModelSupplier(this, 23));
    public AgencyListAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    public final RankViewModel getViewModel() {
        return (RankViewModel) rankLiveData.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agency);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // ClickDispatcher7 with code 19 handles the create button.
        findViewById(R.id.tv_create).setOnClickListener(new ClickDispatcher7(this, 19));
        refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new AgencyListAdapter(R.layout.item_agency_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        MyAgencyClickHandler handler = new MyAgencyClickHandler(this);
        // Refresh goes through loadFirstPage, so pageIndex is reset before the handler asks for a
        // page.
        refreshLayout.setOnRefreshListener(layout -> loadFirstPage(handler));
        refreshLayout.setOnLoadMoreListener(handler);
        adapter.setOnItemClickListener(handler);
        getViewModel().resultLiveData.observe(this, this::onResult);
        loadFirstPage(handler);
    }

    /** The handler asks for the page after pageIndex, so starting from 0 loads page 1. */
    private void loadFirstPage(MyAgencyClickHandler handler) {
        getViewModel().pageIndex = 0;
        handler.bindRefreshLayout(refreshLayout);
    }

    private void onResult(Object result) {
        // Both spinners are finished because one observer answers refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (result instanceof AgencyListHolder) {
            AgencyListHolder page = (AgencyListHolder) result;
            // A pageIndex of 1 or less marks a first page, which replaces the rows; later pages
            // are appended.
            if (getViewModel().pageIndex <= 1) {
                adapter.setNewData(new java.util.ArrayList<Object>(page.bean.getList()));
            } else {
                adapter.addData(new java.util.ArrayList<Object>(page.bean.getList()));
            }
            // Load-more stays on while fewer rows are shown than the total. For example, 20 of 45
            // keeps it on and 45 of 45 turns it off.
            refreshLayout.setEnableLoadMore(adapter.getData().size() < page.bean.getTotal());
        } else if (result instanceof TextHolder) {
            // A failure message only shows a toast; the rows already loaded stay.
            ToastHelper.show(((TextHolder) result).value);
        }
    }
}
