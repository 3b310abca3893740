/*
 * Handles the room-list response for a paged list screen: it first resets the pull-to-refresh
 * layout, then on success either rebuilds the shared room list for page 1 or forwards the new page
 * to the holder's handler, and on failure falls back to onError, which also rolls back the page
 * number.
 */
package unnamed;

import android.os.Message;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;

import java.util.ArrayList;

final class RoomListCallback extends ResponseCallback<ServiceResultOrange<HomeInfo>> {
    public final ListAdapterHolder itemClick;

    public RoomListCallback(ListAdapterHolder listAdapterHolder) {
        super();
        this.itemClick = listAdapterHolder;
    }

    @Override
    public final void onResponse(ServiceResultOrange<HomeInfo> obj) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        FragmentFindNewBinding fragmentFindNewBinding = (FragmentFindNewBinding) this.itemClick.getBinding();
        ArrayList arrayList = this.itemClick.hotRoomList;
        // The layout is returned to a visible, refreshable state before the result is checked, so
        // both outcomes end with refresh enabled.
        fragmentFindNewBinding.refreshLayout.setEnableLoadMore(true);
        ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.finishRefresh();
        ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setEnableRefresh(true);
        ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setVisibility(android.view.View.VISIBLE);
        serviceResult.isSuccessOrange();
        if (serviceResult.isSuccessOrange()) {
            DebugLog.logDebugObject(((HomeInfo) serviceResult.getData()).listRoom.size(), "热门房间数量");
            if (this.itemClick.pageNum == 1) {
                // Page 1 replaces the whole list, with hotRooms first and listRoom after them.
                arrayList.clear();
                arrayList.addAll(((HomeInfo) serviceResult.getData()).hotRooms);
                arrayList.addAll(((HomeInfo) serviceResult.getData()).listRoom);
                // A short page turns load-more off: page 1 needs at least 26 rooms in listRoom to
                // keep it on, later pages need 33, so 30 rooms keeps it on for page 1 but turns it
                // off for page 2.
                if (((HomeInfo) serviceResult.getData()).listRoom.size() < 26) {
                    ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setEnableLoadMore(false);
                } else {
                    ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setEnableLoadMore(true);
                }
            } else if (((HomeInfo) serviceResult.getData()).listRoom.size() < 33) {
                ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setEnableLoadMore(false);
            } else {
                ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setEnableLoadMore(true);
            }
            if (this.itemClick.pageNum == 1) {
                // Page 1 hands the rebuilt list straight to the adapter and returns without using
                // the handler.
                this.itemClick.officialActivityAdapter.setNewData(arrayList);
                return;
            }
            if (((HomeInfo) serviceResult.getData()).listRoom != null) {
                // Later pages go out as a what=1 message carrying listRoom, delivered 700 ms
                // later; what happens to them is up to the handler.
                Message message = new Message();
                message.obj = ((HomeInfo) serviceResult.getData()).listRoom;
                message.what = 1;
                this.itemClick.handler.sendMessageDelayed(message, 700L);
                return;
            }
            return;
        }
        // A failed result goes through onError with the server message, sharing its layout reset
        // and page rollback.
        onError(new Exception(serviceResult.getMessage()));
    }

    @Override
    public final void onError(Exception exception) {
        ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setEnableLoadMore(true);
        ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.finishRefresh();
        ((FragmentFindNewBinding) this.itemClick.getBinding()).refreshLayout.setEnableRefresh(true);
        // Only pages above 1 are rolled back, so a failed page 3 sets pageNum to 2 while page 1
        // stays at 1.
        if (this.itemClick.pageNum == 1) {
            return;
        }
        this.itemClick.pageNum--;
    }
}
