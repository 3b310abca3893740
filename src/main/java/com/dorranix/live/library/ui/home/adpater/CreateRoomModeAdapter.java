/*
 * Binds room-mode tabs into fixed-width cells, five to a screen width, each with an icon, a
 * localized name and an optional selection marker. selectMode switches between two bindings. In
 * mode 1 each tab shows its picture and a marker that follows selectedPosition, and a click goes
 * through NavigationClickListener kind 0. In any other mode, type 1 tabs show their default
 * picture and no marker, the rest show their picture and a marker, and a click goes through
 * ClickDispatcher6 kind 10. The two static accessors hand the adapter's context to code outside
 * it.
 */
package com.dorranix.live.library.ui.home.adpater;

import unnamed.DisplayUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;

import com.blankj.utilcode.util.ScreenUtils;
import unnamed.ImageLoader;
import unnamed.NavigationClickListener;
import unnamed.TabInfo;
import unnamed.TaggedDispatcher;
import unnamed.ClickDispatcher6;

public class CreateRoomModeAdapter extends BaseQuickAdapter<TabInfo, BaseViewHolder> {
    public int selectMode;
    public TaggedDispatcher modeListener;
    /**
     * -1 means nothing is chosen; convert then leaves each marker's visibility as it already was.
     */
    public int selectedPosition = -1;
    public final int itemWidth;

    public CreateRoomModeAdapter() {
        super(R.layout.item_create_room_mode_waxberry);
        // The screen width less 12dp is split five ways with integer division: if 12dp came to
        // 36px on a 1080px screen, each cell gets 1044 / 5 = 208px.
        itemWidth = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(12)) / 5;
    }

    public static Context contextOf(CreateRoomModeAdapter adapter) {
        return adapter.mContext;
    }

    public static Context adapterContext(CreateRoomModeAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TabInfo item) {
        // A width of zero or less leaves the cell at its layout width.
        if (itemWidth > 0) {
            FrameLayout layout = holder.getView(R.id.ll_mode_item);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.width = itemWidth;
            layout.setLayoutParams(params);
        }
        holder.setText(R.id.tv_room_mode, item.getLocalizedName());
        if (selectMode == 1){
            ImageLoader.loadImage(mContext, item.getPict(), holder.getView(R.id.iv_room_mode),
                    R.drawable.ic_default_avatar_circle);
            holder.itemView.setOnClickListener(new NavigationClickListener(0, this, holder));
            if (selectedPosition != -1) {
                if (selectedPosition == holder.getBindingAdapterPosition()) {
                    holder.getView(R.id.iv_room_mode_select).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.iv_room_mode_select).setVisibility(View.INVISIBLE);
                }
            }
        }else {
            if (item.getType() == 1) {
                holder.getView(R.id.iv_room_mode_select).setVisibility(View.INVISIBLE);
                ImageLoader.loadImage(mContext, item.getDefPic(), holder.getView(R.id.iv_room_mode),
                        R.drawable.ic_default_avatar_circle);
            }else {
                holder.getView(R.id.iv_room_mode_select).setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, item.getPict(), holder.getView(R.id.iv_room_mode),
                        R.drawable.ic_default_avatar_circle);
            }
            holder.itemView.setOnClickListener(new ClickDispatcher6(this, 10));
        }
    }

}
