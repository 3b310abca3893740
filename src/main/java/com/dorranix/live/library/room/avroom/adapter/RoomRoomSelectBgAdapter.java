/*
 * Binds one selectable background to a row. A check icon shows when the item's id equals
 * selectedId, the name is set, and the image gets a click listener built with this adapter and the
 * item. The picture loads through Glide only when ImageLoader.isValidTarget allows it: without a
 * picUrl it shows bg_live_room, with one it loads the URL, disk-cached, and shows the default
 * avatar on error. selectedId must be non-null before the first bind, because equals is called on
 * it.
 */
package com.dorranix.live.library.room.avroom.adapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.text.StringsKt;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;

import unnamed.ClickDispatcher8;
import unnamed.ClickDispatcher9;
import unnamed.ImageLoader;
import unnamed.TextUtils2;

public class RoomRoomSelectBgAdapter extends BaseQuickAdapter<ChatSelectBgBean, BaseViewHolder> {

    public String selectedId;
    public ClickDispatcher9 dispatcher;

    public RoomRoomSelectBgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, ChatSelectBgBean item) {
        //设置选中图标
        helper.getView(R.id.iv_select_icon).setVisibility(this.selectedId.equals(item.id) ? View.VISIBLE : View.GONE);
        //设置背景名称
        helper.setText(R.id.tv_select_bg_name, item.getBackName() + "");
        ImageView ivSelectBg = helper.getView(R.id.iv_select_bg);
        ivSelectBg.setOnClickListener(new ClickDispatcher8(16, this, item));

        final String picUrl = item.picUrl;
        // mContext is read once into a local that both the target check and Glide.with use.
        final Context curContext = this.mContext;
        // With no picture URL, the null model shows the bg_live_room fallback (Glide refuses into()
        // with no load() at all).
        if (TextUtils.isEmpty(picUrl)) {
            TextUtils2.isEmpty(item.id);
            // isValidTarget gates each Glide call; when it is false, the view keeps what it already
            // shows.
            if (ImageLoader.isValidTarget(curContext, ivSelectBg)) {
                // With a null model there is nothing to fetch or cache, so disk caching is off.
                // Placeholder and fallback both point at bg_live_room, so the row shows it while
                // the request is pending and once it resolves.
                Glide.with(curContext)
                        .asDrawable()
                        .load((Object) null)
                        .placeholder(R.drawable.bg_live_room)
                        .fallback(R.drawable.bg_live_room)
                        .error(R.drawable.ic_default_avatar)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivSelectBg);
            }
        } else {
            if (ImageLoader.isValidTarget(curContext, ivSelectBg)) {
                // plain http addresses are upgraded to https before loading
                Glide.with(curContext)
                        .asDrawable()
                        .load(picUrl != null && picUrl.length() != 0
                                ? (StringsKt.startsWith(picUrl, "http://", false)
                                ? StringsKt.replace(picUrl, "http://", "https://", false) : picUrl)
                                : "")
                        .error(R.drawable.ic_default_avatar)
                        .fallback(R.drawable.ic_default_avatar)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivSelectBg);
            }
        }
    }
}
