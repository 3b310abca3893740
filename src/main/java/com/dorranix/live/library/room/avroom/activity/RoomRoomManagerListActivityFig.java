/*
 * Lists the current room's managers, fetched through RoomManagerPresenter for the signed-in user
 * and the room held in RoomChatState. onCreate sets up the immersive bars, the count title, the
 * adapter, whose target and callback are this activity, and the insets padding on the list. It
 * then shows the empty status and makes the request. requestManagerList can be called again to
 * reload, and createRetryListener supplies the click handler used for retrying.
 */
package com.dorranix.live.library.room.avroom.activity;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.room.presenter.RoomManagerPresenter;
import com.dorranix.live.ui.widget.BaseAppBarLayout;


import unnamed.BaseMvpActivity;
import unnamed.ClickActionListener;
import unnamed.CommonHelper;
import unnamed.ImmersionBarHelper;
import unnamed.InsetsHelper;
import unnamed.ManagerAdapter;
import unnamed.PaddingInsetsListener;
import unnamed.PresenterBinding;
import unnamed.ReloadListener;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ServiceLocator;
import unnamed.SwitchRunnable;
import unnamed.UserSession;

@PresenterBinding(RoomManagerPresenter.class)
public class RoomRoomManagerListActivityFig extends BaseMvpActivity implements ReloadListener {
    public int pageIndex;
    public ManagerAdapter managerAdapter;
    public TextView countView;
    // The managers shown in countView's title and the room's limit, e.g. "(3/5)".
    public int managerCount;
    public int managerLimit;
    public int position;
    public RecyclerView recyclerView;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager_list_fig);

        com.gyf.immersionbar.ImmersionBar status = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        status.statusBarDarkFont(true);
        status.navigationBarDarkIcon(true);
        status.fitsSystemWindows(true);
        status.init();

        // countView holds the title text built from managerCount and managerLimit.
        countView = (TextView) findViewById(R.id.count);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        ManagerAdapter adapter = new ManagerAdapter();
        // The adapter calls back into this activity as both its target and its callback.
        adapter.target = this;
        managerAdapter = adapter;
        adapter.callback = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(managerAdapter);

        BaseAppBarLayout toolbar = (BaseAppBarLayout) findViewById(R.id.toolbar);
        toolbar.setOnLeftButtonClickListener(new SwitchRunnable(this, 13));

        final View rootView = findViewById(android.R.id.content);
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingTop = recyclerView.getPaddingTop();
        int paddingRight = recyclerView.getPaddingRight();
        int paddingBottom = recyclerView.getPaddingBottom();
        // The original paddings are captured before insets are applied. Disabling clipping lets
        // rows scroll into the padded area under the system bars.
        recyclerView.setClipToPadding(false);

        PaddingInsetsListener listener = new PaddingInsetsListener(this,
                paddingLeft, paddingTop, paddingRight, paddingBottom, 8);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);
        InsetsHelper.requestApplyInsets(rootView);

        // The empty status stays in place until the presenter delivers the list.
        showEmptyStatus();
        requestManagerList();
    }

    /**
     * Every id is sent as a string; for a room id of 1024, the second argument is "1024".
     * RoomChatState must hold a current room here, because currentRoom is dereferenced without a
     * null check.
     */
    public void requestManagerList() {
        UserSession userSession = ServiceLocator.get(UserSession.class);
        long userId = userSession.getUserId();

        RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;

        RoomManagerPresenter presenter = (RoomManagerPresenter) getPresenter();
        presenter.fetchManagerList(
                CommonHelper.addLongString(userId, ""),
                "" + currentRoom.getRoomId(),
                "" + currentRoom.getUid()
        );
    }

    /**
     * Each call returns a new ClickActionListener bound to this activity.
     */
    @Override
    public View.OnClickListener createRetryListener() {
        return new ClickActionListener(this, 29);
    }
}
