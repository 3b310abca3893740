package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.tencent.qgame.animplayer.AnimView;
import io.reactivex.Single;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.library.ui.me.guild.activity.GuildAgencyV2Activity;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * One listener class serves several buttons of the user info screen; id picks the action, and any
 * id from 10 up reloads the page.
 */
public final class UserInfoActivityClickListener implements View.OnClickListener {

    public final int id;
    public final UserInfoActivityApple activity;

    public UserInfoActivityClickListener(UserInfoActivityApple activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0: {
                // A missing view model is reported through throwUninitialized before the field is
                // dereferenced; every case that reads it repeats this check.
                if (activity.mUserInfoVM == null) {
                    ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                }
                // A null room value means there is no room to enter, so a toast is shown instead
                // of navigating.
                RoomInfo roomInfo = (RoomInfo) activity.mUserInfoVM.titleText.getValue();
                if (roomInfo != null) {
                    activity.getSupportFragmentManager();
                    JumpRouter.openRoomByUid(activity, roomInfo.getUid());
                } else {
                    ToastHelper.showToast(R.string.mulberry_cannot_into_room_tips);
                }
                break;
            }
            case 1: {
                UserInfoActivityApple activity = this.activity;
                LayoutUserInfoHeaderV2AppleBinding liveRoomViewHolder = activity.headerBinding;
                if (liveRoomViewHolder != null) {
                    AvatarImageView avatarImageView = liveRoomViewHolder.ivUserAvatar;

                    if (activity.mUserInfoVM == null) {
                        ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                    }
                    UserInfoSeed userInfo = (UserInfoSeed) activity.mUserInfoVM.itemList.getValue();
                    if (userInfo != null) {
                        String avatar = userInfo.getAvatar();
                        // A null or empty avatar shows nothing, so the image viewer never opens
                        // without an image.
                        if (avatar != null && !StringUtils3.isEmpty(avatar)) {
                            var callbacks = new StateHolder2(15);
                            var batcher = new ApplyMicInviteBinding(activity);
                            batcher.stateHolder = callbacks;
                            batcher.animOwner = new AnimationOwner(avatarImageView, 10);
                            SparseArray<View> views = new SparseArray<>();
                            views.put(0, avatarImageView);
                            // The avatar string is split on "_" and rebuilt into one name, which
                            // is parsed as the only Uri for the viewer; avatarImageView is
                            // registered as view 0.
                            var splitArray = StringUtils3.split(avatar, new String[]{"_"}, 0);
                            String newName = kotlin.text.StringsKt.replace(
                                avatar,
                                MiscUtils.concatObject(kotlin.collections.CollectionsKt.last(splitArray), "_"),
                                "." + kotlin.collections.CollectionsKt.last(
                                    StringUtils3.split((CharSequence) kotlin.collections.CollectionsKt.last(splitArray), new String[]{"."}, 0)),
                                false
                            );
                            ArrayList<Uri> uris = new ArrayList<>();
                            uris.add(Uri.parse(newName));
                            batcher.bindImages(avatarImageView, views, uris);
                        }
                    }
                }
                break;
            }
            case 2: {
                // Click debounce: the activity's userId field holds the time of the last accepted
                // click. With debounceDelay 1000 and a previous click at 5000, a click at 5800
                // (gap 800) is ignored and one at 6001 is accepted. A gap exactly equal to
                // debounceDelay is also ignored.
                long now = System.currentTimeMillis();
                if (now - this.activity.userId > this.activity.debounceDelay) {
                    this.activity.userId = now;
                    if (this.activity.mUserInfoVM == null) {
                        ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                    }
                    UserInfoSeed userInfo = (UserInfoSeed) this.activity.mUserInfoVM.itemList.getValue();
                    if (userInfo != null) {
                        // A followPower of 0 shows a message and sends no request.
                        if (userInfo.getFollowPower() == 0) {
                            BaseBindingActivity.toastIfNotEmpty(this.activity.getString(R.string.cucumber_open_follow_message));
                        } else {
                            this.activity.showLoadingToast();
                            if (this.activity.mUserInfoVM == null) {
                                ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                            }
                            long userId = this.activity.mUserInfoVM.getUserId();

                            this.activity.mUserInfoVM.pageState.getClass();
                            Single singleSingle = CloseEvent.getSingle(userId);
                            // When getSingle returns null, nothing is subscribed and
                            // CallbackAdapter2 is never called.
                            if (singleSingle != null) {
                                io.reactivex.Scheduler stateHolderBridge = Schedulers.io();
                                // The call runs on Schedulers.io() and delivers its
                                // result on the main thread, so the callback can update views.
                                singleSingle.subscribeOn(stateHolderBridge).observeOn(MainScheduler.mainThread()).subscribe(new CallbackAdapter2(this.activity, 14));
                            }
                        }
                    }
                }
                break;
            }
            // Cases 3 and 4 do the same thing: open the guild agency page with the union id as
            // "unionUid". Nothing happens when the user or union info is missing.
            case 3: {
                if (this.activity.mUserInfoVM == null) {
                    ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                }
                UserInfoSeed userInfo = (UserInfoSeed) this.activity.mUserInfoVM.itemList.getValue();
                UnionInfoDtoBeanRspSeed unionInfo = userInfo != null ? userInfo.getUnionInfoDtoBean() : null;
                if (unionInfo != null) {
                    int unionId = unionInfo.getId();
                    Intent intent = new Intent(this.activity, GuildAgencyV2Activity.class);
                    intent.putExtra("unionUid", unionId);
                    this.activity.startActivity(intent);
                }
                break;
            }
            case 4: {
                if (this.activity.mUserInfoVM == null) {
                    ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                }
                UserInfoSeed userInfo = (UserInfoSeed) this.activity.mUserInfoVM.itemList.getValue();
                UnionInfoDtoBeanRspSeed unionInfo = userInfo != null ? userInfo.getUnionInfoDtoBean() : null;
                if (unionInfo != null) {
                    int unionId = unionInfo.getId();
                    Intent intent = new Intent(this.activity, GuildAgencyV2Activity.class);
                    intent.putExtra("unionUid", unionId);
                    this.activity.startActivity(intent);
                }
                break;
            }
            // stop() is called before release().
            case 5: {
                ((UserProfileBinding) activity.binding).carSvgaView.stopAnimation();
                ((UserProfileBinding) activity.binding).carSvgaView.clear();
                break;
            }
            case 6: {
                if (this.activity.mUserInfoVM == null) {
                    ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                }
                long userId = this.activity.mUserInfoVM.getUserId();
                HashMap<String, String> params = ParamMapFactory.create();
                // The uid is sent as a decimal string.
                params.put("queryUid", "" + userId);
                // POSTs to baseUrl plus the settings path; SettingsCallback receives the same
                // userId that was queried.
                OkHttpManagerCherry.getInstance().doPostRequest(
                    MiscUtils2.baseUrl.concat("/user/setting/v1/get"),
                    params,
                    new SettingsCallback(this.activity, userId)
                );
                break;
            }
            case 7: {
                // stop() is called only while the spinner is running. The animation is then
                // cleared and the view hidden (8 is View.GONE).
                if (((UserProfileBinding) activity.binding).animView.isRunning()) {
                    ((UserProfileBinding) activity.binding).animView.stopPlay();
                }
                ((UserProfileBinding) activity.binding).animView.clearAnimation();
                AnimView waveSpinnerView = ((UserProfileBinding) activity.binding).animView;
                waveSpinnerView.setVisibility(View.GONE);
                break;
            }
            case 8: {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Objects.requireNonNull(supportFragmentManager);
                AchievementDialogFragment achievementDialogFragment = new AchievementDialogFragment();
                // The dialog's fragment tag is the class's simple name.
                achievementDialogFragment.show(supportFragmentManager, AchievementDialogFragment.class.getSimpleName());
                break;
            }
            case 9: {
                if (activity.mUserInfoVM == null) {
                    ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                }
                // Only a value equal to Boolean.TRUE asks for confirmation first, with
                // CallbackRouter 6 handling the answer. Any other value calls likeUser(1)
                // directly.
                if (ObjectsUtil.equal(activity.mUserInfoVM.emptyState.getValue(), Boolean.TRUE)) {
                    String string = activity.getString(R.string.hami_user_info_cancel_focus_02);
                    Objects.requireNonNull(string);
                    activity.getLoadingDialog().show(string, true, 1, new CallbackRouter(this.activity, 6));
                } else {
                    activity.showLoadingToast();
                    activity.likeUser(1);
                }
                break;
            }
            // When offline, a short toast is shown (0 is Toast.LENGTH_SHORT) and the page is not
            // reloaded. Otherwise the state views are hidden before loadAllData().
            default: {
                if (!NetworkUtils.isConnected(activity)) {
                    Toast.makeText(BasicConfig.INSTANCE_Apple.getAppContextApple(), R.string.kiwi_str_network_not_capable, 0).show();
                } else {
                    BaseBindingActivity.hideStateView(null);
                    BaseBindingActivity.hideStateView(activity.emptyView);
                    activity.loadAllData();
                }
                break;
            }
        }
    }
}
