/*
 * Lists the room's banned members and lets the user remove them, with RoomBlackPresenter bound to
 * the activity and results coming back through the BlackListView methods. onCreate wires the list
 * and asks for it at once; rows arrive in onBlackListLoaded, and a removal arrives in
 * removeBlackMember, which edits the adapter's data in place. The screen closes itself when a
 * ClientCore removal event names the current user.
 */
package com.dorranix.live.library.room.avroom.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.room.presenter.RoomBlackPresenter;
import com.dorranix.live.library.room.avroom.adapter.RoomRoomBlackAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import unnamed.BaseMvpActivity;
import unnamed.BitmapDecoder;
import unnamed.BlackListView;
import unnamed.ClickHandlerBlack;
import unnamed.ClientCore;
import unnamed.CoreClientAnnotation;
import unnamed.ImmersionBarHelper;
import unnamed.ListUtils;
import unnamed.MultiModeHandler;
import unnamed.PresenterBinding;
import unnamed.RefreshBinder;
import unnamed.ServiceLocator;
import unnamed.ToastHelper;
import unnamed.UserSession;

@PresenterBinding(RoomBlackPresenter.class)
public class RoomRoomBlackListActivity extends BaseMvpActivity
        implements BlackListView, RefreshBinder {

    public RoomRoomBlackAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化沉浸式状态栏
        com.gyf.immersionbar.ImmersionBar bar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        bar.statusBarDarkFont(false);
        bar.statusBarColor(R.color.white);
        bar.init();

        setContentView(R.layout.activity_room_black_list_kiwi);

        // 初始化刷新布局
        refreshLayout = findViewById(R.id.srl_black);
        // Both pull-to-refresh and load-more start disabled, so the list is normally filled by the
        // single fetch at the end of onCreate.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        // 初始化RecyclerView
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new RoomRoomBlackAdapter(R.layout.list_item_room_black_kiwi);
        adapter.activity = this;
        adapter.setEnableLoadMore(false);
        adapter.disableLoadMoreIfNotFullPage();

        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 返回按钮
        findViewById(R.id.iv_black_back).setOnClickListener(new ClickHandlerBlack(this, 1));

        // The status view shown here stays until onBlackListLoaded removes it.
        showEmptyStatus();
        ((RoomBlackPresenter) getPresenter()).fetchBlackList();
    }

    /**
     * Each refresh fetches the whole list again, and onBlackListLoaded appends it when rows
     * already exist.
     */
    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        @SuppressWarnings("unused")
        int size = adapter.getData().size();
        ((RoomBlackPresenter) getPresenter()).fetchBlackList();
    }

    @Override
    public void onBlackListLoaded(List<IMChatRoomMemberSeed> blackList) {
        removeStatusFragment();
        // A non-empty result replaces empty data or is appended and ends load-more; an empty
        // result shows the empty message when there are no rows, otherwise it marks no more data.
        // For example, a first load of 3 members sets 3 rows, and a later empty reply with those 3
        // rows only stops load-more.
        if (blackList != null && blackList.size() > 0) {
            if (adapter.getData() == null || adapter.getData().size() <= 0) {
                adapter.setNewData(blackList);
            } else {
                refreshLayout.finishLoadMore(true);
                adapter.addData(blackList);
            }
        } else if (adapter.getData() == null || adapter.getData().size() < 1) {
            showStatusMessage(getString(R.string.strawberry_empty_black_list));
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onBlackListUpdated(List<IMChatRoomMemberSeed> memberSeedList) {
    }

    @Override
    public void removeBlackMember(String account) {
        // A null account ends here, without the success toast that every other path shows.
        if (account == null) {
            return;
        }

        List<IMChatRoomMemberSeed> data = adapter.getData();
        if (ListUtils.isEmpty(data)) {
            showStatusMessage(getString(R.string.strawberry_empty_black_list));
        } else {
            removeStatusFragment();
            // Removes every row with an equal account, not just the first, directly in the
            // adapter's list, then refreshes the whole list.
            ListIterator<IMChatRoomMemberSeed> iterator = data.listIterator();
            while (iterator.hasNext()) {
                IMChatRoomMemberSeed member = iterator.next();
                if (Objects.equals(member.getAccount(), account)) {
                    iterator.remove();
                }
            }
            adapter.notifyDataSetChanged();
            // Removing the last row switches to the empty message.
            if (data.size() == 0) {
                showStatusMessage(getString(R.string.strawberry_empty_black_list));
            }
        }
        ToastHelper.show(getString(R.string.strawberry_operate_success));
    }

    public void confirmRemoveMember(IMChatRoomMemberSeed memberSeed) {
        // The prompt is the nick placed between two string resources.
        String text = getString(R.string.grape_black_tips01)
                + memberSeed.getNick()
                + getString(R.string.grape_black_tips02);

        getLoadingDialog().showConfirm(text, true, 1,
                new MultiModeHandler(this, 18, memberSeed, false));
    }

    @Override
    public void onError(String errorMsg) {
        ToastHelper.show(errorMsg);
    }

    @CoreClientAnnotation(coreClientClass = ClientCore.class)
    public void onMemberBeRemoveManager(String account) {
        UserSession userSession = ServiceLocator.get(UserSession.class);
        // The account string is turned into a numeric uid by BitmapDecoder.toUid and compared with
        // the signed-in user; only a match closes the screen and shows the notice.
        if (userSession.getUserId() == BitmapDecoder.toUid(account)) {
            finish();
            ToastHelper.show(R.string.orange_remove_room_manager);
        }
    }

    @Override
    public View.OnClickListener createRetryListener() {
        // Retry uses ClickHandlerBlack mode 0, while the back button uses mode 1 on the same
        // activity.
        return new ClickHandlerBlack(this, 0);
    }
}
