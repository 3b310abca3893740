package unnamed;


import io.reactivex.schedulers.Schedulers;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.manager.RoomEvent;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
import com.dorranix.live.core.room.bean.NewOnlineUserBeanSeed;
import com.dorranix.live.core.room.bean.RoomMedalBeanSeed;
import com.dorranix.live.core.room.presenter.RoomSettingPresenter;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomPlayTipActivity;
import com.dorranix.live.library.room.avroom.activity.RoomRoomTopicActivityYuzu;
import com.dorranix.live.library.ui.me.shopping.fragment.MineEnteryFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.MineHeadwearFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.MineVehicleFragment;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.ui.page.home.find.activity.RoomActivityActivityFig;
import com.dorranix.live.ui.page.home.find.bean.SubscriberSeed;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.pk.PkGiftListFragmentLychee;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;
import com.dorranix.live.ui.page.room.pk.RoomPKActivityBlueberry;
import com.dorranix.live.ui.page.room.roominfo.RoomMedalAdapter;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgFragmentWish;
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;
import com.dorranix.live.ui.widget.msg.MessageViewMango;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

import io.rong.common.fwlog.IFwLogWriter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.ReferenceDialog;
import io.rong.imlib.IHandler;
import io.rong.imlib.RongCoreClientImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

// Shared callback implementation; "kind" selects which target and behaviour apply.
public final class ClickDispatcher9 implements EventConsumer, io.reactivex.functions.Consumer, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy, ActionHandler, Callback3, UnReadMessageManager.IUnReadMessageObserver, ItemClickCallback, OnApplyWindowInsetsListener, Resettable2 {
    /**
     * The branch selector, fixed at construction.
     */
    public final int kind;
    public final Object target;

    /**
     * kind picks the branch in methods that switch on it. Methods without a switch cast target to
     * a single type, so a mismatched target fails with ClassCastException when that callback
     * fires.
     */
    public ClickDispatcher9(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        NewActivityDetailsActivityKiwi newActivityDetailsActivity = (NewActivityDetailsActivityKiwi) this.target;
        BaseQuickAdapter baseQuickAdapter2 = newActivityDetailsActivity.subscriberAdapter;
        SubscriberSeed subscriberSeed = baseQuickAdapter2 != null ? (SubscriberSeed) baseQuickAdapter2.getItem(i) : null;
        if (subscriberSeed != null) {
            // Only taps on the ll_in_room child react. Other child views and a missing adapter or
            // item do nothing.
            if (view.getId() == R.id.ll_in_room) {
                long uid = subscriberSeed.getUid();
                HashMap params = ParamMapFactory.create();
                // The signature header is computed over the same params map that is sent, so
                // viewUid must be in the map before signing. The signed path must match the
                // endpoint called.
                Map<String, String> signHeader = CommonUtils2.putBuilderCombined(uid, params, "viewUid").getSignHeader(MiscUtils2.tokenPrefix.concat("/room/followUserRoom"), null, params);
                Single<ServiceResultOrange<RoomInfo>> followCall = RewardApiClient.instance.service.followUserRoom(params, signHeader);
                if (followCall != null) {
                    // The request runs on secondState and its result is delivered on the main
                    // thread to an ActionDispatcher of kind 26 bound to the same activity. A null
                    // call sends nothing.
                    followCall.subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new ActionDispatcher(newActivityDetailsActivity, 26));
                }
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tabHolder, int i) {
        switch (this.kind) {
            default:
                Fragment fragment = (RoomBgFragmentWish) this.target;
                int bgFlags = RoomBgFragmentWish.DEFAULT_FLAGS;
                // Tab 0 is the theme tab, and every other index gets the second title.
                if (i == 0) {
                    tabHolder.setText(fragment.getString(R.string.tomato_room_bg_theme));
                } else {
                    tabHolder.setText(fragment.getString(R.string.pommel_me_title));
                }
                return;
        }
    }

    @Override
    public void reset() {
        switch (this.kind) {
            case 27:
                RoomRoomPlayTipActivity roomRoomPlayTipActivity = (RoomRoomPlayTipActivity) this.target;
                String playTip = roomRoomPlayTipActivity.playTipInput.getText().toString();
                // Empty play text only shows a toast. No loading dialog is shown and no request is
                // sent.
                if (TextUtils.isEmpty(playTip)) {
                    ToastHelper.showText("房间玩法不能为空");
                } else {
                    RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                    if (roomInfo != null) {
                        String url;
                        // The room owner uses /room/update and a member uses /room/updateByAdmin.
                        // Anyone else returns without showing the loading dialog.
                        if (RoomChatState.getInstance().isSelfRoomOwner()) {
                            url = MiscUtils2.tokenPrefix.concat("/room/update");
                        } else {
                            if (!RoomChatState.getInstance().isSelfMember()) {
                                return;
                            }
                            url = MiscUtils2.tokenPrefix.concat("/room/updateByAdmin");
                        }
                        // The loading dialog is shown before the presenter call.
                        roomRoomPlayTipActivity.getLoadingDialog().show(roomRoomPlayTipActivity);
                        ((RoomSettingPresenter) roomRoomPlayTipActivity.getPresenter()).updatePlayInfo(playTip, roomInfo, url);
                    }
                }
                return;
            default:
                RoomRoomTopicActivityYuzu roomRoomTopicActivity = (RoomRoomTopicActivityYuzu) this.target;
                String topicTitle = roomRoomTopicActivity.titleEdit.getText().toString();
                String topicContent = roomRoomTopicActivity.contentEdit.getText().toString();
                String topicUrl;
                // Here the role is checked before the room, and title and content are sent even
                // when empty.
                if (RoomChatState.getInstance().isSelfRoomOwner()) {
                    topicUrl = MiscUtils2.tokenPrefix.concat("/room/update");
                } else {
                    if (!RoomChatState.getInstance().isSelfMember()) {
                        return;
                    }
                    topicUrl = MiscUtils2.tokenPrefix.concat("/room/updateByAdmin");
                }
                RoomInfo roomInfo2 = RoomChatState.getInstance().currentRoom;
                // With no current room nothing is shown or sent.
                if (roomInfo2 != null) {
                    roomRoomTopicActivity.getLoadingDialog().show(roomRoomTopicActivity);
                    ((RoomSettingPresenter) roomRoomTopicActivity.getPresenter()).updateRoomInfo(topicTitle, topicContent, roomInfo2, topicUrl);
                }
                return;
        }
    }

    @Override
    public void onComplete3() {
        // Formats the holder's activity once the operation completes.
        NumberFormatter.refresh(((ReleaseActivityHolder) this.target).activity);
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                RoomUpdateTask roomUpdateTask = (RoomUpdateTask) this.target;
                Regex regex = MicroViewV3Banana.CP_LINK_SEAT_REGEX;
                roomUpdateTask.invoke(obj);
                return;
            case 11:
                PkMainCallback pkMainObserver2 = (PkMainCallback) this.target;
                int defaultIndex2 = PkMainFragmentOlive.DEFAULT_INDEX;
                pkMainObserver2.invoke(obj);
                return;
            default:
                RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
                RoomEvent roomEvent = (RoomEvent) obj;
                // Events are handled only while the dialog is available, its input is active and
                // the event is non-null.
                if (!roomInputDialog.unavailable && roomInputDialog.inputActive && roomEvent != null) {
                    // Events from another room are ignored. The getter results are discarded.
                    if (!RoomFilter.isCurrentRoom(roomEvent.getSourceRoomIdLemon())) {
                        roomEvent.getEvent_Lemon();
                        roomEvent.getSourceRoomIdLemon();
                    } else if (roomEvent.getEvent_Lemon() == 66) {
                        MessageViewMango messageView = roomInputDialog.messageView;
                        if (messageView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("messageViewFig");
                            throw null;
                        }
                        messageView.clearMessages();
                    }
                }
                return;
        }
    }

    @Override
    public void onItemClick(int i, int i2, Object obj) {
        RoomBgFragment roomBgFragment = (RoomBgFragment) this.target;
        ChatSelectBgBean chatSelectBgBean = (ChatSelectBgBean) obj;
        // The selected index is stored before branching, so it also changes for the add entry.
        roomBgFragment.selectedIndex = i;
        // The "addBg" entry opens the custom background screen and then clears both update and
        // background live data, instead of applying a background.
        if ("addBg".equals(chatSelectBgBean.getBgId())) {
            androidx.navigation.fragment.NavHostFragment.findNavController(roomBgFragment).navigate(R.id.action_roomBgFragment_to_roomBgCustomFragment);
            RoomViewModel roomViewModel = roomBgFragment.roomBgVmCherry;
            if (roomViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomBgVmCherry");
                throw null;
            }
            roomViewModel.updateLiveData.setValue(null);
            RoomViewModel roomViewModel2 = roomBgFragment.roomBgVmCherry;
            if (roomViewModel2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomBgVmCherry");
                throw null;
            }
            roomViewModel2.backgroundLiveData.setValue(null);
            return;
        }
        // Source 0 takes the id from the id field and source 1 from getBgId(). Any other source
        // value changes nothing. A missing room sends a null room id.
        if (i2 == 0) {
            RoomViewModel roomViewModel = roomBgFragment.roomBgVmCherry;
            if (roomViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomBgVmCherry");
                throw null;
            }
            String bgId = chatSelectBgBean.id;
            RoomInfo roomInfo = roomBgFragment.room;
            roomViewModel.updateRoomBackground(bgId, roomInfo != null ? String.valueOf(roomInfo.getRoomId()) : null);
            return;
        }
        if (i2 == 1) {
            RoomViewModel roomViewModel = roomBgFragment.roomBgVmCherry;
            if (roomViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roomBgVmCherry");
                throw null;
            }
            String bgId = chatSelectBgBean.getBgId();
            RoomInfo roomInfo = roomBgFragment.room;
            roomViewModel.updateRoomBackground(bgId, roomInfo != null ? String.valueOf(roomInfo.getRoomId()) : null);
        }
    }

    @Override
    public void onCountChanged(int i) {
        ConversationListViewModel2 conversationListViewModel2 = (ConversationListViewModel2) this.target;
        // i is stored as currentPage and then published twice: to eventBus and as the count of an
        // UnreadCountEvent.
        conversationListViewModel2.currentPage = i;
        conversationListViewModel2.eventBus.setValue(Integer.valueOf(i));
        EventBus eventBus2 = EventBus.getDefault();
        // This reads back the value just assigned, so the event carries i.
        int i2 = conversationListViewModel2.currentPage;
        UnreadCountEvent unreadCountEvent = new UnreadCountEvent();
        unreadCountEvent.count = i2;
        eventBus2.post(unreadCountEvent);
    }

    @Override
    public void onItemSelected(int i, Object obj) {
        switch (this.kind) {
            case 9:
                PkGiftListFragmentLychee pkGiftListFragment = (PkGiftListFragmentLychee) this.target;
                GiftInfoSeed giftInfoSeed = (GiftInfoSeed) obj;
                int giftFlags = PkGiftListFragmentLychee.DEFAULT_INDEX;
                PkGiftShareViewModel shareViewModel = pkGiftListFragment.shareVm;
                if (shareViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedVmLychee");
                    throw null;
                }
                // The chosen gift is set before refreshState is reset to 0 and the screen is
                // popped. Observers of the shared model see both values after navigating back.
                shareViewModel.loadingState.setValue(giftInfoSeed);
                PkGiftShareViewModel stateViewModel52 = pkGiftListFragment.shareVm;
                if (stateViewModel52 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedVmLychee");
                    throw null;
                }
                stateViewModel52.refreshState.setValue(Integer.valueOf(0));
                androidx.navigation.fragment.NavHostFragment.findNavController(pkGiftListFragment).popBackStack();
                return;
            case 16:
                RoomActivityActivityFig roomActivityActivity = (RoomActivityActivityFig) this.target;
                // i indexes the current activityList value, so the list must be non-null and
                // contain i.
                int type = ((ActivityInfo) ((List) roomActivityActivity.viewModel.listData.getValue()).get(i)).getType();
                RoomViewModel2 roomActivityViewModel = roomActivityActivity.viewModel;
                // Type 1 opens the details screen by id. Other types open the web page only when
                // the URL is non-empty, otherwise the tap does nothing.
                if (type == 1) {
                    ActivityDetailsActivityRaspberry.start(roomActivityActivity, ((ActivityInfo) ((List) roomActivityViewModel.listData.getValue()).get(i)).getId());
                } else if (TextUtils2.isNotEmpty(((ActivityInfo) ((List) roomActivityViewModel.listData.getValue()).get(i)).getUrl())) {
                    WebCommonWebViewActivityMango.start(roomActivityActivity, ((ActivityInfo) ((List) roomActivityActivity.viewModel.listData.getValue()).get(i)).getUrl());
                }
                return;
            case 22:
                GamePanelDialogFragment gamePanelDialogFragment = (GamePanelDialogFragment) this.target;
                RoomMoreItemBeanRspSeed roomMoreItemBeanRspSeed = (RoomMoreItemBeanRspSeed) obj;
                // Every handled skip type closes the panel. Unknown types leave it open.
                switch (roomMoreItemBeanRspSeed.getSkipType()) {
                    case 1:
                        ((EmojiFaceView) ServiceLocator.get(EmojiFaceView.class)).showEmptyView();
                        gamePanelDialogFragment.dismiss();
                        break;
                    case 2: {
                        BaseDialogFragment2 fingerGuessingDialog2 = new FingerGuessingStartDialog();
                        // The finger-guessing dialog is shown only while the panel is attached,
                        // but the panel is dismissed either way.
                        if (gamePanelDialogFragment.getActivity() != null && gamePanelDialogFragment.isAdded()) {
                            fingerGuessingDialog2.show(gamePanelDialogFragment.getParentFragmentManager(), "");
                        }
                        gamePanelDialogFragment.dismiss();
                        break;
                    }
                    case 3:
                        ((EmojiFaceView) ServiceLocator.get(EmojiFaceView.class)).refreshList();
                        gamePanelDialogFragment.dismiss();
                        break;
                    case 4: {
                        Context context = gamePanelDialogFragment.getContext();
                        // Without a context the PK screen is not started, and the panel still
                        // closes.
                        if (context != null) {
                            int pkFlags = RoomPKActivityBlueberry.FLAG_NONE;
                            context.startActivity(new Intent(context, RoomPKActivityBlueberry.class));
                        }
                        gamePanelDialogFragment.dismiss();
                        break;
                    }
                    case 5:
                        new CreateHappyBagDialog().show(gamePanelDialogFragment.getParentFragmentManager(), "CreateHappyBagDialog");
                        gamePanelDialogFragment.dismiss();
                        break;
                    case 6: {
                        TypedCallback moreItemListener = gamePanelDialogFragment.dialogBinding;
                        if (moreItemListener != null) {
                            moreItemListener.onMoreItemClick("turntable", null);
                        }
                        gamePanelDialogFragment.dismiss();
                        break;
                    }
                    case 11:
                        // Skip types 11 to 13 all post the same event type carrying the item's
                        // skip URL, its own type code and its key.
                        EventBus.getDefault().post(new OpenCatchFishEvent(roomMoreItemBeanRspSeed.getSkipUrl(), 11, roomMoreItemBeanRspSeed.getKey()));
                        gamePanelDialogFragment.dismiss();
                        break;
                    case 12:
                        EventBus.getDefault().post(new OpenCatchFishEvent(roomMoreItemBeanRspSeed.getSkipUrl(), 12, roomMoreItemBeanRspSeed.getKey()));
                        gamePanelDialogFragment.dismiss();
                        break;
                    case 13:
                        EventBus.getDefault().post(new OpenCatchFishEvent(roomMoreItemBeanRspSeed.getSkipUrl(), 13, roomMoreItemBeanRspSeed.getKey()));
                        gamePanelDialogFragment.dismiss();
                        break;
                    case 14:
                    case 15:
                    // Types 14 to 16 share one "new_ludo" handler that receives the whole item.
                    case 16: {
                        TypedCallback moreItemListener = gamePanelDialogFragment.dialogBinding;
                        if (moreItemListener != null) {
                            moreItemListener.onMoreItemClick("new_ludo", roomMoreItemBeanRspSeed);
                        }
                        gamePanelDialogFragment.dismiss();
                        break;
                    }
                    case 17:
                        // When the user is not in the room this only shows a toast, and the panel
                        // stays open.
                        if (!RoomChatState.getInstance().isSelfInRoom()) {
                            ToastHelper.showRes(R.string.room_countdown_game_owner_admin_only);
                            break;
                        }
                        // The tag lookup keeps a second countdown dialog from stacking on the
                        // first.
                        if (gamePanelDialogFragment.getParentFragmentManager().findFragmentByTag("CreateCountdownGameDialog") == null) {
                            new CountdownGameDialog().show(gamePanelDialogFragment.getParentFragmentManager(), "CreateCountdownGameDialog");
                        }
                        gamePanelDialogFragment.dismiss();
                        break;
                    default:
                        break;
                }
                return;
            default:
                RoomMoreItemsFragment roomMoreItemsFragment = (RoomMoreItemsFragment) this.target;
                RoomMoreItemBeanRspSeed roomMoreItemBeanRspSeed2 = (RoomMoreItemBeanRspSeed) obj;
                CallbackAdapter callbackAdapter = roomMoreItemsFragment.sharedViewModel;
                if (callbackAdapter != null) {
                    // The parent dialog handles the click first, for every item. The switch
                    // toggles below run after it.
                    ((RoomMoreDialog) callbackAdapter.target).handleItemClick(roomMoreItemBeanRspSeed2);
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(roomMoreItemBeanRspSeed2.getSrcId(), "chat")) {
                    UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
                    String token = userSession.getToken();
                    long uid = userSession.getUid();
                    // isShowSecContent is the state before this tap. The toast reflects it, and
                    // the row flag is flipped only after the request.
                    if (roomMoreItemBeanRspSeed2.isShowSecContent()) {
                        ToastHelper.showRes(R.string.pineapple_room_start_success_toast);
                    } else {
                        ToastHelper.showRes(R.string.pineapple_room_close_success_toast);
                    }
                    // If the user is a member and the room grants public-chat permission to
                    // managers (value 1), the member flag is sent. Otherwise the owner flag is
                    // sent. The switch value is 1 when the content was hidden and 0 when shown.
                    if (RoomChatState.getInstance().isSelfMember() && RoomChatState.getInstance().currentRoom.getManagerPermPublicChat() == 1) {
                        ((SessionService) ServiceLocator.get(SessionService.class)).updatePublicChatSwitch(RoomChatState.getInstance().isSelfMember(), !roomMoreItemBeanRspSeed2.isShowSecContent() ? 1 : 0, token, uid);
                    } else {
                        ((SessionService) ServiceLocator.get(SessionService.class)).updatePublicChatSwitch(RoomChatState.getInstance().isSelfRoomOwner(), !roomMoreItemBeanRspSeed2.isShowSecContent() ? 1 : 0, token, uid);
                    }
                    RoomMoreAdapter roomMoreAdapter = roomMoreItemsFragment.adapter;
                    if (roomMoreAdapter != null) {
                        roomMoreAdapter.updateSecContent(i, !roomMoreItemBeanRspSeed2.isShowSecContent());
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(roomMoreItemBeanRspSeed2.getSrcId(), "free_mic")) {
                    // The free-mic and charm switches send 1 when the content was shown and 2
                    // otherwise, which differs from the chat encoding above.
                    if (roomMoreItemBeanRspSeed2.isShowSecContent()) {
                        ((SessionService) ServiceLocator.get(SessionService.class)).updateApplyMicType(1);
                    } else {
                        ((SessionService) ServiceLocator.get(SessionService.class)).updateApplyMicType(2);
                    }
                    RoomMoreAdapter roomMoreAdapter = roomMoreItemsFragment.adapter;
                    if (roomMoreAdapter != null) {
                        roomMoreAdapter.updateSecContent(i, !roomMoreItemBeanRspSeed2.isShowSecContent());
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(roomMoreItemBeanRspSeed2.getSrcId(), "charm")) {
                    if (roomMoreItemBeanRspSeed2.isShowSecContent()) {
                        ((SessionService) ServiceLocator.get(SessionService.class)).updateShowMicCharm(1);
                    } else {
                        ((SessionService) ServiceLocator.get(SessionService.class)).updateShowMicCharm(2);
                    }
                    RoomMoreAdapter roomMoreAdapter = roomMoreItemsFragment.adapter;
                    if (roomMoreAdapter != null) {
                        roomMoreAdapter.updateSecContent(i, !roomMoreItemBeanRspSeed2.isShowSecContent());
                    }
                }
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        IMChatRoomMemberSeed iMChatRoomMemberSeed = null;
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                MineEnteryFragment mineEnteryFragment = (MineEnteryFragment) obj;
                // Tapping the row that is already selected does nothing.
                if (!(i == mineEnteryFragment.getViewModel().selectedPosition)) {
                    BaseQuickAdapter baseQuickAdapter2 = mineEnteryFragment.enteryAdapterCherry;
                    if (baseQuickAdapter2 != null) {
                        // The previous row is unmarked first. If there is no item at the old
                        // position, only the new row is marked.
                        StoreGiftListBeanSeed storeGiftListBeanSeed = (StoreGiftListBeanSeed) baseQuickAdapter2.getItem(mineEnteryFragment.getViewModel().selectedPosition);
                        if (storeGiftListBeanSeed != null) {
                            storeGiftListBeanSeed.setSelect(false);
                            RecyclerView.Adapter enteryAdapter = mineEnteryFragment.enteryAdapterCherry;
                            if (enteryAdapter != null) {
                                enteryAdapter.notifyItemChanged(mineEnteryFragment.getViewModel().selectedPosition);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("enteryAdapterCherry");
                                throw null;
                            }
                        }
                        baseQuickAdapter2 = mineEnteryFragment.enteryAdapterCherry;
                        if (baseQuickAdapter2 != null) {
                            StoreGiftListBeanSeed storeGiftListBeanSeed2 = (StoreGiftListBeanSeed) baseQuickAdapter2.getItem(i);
                            if (storeGiftListBeanSeed2 != null) {
                                storeGiftListBeanSeed2.setSelect(true);
                                RecyclerView.Adapter enteryAdapter2 = mineEnteryFragment.enteryAdapterCherry;
                                if (enteryAdapter2 != null) {
                                    enteryAdapter2.notifyItemChanged(i);
                                    // The selected position and item are recorded only after the
                                    // new row is marked and redrawn. A missing adapter throws
                                    // instead.
                                    mineEnteryFragment.getViewModel().selectedPosition = i;
                                    mineEnteryFragment.getViewModel().selectedGift = storeGiftListBeanSeed2;
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("enteryAdapterCherry");
                                throw null;
                            }
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("enteryAdapterCherry");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("enteryAdapterCherry");
                    throw null;
                }
                return;
            case 3:
                MineHeadwearFragment mineHeadwearFragment = (MineHeadwearFragment) obj;
                if (!(i == mineHeadwearFragment.getViewModel().selectedPosition)) {
                    BaseQuickAdapter baseQuickAdapter3 = mineHeadwearFragment.headwearAdapterCherry;
                    if (baseQuickAdapter3 != null) {
                        StoreGiftListBeanSeed storeGiftListBeanSeed3 = (StoreGiftListBeanSeed) baseQuickAdapter3.getItem(mineHeadwearFragment.getViewModel().selectedPosition);
                        if (storeGiftListBeanSeed3 != null) {
                            storeGiftListBeanSeed3.setSelect(false);
                            RecyclerView.Adapter headwearAdapter = mineHeadwearFragment.headwearAdapterCherry;
                            if (headwearAdapter != null) {
                                headwearAdapter.notifyItemChanged(mineHeadwearFragment.getViewModel().selectedPosition);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headwearAdapterCherry");
                                throw null;
                            }
                        }
                        baseQuickAdapter3 = mineHeadwearFragment.headwearAdapterCherry;
                        if (baseQuickAdapter3 != null) {
                            StoreGiftListBeanSeed storeGiftListBeanSeed4 = (StoreGiftListBeanSeed) baseQuickAdapter3.getItem(i);
                            if (storeGiftListBeanSeed4 != null) {
                                storeGiftListBeanSeed4.setSelect(true);
                                RecyclerView.Adapter headwearAdapter2 = mineHeadwearFragment.headwearAdapterCherry;
                                if (headwearAdapter2 != null) {
                                    headwearAdapter2.notifyItemChanged(i);
                                    mineHeadwearFragment.getViewModel().selectedPosition = i;
                                    mineHeadwearFragment.getViewModel().selectedGift = storeGiftListBeanSeed4;
                                    // A headwear with no MP4 URL (null or empty) is previewed from
                                    // its picture and VGG URLs. Otherwise the MP4 preview is used.
                                    if (storeGiftListBeanSeed4.getHeadwearMp4Url() == null || storeGiftListBeanSeed4.getHeadwearMp4Url().length() == 0) {
                                        ServiceLocator.call(RoomCoreClient.class, "showHeadWearGoji", new Object[]{storeGiftListBeanSeed4.getPicUrl(), storeGiftListBeanSeed4.getVggUrl()});
                                        return;
                                    } else {
                                        ServiceLocator.call(RoomCoreClient.class, "showMp4HeadWearGoji", new Object[]{storeGiftListBeanSeed4.getPicUrl(), storeGiftListBeanSeed4.getHeadwearMp4Url()});
                                        return;
                                    }
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headwearAdapterCherry");
                                throw null;
                            }
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headwearAdapterCherry");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("headwearAdapterCherry");
                    throw null;
                }
                return;
            case 4:
                MineVehicleFragment mineVehicleFragment = (MineVehicleFragment) obj;
                if (!(i == mineVehicleFragment.getViewModel().selectedPosition)) {
                    BaseQuickAdapter baseQuickAdapter4 = mineVehicleFragment.vehicleAdapter;
                    if (baseQuickAdapter4 != null) {
                        StoreGiftListBeanSeed storeGiftListBeanSeed5 = (StoreGiftListBeanSeed) baseQuickAdapter4.getItem(mineVehicleFragment.getViewModel().selectedPosition);
                        if (storeGiftListBeanSeed5 != null) {
                            storeGiftListBeanSeed5.setSelect(false);
                            RecyclerView.Adapter vehicleAdapter = mineVehicleFragment.vehicleAdapter;
                            if (vehicleAdapter != null) {
                                vehicleAdapter.notifyItemChanged(mineVehicleFragment.getViewModel().selectedPosition);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vehicleAdapterCherry");
                                throw null;
                            }
                        }
                        baseQuickAdapter4 = mineVehicleFragment.vehicleAdapter;
                        if (baseQuickAdapter4 != null) {
                            StoreGiftListBeanSeed storeGiftListBeanSeed6 = (StoreGiftListBeanSeed) baseQuickAdapter4.getItem(i);
                            if (storeGiftListBeanSeed6 != null) {
                                storeGiftListBeanSeed6.setSelect(true);
                                RecyclerView.Adapter vehicleAdapter2 = mineVehicleFragment.vehicleAdapter;
                                if (vehicleAdapter2 != null) {
                                    vehicleAdapter2.notifyItemChanged(i);
                                    mineVehicleFragment.getViewModel().selectedPosition = i;
                                    mineVehicleFragment.getViewModel().selectedGift = storeGiftListBeanSeed6;
                                    return;
                                }
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vehicleAdapterCherry");
                                throw null;
                            }
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vehicleAdapterCherry");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vehicleAdapterCherry");
                    throw null;
                }
                return;
            case 6:
                OnlineUserRankDialog onlineUserRankDialog = (OnlineUserRankDialog) obj;
                BaseQuickAdapter baseQuickAdapter5 = onlineUserRankDialog.adapter;
                if (baseQuickAdapter5 != null) {
                    // The item stays null when the adapter is missing, and then no user dialog
                    // opens.
                    iMChatRoomMemberSeed = (NewOnlineUserBeanSeed) baseQuickAdapter5.getItem(i);
                }
                if (iMChatRoomMemberSeed != null) {
                    ViewTextHelper.showUserDialog(onlineUserRankDialog.getActivity(), iMChatRoomMemberSeed.getUid(), null);
                }
                return;
            default:
                RoomMedalAdapter roomMedalAdapter = (RoomMedalAdapter) obj;
                Object item = roomMedalAdapter.getItem(i);
                SparseIntArray medalOrder = roomMedalAdapter.getSelectedCounts();
                ArrayList selectedMedalIds = roomMedalAdapter.selectedMedalIds;
                RoomMedalBeanSeed roomMedalBeanSeed = (RoomMedalBeanSeed) item;
                if (roomMedalBeanSeed != null) {
                    if (selectedMedalIds.contains(roomMedalBeanSeed.getMedalId())) {
                        int medalId = roomMedalBeanSeed.getMedalId();
                        // Medal order numbers are 1-based list positions (medalOrder value = index
                        // + 1). For example, with selected [7, 3, 9] the orders are 7→1, 3→2, 9→3.
                        // Tapping 3 removes index 1, and the loop below then sets 9→2.
                        int indexOf = selectedMedalIds.indexOf(medalId);
                        // indexOf is an int, so this removes by position rather than by value.
                        // Calling remove with a boxed medal id would instead look for an element
                        // equal to that id.
                        selectedMedalIds.remove(indexOf);
                        medalOrder.delete(medalId);
                        // Renumber the medals that followed the removed one
                        Iterator iterator = kotlin.ranges.RangesKt.until(indexOf, selectedMedalIds.size()).iterator();
                        while (((kotlin.collections.IntIterator) iterator).hasNext()) {
                            int nextInt = ((kotlin.collections.IntIterator) iterator).nextInt();
                            medalOrder.put(((Number) selectedMedalIds.get(nextInt)).intValue(), nextInt + 1);
                        }
                        // Redraw the tapped row so its order badge clears.
                        roomMedalAdapter.notifyItemChanged(i);
                        // Refresh the rows whose order number changed
                        Iterator iterator1 = kotlin.ranges.RangesKt.until(indexOf, selectedMedalIds.size()).iterator();
                        while (((kotlin.collections.IntIterator) iterator1).hasNext()) {
                            int intValue = ((Number) selectedMedalIds.get(((kotlin.collections.IntIterator) iterator1).nextInt())).intValue();
                            List<RoomMedalBeanSeed> data = roomMedalAdapter.getData();
                            Iterator<RoomMedalBeanSeed> iterator2 = data.iterator();
                            // position counts rows until a medal id matches. If the data runs out
                            // first it becomes -1, and no row is refreshed for that id.
                            int position = 0;
                            while (true) {
                                if (iterator2.hasNext()) {
                                    if (iterator2.next().getMedalId() != intValue) {
                                        position++;
                                        continue;
                                    }
                                } else {
                                    position = -1;
                                }
                                if (position != -1) {
                                    roomMedalAdapter.notifyItemChanged(position);
                                }
                                break;
                            }
                        }
                    } else {
                        int medalId = roomMedalBeanSeed.getMedalId();
                        // At most 5 medals can be selected, and only while the adapter is
                        // selectable. Deselecting works either way.
                        if (roomMedalAdapter.getSelectionEnabled() && selectedMedalIds.size() < 5) {
                            selectedMedalIds.add(Integer.valueOf(medalId));
                            // The new medal goes last, so its order equals the new list size. With
                            // two already selected it gets 3.
                            medalOrder.put(medalId, selectedMedalIds.size());
                            roomMedalAdapter.notifyItemChanged(i);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        PrivateMsgDialog privateMsgDialog = (PrivateMsgDialog) this.target;
        // Only the bottom edge of the type-2 insets is used. It is added to both the card height
        // and the content's bottom padding.
        int i = windowInsets.getInsets(2).bottom;
        ViewGroup.LayoutParams layoutParams = privateMsgDialog.rootCardView.getLayoutParams();
        // The sum is built from stored base values, not the current height, so repeated inset
        // dispatches don't add up. With dialogHeight 600 and an inset of 48 the card is 648 every
        // time.
        layoutParams.height = privateMsgDialog.dialogHeight + i;
        privateMsgDialog.rootCardView.setLayoutParams(layoutParams);
        View view2 = privateMsgDialog.contentView;
        // Left, top and right padding are kept. Only the bottom padding becomes
        // contentPaddingBottom plus the inset.
        view2.setPadding(view2.getPaddingLeft(), privateMsgDialog.contentView.getPaddingTop(), privateMsgDialog.contentView.getPaddingRight(), privateMsgDialog.contentPaddingBottom + i);
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets;
    }
}
