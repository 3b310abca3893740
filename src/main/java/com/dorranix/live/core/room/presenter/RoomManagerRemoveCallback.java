/*
 * Handles the reply to removing one manager, given by targetAccount, and updates the list screen
 * in place. On success, every adapter entry with that account is deleted from the shown list. The
 * empty tip appears if nothing is left, the manager count set by RoomManagerListCallback is
 * decremented and redrawn, and a success toast is shown. A failed reply toasts the server message,
 * and a transport error toasts the exception message.
 */
package com.dorranix.live.core.room.presenter;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import unnamed.ListUtils;
import unnamed.MvpView;
import unnamed.ToastHelper;

final class RoomManagerRemoveCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>> {
    public final RoomManagerPresenter presenter;
    public final String targetAccount;

    public RoomManagerRemoveCallback(RoomManagerPresenter presenter, String targetAccount) {
        this.presenter = presenter;
        this.targetAccount = targetAccount;
    }

    @Override
    public void onResponse(ServiceResultOrange<Object> response) {
        if (response != null && response.isSuccessOrange()) {
            MvpView view = presenter.view;
            if (view != null) {
                RoomRoomManagerListActivityFig activity = (RoomRoomManagerListActivityFig) view;
                String account = targetAccount;
                // A null account skips the whole update, including the count change and the toast.
                if (account != null) {
                    List list = activity.managerAdapter.dataList;
                    if (!ListUtils.isEmpty(list)) {
                        activity.hideStatusView();
                        // drop the removed manager from the shown list
                        ListIterator iterator = list.listIterator();
                        while (iterator.hasNext()) {
                            // Objects.equals also matches null accounts, and the loop keeps going,
                            // so all duplicates of the account are removed.
                            if (Objects.equals(((IMChatRoomMemberSeed) iterator.next()).getAccount(), account)) {
                                iterator.remove();
                            }
                        }
                        activity.managerAdapter.notifyDataSetChanged();
                        // The empty tip is shown only when this removal emptied the list.
                        if (list.size() == 0) {
                            activity.showEmptyView(activity.getString(R.string.apricot_room_manager_tips_01));
                        }
                    } else {
                        activity.showEmptyView(activity.getString(R.string.apricot_room_manager_tips_01));
                    }
                    // The count drops by one even if no entry matched or the list was already
                    // empty. For example, 3 of limit 5 becomes " (2/5)".
                    activity.managerCount--;
                    activity.countView.setText(activity.getString(R.string.lemon_room_setting_manger) + " ("
                            + activity.managerCount + "/" + activity.managerLimit + ")");
                    ToastHelper.show(activity.getString(R.string.apricot_room_manager_tips_05));
                }
            }
        } else {
            MvpView view = presenter.view;
            // A null response shows no toast here.
            if (view != null && response != null) {
                ToastHelper.show(response.getMessage());
            }
        }

    }

    @Override
    public void onError(Exception e) {
        MvpView view = presenter.view;
        if (view != null) {
            ToastHelper.show(e.getMessage());
        }
    }
}
