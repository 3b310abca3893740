/*
 * Binds friend rows for sending a gift: each row shows the user's avatar, coloured name and an
 * invite button. The button's click listener receives this adapter and the user's ID, nickname and
 * avatar URL. Before binding, convert confirms that every required child view exists; if one is
 * missing, it reports that view's resource name instead of binding.
 */
package com.dorranix.live.library.ui.me.shopping.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;

import unnamed.ActionClickListener;
import unnamed.CallbackDispatcher5;
import unnamed.CrashReportContinuation;
import unnamed.ImageLoader;
import unnamed.ViewFinder;

public class FriendListGiftAdapter extends BaseQuickAdapter<UserModelRspSeed, BaseViewHolder> {

    public CallbackDispatcher5 inviteListener;

    public FriendListGiftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, final UserModelRspSeed item) {
        View itemView = helper.itemView;
        // 逐个检查布局中必需的子视图，缺失时报告对应的 ID
        int missingId = R.id.bu_invite;
        // missingId is advanced before each lookup, so when a lookup returns null it names exactly
        // that view, and only the first missing view in this order is reported.
        DrawableTextViewTomato buInvite = (DrawableTextViewTomato) ViewFinder.findChildViewById(R.id.bu_invite, itemView);
        if (buInvite != null) {
            // The row root is cast to RelativeLayout, so a layout with another root type fails
            // here with ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) itemView;
            missingId = R.id.imageView;
            ImageFilterView imageView = (ImageFilterView) ViewFinder.findChildViewById(R.id.imageView, itemView);
            if (imageView != null) {
                missingId = R.id.iv_new_user_item_sex;
                // The sex icon, share option, level view, top line and age text are only checked
                // for presence and are not used in this bind.
                if ((ImageView) ViewFinder.findChildViewById(R.id.iv_new_user_item_sex, itemView) != null) {
                    missingId = R.id.iv_share_fans_option;
                    if ((ImageView) ViewFinder.findChildViewById(R.id.iv_share_fans_option, itemView) != null) {
                        missingId = R.id.level_view_new_user_list;
                        if ((LevelViewPeach) ViewFinder.findChildViewById(R.id.level_view_new_user_list, itemView) != null) {
                            missingId = R.id.mt_userName;
                            ColorNameTextViewKiwi mtUserName = (ColorNameTextViewKiwi) ViewFinder.findChildViewById(R.id.mt_userName,
                                    itemView);
                            if (mtUserName != null) {
                                missingId = R.id.top_line;
                                if (ViewFinder.findChildViewById(R.id.top_line, itemView) != null) {
                                    missingId = R.id.tv_new_user_item_age;
                                    if ((TextView) ViewFinder.findChildViewById(R.id.tv_new_user_item_age, itemView) != null) {
                                        // Binding happens only after all eight checks pass, and
                                        // the return then skips the failure call below.
                                        ImageLoader.loadAvatar(mContext, item.getAvatar(), imageView, true);
                                        String nickName =  item.getNick();
                                        // The numeric uid is turned into a string for the
                                        // listener, so uid 1024 becomes "1024".
                                        String userId = item.getUid() + "";
                                        String avatarUrl = item.getAvatar();
                                        mtUserName.resetAndShowName(item.getMemberLevel(),nickName,item.isColorName());
                                        buInvite.setText(mContext.getString(R.string.strawberry_shop_send));
                                        buInvite.setOnClickListener(new ActionClickListener(0,this,userId,nickName,avatarUrl));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the
        // message.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }


}
