/*
 * Binds each agency row from an AnchorApplyBeanRepSeed.DataBean: union name, union image with the
 * default avatar as placeholder, "ID:" with unionErbanNo, and the member count from unionNum. The
 * find_him_layout and rly views get new click listeners on every bind, each built with this
 * adapter and the row's item, so a recycled row always answers for the item it now shows.
 */
package com.dorranix.live.library.ui.me.guild.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;

import unnamed.ActionCallback2;
import unnamed.ClickDispatcher3;
import unnamed.ImageLoader;
import unnamed.ActionClickListener3;

public class AnchorApplyAdapter extends BaseQuickAdapter<AnchorApplyBeanRepSeed.DataBean, BaseViewHolder> {
    public AnchorApplyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, AnchorApplyBeanRepSeed.DataBean item) {
        if (item == null) return;
        TextView tv_user_id = helper.getView(R.id.tv_user_id);
        ImageView imageLevel = helper.getView(R.id.iv_erbanNoLevel);
        helper.setText(R.id.mt_userName, item.getUnionName())
                .setOnClickListener(R.id.find_him_layout, new ClickDispatcher3(4, this, item))
                .setOnClickListener(R.id.rly, new ActionClickListener3(this, item, 0));
        ImageView view = (ImageView) helper.getView(R.id.imageView);
        ImageLoader.loadAvatarWithPlaceholder(mContext, item.getUnionImage(), view, R.drawable.ic_default_avatar);
        helper.setText(R.id.tv_user_id, "ID:" + String.valueOf(item.getUnionErbanNo()));
        // The empty-string prefix turns the count into text; an int passed to setText would be
        // taken as a string resource id.
        helper.setText(R.id.tv_menber_count, "" + item.getUnionNum());
    }

    public ActionCallback2 applyCallback;
}
