/*
 * Shows a user list loaded through UserListPresenter.loadFans. launch() packs image, title, start
 * time, number and aid into the intent. onCreate styles the status bar, reads those extras,
 * attaches a ShareFriendListAdapter to a vertical RecyclerView and then asks the presenter to
 * load. Pull-to-refresh and item clicks both go to FriendListItemListener, and the back row goes
 * to ClickDispatcher2.
 */
package com.dorranix.live.ui.page.home.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.presenter.UserListPresenter;
import com.dorranix.live.ui.page.home.adapter.ShareFriendListAdapter;

import java.util.List;

import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher2;
import unnamed.FriendListItemListener;
import unnamed.ImmersionBarHelper;
import unnamed.PresenterBinding;
import unnamed.SerializableMarker;

/**
 * The annotation names the presenter class, and getPresenter() is cast to UserListPresenter below,
 * so the two must stay in step.
 */
@PresenterBinding(UserListPresenter.class)
public class FriendListActivityPear extends BaseMvpActivity implements SerializableMarker {
    public LinearLayout backLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public ShareFriendListAdapter adapter;
    public List userList;
    public int aid;

    public static void launch(int erbanNo,int aid,long curActivityTime, Context context,String image,String title) {
        Intent intent = new Intent(context, FriendListActivityPear.class);
        intent.putExtra("image", image);
        intent.putExtra("title", title);
        intent.putExtra("startTime", curActivityTime);
        intent.putExtra("erbanNo", erbanNo);
        intent.putExtra("aid", aid);
        context.startActivity(intent);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These status bar settings take effect only when init() runs, so they must all be set
        // before it.
        ImmersionBar immersionBar = ImmersionBarHelper.instance.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();
        setContentView(R.layout.activity_friend_list_pear);
        String image = getIntent().getStringExtra("image");
        String title = getIntent().getStringExtra("title");
        long curActivityTime = getIntent().getLongExtra("startTime", 0);
        int inviteErbanNo = getIntent().getIntExtra("erbanNo", 0);
        // A missing "aid" extra yields -1 here.
        aid = getIntent().getIntExtra("aid", -1);
        showEmptyStatus();
        recyclerView = findViewById(R.id.recycler_view);
        backLayout = findViewById(R.id.ll_back);
        adapter = new ShareFriendListAdapter(R.layout.list_item_friend_pear, userList);
        adapter.activity = this;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        refreshLayout = findViewById(R.id.srl_refresh);
        recyclerView.setAdapter(adapter);
        ((UserListPresenter) getPresenter()).loadFans();
        refreshLayout.setOnRefreshListener(new FriendListItemListener(this));
        // A separate FriendListItemListener handles item clicks, while another one handles
        // refresh; each is bound to this activity.
        adapter.setOnItemClickListener(new FriendListItemListener(this));
        backLayout.setOnClickListener(new ClickDispatcher2(this, 19));
    }


}
