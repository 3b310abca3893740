/*
 * Binds a member row of the president's data check from a UnionMemberDataBean: circular avatar
 * with placeholder, nickname, gender badge, rich level, total gold, diamonds, mic time and day
 * count. Delete, title bar and whole-row taps are all routed to the adapter's child click
 * listener, and setting_right is made visible on every bind.
 */
package com.dorranix.live.library.ui.me.guild.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;

import java.util.LinkedHashMap;

import unnamed.ImageLoader;
import unnamed.NumberFormatter;
import unnamed.LiveViewBinder;

public class PresidentCheckDataItemAdapter extends BaseQuickAdapter<PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean, BaseViewHolder> {
    public PresidentCheckDataItemAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public final void convert(BaseViewHolder helper, PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean item) {
        if (item == null) return;
        helper.setVisible(R.id.setting_right,true);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.ll_titlebar);
        helper.addOnClickListener(R.id.rly);
        ImageView avatar = helper.getView(R.id.imageView);
        LevelViewPeach level = helper.getView(R.id.level_info);
        ImageView gender = helper.getView(R.id.iv_gender);
        ImageLoader.loadCircleWithPlaceholder(mContext, item.getAvatar(), avatar, R.drawable.ic_default_avatar_circle);
        helper.setText(R.id.mt_userName, item.getNick());
        LinkedHashMap map = LiveViewBinder.colorCache;
        LiveViewBinder.bindGenderBadge(gender, null, item.getGender());
              // The level view shows only when weglthlLevel is above 0, so a level of 0 hides it;
              // the value is still set below either way.
              if(item.getWeglthlLevel() > 0) {
                  level.setVisibility(View.VISIBLE);
              } else {
                  level.setVisibility(View.GONE);
              }
              level.setRichLevelPeach(item.getWeglthlLevel());
              helper.setText(R.id.total_charm,  NumberFormatter.formatNumber(item.getTotalGold()));
              helper.setText(R.id.total_diamond, NumberFormatter.formatNumber(item.getTotalDiamond()));
              helper.setText(R.id.total_mic_time, item.getMicTime()+"");
              // countDay goes into the total_mic_day view; numbers are joined with "" so setText
              // gets text, not a resource id.
              helper.setText(R.id.total_mic_day, item.getCountDay()+"");

    }
}
