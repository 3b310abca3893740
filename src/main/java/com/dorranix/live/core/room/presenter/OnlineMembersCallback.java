/*
 * Takes the reply to one page request for a room's online members and writes it into
 * RoomRoomInviteActivityKiwi, which is the presenter's current view. Both outcomes first stop the
 * refresh and load-more animations. A failure shows the status view. A success merges the members
 * into the adapter's list, records the page and shows either the empty view or no status view. The
 * page is fixed when the callback is built, so each request needs a callback of its own.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.im.IMReportResult;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;

import java.util.List;

import unnamed.MvpView;

/**
 * A page of the room's online members for RoomRoomInviteActivityKiwi: page 1 replaces the list,
 * a later page is appended; the refresh or load-more in progress ends either way.
 */
final class OnlineMembersCallback extends OkHttpManagerCherry.ResponseCallback<IMReportResult<List<IMChatRoomMemberSeed>>> {
    public final RoomInvitePresenter presenter;
    /**
     * The page this reply belongs to. A value of 1 or below counts as a first load.
     */
    public final int page;

    OnlineMembersCallback(RoomInvitePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onResponse(IMReportResult<List<IMChatRoomMemberSeed>> result) {
        MvpView view = presenter.view;
        // With no view there is nothing to update, so the reply is dropped, and the refresh
        // indicators are left as they were.
        if (view == null) {
            return;
        }
        // The cast assumes the view is that activity; any other MvpView throws ClassCastException
        // here.
        RoomRoomInviteActivityKiwi activity = (RoomRoomInviteActivityKiwi) view;
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        if (result == null || !result.isSuccess()) {
            activity.showStatusView();
            return;
        }
        List<IMChatRoomMemberSeed> members = result.getData();
        List list = activity.inviteAdapter.dataList;
        // Example: page 1 with 20 members leaves 20 rows, and page 2 with 20 more then leaves 40.
        // Page 0 also clears the list.
        if (page <= 1) {
            list.clear();
        }
        if (members != null) {
            list.addAll(members);
        }
        // pageIndex moves only on success, so a failed load-more keeps the last page that loaded.
        activity.pageIndex = page;
        activity.inviteAdapter.notifyDataSetChanged();
        // This is checked after the merge, so an empty later page over a filled list still hides
        // the status view.
        if (list.isEmpty()) {
            activity.showEmptyView(activity.getString(R.string.room_invite_empty));
        } else {
            activity.hideStatusView();
        }
    }

    @Override
    public void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            RoomRoomInviteActivityKiwi activity = (RoomRoomInviteActivityKiwi) view;
            activity.refreshLayout.finishRefresh();
            activity.refreshLayout.finishLoadMore();
            activity.showStatusView();
        }
    }
}
