/*
 * Binds membership-right rows in a list. Each row shows a right's title and detail text plus an
 * icon picked from the right's id and ownership state. `convert` sorts each
 * `MemberRightBeanRspSeed` into a "not owned" branch (`getHasRight() == 2`) or an owned branch. In
 * each branch, fixed id groups map to bundled mipmap icons. Every unmatched id, and each failed
 * resource lookup, falls back to loading the gray image URL from the bean. Bundled icons go
 * through `loadIcon`, which hands a resource id to Glide.
 */
package com.dorranix.live.ui.page.member;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed;

import java.util.List;

import unnamed.CommonHelper;
import unnamed.DispatchHandler2;
import unnamed.ImageLoader;

/**
 * Adapter over `MemberRightBeanRspSeed` items; all binding happens in `convert`, called by
 * `BaseQuickAdapter` for each visible row.
 */
public class MemberAdapter extends BaseQuickAdapter<MemberRightBeanRspSeed, BaseViewHolder> {


    /**
     * The first argument is passed to the base adapter as the row layout resource, and the list is
     * the initial data.
     */
    public MemberAdapter(int counsel, List<MemberRightBeanRspSeed> list) {
        super(counsel, list);
    }

    /**
     * The id groups within each branch share no ids, so at most one of the sequential ifs fires
     * and the icon is loaded once per bind.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, MemberRightBeanRspSeed group) {
        final MemberRightBeanRspSeed pojo = group;
        // A null item leaves the recycled row exactly as it was: no text, colour or icon is
        // changed.
        if (pojo != null) {
            final TextView tips = baseViewHolder.getView(R.id.tv_vips_tips);
            final TextView tips2 = baseViewHolder.getView(R.id.tv_vip_tips_02);
            final ImageView icon = baseViewHolder.getView(R.id.iv_vip_icon);
            final int rightId = pojo.getId();
            final int level = pojo.getMemberLevel();
            final int hasRights = pojo.getHasRight();
            // Only the value 2 takes the not-owned path; 0, 1 or any other value takes the owned
            // path in the else block.
            if (hasRights == 2) {
                tips2.setVisibility(View.INVISIBLE);
                tips.setTextColor(0xFF84_7457);
                // Example: right id 22 with hasRight 2 matches this group and shows
                // `img_orange_vip_not_owned_4`.
                if (rightId == 68 || rightId == 7 || rightId == 22 || rightId == 37 || rightId == 53) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_4);
                }
                if (rightId == 66 || rightId == 5 || rightId == 20 || rightId == 35 || rightId == 51) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_5);
                }
                if (rightId == 70 || rightId == 8 || rightId == 24 || rightId == 39 || rightId == 55) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_6);
                }
                if (rightId == 72 || rightId == 11 || rightId == 26 || rightId == 41 || rightId == 57) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_7);
                }
                if (rightId == 86 || rightId == 82 || rightId == 83 || rightId == 84) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_8);
                }
                if (rightId == 67 || rightId == 6 || rightId == 21 || rightId == 36 || rightId == 52) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_9);
                }
                if (rightId == 73 || rightId == 27 || rightId == 42 || rightId == 58) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_10);
                }
                if (rightId == 74 || rightId == 43 || rightId == 59) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_11);
                }
                if (rightId == 75 || rightId == 44 || rightId == 60) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_12);
                }
                if (rightId == 76 || rightId == 45 || rightId == 61) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_13);
                }
                if (rightId == 77 || rightId == 62) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_14);
                }
                if (rightId == 80 || rightId == 63) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_15);
                }
                if (rightId == 81 || rightId == 46 || rightId == 64) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_16);
                }
                if (rightId == 78) {
                    loadIcon(icon, R.mipmap.img_orange_vip_not_owned_17);
                }
                // This condition repeats every id from the groups above, so it is true exactly
                // when no group matched. Id 85 is absent here, so in this branch it gets the gray
                // image. Adding a group above requires adding its ids here too, or the row loads
                // two icons.
                if (rightId != 68 && rightId != 7 && rightId != 22 && rightId != 37 && rightId != 53 && rightId != 66 && rightId != 5 && rightId != 20 && rightId != 35 && rightId != 51 && rightId != 70 && rightId != 8 && rightId != 24 && rightId != 39 && rightId != 55 && rightId != 72 && rightId != 11 && rightId != 26 && rightId != 41 && rightId != 57 && rightId != 86 && rightId != 82 && rightId != 83 && rightId != 84 && rightId != 67 && rightId != 6 && rightId != 21 && rightId != 36 && rightId != 52 && rightId != 73 && rightId != 27 && rightId != 42 && rightId != 58 && rightId != 74 && rightId != 43 && rightId != 59 && rightId != 75 && rightId != 44 && rightId != 60 && rightId != 76 && rightId != 45 && rightId != 61 && rightId != 77 && rightId != 62 && rightId != 80 && rightId != 63 && rightId != 81 && rightId != 46 && rightId != 64 && rightId != 78) {
                    ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                }
            } else {
                // The owned branch shows the second tip line; the not-owned branch hid it with
                // INVISIBLE, which keeps its layout space.
                tips.setTextColor(0xFFFB_DE9D);
                tips2.setVisibility(View.VISIBLE);
                // Groups 1, 4–8 pick a level-specific icon by name at runtime instead of a fixed
                // `R.mipmap` reference. Groups 2, 3 and 9–17 use fixed resources.
                if (rightId == 1 || rightId == 4 || rightId == 19 || rightId == 34 || rightId == 50 || rightId == 65) {
                    // The name is built by `CommonHelper.buildIntString` from the prefix, the
                    // member level and the group suffix. `getIdentifier` looks it up in the app's
                    // mipmap resources and returns 0 when no such resource exists.
                    int resId = mContext.getResources().getIdentifier(CommonHelper.buildIntString("img_orange_vh_vip_have_", level, "_1"), "mipmap", mContext.getPackageName());
                    // A level with no bundled icon falls back to the server gray image rather than
                    // leaving the previous icon in the recycled view.
                    if (resId == 0) {
                        ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                    } else {
                        loadIcon(icon, resId);
                    }
                }
                // Fixed icons for groups 2 and 3 do not vary with member level.
                if (rightId == 2 || rightId == 9 || rightId == 23 || rightId == 38 || rightId == 54 || rightId == 69) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_2);
                }
                if (rightId == 3 || rightId == 10 || rightId == 25 || rightId == 40 || rightId == 56 || rightId == 71) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_3);
                }
                if (rightId == 68 || rightId == 7 || rightId == 22 || rightId == 37 || rightId == 53) {
                    int resId = mContext.getResources().getIdentifier(CommonHelper.buildIntString("img_orange_vh_vip_have_", level, "_4"), "mipmap", mContext.getPackageName());
                    if (resId == 0) {
                        ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                    } else {
                        loadIcon(icon, resId);
                    }
                }
                if (rightId == 66 || rightId == 5 || rightId == 20 || rightId == 35 || rightId == 51) {
                    int resId = mContext.getResources().getIdentifier(CommonHelper.buildIntString("img_orange_vh_vip_have_", level, "_5"), "mipmap", mContext.getPackageName());
                    if (resId == 0) {
                        ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                    } else {
                        loadIcon(icon, resId);
                    }
                }
                if (rightId == 70 || rightId == 8 || rightId == 24 || rightId == 39 || rightId == 55) {
                    int resId = mContext.getResources().getIdentifier(CommonHelper.buildIntString("img_orange_vh_vip_have_", level, "_6"), "mipmap", mContext.getPackageName());
                    if (resId == 0) {
                        ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                    } else {
                        loadIcon(icon, resId);
                    }
                }
                if (rightId == 72 || rightId == 11 || rightId == 26 || rightId == 41 || rightId == 57) {
                    int resId = mContext.getResources().getIdentifier(CommonHelper.buildIntString("img_orange_vh_vip_have_", level, "_7"), "mipmap", mContext.getPackageName());
                    if (resId == 0) {
                        ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                    } else {
                        loadIcon(icon, resId);
                    }
                }
                // Unlike the not-owned branch, this group includes id 85.
                if (rightId == 86 || rightId == 82 || rightId == 83 || rightId == 85 || rightId == 84) {
                    int resId = mContext.getResources().getIdentifier(CommonHelper.buildIntString("img_orange_vh_vip_have_", level, "_8"), "mipmap", mContext.getPackageName());
                    if (resId == 0) {
                        ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                    } else {
                        loadIcon(icon, resId);
                    }
                }
                // From group 9 onward the ids match the not-owned branch group for group, but
                // owned rows use the `have` drawables.
                if (rightId == 67 || rightId == 6 || rightId == 21 || rightId == 36 || rightId == 52) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_9);
                }
                if (rightId == 73 || rightId == 27 || rightId == 42 || rightId == 58) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_10);
                }
                if (rightId == 74 || rightId == 43 || rightId == 59) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_11);
                }
                if (rightId == 75 || rightId == 44 || rightId == 60) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_12);
                }
                if (rightId == 76 || rightId == 45 || rightId == 61) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_13);
                }
                if (rightId == 77 || rightId == 62) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_14);
                }
                if (rightId == 80 || rightId == 63) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_15);
                }
                if (rightId == 81 || rightId == 46 || rightId == 64) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_16);
                }
                if (rightId == 78) {
                    loadIcon(icon, R.mipmap.img_orange_vh_vip_have_17);
                }
                // Negation of every owned-branch group (including 85, 1–3 families and the
                // level-based ones). It must stay in step with the ifs above so exactly one icon
                // load happens.
                if (rightId != 1 && rightId != 4 && rightId != 19 && rightId != 34 && rightId != 50 && rightId != 65 && rightId != 2 && rightId != 9 && rightId != 23 && rightId != 38 && rightId != 54 && rightId != 69 && rightId != 3 && rightId != 10 && rightId != 25 && rightId != 40 && rightId != 56 && rightId != 71 && rightId != 68 && rightId != 7 && rightId != 22 && rightId != 37 && rightId != 53 && rightId != 66 && rightId != 5 && rightId != 20 && rightId != 35 && rightId != 51 && rightId != 72 && rightId != 8 && rightId != 24 && rightId != 39 && rightId != 55 && rightId != 70 && rightId != 11 && rightId != 26 && rightId != 41 && rightId != 57 && rightId != 86 && rightId != 82 && rightId != 83 && rightId != 85 && rightId != 84 && rightId != 67 && rightId != 6 && rightId != 21 && rightId != 36 && rightId != 52 && rightId != 73 && rightId != 27 && rightId != 42 && rightId != 58 && rightId != 74 && rightId != 43 && rightId != 59 && rightId != 75 && rightId != 44 && rightId != 60 && rightId != 76 && rightId != 45 && rightId != 61 && rightId != 77 && rightId != 62 && rightId != 80 && rightId != 63 && rightId != 81 && rightId != 46 && rightId != 64 && rightId != 78) {
                    ImageLoader.loadImage(mContext, pojo.getIconGrayImage(), icon);
                }
            }
            // Both texts are set in every non-null bind, including the detail text in the
            // not-owned branch where its view is invisible.
            tips2.setText(pojo.getDetailDesc());
            tips.setText(pojo.getRightDesc());
        }
    }

    /**
     * Loads a bundled drawable resource id into the view using the adapter's context.
     */
    public final void loadIcon(ImageView icon, int id) {
        DispatchHandler2 handler = ImageLoader.DEFAULT_HANDLER;
        // IMMEDIATE priority puts these local icons ahead of other pending Glide requests.
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        Glide.with(mContext)
                .asDrawable()
                .load(id)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(icon);
    }
}
