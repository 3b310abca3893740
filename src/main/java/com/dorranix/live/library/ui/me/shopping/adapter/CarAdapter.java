/*
 * Binds shop car rows from DressUpBeanSeed items, showing each either as an SVGA animation or as a
 * static picture depending on displayMode, together with price, discount, remaining time and
 * ownership state. In animated mode, convert first looks for a decoded video in videoCache. On a
 * miss it starts a download whose callback fills the cache. onViewRecycled releases and evicts
 * entries, except for rows at one of the pinned positions or at lastPurseIndex. onBindViewHolder
 * runs the base bind, which reaches convert, then attaches click listeners that capture the row's
 * position. hostContext, videoCache and urlDownloader must be set before rows are bound in the
 * mode that uses them.
 */
package com.dorranix.live.library.ui.me.shopping.adapter;

import com.opensource.svgaplayer.SVGAVideoEntity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import unnamed.ClickDispatcher3;
import unnamed.DressUpClickListener;
import unnamed.DressUpShopFragment;
import unnamed.AdapterListener;
import unnamed.Exceptions;
import unnamed.ImageLoader;
import unnamed.MultiActionListener;
import unnamed.SdkBridge;
import com.opensource.svgaplayer.SVGAParser;

public class CarAdapter extends BaseQuickAdapter<DressUpBeanSeed, CarAdapter.CarViewHolder> {
    public DressUpShopFragment loadListener;
    // 是否显示使用选项箭头
    public boolean showOptionArrow;

    /**
     * Layout positions whose cached video onViewRecycled keeps, along with pinnedTopPosition,
     * pinnedBottomPosition and lastPurseIndex; nothing in this class assigns them.
     */
    public int pinnedPosition;
    public int pinnedTopPosition;
    public int pinnedBottomPosition;

    /**
     * setNewData sets both initialPosition and currentPosition to the index of the first item
     * whose isPurse is 2.
     */
    public int initialPosition;  // 当前正在使用的项的位置
    public int currentPosition;
    public int savedPosition;

    /**
     * Binding adapter position of the last row bound with isPurse 2 while showOptionArrow is on;
     * onViewRecycled keeps that row's cached video.
     */
    public int lastPurseIndex;

    /**
     * Keys are the layout position followed by the vgg URL, e.g. position 3 and "a.svga" give
     * "3a.svga". Values are SVGAVideoEntity objects, added by CarVideoLoadCallback and removed in
     * onViewRecycled.
     */
    public HashMap videoCache;

    public MultiActionListener videoLoader;
    public Exceptions dressLoader;
    /**
     * Decodes SVGA files from URLs on a cache miss in convert, so it must be non-null whenever
     * displayMode is 0.
     */
    public SVGAParser urlDownloader;

    /***
     * 0 展示 vgg  1 展示静态图
     */
    public int displayMode;
    /**
     * Context for the day suffix string and the time text colours in convert; a null value fails
     * on the first bind.
     */
    public FragmentActivity hostContext;

    public CarAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Called by the base adapter on each bind; it stores the item on the holder first so that
     * onViewRecycled can rebuild the cache key later.
     */
    @Override
    public final void convert(@NonNull CarViewHolder helper, DressUpBeanSeed dres) {
        Context ctx = hostContext;
        // 设置当前ViewHolder引用
        helper.seed = dres;

        TextView tvOldPrice = helper.oldGoldText;
        ImageView goldTipsIcon = helper.goldTipsIcon;
        View oldPriceLayout = helper.oldGoldLayout;
        View itemRoot = helper.rootView;
        TextView tvPrice = helper.priceText;
        TextView tvTime = helper.timeText;
        final ImageView optionArrow = helper.typeIcon;
        SVGAImageView headwearSvga = helper.headwearSvga;
        ImageView imgStatic = helper.styleIcon;

        int purse;
        // Mode 0 hides the static image and plays the row's SVGA; any other value hides the SVGA
        // view and loads picUrl instead.
        if (displayMode == 0) {
            imgStatic.setVisibility(View.INVISIBLE);
            int layoutPosition = helper.getLayoutPosition();
            SVGAVideoEntity videoItem = (SVGAVideoEntity) videoCache.get(layoutPosition + dres.getVggUrl());

            // Keeps the drawable when the view detaches, so onViewAttachedToWindow only has to
            // restart it.
            headwearSvga.setClearsAfterDetached(false);
            // Stopping, clearing and hiding first keeps a recycled holder from showing the
            // previous row's animation while the download runs.
            if (videoItem == null) {
                headwearSvga.stopAnimation();
                headwearSvga.setImageDrawable(null);
                headwearSvga.setVisibility(View.INVISIBLE);
                try {
                    // On a cache miss, the view is shown only when the callback completes. A
                    // malformed URL is only logged and leaves the view hidden.
                    urlDownloader.decodeFromURL(new URL(SdkBridge.normalizeUrl(dres.getVggUrl())), new CarVideoLoadCallback(this, layoutPosition, dres, helper));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            } else {
                headwearSvga.setVisibility(View.VISIBLE);
                headwearSvga.setVideoItem(videoItem);
                headwearSvga.startAnimation();
            }
        } else {
            headwearSvga.setVisibility(View.GONE);
            imgStatic.setVisibility(View.VISIBLE);
            // 判断图片是否是动图
            if (dres.getPicUrl() != null && dres.getPicUrl().toLowerCase().contains(".gif")) {
                // A picUrl containing .gif in any letter case goes through the four-argument
                // loadImage with 0 as its last argument; a null or other URL uses the
                // three-argument form.
                ImageLoader.loadImage(imgStatic.getContext(), dres.getPicUrl(), imgStatic, 0);
            } else {
                ImageLoader.loadImage(imgStatic.getContext(), dres.getPicUrl(), imgStatic);
            }
        }
        // Unbought items (isPurse 0) show their effectiveTime and the others their daysRemaining,
        // followed by the day suffix; an unbought item with effectiveTime 30 reads 30 plus the
        // suffix.
        tvTime.setText((dres.getIsPurse() == 0 ? (dres.getEffectiveTime()) : dres.getDaysRemaining()) + ctx.getString(R.string.pineapple_goods_use_day));


        // 0：未购买    1：购买  2：已使用
        purse = dres.getIsPurse();
        // isSelect drives the row background below: 0 and 1 give the plain one, 2 the bordered
        // one, and any other value keeps the background from the holder's previous bind.
        int ownerState = dres.getIsSelect();
        ImageView tagIcon = helper.tagIcon;
        // Unbought rows get the lock tag and one text colour, while bought or used rows get the
        // time tag and another colour.
        if (purse == 0) {
            tagIcon.setImageResource(R.drawable.seed_car_lock);
            tvTime.setTextColor(ctx.getResources().getColor(R.color.fig_color_ff9b9a9a));
        } else {
            tagIcon.setImageResource(R.drawable.seed_car_time);
            tvTime.setTextColor(ctx.getResources().getColor(R.color.fig_color_ffff0066));
        }
        if (showOptionArrow) {
            // isPurse values outside 0 to 2 leave the arrow as this holder's previous bind set it.
            if (purse == 0) {
                optionArrow.setVisibility(View.INVISIBLE);
            } else if (purse == 1) {
                optionArrow.setVisibility(View.VISIBLE);
                optionArrow.setImageResource(R.drawable.kiwi_ic_shop_option_arrow_normal);
            } else if (purse == 2) {
                optionArrow.setVisibility(View.VISIBLE);
                optionArrow.setImageResource(R.drawable.kiwi_ic_shop_option_arrow_select);
                lastPurseIndex = helper.getBindingAdapterPosition();
            }
        }
        // 0默认状态 1选中状态 2 使用状态
        if (ownerState == 0 || ownerState == 1) {
            itemRoot.setBackgroundResource(R.drawable.apple_bg_white);
        } else if (ownerState == 2) {
            itemRoot.setBackgroundResource(R.drawable.banana_bg_white_coner_blue);
        }

        // A zero gold price hides the price text; any other value shows both the price and the
        // time text.
        if (dres.getGoldPrice() == 0) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
        }
        // With a discount, the list price is shown struck through and the discount becomes the
        // price: goldPrice 100 with discountGold 80 shows an old price of 100 and a price of 80.
        if (dres.getDiscountGold() == 0) {
            oldPriceLayout.setVisibility(View.GONE);
            goldTipsIcon.setVisibility(View.GONE);
            tvPrice.setText(String.valueOf(dres.getGoldPrice()));
        } else {
            goldTipsIcon.setVisibility(View.VISIBLE);
            oldPriceLayout.setVisibility(View.VISIBLE);
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setText(String.valueOf(dres.getGoldPrice()));
            tvPrice.setText(String.valueOf(dres.getDiscountGold()));
        }
    }

    /**
     * Holds the row's views, looked up once per holder, and the last bound item, which
     * onViewRecycled reads.
     */
    public static class CarViewHolder extends BaseViewHolder {
        public DressUpBeanSeed seed;
        public final ImageView tagIcon;
        public final ImageView typeIcon;
        public final ImageView styleIcon;
        public final RelativeLayout rootView;
        public final LinearLayout oldGoldLayout;
        public final TextView oldGoldText;
        public final ImageView goldTipsIcon;
        public final SVGAImageView headwearSvga;
        public final TextView timeText;
        public final TextView priceText;
        public final ImageView playButton;

        public CarViewHolder(View itemView) {
            super(itemView);
            tagIcon = itemView.findViewById(R.id.ic_car_tag);
            timeText = itemView.findViewById(R.id.tv_car_time);
            typeIcon = itemView.findViewById(R.id.tv_car_type);
            styleIcon = itemView.findViewById(R.id.iv_car_style);
            priceText = itemView.findViewById(R.id.tv_car_price);
            TextView tvCarName = itemView.findViewById(R.id.tv_car_name);
            playButton = itemView.findViewById(R.id.play);
            rootView = itemView.findViewById(R.id.rootView);
            oldGoldLayout = itemView.findViewById(R.id.ll_old_gold);
            oldGoldText = itemView.findViewById(R.id.tv_gold_old);
            goldTipsIcon = itemView.findViewById(R.id.iv_gold_tips);
            headwearSvga = itemView.findViewById(R.id.siv_headwear);
        }
    }

    /**
     * Runs the base bind first, which calls convert, then replaces the row and arrow listeners on
     * every bind so they carry the current item and position.
     */
    @Override
    public final void onBindViewHolder(@NonNull CarViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        DressUpBeanSeed dres = getData().get(position);

        int ownerState = dres.getIsSelect();
        //0:未购买   1：购买  2：已使用
        int purse = dres.getIsPurse();
        String fileName  = dres.getPicUrl();
        String downloadUrl = dres.getVggUrl();

        // Only static mode (1) offers the play button, and its dispatcher receives the item's vgg
        // URL.
        if (displayMode == 1) {
            holder.playButton.setVisibility(View.VISIBLE);
            holder.playButton.setOnClickListener(new ClickDispatcher3(9, this, downloadUrl));
        } else {
            holder.playButton.setVisibility(View.GONE);
        }

        // The row listener gets the item's isSelect with flag 0, and the arrow listener gets its
        // isPurse with flag 1; position is the value at bind time and is not updated if rows move
        // without a rebind.
        View.OnClickListener clickListner = new DressUpClickListener(this,ownerState,dres,position,fileName,downloadUrl,0);
        holder.rootView.setOnClickListener(clickListner);
        View.OnClickListener purseListener = new DressUpClickListener(this,purse,dres,position,fileName,downloadUrl,1);
        holder.typeIcon.setOnClickListener(purseListener);
    }



    /**
     * In animated mode, restarts the SVGA and makes it visible each time a row comes back into
     * view.
     */
    @Override
    public final void onViewAttachedToWindow(@NonNull CarViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (displayMode == 0){
            holder.headwearSvga.startAnimation();
            holder.headwearSvga.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Releases the sound of a recycled row's video and drops its cache entry, so the next bind at
     * that position decodes it again.
     */
    @Override
    public final void onViewRecycled(@NonNull CarViewHolder holder) {
        HashMap videoCacheLocal = videoCache;
        super.onViewRecycled(holder);
        if (displayMode == 0) {
            // Rows at the pinned positions or at lastPurseIndex keep their cached video; the key
            // is rebuilt from layout position and seed in the same form convert uses to look it
            // up.
            if (pinnedPosition != holder.getLayoutPosition()
                    && pinnedBottomPosition != holder.getLayoutPosition()
                    && lastPurseIndex != holder.getLayoutPosition()
                    && pinnedTopPosition != holder.getLayoutPosition()) {
                SVGAVideoEntity videoItem = (SVGAVideoEntity) videoCacheLocal.get(holder.getLayoutPosition() + holder.seed.getVggUrl());
                if (videoItem != null) {
                    videoItem.releaseSound();
                    videoCacheLocal.remove(holder.getLayoutPosition() + holder.seed.getVggUrl());
                }
            }
        }
    }


    /**
     * Replaces the data, then records the index of the first item with isPurse 2; for isPurse
     * values 0, 1, 2, 2 both fields become 2. A null list, or one without such an item, leaves
     * both fields unchanged.
     */
    @Override
    public final void setNewData(@Nullable List ci) {
        super.setNewData(ci);
        for (int i = 0; ci != null && i < ci.size(); i++) {
            int p = ((DressUpBeanSeed) ci.get(i)).getIsPurse();
            //0:未购买   1：购买  2：已使用
            if (p == 2) {
                initialPosition = i;
                currentPosition = i;
                break;
            }
        }
    }

    /** The shop's dress type (0: headwear, else cars), read by the row clicks. */
    public int dressType;
    public boolean isMySelf;
    public AdapterListener itemListener;
}
