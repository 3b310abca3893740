/*
 * Handles room-background results for RoomBgFragment as an ItemFunction whose mode fixes the job,
 * always returning kotlin Unit. Mode 0 takes the fetched background list, marks the room's current
 * background as selected, adds an "addBg" entry on tab 1 and publishes the list. Mode 1 takes the
 * result of applying a background, moves the adapter's selection mark to the fragment's
 * selectedIndex and reports success or failure. Other modes put a newly added background into the
 * published tab list. All three read shared fields of the fragment, and a missing roomBgVmCherry
 * or bgAdapterCherry ends in an exception.
 */
package unnamed;

import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;

import java.util.Iterator;
import java.util.List;

public final class CherryBackgroundAction implements ItemFunction {
    public final int mode;
    public final RoomBgFragment viewModel;

    public CherryBackgroundAction(RoomBgFragment tabContentFragment, int n) {
        this.mode = n;
        this.viewModel = tabContentFragment;
    }

    public final Object invoke(Object object) {
        int n = this.mode;
        kotlin.Unit trash = kotlin.Unit.INSTANCE;
        RoomBgFragment tabContentFragment = this.viewModel;
        switch (n) {
            case 0: {
                ServiceResultOrange result = (ServiceResultOrange)object;
                RoomViewModel roomViewModel = tabContentFragment.roomBgVmCherry;
                if (roomViewModel == null) {
                    ObjectsUtil.checkNotNull("roomBgVmCherry");
                    // Reached only when the view model is missing; throw null throws
                    // NullPointerException.
                    throw null;
                }
                // The notice is posted before the result is checked, so it fires for failed or
                // empty results too.
                roomViewModel.noticeLiveData.setValue(Boolean.TRUE);
                if (result == null || !result.isSuccessOrange() || result.getData() == null) {
                    return trash;
                }
                Object data = result.getData();
                Iterator iterator = ((List)data).iterator();
                int selected = 0;
                boolean found = false;
                int n2 = 0;
                // look for the room's current background in the list
                while (iterator.hasNext()) {
                    ChatSelectBgBean chatSelectBgBean = (ChatSelectBgBean)iterator.next();
                    // Tab 0 matches the room's background by id and other tabs by bgId; the first
                    // match also becomes the fragment's selectedIndex.
                    String string = tabContentFragment.tabIndex == 0 ? chatSelectBgBean.id : chatSelectBgBean.getBgId();
                    RoomInfo roomInfo = tabContentFragment.room;
                    if (ObjectsUtil.isEqual(string, roomInfo != null ? roomInfo.getBackPic() : null)) {
                        tabContentFragment.selectedIndex = n2;
                        selected = n2;
                        found = true;
                        break;
                    }
                    ++n2;
                }
                // With no match, the first item stays selected only on tab 0 when the room has no
                // background URL; otherwise nothing is selected.
                if (!found) {
                    RoomInfo roomInfo = tabContentFragment.room;
                    if (!TextUtils.isEmpty(roomInfo != null ? roomInfo.getBackPicUrl() : null) || tabContentFragment.tabIndex != 0) {
                        selected = -1;
                    }
                }
                // The empty check stops get(0) from failing when the list has no items.
                if (selected > -1 && !((List)data).isEmpty()) {
                    data = result.getData();
                    ((ChatSelectBgBean)((List)data).get(selected)).isSelect = true;
                }
                // The add entry is appended after selection, so it never shifts the chosen index.
                // Example: 4 backgrounds grow to 5 entries, while 6 get none.
                if (tabContentFragment.tabIndex == 1) {
                    data = result.getData();
                    if (((List)data).size() < 6) {
                        data = result.getData();
                        ((List)data).add(new ChatSelectBgBean("addBg", -1, null));
                    }
                }
                roomViewModel = tabContentFragment.roomBgVmCherry;
                if (roomViewModel == null) {
                    ObjectsUtil.checkNotNull("roomBgVmCherry");
                    throw null;
                }
                roomViewModel.roomLiveData.setValue(result.getData());
                return trash;
            }
            case 1: {
                ServiceResultOrange result = (ServiceResultOrange)object;
                int defaultIndex = RoomBgFragment.DEFAULT_INDEX;
                if (result != null) {
                    if (result.isSuccessOrange()) {
                        ThemeBgAdapter adapter = tabContentFragment.bgAdapterCherry;
                        if (adapter == null) {
                            ObjectsUtil.checkNotNull("bgAdapterCherry");
                            throw null;
                        }
                        int position = tabContentFragment.selectedIndex;
                        // An out-of-range selectedIndex skips the mark change, but the success
                        // toast and the notify below still run.
                        if (position >= 0 && position < adapter.helper.getCurrentList().size()) {
                            // The old position is kept in pendingTag so its row can be unmarked
                            // and redrawn.
                            int previous = adapter.pendingPosition;
                            adapter.pendingTag = previous;
                            adapter.pendingPosition = position;
                            // Nothing is unmarked when no row was marked yet (-1) or the same row
                            // is chosen again.
                            if (previous != -1 && previous != position) {
                                ((ChatSelectBgBean)adapter.helper.getCurrentList().get(previous)).isSelect = false;
                                ((ChatSelectBgBean)adapter.helper.getCurrentList().get(adapter.pendingTag)).setShowEnsure(false);
                                adapter.notifyItemChanged(adapter.pendingTag);
                            }
                            ((ChatSelectBgBean)adapter.helper.getCurrentList().get(adapter.pendingPosition)).isSelect = true;
                            ((ChatSelectBgBean)adapter.helper.getCurrentList().get(adapter.pendingPosition)).setShowEnsure(false);
                            adapter.notifyItemChanged(adapter.pendingPosition);
                        }
                        ToastHelper.show(R.string.tomato_use_bg_success);
                        RoomViewModel roomViewModel = tabContentFragment.roomBgVmCherry;
                        if (roomViewModel == null) {
                            ObjectsUtil.checkNotNull("roomBgVmCherry");
                            throw null;
                        }
                        // Posting null notifies observers that the background was applied.
                        roomViewModel.backgroundLiveData.setValue(null);
                    } else if (TextUtils.isEmpty(result.getMessage())) {
                        ToastHelper.show(R.string.lychee_operate_fail);
                    } else {
                        ToastHelper.show(result.getMessage());
                    }
                }
                return trash;
            }
            default: {
                ChatSelectBgBean chatSelectBgBean = (ChatSelectBgBean)object;
                // Tab 0 and null items are ignored; only other tabs accept added backgrounds.
                if (tabContentFragment.tabIndex != 0 && chatSelectBgBean != null) {
                    RoomViewModel roomViewModel = tabContentFragment.roomBgVmCherry;
                    if (roomViewModel == null) {
                        ObjectsUtil.checkNotNull("roomBgVmCherry");
                        throw null;
                    }
                    List list = (List)roomViewModel.roomLiveData.getValue();
                    // At 6 entries the last one is dropped and the new background appended, so the
                    // list stays at 6.
                    if ((list != null ? list.size() : 0) == 6) {
                        if (list != null) {
                            list.remove(5);
                        }
                        if (list != null) {
                            list.add(chatSelectBgBean);
                        }
                    } else if (list != null) {
                        // Otherwise the new item goes before the last entry, e.g. [a, b, addBg]
                        // becomes [a, b, new, addBg].
                        list.add(list.size() - 1, chatSelectBgBean);
                    }
                    roomViewModel = tabContentFragment.roomBgVmCherry;
                    if (roomViewModel == null) {
                        ObjectsUtil.checkNotNull("roomBgVmCherry");
                        throw null;
                    }
                    // The same list instance is posted again so observers see the change.
                    roomViewModel.roomLiveData.setValue(list);
                }
                return trash;
            }
        }
    }
}
