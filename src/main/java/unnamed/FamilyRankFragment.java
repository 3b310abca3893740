/*
 * Fetches a ranking through getFamilyRank for the unionId passed in by newInstance and shows it in
 * a refreshable RecyclerView with a header row and three tab buttons. The BaseMvpFragment hooks
 * split the setup. onFinish looks up the views and attaches the presenter. onPrepare reads the
 * arguments and wires the list, adapter and refresh layout before the first fetch, and onStartLoad
 * adds the tab click handlers. onCreate also attaches the presenter, and onDestroyView clears its
 * view reference.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.room.avroom.activity.presenter.RoomPresenterPineapple;
import com.dorranix.live.ui.page.room.roominfo.adapter.FamilyRankingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

@PresenterBinding(RoomPresenterPineapple.class)
public class FamilyRankFragment extends BaseMvpFragment<SourceInterface, RoomPresenterPineapple> implements SourceInterface {
    public FamilyRankingAdapter adapter;
    public RadioButton allTab;
    public RadioButton dayTab;
    public View headerView;
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Both are filled from the fragment arguments in onPrepare; only unionId is sent with the rank
     * request.
     */
    public String type;
    public String unionId;
    public RadioButton weekTab;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rich_man_room_family_rank_gjowme_jjoa;
    }

    @Override
    public final void onFinish() {
        // Views are looked up here, so onPrepare and onStartLoad, which dereference these fields,
        // depend on onFinish having run first.
        this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.recyclerView);
        this.refreshLayout = (SmartRefreshLayout) this.contentView.findViewById(R.id.refresh_layout);
        RelativeLayout rlNoMedal = (RelativeLayout) this.contentView.findViewById(R.id.rl_no_medal);
        this.dayTab = (RadioButton) this.contentView.findViewById(R.id.rb_tab_day);
        this.weekTab = (RadioButton) this.contentView.findViewById(R.id.rb_tab_week);
        this.allTab = (RadioButton) this.contentView.findViewById(R.id.rb_tab_all);
        getMvpPresenter().attachView(this);
    }

    /**
     * Stores type and unionId under the same keys that onPrepare reads back; a fragment created
     * without this leaves getArguments() null, and onPrepare would fail.
     */
    public static FamilyRankFragment newInstance(String type, String unionId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("unionId", unionId);
        FamilyRankFragment fragment = new FamilyRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onPrepare() {
        // The status bar is set to white through the ImmersionBar builder, and init() applies the
        // setting.
        com.gyf.immersionbar.ImmersionBar with = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        with.statusBarColor(R.color.white);
        with.init();
        this.type = getArguments().getString("type");
        this.unionId = getArguments().getString("unionId");
        RoomInfo currentRoomInfo = RoomChatState.getInstance().currentRoom;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = getContext();
        // The adapter gets the row layout and rank type 1, and its header is set before the
        // adapter is handed to the RecyclerView.
        FamilyRankingAdapter adapter = new FamilyRankingAdapter(R.layout.list_item_room_consume_v1_mango);
        adapter.rankType = 1;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        DisplayUtils.dpToPx(context, 136.0f);
        this.adapter = adapter;
        // The header is inflated with a null parent, so it takes no layout params from a container
        // until the adapter places it.
        this.headerView = View.inflate(getActivity(), R.layout.layout_family_rank_header_ewjegw_bjei, null);
        this.adapter.setHeaderView(this.headerView);
        // 0 is View.VISIBLE.
        this.headerView.setVisibility(0);
        this.recyclerView.setAdapter(this.adapter);
        ((RelativeLayout) this.headerView.findViewById(R.id.rl_big)).setBackgroundResource(R.drawable.lychee_ic_family_rank_header1);
        // All three tabs share one color resource; requireContext() throws if the fragment is not
        // attached.
        int tabColor = androidx.core.content.ContextCompat.getColor(requireContext(), R.color.cherry_bg_shop_room_ranking_rb);
        this.dayTab.setTextColor(tabColor);
        this.weekTab.setTextColor(tabColor);
        this.allTab.setTextColor(tabColor);
        this.adapter.setOnItemClickListener(new AdapterListener(this, 12));
        // Load-more is turned off, so the layout only offers pull-to-refresh, which is handled by
        // DrawableProvider.
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setOnRefreshListener(new DrawableProvider(this, 14));
        // The first fetch runs only after the list, adapter and refresh layout are set up.
        loadRankData();
    }

    @Override
    public final void onStartLoad() {
        // Each tab gets its own ActionClickListener3 built with the same arguments; the tabs must
        // already have been found in onFinish.
        this.dayTab.setOnClickListener(new ActionClickListener3(this, 4));
        this.weekTab.setOnClickListener(new ActionClickListener3(this, 4));
        this.allTab.setOnClickListener(new ActionClickListener3(this, 4));
    }

    public final void loadRankData() {
        // Each call builds a fresh parameter map holding only unionId, which is put in as-is even
        // when null, observes the response on MainScheduler.mainThread(), and subscribes a
        // StateHolder2 bound to this fragment.
        RewardApiClient k = RewardApiClient.instance;
        String str = this.unionId;
        HashMap params = ParamMapFactory.create();
        params.put("unionId", str);
        k.service.getFamilyRank(params).observeOn(MainScheduler.mainThread()).subscribe(new StateHolder2(this, 12));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached at creation and again with each new view (onFinish), and cleared in
        // onDestroyView, so presenter callbacks only reach this fragment while its views exist.
        getMvpPresenter().attachView(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Setting view to null undoes attachView; the log line records the detach.
        getMvpPresenter().view = null;
        Log.e("super-mvp", "Presenter detachMvpView...");
    }
}
