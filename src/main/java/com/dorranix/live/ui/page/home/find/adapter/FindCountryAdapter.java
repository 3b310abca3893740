/*
 * Binds one country entry to a list row. The special "All" entry shows a generic icon with its
 * plain name, and every other entry shows its flag through LiveViewBinder.
 */
package com.dorranix.live.ui.page.home.find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;

import java.util.List;

import unnamed.CountryInfo;
import unnamed.LiveViewBinder;

public class FindCountryAdapter extends BaseQuickAdapter<CountryInfo, BaseViewHolder> {

    public FindCountryAdapter(int layoutResId, List<CountryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, CountryInfo country) {
        // A null item leaves the recycled row exactly as it was last bound.
        if (country == null) {
            return;
        }
        AppCompatImageView ivCountryIconAll = (AppCompatImageView) holder.getView(R.id.iv_country_icon_all);
        CustomRoundAngleImageViewOrange ivCountryIcon = (CustomRoundAngleImageViewOrange) holder.getView(R.id.iv_country_icon);
        TextView tvCountryName = (TextView) holder.getView(R.id.tv_country_name);
        // Both branches set the visibility of both icons, so a recycled row switching between
        // "All" and a real country never shows two icons. For a real country, the name text is
        // passed to bindCountryFlag along with the flag view rather than being set here.
        if (country.getCountryCode().equals("All")) {
            ivCountryIconAll.setVisibility(View.VISIBLE);
            ivCountryIcon.setVisibility(View.GONE);
            tvCountryName.setText(country.getCountryName());
        }else {
            ivCountryIconAll.setVisibility(View.GONE);
            ivCountryIcon.setVisibility(View.VISIBLE);
            LiveViewBinder.bindCountryFlag(ivCountryIcon, tvCountryName, country.getCountryCode());
        }
    }
}
