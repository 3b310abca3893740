/*
 * Handles the reply to the room manager-list request and pushes it into the shared chat state and
 * the manager list screen. On a successful reply with data, a non-empty list is stored in
 * RoomChatState. If a view is still attached, the list goes into the adapter, or an empty message
 * is shown. The count label then shows total and limit, and both are stored on the activity so
 * that RoomManagerRemoveCallback can later decrement and redisplay them. A failed, null or
 * erroring reply shows the status view instead.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.data.bean.RoomMgrListBeanSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;

import java.util.List;

import unnamed.ListUtils;
import unnamed.ManagerAdapter;
import unnamed.MvpView;
import unnamed.RoomChatState;

final class RoomManagerListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RoomMgrListBeanSeed>> {
    public final RoomManagerPresenter presenter;

    public RoomManagerListCallback(RoomManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ServiceResultOrange<RoomMgrListBeanSeed> response) {
        // A null response and an unsuccessful one both take the else branch, which shows the
        // status view.
        if (response != null && response.isSuccessOrange()) {
            RoomMgrListBeanSeed roomMgrListBean = response.getData();
            // Null data does nothing at all: no list, no count update and no status change.
            if (roomMgrListBean != null) {
                List<IMChatRoomMemberSeed> members = roomMgrListBean.getList();
                // Only a list that ListUtils.isEmpty judges non-empty replaces the shared
                // manager list (memberList). An empty response keeps the earlier cached list.
                if(!ListUtils.isEmpty(members)){
                    RoomChatState.getInstance().memberList = roomMgrListBean.getList();
                }

                // presenter.view is re-read for each block, and null means the screen is gone, so
                // the UI update is skipped.
                MvpView view = presenter.view;
                if (view != null) {
                    // The cast assumes the attached view is this activity; any other MvpView would
                    // throw ClassCastException.
                    RoomRoomManagerListActivityFig activity = (RoomRoomManagerListActivityFig) view;
                    List<IMChatRoomMemberSeed> list = roomMgrListBean.getList();
                    activity.hideStatusView();
                    if (list != null && list.size() > 0) {
                        ManagerAdapter adapter = activity.managerAdapter;
                        // The adapter takes this list object itself, so RoomManagerRemoveCallback
                        // later removes entries from it in place.
                        adapter.dataList = list;
                        adapter.notifyDataSetChanged();
                    } else {
                        activity.showEmptyView(activity.getString(R.string.apricot_room_manager_tips_01));
                    }
                }

                view = presenter.view;
                if (view != null) {
                    RoomRoomManagerListActivityFig activity = (RoomRoomManagerListActivityFig) view;
                    int total = roomMgrListBean.getTotal();
                    int limit = roomMgrListBean.getLimit();
                    // These fields are the starting values that the remove callback decrements and
                    // reformats.
                    activity.managerCount = total;
                    activity.managerLimit = limit;
                    // For example, total 3 and limit 5 give the label text followed by " (3/5)".
                    activity.countView.setText(activity.getString(R.string.lemon_room_setting_manger) + " (" + total + "/"
                            + limit + ")");
                }
            }
        } else {
            MvpView view = presenter.view;
            if (view != null) {
                ((RoomRoomManagerListActivityFig) view).showStatusView();
            }
        }
    }

    /**
     * A transport error is treated like a failed reply and shows the status view.
     */
    @Override
    public void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ((RoomRoomManagerListActivityFig) view).showStatusView();
        }
    }
}
