/*
 * Shows the task-center mission list and turns a tap on a mission's button into an action. convert
 * binds two row kinds by item type: a mission row with its name, coin reward and a status-styled
 * button, and a title row. handleMissionClick then acts on the mission's status and id. It either
 * asks the hosting activity's presenter to sign in, opens another screen, or sends an invite text
 * through shareInvite.
 */
package com.dorranix.live.library.ui.sign.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.presenter.sign.TaskCenterPresenter;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.library.ui.sign.SignTaskCenterActivityBanana;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ClickDispatcher8;
import unnamed.JumpRouter;
import unnamed.MiscUtils;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ServiceLocator;
import unnamed.UserService;
import unnamed.UserSession;
import unnamed.WebUrls;

public class SignAdMengCoinAdapter extends BaseMultiItemQuickAdapter<MengCoinBeanSeed, BaseViewHolder> {
    /**
     * Host screen whose presenter missions 6 and 7 call; it must be assigned before such a mission
     * is tapped, since handleMissionClick reads it without a null check.
     */
    public SignTaskCenterActivityBanana activity;

    public SignAdMengCoinAdapter(List<MengCoinBeanSeed> data) {
        super(data);
    }

    @Override
    public final void convert(BaseViewHolder helper, MengCoinBeanSeed item) {
        // A null item returns before anything is bound, so the row keeps whatever its previous
        // binding set.
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case 0:
                // The reward is cast to int, which truncates it: an amount of 15.7 shows the coin
                // label followed by " +15".
                helper.setText(R.id.tv_task_list_name, item.getMissionName())
                        .setText(R.id.tv_task_list_gold_num, mContext.getResources().getString(R.string.kiwi_dian_dian_coin) + " +" + (int) item.getMcoinAmount());

                TextView btnTv = helper.getView(R.id.tv_task_list_btn);
                // Statuses 3 and 2 get their own label and background; every other status gets the
                // third style, whose taps are routed by mission id.
                if (item.getMissionStatus() == 3) {
                    btnTv.setText(R.string.peach_task_get_task);
                    btnTv.setBackgroundResource(R.drawable.fig_shape_bg_eeeeee_tv);
                } else if (item.getMissionStatus() == 2) {
                    btnTv.setBackgroundResource(R.drawable.mango_shape_bg_e136b0_tv);
                    btnTv.setText(R.string.peach_receive);
                } else {
                    btnTv.setBackgroundResource(R.drawable.durian_shape_bg_8c48ff_tv);
                    btnTv.setText(R.string.peach_task_go);
                }

                // A new listener is built on each bind with this item, so a recycled button
                // carries the mission it currently shows.
                btnTv.setOnClickListener(new ClickDispatcher8(20, this, item));
                break;
            case 1:
                helper.setText(R.id.tv_task_title, item.getMissionName());
                break;
        }
    }

    /**
     * Status 3 does nothing and status 2 claims the mission; any other status is routed by mission
     * id, and ids not listed below do nothing.
     */
    public final void handleMissionClick(final MengCoinBeanSeed item) {
        if (item.getMissionStatus() == 3) {
            return;
        }
        if (item.getMissionStatus() == 2) {
            // The claim goes out only when the adapter's context is the task-center activity;
            // otherwise the tap is dropped.
            if (mContext instanceof SignTaskCenterActivityBanana) {
                TaskCenterPresenter presenter = (TaskCenterPresenter) ((SignTaskCenterActivityBanana) mContext).getPresenter();
                presenter.signIn(item.getMissionId());
            }
            return;
        }
        // Checked only here because the status 2 branch above copes with a null context through
        // instanceof.
        if (mContext == null) {
            return;
        }
        switch (item.getMissionId()) {
            case 1: {
                // Mission 1 casts the context to Activity, so it throws ClassCastException if the
                // context is not an Activity.
                Activity mAct = (Activity) mContext;
                long uid = ((unnamed.UserSession) unnamed.ServiceLocator.getService(unnamed.UserSession.class)).getUserId();
                Intent intent = new Intent(mAct, UserModifyPhotosActivityLemon.class);
                intent.putExtra("userId", uid);
                mAct.startActivity(intent);
                break;
            }
            case 2:
            case 9:
            case 10:
            case 11:
                // Missions 2, 9, 10 and 11 share one route: with no current room the main activity
                // opens with index 0, otherwise the current room is reopened by its uid through
                // JumpRouter.
                RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                if (null == roomInfo) {
                    WeakReference weakReference = MainActivityApple.currentActivityRef;
                    MiscUtils.startActivityWithExtra(mContext, MainActivityApple.class, "index", 0);
                } else {
                    unnamed.JumpRouter.openRoomByType(mContext, roomInfo.getUid(), 2, 0);
                }
                break;
            case 4: {
                final Intent intent = new Intent(mContext, BinderPhoneActivityViewLemon.class);
                mContext.startActivity(intent);
                break;
            }
            case 5: {
                long uid1 = ((unnamed.UserSession) unnamed.ServiceLocator.getService(unnamed.UserSession.class)).getUserId();
                Intent intent1 = new Intent(mContext, UserInfoModifyActivityPapaya.class);
                intent1.putExtra("userId", uid1);
                mContext.startActivity(intent1);
                break;
            }
            case 6:
                if (mContext instanceof SignTaskCenterActivityBanana) {
                    ((TaskCenterPresenter) activity.getPresenter()).requestSignStatus(2);
                    shareInvite();
                }
                break;
            case 7:
                if (mContext instanceof SignTaskCenterActivityBanana) {
                    ((TaskCenterPresenter) activity.getPresenter()).requestSignStatus(4);
                    shareInvite();
                }
                break;
            case 8:
                WalletActivityApple.start(mContext);
                break;
            case 24:
                WebCommonWebViewActivityMango.start(mContext, WebUrls.realNameUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a plain-text ACTION_SEND chooser with an invite message; nothing is shown when the
     * own user info is not found or the session user id is 0.
     */
    public final void shareInvite() {
        final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        final long uid = ((UserSession) ServiceLocator.getService(UserSession.class)).getUserId();
        // 获取自己的ErbanNo
        UserInfoSeed userInfo = ((UserService) ServiceLocator.getService(unnamed.UserService.class)).findUserInfo(uid, true);
        if (userInfo != null) {
            Long myErbanNo = userInfo.getErbanNo();
            if (uid != 0) {
                // The user found under the own ErbanNo picks the message form: when none is found,
                // text01, the own number, text04 and the web address are joined; when one is
                // found, its ErbanNo goes between text02 and text03.
                UserInfoSeed userInfoByErbanNo = ((UserService) ServiceLocator.getService(unnamed.UserService.class)).findUserByErbanNo(myErbanNo);
                String shareStr = "";
                if (userInfoByErbanNo == null) {
                    shareStr = ApplicationApp.appContext.getString(R.string.strawberry_share_text01) + myErbanNo +
                            ApplicationApp.appContext.getString(R.string.strawberry_share_text04) + "https://web.app.example";
                } else {
                    Long toErbanNo = userInfoByErbanNo.getErbanNo();
                    shareStr = ApplicationApp.appContext.getString(R.string.strawberry_share_text01) + myErbanNo +
                            ApplicationApp.appContext.getString(R.string.strawberry_share_text02) + toErbanNo +
                            ApplicationApp.appContext.getString(R.string.strawberry_share_text03) +
                            ApplicationApp.appContext.getString(R.string.strawberry_share_text04) + "https://web.app.example";
                }

                intent.putExtra(Intent.EXTRA_TEXT, shareStr);
                intent.setType("text/plain");
                // The user picks the target app in the chooser, which is started from the
                // adapter's context.
                Intent chooser = Intent.createChooser(intent, "Select app to share");
                mContext.startActivity(chooser);
            }
        }
    }
}
