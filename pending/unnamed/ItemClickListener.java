package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TargetType fragment;

    public ItemClickListener(TargetType targetType) {
        this.fragment = targetType;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
        TargetType fragment = this.fragment;
        // pos indexes the fragment's dataList, whose entries must be HomeRoomInfo; null entries
        // are skipped without opening a room.
        RoomInfo bean = (HomeRoomInfo) fragment.dataList.get(pos);
        if (bean != null) {
            fragment.getChildFragmentManager();
            JumpRouter.openRoomByType(fragment.getContext(), bean.getUid(), bean.getMicType(), bean.getRoomMicSkinId());
        }
    }
}
