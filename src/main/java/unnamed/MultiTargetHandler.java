/*
 * One callback object serving many screens: each instance holds a kind code fixed at construction
 * and an untyped target that every branch casts to the class it expects. The kind-aware callbacks
 * (onError, onStop, clearView, onSuccess) switch on kind to decide what the target is and what to
 * update; kind 4 drives a shop activity's SVGA gift view, kind 8 a turntable result dialog, kind 1
 * an observable list, and other kinds fall to default branches. onComplete, get, handleCommand and
 * handleRoomSetting ignore kind and assume a single target type. Pairing a kind with the wrong
 * target fails with ClassCastException at the first cast.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.gms.internal.play_billing.zzc;
import com.dorranix.live.R;
import com.dorranix.live.library.room.avroom.activity.RoomRoomManagerListActivityFig;
import com.dorranix.live.library.ui.me.shopping.activity.ShopActivityCherry;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.RcRoomBlackListActivityKiwi;
import com.dorranix.live.ui.page.room.RoomBlackListDialog;
import com.dorranix.live.ui.page.room.RoomSettingActivityPlum;
import com.dorranix.live.ui.page.room.RoomUserMuteListDialog;
import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

public final class MultiTargetHandler implements RoomMoreCommandListener, SingleListener, ReflectionFactoryHolder, AnimEventListener, ValueProvider4, SVGAParser.ParseCompletion, ComponentCallback {
    /**
     * Chooses the branch in each kind-aware callback; a value with no case, such as 11 from the
     * no-argument constructor, takes the default branch.
     */
    public final int kind;
    /**
     * Public and mutable, so a caller may attach or replace the target after construction; it is
     * cast afresh on each call.
     */
    public Object target;

    /**
     * The no-argument error callback does nothing for any kind.
     */
    @Override public void onError() { }
    private void noOp() { }
    @Override public void onIdle() {
        int i = kind;
    }
    private void skip() { }
    @Override public void onPause() {
        int i = kind;
    }
    private void ignore() { }
    /**
     * Only kind 8 reacts: it re-enables the turntable dialog's reliveText, which onSuccess
     * disables after a successful request.
     */
    @Override public void onError(Throwable t) {
        switch (kind) {
            case 8:
                ((TurntableResultDialog) target).reliveText.setEnabled(true);
                return;
            default: return;
        }
    }
    private void doNothing() { }
    private void stub() { }
    /**
     * The Disposable is not kept, so nothing here can cancel the subscription.
     */
    @Override public void onSubscribe(Disposable d) { }
    private void ignoreHandle(Disposable d) { }


    @Override public void onStop() {
        switch (kind) {
            // Clears the shop activity's animPlaying flag when the animation stops.
            case 4: {
                ShopActivityCherry activity = (ShopActivityCherry) target;
                activity.animPlaying = false;
                return;
            }
            default: return;
        }
    }

    /**
     * Every kind treats target itself as a Context and returns the ConnectivityManager. Kind 3's
     * event database helper, a library internal, waits in pending/ (MultiTargetHandlerInternals).
     */
    @Override public Object get() {
        switch (kind) {
            default: return (ConnectivityManager) ((Context) target).getSystemService("connectivity");
        }
    }

    @Override public void clearView() {
        switch (kind) {
            case 4: {
                ShopActivityCherry activity = (ShopActivityCherry) target;
                SVGAImageView gift = activity.svgaImageView;
                // The callback is detached first so the stop calls below do not report back to it;
                // the drawable is dropped afterwards.
                gift.setCallback(null);
                gift.stopAnimation();
                gift.clearAnimation();    // 清除动画效果
                gift.stopAnimation(true);
                gift.setImageDrawable(null);
                gift.stopAnimation();
                return;
            }
            default: {
                // Any kind other than 4 lands here with a UserInfoActivityApple target and
                // re-queries floating items for the viewed user, passing the id as text, e.g. 42
                // becomes "42".
                UserInfoActivityApple activity = (UserInfoActivityApple) target;
                int userInfoFlag = UserInfoActivityApple.DEFAULT_INDEX;
                activity.getShoppingFragment().queryFloatingUsing(String.valueOf(activity.mUserInfoVM.getUserId()));
                return;
            }
        }
    }

    /**
     * Ignores kind: target must be the SVGAImageView to play into; the parsed entity is wrapped in
     * a drawable, set on the view, and then started, in that order.
     */
    @Override public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        SVGAImageView imageView = (SVGAImageView) target;
        imageView.setImageDrawable(drawable);
        imageView.startAnimation();
    }

    @Override public void onSuccess(Object o) {
        switch (kind) {
            case 1: {
                ServiceResultOrange result = (ServiceResultOrange) o;
                // Kind 1 stops without touching target when the call failed, data is null or the
                // list is empty; data must be a List or the cast fails.
                if (!result.isSuccessOrange() || result.getData() == null || ((List) result.getData()).size() <= 0) {
                    return;
                }
                ArrayList list = new ArrayList<>();
                for (Object item : (Iterable) result.getData()) {
                    ActivityEntry activityEntry = (ActivityEntry) item;
                    // Keeps only non-null entries whose status is 2; e.g. statuses 1, 2, null, 2
                    // leave two items in their original order.
                    if (activityEntry != null && activityEntry.getStatus() == 2) {
                        list.add(item);
                    }
                }
                ((ObservableData) target).setValue(new ArrayList<>(list));
                break;
            }
            case 8: {
                ServiceResultOrange serviceResult = (ServiceResultOrange) o;
                TurntableResultDialog dialog = (TurntableResultDialog) target;
                // Success locks reliveText with white text and the timeout background; code 2103
                // first shows the not-enough-gold toast, and every failure path re-enables the
                // button.
                if (serviceResult.isSuccessOrange()) {
                    dialog.reliveText.setEnabled(false);
                    dialog.reliveText.setTextColor(dialog.getResources().getColor(R.color.white_kiwi));
                    dialog.reliveText.setBackgroundResource(R.drawable.blackberry_shape_turn_table_result_timeout_btn);
                    return;
                } else if (serviceResult.getCode() == 2103) {
                    ToastHelper.show(R.string.strawberry_no_enough_gold);
                }
                dialog.reliveText.setEnabled(true);
                return;
            }
            default: {
                ServiceResultOrange result = (ServiceResultOrange) o;
                // Other kinds need a PageViewModel target; a failed result or null data leaves
                // emptyState unchanged, otherwise it receives the data as is.
                if (!result.isSuccessOrange() || result.getData() == null) {
                    return;
                }
                ((PageViewModel) target).emptyState.setValue(result.getData());
                break;
            }
        }
    }

    /**
     * Kind 11 has no case in any switch, so the default branches run; target stays null until
     * assigned.
     */
    public MultiTargetHandler() { kind = 11; }
    /**
     * Used when one kind and its matching target are known up front.
     */
    public MultiTargetHandler(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * Ignores kind; target must be a RoomFragmentLemon. Nothing happens while
     * AppConfig.isFastClick() is true.
     */
    @Override
    public void handleCommand(String keyword) {
        RoomFragmentLemon fragment = (RoomFragmentLemon) target;
        if (!AppConfig.isFastClick()) {
            // A null keyword throws NullPointerException here, since switching on a String calls
            // its hashCode; an unknown keyword does nothing.
            switch (keyword) {
                // The gift machine and golden machine keywords are accepted but do nothing.
                case "gift_machine":     //礼物机
                    break;
                case "golden_machine":    //金币机
                    break;
                case "turntable":  //转盘娱乐
                    // Room owner and member both open the turntable by fetching the room detail;
                    // anyone else only gets the owners-and-administrators message, and only when a
                    // loading dialog exists.
                    String uid = String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
                    if (RoomChatState.getInstance().isRoomOwnerAccount(uid)) {
                        RoomFragmentLemon.fetchRoomDetail(fragment);
                    } else if (RoomChatState.getInstance().containsMemberAccount(uid)) {
                        RoomFragmentLemon.fetchRoomDetail(fragment);
                    } else {
                        LoadingDialog dialogHelper = fragment.getLoadingDialog();
                        if (dialogHelper != null) {
                            dialogHelper.showMessage(fragment.getString(R.string.orange_homeowners_and_administrators_can_start));
                        }
                    }
                    break;
                case "special_effect_settings_se":  //特效设置 se
                    // Shown in the fragment's child fragment manager with no tag.
                    SpecialEffectSettingDialog dialog = new SpecialEffectSettingDialog();
                    dialog.show(fragment.getChildFragmentManager(), null);
                    break;
                case "clear_msg_ms": {  //清屏 ms
                    // Without a loading dialog the clear request is dropped silently.
                    LoadingDialog dialogHelper = fragment.getLoadingDialog();
                    if (dialogHelper != null) {
                        // Confirming clears the public screen as the room's clear-chat notice does.
                        dialogHelper.showConfirm(fragment.getString(R.string.lemon_are_you_sure_to_clear_all_content_on_the_current_public_screen),
                            true, 0, () -> RoomChatManager.getInstance().getMessageProcessor().onNext(RoomChatManager.getInstance().newRoomEvent().setEvent_Lemon(66)));
                    }
                    break;
                }
                case "music_mu":
                    // The current room is synced before the music player is shown.
                    RoomFragmentLemon.syncCurrentRoom();
                    fragment.showMusicPlayer();
                    break;
                case "black_list": { //黑名单
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // Each list dialog is tagged with its class's simple name.
                    new RoomBlackListDialog().show(childFragmentManager, RoomBlackListDialog.class.getSimpleName());
                    break;
                }
                case "kick_list": { //踢人名单
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    new RoomKickListDialog().show(childFragmentManager, RoomKickListDialog.class.getSimpleName());
                    break;
                }
                case "mute_list": {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    new RoomUserMuteListDialog().show(childFragmentManager, RoomUserMuteListDialog.class.getSimpleName());
                    break;
                }
                default: break;
            }
        }
    }

    /**
     * Applies one room-setting toggle named by source, with on as the new switch state; ignores
     * kind, and target must be a RoomSettingActivityPlum. Unknown sources do nothing.
     */
    public void handleRoomSetting(String source, boolean on) {
        RoomSettingActivityPlum activity = (RoomSettingActivityPlum) target;
        switch (source) {
            case "open_charm":
                // 开启魅力值
                if (activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                    // Charm display is sent as 2 when on and 1 when off.
                    activity.settingViewModel.helper.updateCharmOpen(on ? 2 : 1);
                }
                break;
            case "car_ef":
                // 车辆特效
                if (RoomChatState.getInstance().isSelfRoomOwner()) {
                    if (activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                        activity.settingViewModel.helper.updateRoom(null, on ? "0" : "1", null, true);
                    }
                } else if (RoomChatState.getInstance().isSelfMember() && activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                    activity.settingViewModel.helper.updateRoomByAdmin(null, on ? "0" : "1", null, true);
                }
                break;
            case "gift_ef":
                // 礼物特效
                if (RoomChatState.getInstance().isSelfRoomOwner()) {
                    if (activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                        activity.settingViewModel.helper.updateRoom(on ? "0" : "1", null, null, false);
                    }
                } else if (RoomChatState.getInstance().isSelfMember() && activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                    activity.settingViewModel.helper.updateRoomByAdmin(on ? "0" : "1", null, null, false);
                }
                break;
            case "refresh_charm":
                // 刷新魅力值
                if (activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                    activity.settingViewModel.helper.getRoomCharm();
                }
                break;
            case "clear_charm":
                // 清空魅力值
                if (activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                    activity.settingViewModel.helper.deleteCharm();
                }
                break;
            case "prompt":
                // Stores "1" or "0" with the "roomVoiceSwitch" key, then confirms with a toast;
                // this branch makes no request.
                SpUtils.put(activity.getApplicationContext(), on ? "1" : "0", "roomVoiceSwitch");
                if (on) {
                    ToastHelper.show(R.string.pineapple_room_start_success_toast);
                } else {
                    ToastHelper.show(R.string.pineapple_room_close_success_toast);
                }
                break;
            case "chat":
                // 聊天
                UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
                // Without a session the branch exits before any toast or request.
                if (userSession == null) {
                    return;
                }
                String account = userSession.getAccessToken();
                long id = userSession.getUserId();
                // The toast appears before the request is sent, so it does not reflect the
                // server's answer.
                if (on) {
                    ToastHelper.show(R.string.pineapple_room_start_success_toast);
                } else {
                    ToastHelper.show(R.string.pineapple_room_close_success_toast);
                }
                SessionService sessionService = (SessionService) ServiceLocator.get(SessionService.class);
                // Public chat uses the same inversion: on sends 0 and off sends 1, together with
                // whether the user owns the room and the session's token and id.
                sessionService.updatePublicChatSwitch(RoomChatState.getInstance().isSelfRoomOwner(),
                    on ? 0 : 1, account, id);
                break;
            case "black_list":
                // 黑名单
                int REQUEST_BLACK_LIST = RcRoomBlackListActivityKiwi.REQUEST_BLACK_LIST;
                // Started with a plain startActivity, so no result comes back to this activity.
                activity.startActivity(new Intent(activity, RcRoomBlackListActivityKiwi.class));
                break;
            case "admin_list":
                // 管理员名单
                int ROOM_ADMIN_PW_FLAG = RoomRoomManagerListActivityFig.DEFAULT_VALUE;
                activity.startActivity(new Intent(activity, RoomRoomManagerListActivityFig.class));
                break;
            case "ban_mic_list":
                // 禁麦名单
                // The ban-mic list opens only while a current room exists.
                if (RoomChatState.getInstance().currentRoom != null) {
                    activity.startActivity(new Intent(activity, BanMicListActivityLoquat.class));
                }
                break;
            case "redpack":
                // 红包开关
                if (activity.settingViewModel != null && activity.settingViewModel.helper != null) {
                    RoomApi.updateRedEnvelopeSwitch(on);
                }
                break;
            default:
                break;
        }
    }
}
