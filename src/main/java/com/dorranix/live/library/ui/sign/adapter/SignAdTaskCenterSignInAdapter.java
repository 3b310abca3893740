/*
 * Binds one day of the task-center sign-in strip. Status 3 shows the completed mark with grey
 * text, status 1 shows the stroke with highlighted text, and any other status shows the lock with
 * grey text. It then loads the day's picture from a type-prefixed picUrl, as an image or an SVGA
 * animation, and labels the day by its position.
 */
package com.dorranix.live.library.ui.sign.adapter;

import com.opensource.svgaplayer.SVGAParser;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.URL;

import unnamed.ImageLoader;
import unnamed.MultiTargetListener;
import unnamed.SdkBridge;

public class SignAdTaskCenterSignInAdapter extends BaseQuickAdapter<MengCoinBeanSeed, BaseViewHolder> {

    protected SignAdTaskCenterSignInAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder helper, MengCoinBeanSeed item) {
        ConstraintLayout cl_container = helper.getView(R.id.cl_container);
        cl_container.getLayoutParams().width = 0;
        ImageView iv_day_sign_lock = helper.getView(R.id.iv_day_sign_lock);
        TextView tv_sign_day = helper.getView(R.id.tv_sign_day);
        ImageView iv_day_sign_stroke = helper.getView(R.id.iv_day_sign_stroke);
        ImageView iv_day_sign_complete = helper.getView(R.id.iv_day_sign_complete);
        ImageView iv_day_sign_src = helper.getView(R.id.iv_day_sign_src);
        SVGAImageView mSVGAImageView = helper.getView(R.id.svga_day_sign);
        if (item.getMissionStatus() == 3) {
            iv_day_sign_lock.setVisibility(View.GONE);
            tv_sign_day.setTextColor(tv_sign_day.getResources().getColor(R.color.fig_color_CCCCCC));
            iv_day_sign_stroke.setVisibility(View.GONE);
            iv_day_sign_complete.setVisibility(View.VISIBLE);
        } else {
            if (item.getMissionStatus() == 1) {
                iv_day_sign_lock.setVisibility(View.GONE);
                tv_sign_day.setTextColor(tv_sign_day.getResources().getColor(R.color.blackberry_color_FFAC35));
                iv_day_sign_stroke.setVisibility(View.VISIBLE);
                iv_day_sign_complete.setVisibility(View.GONE);
            } else {
                tv_sign_day.setTextColor(tv_sign_day.getResources().getColor(R.color.fig_color_CCCCCC));
                iv_day_sign_stroke.setVisibility(View.GONE);
                iv_day_sign_complete.setVisibility(View.GONE);
                iv_day_sign_lock.setVisibility(View.VISIBLE);
            }
        }

        // picUrl is "<type>_<url>": 1 = image, 2 = SVGA animation
        String url = item.getPicUrl();
        // An empty picUrl or one without an underscore skips loading, so the picture views keep
        // their previous state.
        if (!TextUtils.isEmpty(url) && url.contains("_")) {
            // The limit of 2 splits only at the first underscore, so "1_a_b.png" gives type "1"
            // and "a_b.png", keeping the url's own underscores.
            String[] picArr = url.split("_", 2);
            if (picArr[0].equals("1")) {
                // Type 1 loads into the plain image view, with ic_default_avatar_circle as the
                // placeholder, and hides the SVGA view.
                ImageLoader.loadImage(iv_day_sign_src.getContext(), picArr[1], iv_day_sign_src, R.drawable.ic_default_avatar_circle);
                iv_day_sign_src.setVisibility(View.VISIBLE);
                mSVGAImageView.setVisibility(View.GONE);
            } else if (picArr[0].equals("2")) {
                // Type 2 downloads the animation through SVGAParser after SdkBridge.normalizeUrl.
                // A malformed url or download error is caught and only printed, and the views'
                // visibility is not changed here.
                SVGAParser dataDownloader = new SVGAParser(mSVGAImageView.getContext());
                try {
                    dataDownloader.download(new URL(SdkBridge.normalizeUrl(picArr[1])), new MultiTargetListener(mSVGAImageView, 8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Position 0 gives "1day", with no space before "day".
        tv_sign_day.setText((helper.getLayoutPosition() + 1) + "day");
    }
}
