/*
 * Shows blocked users in a RecyclerView and reloads the list from the server whenever data may
 * have changed. onFinish creates the recycler, refresh layout and adapter, and onStartLoad then
 * wires listeners onto them, so onFinish must run first or those fields are still null.
 * loadBlackList signs and sends the blacklist request on the IO scheduler and delivers the result
 * on the main thread to a FanDataCallback. The list reloads on resume, on pull-to-refresh and when
 * removeBlackListSuccessCherry is called.
 */
package unnamed;


import androidx.core.view.ViewCompat;
import io.reactivex.schedulers.Schedulers;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.adapter.FriendBlackAdapter;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.message.presenter.UserListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 黑名单
 *
 */

public class BlackListFragment extends BaseMvpFragment implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {


    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;
    public FriendBlackAdapter adapter;



    @Override
    public final void onStartLoad() {
        System.out.println("========AttentionFragment==========onSetListener=======");

        // The refresh layout is given a CallbackDispatcher5 rather than this fragment's own
        // onRefresh.
        refreshLayout.setOnRefreshListener(new CallbackDispatcher5(this, 16));
        adapter.setOnItemChildClickListener(this);
        adapter.listener = new TaggedDispatcher(this, 16);
    }

    @Override
    public final void onPrepare() {
        System.out.println("========AttentionFragment==========initiate=======");
        UserListPresenter apple = new UserListPresenter();
        FanDataCallback callback = new FanDataCallback(this, 1);
        apple.fansData.observe(this, callback);
    }




    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        System.out.println("========AttentionFragment==========onItemChildClick=======");
        // Guards against a tap before the adapter exists or while its data is empty, before
        // indexing by position.
        if (this.adapter == null || ListUtils.isEmpty(this.adapter.getData())) {
            return;
        }
        UserModelRspSeed item = (UserModelRspSeed) this.adapter.getData().get(position);

        // The message is tips01, then the user's nick, then tips02. RootChecker receives
        // the item for the confirmed action.
        getPageConfig().showOkCancelDialog(getString(R.string.grape_black_tips01) + item.getNick() + getString(R.string.grape_black_tips02), new RootChecker(this, item)::onComplete2);
    }


    /** An unblock done (BlacklistManager): the list shows the blacklist without that user. */
    @CoreClientAnnotation(coreClientClass = BlackListCoreClient.class)
    public void removeBlackListSuccessCherry() {
        loadBlackList();
    }

    public final void loadBlackList() {
        LiveRoomApi apiService = RewardApiClient.instance.service;
        HashMap listBlockMap = ParamMapFactory.create();
        // The header is signed over the prefixed "/blacklist/list" path and the same parameter map
        // that is sent, so both must match the request getBlacklist makes.
        Map<String, String> blockHeader = OkHttpManagerCherry.getInstance().getSignHeader(ApiConfig.tokenPrefix.concat("/blacklist/list"), null, listBlockMap);
        apiService.getBlacklist(listBlockMap,blockHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new FanDataCallback(this, 16));
    }





    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, including the first, so the list is fetched each time the
        // page comes back into view.
        loadBlackList();
    }

    @Override
    public final void onRefresh() {
        loadBlackList();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_black_list_yuzu;
    }


    @Override
    public final void onFinish() {
        System.out.println("========AttentionFragment==========onFindViews=======");
        // Both views are looked up in contentView, which must already be inflated from the layout
        // returned by getLayoutId.
        recyclerView = contentView.findViewById(R.id.recyclerView);
        refreshLayout = contentView.findViewById(R.id.swipe_refresh);
        FragmentActivity activity = getActivity();
        FriendBlackAdapter adapter = new FriendBlackAdapter(R.layout.item_common_user_info_list_orange);
        adapter.fragment = activity;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        DisplayUtils.dpToPx(activity, 129.0F);
        this.adapter = adapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);

        // The recycler's padding is captured once, here, and the listener receives these values as
        // its base.
        int[] contentViewPadding = new int[4];
        contentViewPadding[0] = recyclerView.getPaddingLeft();
        contentViewPadding[1] = recyclerView.getPaddingTop();
        contentViewPadding[2] = recyclerView.getPaddingRight();
        contentViewPadding[3] = recyclerView.getPaddingBottom();

        // With clipping off, rows scroll into the padded area instead of being cut off at it.
        recyclerView.setClipToPadding(false);
        PaddingInsetsListener insetsListener = new PaddingInsetsListener(this, contentViewPadding[0], contentViewPadding[1], contentViewPadding[2], contentViewPadding[3], 1);
        WeakHashMap map = AccessibilityAnnouncer.viewMap;
        // The insets listener is attached to contentView, not to the recycler whose padding was
        // captured.
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
        // Asks for insets to be dispatched again so the new listener runs without waiting for the
        // next layout change.
        InsetsHelper.requestApplyInsets(contentView);

    }

    @Override
    public final void onPageReady() {
        showStatusPlaceholder();
        // The ImmersionBarTask runs on the main looper 100 ms after the status placeholder is
        // shown.
        new Handler(Looper.getMainLooper()).postDelayed(new ImmersionBarTask(this, 17), 100L);
    }
}
