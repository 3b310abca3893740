/*
 * Binds one dated row of a member's totals from the UnionMemberDataBean list given at
 * construction: the day as yyyy.MM.dd, totalGold in the total_charm view, totalDiamond, mic time
 * and valid days; a null row returns before any view is touched.
 */
package com.dorranix.live.library.ui.me.guild.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;

import java.util.List;

import unnamed.TimeUtils;
import unnamed.NumberFormatter;

/**
 * Same binding as MemberDetailDataItemAdapter, except that the initial row list is passed to
 * the constructor.
 */
public class GuildAllDataItemAdapter extends BaseQuickAdapter<MemberDetailDataBeanRepSeed.DataBean.UnionMemberDataBean, BaseViewHolder> {
    public GuildAllDataItemAdapter(int layoutResId, List<MemberDetailDataBeanRepSeed.DataBean.UnionMemberDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, MemberDetailDataBeanRepSeed.DataBean.UnionMemberDataBean item) {
        if (item == null) return;
        helper.setText(R.id.tv_date, TimeUtils.formatDate(item.getTime() + "", "yyyy.MM.dd"));
        helper.setText(R.id.total_charm, NumberFormatter.formatNumber(item.getTotalGold()));
        helper.setText(R.id.total_diamond, NumberFormatter.formatNumber(item.getTotalDiamond()));
        // Numbers are joined with "" so setText gets text; a bare int would be read as a string
        // resource id.
        helper.setText(R.id.total_mic_time, item.getMicTime() + "");
        helper.setText(R.id.total_mic_day, item.getValidDay() + "");

    }
}
