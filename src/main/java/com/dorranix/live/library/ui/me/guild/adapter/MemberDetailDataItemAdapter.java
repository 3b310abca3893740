/*
 * Binds one dated row of a member's data from a UnionMemberDataBean: time as yyyy.MM.dd, totalGold
 * into total_charm, totalDiamond formatted, and mic time and valid days as plain numbers. A null
 * item returns before any view is touched.
 */
package com.dorranix.live.library.ui.me.guild.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;

import unnamed.TimeUtils;
import unnamed.NumberFormatter;

public class MemberDetailDataItemAdapter extends BaseQuickAdapter<MemberDetailDataBeanRepSeed.DataBean.UnionMemberDataBean, BaseViewHolder> {
    public MemberDetailDataItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, MemberDetailDataBeanRepSeed.DataBean.UnionMemberDataBean item) {
        if (item == null) return;
        helper.setText(R.id.tv_date, TimeUtils.formatDate(item.getTime()+"","yyyy.MM.dd"));
        helper.setText(R.id.total_charm, NumberFormatter.formatNumber(item.getTotalGold()));
        helper.setText(R.id.total_diamond, NumberFormatter.formatNumber(item.getTotalDiamond()));
        // Joined with "" so setText receives text, not an int it would treat as a resource id.
        helper.setText(R.id.total_mic_time, item.getMicTime()+"");
        helper.setText(R.id.total_mic_day, item.getValidDay()+"");

    }
}
