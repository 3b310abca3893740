/*
 * Routes a click to one action chosen by caseIndex, while target holds the object that action
 * works on. Each index therefore expects one target type, and a mismatched pair fails with
 * ClassCastException. Indexes 0 and 1 moderate a room: they build parameter maps from the user id
 * given by UserInfoProvider, the current room id and the dialog's account, and then either post
 * them to room endpoints under MiscUtils2.baseUrl or post a blacklist event. Other indexes dismiss
 * dialogs, finish or start activities, reload lists, emit the view or forward it to the target.
 * Indexes that have no case fall past the switch into a room-list reload.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.AllAgencyMembersActivityBlackberry;
import com.dorranix.live.library.room.widget.dialog.UserInfoMoreManagerDialog;
import com.dorranix.live.library.room.widget.dialog.BlackListMoreManagerDialog;
import com.dorranix.live.library.room.audio.activity.AudioAddLocalMusicListActivityGrape;
import com.dorranix.live.library.ui.me.guild.activity.AnchorApplyActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.ApplyToAnchorActivityFig;
import com.dorranix.live.library.ui.me.setting.activity.AccountActivityOrange;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.ui.page.room.banmiclist.BanMicListActivityLoquat;
import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;


import java.util.HashMap;

public final class ClickDispatcher5
        implements View.OnClickListener {
    /**
     * This is fixed at construction and decides both the branch taken and how target is cast.
     */
    public final int caseIndex;
    public final Object target;

    /**
     * Binds caseIndex 15 to a DtOperationBinding; the dataBindingItemBinder argument is not
     * stored.
     */
    public ClickDispatcher5(DataBindingItemBinder dataBindingItemBinder,
                            DtOperationBinding dtOperationBinding) {
        this.caseIndex = 15;
        this.target = dtOperationBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                BlackListMoreManagerDialog blackListDialog = (BlackListMoreManagerDialog) this.target;
                // A selectedPosition of -1 means no option is chosen, and the click then does
                // nothing. Otherwise the dialog title picks kick, mute or blacklist.
                if (blackListDialog.selectedPosition != -1) {
                    if (blackListDialog.getContext().getString(R.string.tomato_out_room_time).equals(blackListDialog.title)) {
                        // selectedPosition indexes this array, so it must be 0 to 2 here; position
                        // 1, for example, sends kickTimeType "2".
                        String[] timeTypes = new String[]{"1", "2", "3"};
                        long userId = ServiceLocator.get(UserInfoProvider.class).getUserId();
                        // currentRoom must be set, because its room id is read two lines below.
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                        RoomChatManager roomChatManager = RoomChatManager.getInstance();
                        // Both ids are sent as strings: the user id through addLongString, and the
                        // room id by appending an empty string.
                        String uid = CommonHelper.addLongString(userId, "");
                        String roomId = new StringBuilder().append(roomInfo.getRoomId()).append("").toString();
                        String targetId = blackListDialog.account;
                        String timeType = timeTypes[blackListDialog.selectedPosition];
                        KickCallback kickCallback = new KickCallback();
                        // getClass() only forces a NullPointerException if no manager instance
                        // exists.
                        roomChatManager.getClass();
                        HashMap params = CommonUtils2.mapOfTwo("uid", uid, "roomId", roomId);
                        params.put("target", targetId);
                        params.put("kickTimeType", timeType);
                        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/room/kick/add"), params, kickCallback);
                        // The dialog closes as soon as the request is posted, without waiting for
                        // KickCallback.
                        blackListDialog.dismiss();
                        return;
                    }
                    // This has the same request shape as the kick branch, but it posts to the mute
                    // endpoint and sends the choice under timeType.
                    if (blackListDialog.getContext().getString(R.string.tomato_allow_speak_title).equals(blackListDialog.title)) {
                        String[] timeTypes = new String[]{"1", "2", "3"};
                        long userId = ServiceLocator.get(UserInfoProvider.class).getUserId();
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                        RoomChatManager roomChatManager = RoomChatManager.getInstance();
                        String uid = CommonHelper.addLongString(userId, "");
                        String roomId = new StringBuilder().append(roomInfo.getRoomId()).append("").toString();
                        String targetId = blackListDialog.account;
                        String timeType = timeTypes[blackListDialog.selectedPosition];
                        OperationCallback operationCallback = new OperationCallback();
                        roomChatManager.getClass();
                        HashMap params = CommonUtils2.mapOfTwo("uid", uid, "roomId", roomId);
                        params.put("target", targetId);
                        params.put("timeType", timeType);
                        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/room/talk/mute/add"), params, operationCallback);
                        blackListDialog.dismiss();
                        return;
                    }
                    // Any other title means blacklisting, which has six choices, so
                    // selectedPosition must be 0 to 5; position 0 sends dateType "0".
                    String[] dateTypes = new String[]{"0", "1", "2", "3", "4", "5"};
                    long userId = ServiceLocator.get(UserInfoProvider.class).getUserId();
                    RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                    RoomChatManager roomChatManager = RoomChatManager.getInstance();
                    String uid = CommonHelper.addLongString(userId, "");
                    String roomId = new StringBuilder().append(roomInfo.getRoomId()).append("").toString();
                    String targetId = blackListDialog.account;
                    String dateType = dateTypes[blackListDialog.selectedPosition];
                    // This branch does not dismiss the dialog itself; the dialog is handed to the
                    // callback instead.
                    BlacklistRemoveCallback blacklistCallback = new BlacklistRemoveCallback(blackListDialog);
                    roomChatManager.getClass();
                    // Unlike the kick and mute branches, the map starts empty and is filled with
                    // four keys one by one.
                    HashMap params = ParamMapFactory.newMap();
                    params.put("uid", uid);
                    params.put("roomId", roomId);
                    params.put("target", targetId);
                    params.put("dateType", dateType);
                    OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/room/black/add"), params, blacklistCallback);
                    return;
                }
                return;
            }
            case 1: {
                // The variable is named blackListDialog but holds a UserInfoMoreManagerDialog, and
                // its selectedName decides the action.
                UserInfoMoreManagerDialog blackListDialog = (UserInfoMoreManagerDialog) this.target;
                // Choosing the blacklist entry makes no request here. It builds a comma-separated
                // list of durations, posts a BlackListEvent on the default EventBus for a
                // subscriber to handle, and then closes this dialog.
                if (blackListDialog.getContext().getString(R.string.hami_msg_tab_black_list).equals(blackListDialog.selectedName)) {
                    // The result reads as <lasting>,30<days>,7<days>,24<h>,1<h>, where each
                    // bracketed part is the localized resource text.
                    String timeOptions = new StringBuilder().append(blackListDialog.getContext().getString(R.string.mulberry_lasting)).append(",30").append(blackListDialog.getContext().getString(R.string.mangosteen_add_black_time_days)).append(",7").append(blackListDialog.getContext().getString(R.string.mangosteen_add_black_time_days)).append(",24").append(blackListDialog.getContext().getString(R.string.mangosteen_add_black_time_h)).append(",1").append(blackListDialog.getContext().getString(R.string.mangosteen_add_black_time_h)).toString();
                    EventBus eventBus = EventBus.getDefault();
                    String title = blackListDialog.getContext().getString(R.string.dragon_room_bt_black);
                    String targetId = blackListDialog.account;
                    BlackListEvent blackListEvent = new BlackListEvent();
                    blackListEvent.timeOptions = timeOptions;
                    blackListEvent.title = title;
                    blackListEvent.targetId = targetId;
                    eventBus.post(blackListEvent);
                    blackListDialog.dismiss();
                } else {
                    // The ordinary-tourists entry calls requestRemoveManager, and any other entry
                    // posts uid, roomId and target to /room/mgr/add. Neither path dismisses the
                    // dialog here; each callback receives it.
                    boolean isTourist = blackListDialog.getContext().getString(R.string.tomato_ordinary_tourists).equals(blackListDialog.selectedName);
                    // The user id and current room are read before the branch, so currentRoom must
                    // be set on both paths.
                    long userId = ServiceLocator.get(UserInfoProvider.class).getUserId();
                    RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                    if (!isTourist) {
                        RoomChatManager roomChatManager = RoomChatManager.getInstance();
                        String uid = CommonHelper.addLongString(userId, "");
                        String roomId = new StringBuilder().append(roomInfo.getRoomId()).append("").toString();
                        String targetId = blackListDialog.account;
                        MgrAddCallback mgrAddCallback = new MgrAddCallback(blackListDialog);
                        roomChatManager.getClass();
                        HashMap params = ParamMapFactory.newMap();
                        params.put("uid", uid);
                        params.put("roomId", roomId);
                        params.put("target", targetId);
                        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/room/mgr/add"), params, mgrAddCallback);
                    } else {
                        RoomChatManager roomChatManager = RoomChatManager.getInstance();
                        String uid = CommonHelper.addLongString(userId, "");
                        String roomId = new StringBuilder().append(roomInfo.getRoomId()).append("").toString();
                        String targetId = blackListDialog.account;
                        RemoveManagerCallback removeManagerCallback = new RemoveManagerCallback(blackListDialog);
                        roomChatManager.getClass();
                        RoomChatManager.requestRemoveManager(uid, roomId, targetId, removeManagerCallback);
                    }
                }
                return;
            }
            case 2: {
                // The target is cast to AboutUsActivityHami but used through its base type to
                // reach binding.
                BaseBindingActivity baseBindingActivity = (AboutUsActivityHami) this.target;
                // Static read kept as in the original; it forces class initialisation.
                int defaultValue = AboutUsActivityHami.defaultValue;
                // The binding's viewModel may be unset, and in that case the click is ignored.
                CompletionListener completionListener2 = ((ActivityAboutBinding) baseBindingActivity.binding).viewModel;
                if (completionListener2 != null) {
                    completionListener2.onComplete();
                    return;
                }
                return;
            }
            case 3: {
                ((AccountActivityOrange) this.target).onViewClicked(view);
                return;
            }
            case 6: {
                ((AgentWithdrawDetailDialog) this.target).dismiss();
                return;
            }
            case 7: {
                Activity activity = (AllAgencyMembersActivityBlackberry) this.target;
                int defaultFlag = AllAgencyMembersActivityBlackberry.defaultFlag;
                activity.finish();
                return;
            }
            case 8: {
                ((AnchorApplyActivityFig) this.target).onViewClicked(view);
                return;
            }
            case 10: {
                ((ApplyMicInviteDialog) this.target).dismiss();
                return;
            }
            case 11: {
                ((ApplyToAnchorActivityFig) this.target).onViewClicked(view);
                return;
            }
            case 12: {
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // so this click only works while it is attached.
                Context context = ((LocalMusicListFragment) this.target).requireContext();
                int defaultFlag = AudioAddLocalMusicListActivityGrape.DEFAULT_FLAG;
                context.startActivity(new Intent(context, AudioAddLocalMusicListActivityGrape.class));
                return;
            }
            case 13: {
                ((GiftPackItemDialog) this.target).dismiss();
                return;
            }
            case 14: {
                // The target here is a SwitchableCallback wrapping the activity, not the activity
                // itself.
                BanMicListActivityLoquat banMicListActivity = (BanMicListActivityLoquat) ((SwitchableCallback) this.target).target;
                // loadCount is reset and the loading view shown before page 1 is requested, so the
                // list reloads from the start.
                banMicListActivity.loadCount = 0;
                banMicListActivity.showLoading();
                banMicListActivity.loadMicUsers(1);
                return;
            }
            case 15: {
                // Case 15 is the index that the two-argument binding constructor sets.
                DtOperationBinding dtOperationBinding = (DtOperationBinding) this.target;
                if (RoomChatState.getInstance().currentRoom == null) return;
                dtOperationBinding.titleText.setEnabled(false);
                throw null;
            }
            case 17: {
                ((BaseMvpActivity) this.target).onAfterDataLoaded();
                return;
            }
            case 18: {
                ((BaseMvpFragment) this.target).onPageReady();
                return;
            }
            case 19: {
                RankUserItemView rankUserItemView = (RankUserItemView) this.target;
                // Both the user data and a listener must be set; a click on an unbound row is
                // ignored.
                if (rankUserItemView.userData == null) return;
                if (rankUserItemView.rankUserClickListener == null) return;
                rankUserItemView.rankUserClickListener.onUserClick(rankUserItemView.userData);
                return;
            }
            case 20: {
                BillCoreFragment billCoreFragment = (BillCoreFragment) this.target;
                // page is reset to 1 before prepareRefresh and loadData run, so the reload starts
                // from the first page.
                billCoreFragment.page = 1;
                billCoreFragment.prepareRefresh();
                billCoreFragment.loadData();
                return;
            }
            // The ViewHelper's contextRef must hold a RecyclerView, and the click scrolls it to
            // position 0.
            case 21: {
                ((RecyclerView) ((ViewHelper) this.target).contextRef).smoothScrollToPosition(0);
                return;
            }
            case 22: {
                ((BinderPhoneActivityViewLemon) this.target).onClick(view);
                return;
            }
            case 23: {
                BaseDialogFragment2 dialog = (ChangeNationalityDialog) this.target;
                String tag = ChangeNationalityDialog.TAG;
                dialog.dismiss();
                return;
            }
            case 24: {
                ChargerDialog chargerDialog = (ChargerDialog) this.target;
                // One listener serves three views, told apart by id; a click on any other view
                // does nothing.
                int viewId = view.getId();
                if (viewId == R.id.btn_chager_ok) {
                    // The callback is optional. The dialog is dismissed only while it exists and
                    // is shown as a dialog.
                    if (chargerDialog.callback != null) {
                        chargerDialog.callback.onComplete3();
                    }
                    if (chargerDialog.getDialog() == null) return;
                    if (!chargerDialog.getShowsDialog()) return;
                    chargerDialog.dismiss();
                    return;
                }
                if (viewId == R.id.btn_chager_cancel) {
                    if (chargerDialog.getDialog() == null) return;
                    if (!chargerDialog.getShowsDialog()) return;
                    // Cancel dismisses the underlying Dialog directly and never calls the
                    // callback.
                    chargerDialog.getDialog().dismiss();
                    return;
                }
                if (viewId != R.id.iv_select_btn) return;
                // The toggle flips the flag, swaps the icon to match and passes "select" or
                // "no_select" under key select_type to ImageHelper.saveString. A second click
                // restores both.
                chargerDialog.selected = !chargerDialog.selected;
                ImageView imageView = chargerDialog.selectButton;
                int imageResource = chargerDialog.selected != false ? R.mipmap.img_longan_ic_chat_with_money_select : R.mipmap.img_longan_ic_chat_with_money;
                imageView.setImageResource(imageResource);
                boolean selected = chargerDialog.selected;
                String selectType = selected ? "select" : "no_select";
                ImageHelper.saveString(chargerDialog.getContext(), "select_type", selectType);
                return;
            }
            case 27: {
                DisposableEmitter disposableEmitter = (DisposableEmitter) this.target;
                // Clicks after disposal are dropped; otherwise the clicked view is emitted as the
                // next item.
                if (disposableEmitter.isDisposed()) return;
                disposableEmitter.onNext(view);
                return;
            }
            case 28: {
                BottomPopupDialog bottomPopupDialog = (BottomPopupDialog) this.target;
                // The header and its callback are both optional, but the dialog is dismissed on
                // every click.
                if (bottomPopupDialog.header != null) {
                    ActionCallback actionCallback = bottomPopupDialog.header.callback;
                    if (actionCallback != null) {
                        actionCallback.perform2();
                    }
                }
                bottomPopupDialog.dismiss();
                return;
            }
        }
        // Reached by every caseIndex without a case above. The target must then be a
        // SwitchableCallback that wraps a CountryRoomListFragment.
        CountryRoomListFragment targetType = (CountryRoomListFragment) ((SwitchableCallback) this.target).target;
        // The fragment's own caseIndex is reset to 0 and its data cleared before page 1 is loaded.
        targetType.caseIndex = 0;
        targetType.resetData();
        targetType.loadPage(1);
    }

    /**
     * This is the general constructor. The caller must pair caseIndex with a target of the type
     * that case casts to, or onClick throws ClassCastException.
     */
    public ClickDispatcher5(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

}
