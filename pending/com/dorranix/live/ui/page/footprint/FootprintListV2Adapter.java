package com.dorranix.live.ui.page.footprint;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.FootPrintBeanRspSeed;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlayingRoomItem;

/**
 * Room rows of the footprint list (FootprintListFragment: FootPrintBeanRspSeed rows) and of the
 * related-rooms tabs (RelatedListFragment: PlayingRoomItem rows), one row layout for both.
 */
public class FootprintListV2Adapter extends BaseQuickAdapter<FootPrintBeanRspSeed, BaseViewHolder> {
    private View errorView;
    private List<PlayingRoomItem> list = new ArrayList<>();

    public FootprintListV2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintBeanRspSeed item) {
        helper.setText(R.id.tv_room_title, item.getTitle());
        helper.setText(R.id.tv_room_owner, item.getNick());
        helper.setText(R.id.tv_online_num, item.getOnlineNum());
        helper.setGone(R.id.iv_happy_bag, Boolean.TRUE.equals(item.hasHappyBag()));
        ImageView cover = helper.getView(R.id.iv_room_cover);
        String picture = item instanceof PlayingRoomItem && ((PlayingRoomItem) item).getPic() != null
                ? ((PlayingRoomItem) item).getPic() : item.getAvatar();
        Glide.with(cover).load(picture).into(cover);
    }

    /** The related rooms last handed in; setting them replaces the rows. */
    public List<PlayingRoomItem> getList() {
        return list;
    }

    public void setList(List<PlayingRoomItem> rooms) {
        list = rooms == null ? new ArrayList<>() : rooms;
        setNewData(new ArrayList<>(list));
    }

    /** The view shown after a failed load; null drops it. */
    public void setErrorView(View view) {
        errorView = view;
    }

    public View getErrorView() {
        return errorView;
    }

    public void updateEmptyView(View view) {
        updateEmptyView(view, false);
    }

    /**
     * Shows view (a view of the page's own layout, moved into the list) as the list's empty view. With loading set, the view stands for a load in progress, so a failed
     * load's error view is dropped.
     */
    public void updateEmptyView(View view, boolean loading) {
        if (loading) {
            errorView = null;
        }
        if (getEmptyView() != null && view.getParent() == getEmptyView()) {
            return;
        }
        isUseEmpty(true);
        setEmptyView(view);
    }

    /** Runs change (a change of the rows) and keeps the first visible row where it was. */
    public void keepScrollPosition(Runnable change) {
        RecyclerView recyclerView = getRecyclerView();
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            change.run();
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int position = layoutManager.findFirstVisibleItemPosition();
        View first = layoutManager.findViewByPosition(position);
        int offset = first == null ? 0 : first.getTop();
        change.run();
        if (position != RecyclerView.NO_POSITION) {
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }
}
