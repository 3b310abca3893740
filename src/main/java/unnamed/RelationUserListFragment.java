package unnamed;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.AttentionInfoSeed;
import com.dorranix.live.core.user.bean.FansListInfoSeed;
import com.dorranix.live.library.ui.me.visitors.presenter.VisPtVisitorPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One page of RelationUserListActivity: relation type 0 lists the users I follow (/fans/v3/following),
 * 1 my fans (/fans/fanslist), 2 my visitors (/visitor/getVisitorList). A row or its avatar opens the
 * user's profile, the follow button follows or unfollows, the room button enters the user's room.
 * Pages of 15 rows load as the list is scrolled to its end.
 */
@PresenterBinding(VisPtVisitorPresenter.class)
public class RelationUserListFragment extends BaseMvpFragment<MvpView, VisPtVisitorPresenter> implements MvpView, FansListObserver {
    public static final int PAGE_SIZE = 15;
    /** 1 while the first page loads, 2 while a further page loads. */
    public static final int REQUEST_REFRESH = 1;
    public static final int REQUEST_LOAD_MORE = 2;

    public RecyclerView recyclerView;
    /** The list that the bottom inset pads: the same RecyclerView. */
    public RecyclerView listView;
    public View emptyView;
    public FollowRelationAdapter adapter;
    /** The relation type; in lists other than the followed users the follow button follows. */
    public int mode;
    public boolean isMe;
    /** 2 once the list is shown; results that come before or after that are dropped. */
    public int state;
    public int requestType = REQUEST_REFRESH;
    public int page = 1;
    public boolean noMore;
    public long selectedUserId;
    public final List<Disposable> subscriptions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relation_user_list;
    }

    @Override
    public void onFinish() {
        recyclerView = contentView.findViewById(R.id.recyclerView);
        listView = recyclerView;
        emptyView = contentView.findViewById(R.id.empty_view);
    }

    @Override
    public void onPrepare() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt("relation_type");
            isMe = bundle.getBoolean("relation_is_me");
        }
        adapter = new FollowRelationAdapter(requireContext(), mode, new ArrayList(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        if (mode == 2) {
            // Visitors are grouped under sticky date headers, refreshed when a page arrives.
            StickyHeadersDecoration decoration = new StickyHeadersDecoration(adapter);
            recyclerView.addItemDecoration(decoration);
            adapter.clickListener = new TaskDispatchRunnable(6, this, decoration);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && !view.canScrollVertically(1) && state == 2 && requestType == 0 && !noMore) {
                    load(REQUEST_LOAD_MORE);
                }
            }
        });
        ServiceLocator.register(this);
        state = 2;
    }

    @Override
    public void onStartLoad() {
        load(REQUEST_REFRESH);
    }

    public final void load(int type) {
        requestType = type;
        page = type == REQUEST_REFRESH ? 1 : page + 1;
        long uid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
        if (mode == 0) {
            ((JsonParser2) ServiceLocator.get(JsonParser2.class)).loadAttentionList(uid, page, PAGE_SIZE);
        } else if (mode == 1) {
            ((JsonParser2) ServiceLocator.get(JsonParser2.class)).loadFansList(uid, page, PAGE_SIZE, mode);
        } else {
            getMvpPresenter().loadVisitors(page);
        }
    }

    /** Shows one page: the first replaces the rows, a further one adds to them. */
    public final void update(List rows) {
        int size = rows == null ? 0 : rows.size();
        noMore = size < PAGE_SIZE;
        if (requestType == REQUEST_REFRESH) {
            adapter.setNewData(rows == null ? new ArrayList() : rows);
        } else if (size > 0) {
            adapter.addData(rows);
        }
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        requestType = 0;
    }

    public final void showLoadError(int type, String message) {
        if (type == REQUEST_LOAD_MORE) {
            page--;
        }
        requestType = 0;
        ToastHelper.show(message);
        emptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetAttentionListLemon(AttentionInfoSeed info, int pageNo) {
        if (mode == 0 && state == 2 && pageNo == page) {
            update(info == null ? null : info.getFollowList());
        }
    }

    @Override
    public void onGetAttentionListFailLemon(String message, int pageNo) {
        if (mode == 0 && state == 2 && pageNo == page) {
            showLoadError(requestType, message);
        }
    }

    @Override
    public void onGetMyFansListLemon(FansListInfoSeed info, int listType, int pageNo) {
        if (mode == listType && state == 2 && pageNo == page) {
            update(info == null ? null : info.getFansList());
        }
    }

    @Override
    public void onGetMyFansListFailLemon(String message, int listType, int pageNo) {
        if (mode == listType && state == 2 && pageNo == page) {
            showLoadError(requestType, message);
        }
    }

    public final void openProfile(Object item) {
        LayoutUtils.openUserInfo(requireActivity(), FollowRelationAdapter.getUserId(item));
    }

    /** Forgets the user of an earlier follow click before the next one is sent. */
    public final void prepareRelationChange() {
        selectedUserId = 0L;
    }

    /** The room button: fetches the user's room (/room/v6/get) and enters it. */
    public final void onItemClick(Object item) {
        getPageConfig().show(getString(R.string.cherry_loading_toast_02));
        HashMap params = ParamMapFactory.create();
        params.put("uid", String.valueOf(FollowRelationAdapter.getUserId(item)));
        ((LiveApi) ServiceFactory2.getService()).getRoomInfo(params).subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.get()).subscribe(new DispatchCallback(this, 2));
    }

    public final void addSubscription(Disposable handle) {
        subscriptions.add(handle);
    }

    @Override
    public void onDestroyView() {
        state = 0;
        ServiceLocator.unregister(this);
        for (Disposable handle : subscriptions) {
            handle.dispose();
        }
        subscriptions.clear();
        super.onDestroyView();
    }
}
