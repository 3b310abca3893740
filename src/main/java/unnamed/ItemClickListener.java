package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a room of the fragment's list opens that room; a tap on a row of an action sheet
 * closes the sheet and runs the row's callback.
 */
public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    public final CountryRoomListFragment fragment;
    public final BottomPopupDialog dialog;
    public final ActionSheetItem item;

    public ItemClickListener(CountryRoomListFragment targetType) {
        this.fragment = targetType;
        this.dialog = null;
        this.item = null;
    }

    /** part is 0 for a composite row, 1 for its text; both act the same. */
    public ItemClickListener(BottomPopupDialog dialog, ActionSheetItem item, int part) {
        this.fragment = null;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (item.callback != null) {
            item.callback.perform2();
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        CountryRoomListFragment fragment = this.fragment;
        // pos indexes the fragment's dataList, whose entries must be HomeRoomInfo; null entries
        // are skipped without opening a room.
        RoomInfo bean = (HomeRoomInfo) fragment.dataList.get(pos);
        if (bean != null) {
            fragment.getChildFragmentManager();
            JumpRouter.openRoomByType(fragment.getContext(), bean.getUid(), bean.getMicType(), bean.getRoomMicSkinId());
        }
    }
}
