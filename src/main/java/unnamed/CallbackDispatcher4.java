/*
 * Routes callbacks from several listener interfaces to one screen object held in `target`, with
 * `kind` choosing the branch where one callback serves several screens. `onSubscribe`,
 * `onError(Throwable)` and `onSuccess` switch on `kind`. Kind 0 writes a status code into
 * observable data, kind 1 handles a room-edit error, kind 7 handles a VIP purchase result, and any
 * other kind drives a turntable dialog. The remaining methods ignore `kind` and cast `target` to
 * one fixed type each: the room input dialog, the invite activity, the profile editor, the room
 * fragment or the user profile screen. A dispatcher therefore only works for the callbacks whose
 * expected type matches the object it was built with.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import rx.functions.Action0;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libraryui.NoMemoryLeakEditTextLychee;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.room.presenter.RoomInvitePresenter;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.AtCustomTextBeanSeed;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.dorranix.live.ui.widget.msg.MessageViewMango;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Each overridden method assumes `target` has the type it casts to; calling a callback on a
 * dispatcher built for another type throws ClassCastException at the cast.
 */
public final class CallbackDispatcher4 implements SingleListener, CompressListener, AnimEventListener, MessageClickCallback, DataLoadCallback, UploadListener, SVGAParser.ParseCompletion, OnResultCallbackListener, RefreshBinder {
    /**
     * Branch selector read only by the three switching methods; the values seen there are 0, 1 and
     * 7, and every other value falls to the turntable branch.
     */
    public final int kind;
    /**
     * Screen, dialog or presenter holder that every callback acts on; it is stored once and never
     * reassigned.
     */
    public final Object target;

    /**
     * Generic form used when the caller picks the branch explicitly; no check ties `i` to the
     * runtime type of `obj`.
     */
    public CallbackDispatcher4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes `kind` at 2 and keeps only the fragment, which the room-fragment callbacks
     * (`onPageReady`, `refreshFragment`) cast `target` to.
     */
    public CallbackDispatcher4(RoomFragmentLemon roomFragment, IMChatRoomMemberSeed target) {
        this.kind = 2;
        this.target = roomFragment;
    }

    @Override
    public final void onRefresh() {
        // Posts selector 0 to the main looper, so the follow-up work runs on the UI thread
        // whichever thread reports the refresh.
        new Handler(Looper.getMainLooper()).post(new HamiSuccessRunnable(this, 0));
    }

    @Override
    public final void onStart() {
        // Only forwards the start to the dialog's own room callbacks, when set; nothing is
        // dismissed here.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        MessageClickCallback messageClickCallback = roomInputDialog.roomCallbacks;
        if (messageClickCallback != null) {
            messageClickCallback.onStart();
        }
    }

    @Override
    public final void onStatusChanged(int i) {
        // Status 23 shows the emoji view's empty state and 24 refreshes its list; any other status
        // is ignored.
        if (i == 23) {
            ServiceLocator.get(EmojiFaceView.class).showEmptyView();
        } else if (i == 24) {
            ServiceLocator.get(EmojiFaceView.class).refreshList();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Keeps the subscription so the owner can dispose of it later: kind 7 stores it on the VIP
        // presenter's host, kind 0 drops it, and any other kind stores it on the turntable dialog.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            case 7:
                ((VipGiftPresenter) ((ClickAction2) obj).presenter).host.disposable = disposable;
                return;
            default:
                ((TurntableDialogFragment) obj).requestDisposable = disposable;
                return;
        }
    }

    @Override
    public final void onIdEmpty() {
    }

    @Override
    public final void onDismissInput() {
        // Forwards the dismissal first, then hides the keyboard before dismissing the dialog so
        // the soft input does not outlive it. If `inputEdit` is null the missing field is reported
        // and a NullPointerException ends the call without dismissing.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        MessageClickCallback messageClickCallback = roomInputDialog.roomCallbacks;
        if (messageClickCallback != null) {
            messageClickCallback.onDismissInput();
        }
        NoMemoryLeakEditTextLychee noMemoryLeakEditText = roomInputDialog.inputEdit;
        if (noMemoryLeakEditText != null) {
            CommonUtils.hideSoftInput(noMemoryLeakEditText);
            roomInputDialog.dismiss();
            return;
        }
        ObjectsUtil.reportMissing("input_edit_Fig");
        throw null;
    }

    @Override
    public final void onMemberSelected(IMChatRoomMemberSeed iMChatRoomMemberSeed) {
        // Forwards the selection only and leaves the dialog open, unlike the removal callback.
        MessageClickCallback messageClickCallback = ((RoomInputDialog) this.target).roomCallbacks;
        if (messageClickCallback != null) {
            messageClickCallback.onMemberSelected(iMChatRoomMemberSeed);
        }
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        RoomRoomInviteActivityKiwi roomRoomInviteActivity = (RoomRoomInviteActivityKiwi) this.target;
        // Pull-to-refresh reloads from offset 0, page 1. If `ViewFinder.isAlive` is false, it only
        // stops the refresh indicator.
        if (!ViewFinder.isAlive(roomRoomInviteActivity)) {
            roomRoomInviteActivity.refreshLayout.finishRefresh();
        } else {
            ((RoomInvitePresenter) roomRoomInviteActivity.getPresenter()).fetchOnlineMembers(0, 1);
        }
    }

    @Override
    public final void onResult(ArrayList arrayList) {
        // Handles each picked item independently and skips null entries, so an empty list does
        // nothing.
        for (LocalMedia localMedia : (ArrayList<LocalMedia>) arrayList) {
            if (localMedia != null) {
                UserInfoModifyActivityPapaya userInfoModifyActivity = (UserInfoModifyActivityPapaya) this.target;
                int i = UserInfoModifyActivityPapaya.REQUEST_CODE_NONE;
                // Candidate paths in priority order. The first non-empty one wins; if all four are
                // empty, `str` ends null.
                String[] strArr = {localMedia.getSandboxPath(), localMedia.getRealPath(), localMedia.getOriginalPath(), localMedia.getPath()};
                String str = null;
                Uri uri = null;
                int i2 = 0;
                while (true) {
                    if (i2 >= 4) {
                        str = null;
                        break;
                    }
                    str = strArr[i2];
                    if (!TextUtils.isEmpty(str)) {
                        break;
                    }
                    i2++;
                }
                if (TextUtils.isEmpty(str) || str.startsWith("content://")) {
                    str = localMedia.getAvailablePath();
                }
                // A content string is parsed as is, and a file path is wrapped with
                // `Uri.fromFile`. With no path, `uri` stays null before the GIF check.
                if (!TextUtils.isEmpty(str)) {
                    if (str.startsWith("content://")) {
                        uri = Uri.parse(str);
                    } else {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                // GIFs are uploaded as picked, and only after the size check passes. Any other
                // image goes through compression and uses `getAvailablePath` rather than the
                // chosen `str`.
                if (SupportUtils.isGifUri(userInfoModifyActivity, uri)) {
                    if (SupportUtils.checkGifSizeLimit(userInfoModifyActivity, uri, userInfoModifyActivity.userInfo)) {
                        if (TextUtils.isEmpty(str)) {
                            ToastHelper.show(R.string.peach_photo_uri_error);
                        } else {
                            userInfoModifyActivity.uploadAvatar(str);
                        }
                    }
                } else {
                    userInfoModifyActivity.compressAvatar(localMedia.getAvailablePath());
                }
            }
        }
    }

    @Override
    public final void onTextChanged(String str) {
        // Forwards the text, then closes the input the same way as `onDismissInput`, so a
        // text-change callback here always ends the dialog.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        MessageClickCallback messageClickCallback = roomInputDialog.roomCallbacks;
        if (messageClickCallback != null) {
            messageClickCallback.onTextChanged(str);
        }
        NoMemoryLeakEditTextLychee noMemoryLeakEditText = roomInputDialog.inputEdit;
        if (noMemoryLeakEditText != null) {
            CommonUtils.hideSoftInput(noMemoryLeakEditText);
            roomInputDialog.dismiss();
            return;
        }
        ObjectsUtil.reportMissing("input_edit_Fig");
        throw null;
    }

    @Override
    public final void clearInputAndDismiss() {
        // Closes the input without notifying the room callbacks first. A null `inputEdit` ends the
        // same way as in the other close paths.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        NoMemoryLeakEditTextLychee noMemoryLeakEditText = roomInputDialog.inputEdit;
        if (noMemoryLeakEditText != null) {
            CommonUtils.hideSoftInput(noMemoryLeakEditText);
            roomInputDialog.dismiss();
            return;
        }
        ObjectsUtil.reportMissing("input_edit_Fig");
        throw null;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPageReady() {
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        // Clears the entry-playing flag before the follow-up task is posted, so the task sees the
        // cleared state when it runs on the main handler.
        roomFragment.entryPlaying = false;
        BaseBindingFragment.mainHandler.post(new RoomActionTask(roomFragment, 13));
    }

    @Override
    public final void onComplete(SVGAVideoEntity movieAsset) {
        UserInfoActivityApple userInfoActivity = (UserInfoActivityApple) this.target;
        ((UserProfileBinding) userInfoActivity.binding).floatingWindowSvgaView.getClass();
        ((UserProfileBinding) userInfoActivity.binding).floatingWindowSvgaView.setVisibility(0);
        // The previously loaded SVGA entity is released before the field is overwritten, because
        // afterwards nothing here refers to it.
        SVGAVideoEntity movieAsset2 = userInfoActivity.headerDisposable;
        if (movieAsset2 != null) {
            movieAsset2.releaseSound();
        }
        userInfoActivity.headerDisposable = movieAsset;
        ((UserProfileBinding) userInfoActivity.binding).floatingWindowSvgaView.stopAnimation();
        ((UserProfileBinding) userInfoActivity.binding).floatingWindowSvgaView.setLoops(999999);
        ((UserProfileBinding) userInfoActivity.binding).floatingWindowSvgaView.setVideoItem(userInfoActivity.headerDisposable);
        ((UserProfileBinding) userInfoActivity.binding).floatingWindowSvgaView.startAnimation();
    }

    @Override
    public final void onMemberRemoved(IMChatRoomMemberSeed iMChatRoomMemberSeed) {
        // Forwards the removal and then closes the input through the same hide-then-dismiss path.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        MessageClickCallback messageClickCallback = roomInputDialog.roomCallbacks;
        if (messageClickCallback != null) {
            messageClickCallback.onMemberRemoved(iMChatRoomMemberSeed);
        }
        NoMemoryLeakEditTextLychee noMemoryLeakEditText = roomInputDialog.inputEdit;
        if (noMemoryLeakEditText != null) {
            CommonUtils.hideSoftInput(noMemoryLeakEditText);
            roomInputDialog.dismiss();
            return;
        }
        ObjectsUtil.reportMissing("input_edit_Fig");
        throw null;
    }

    @Override
    public final void onItemSelected(ActivityInfo activityInfo) {
        // Forwards the item selection only and keeps the dialog open.
        MessageClickCallback messageClickCallback = ((RoomInputDialog) this.target).roomCallbacks;
        if (messageClickCallback != null) {
            messageClickCallback.onItemSelected(activityInfo);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Only kinds 0, 1 and 7 have their own branch; every other kind is treated as a turntable
        // dialog.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // `getClass()` on the throwable makes a null argument fail with
                // NullPointerException before any state changes.
                th.getClass();
                ((ObservableData) obj).setValue(-100);
                return;
            case 1:
                th.getClass();
                RoomEditActivityWatermelon roomEditActivity = (RoomEditActivityWatermelon) obj;
                ToastHelper.showText(roomEditActivity.getString(R.string.peach_photo_uri_error));
                roomEditActivity.getLoadingDialog().dismiss();
                return;
            case 7:
                // A failed VIP request closes the host's router dialog, then shows the purchase
                // failure toast.
                BaseBindingFragment stateViewFragment = ((VipGiftPresenter) ((ClickAction2) obj).presenter).host;
                int i2 = MemberVipFragment.DEFAULT_TAB;
                stateViewFragment.getRouter().dismiss();
                ToastHelper.show(R.string.kiwi_buy_fail);
                return;
            default:
                TurntableDialogFragment turntableDialogFragment = (TurntableDialogFragment) obj;
                // Skips all UI work once the dialog is detached; when attached, it re-enables the
                // wheel so the user can try again.
                if (turntableDialogFragment.isAdded()) {
                    Objects.toString(th);
                    ToastHelper.show(R.string.longan_start_turntable_fail);
                    turntableDialogFragment.wheelView.setEnabled(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Each branch casts the result to the service result type, so a payload of another type
        // throws ClassCastException.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                serviceResult.getClass();
                MutableLiveData liveData = (ObservableData) obj2;
                Integer num;
                // Maps the result to one code: success gives 200, failure with a message toasts it
                // and gives -200, and failure without a message gives -100.
                if (serviceResult.isSuccessOrange()) {
                    num = 200;
                } else if (serviceResult.getMessage() != null) {
                    ToastHelper.showText(serviceResult.getMessage());
                    num = -200;
                } else {
                    num = -100;
                }
                liveData.setValue(num);
                return;
            }
            case 7: {
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                // The presenter is reached through the `ClickAction2` holder's `presenter` field;
                // all UI updates below go to its host fragment.
                VipGiftPresenter vipGiftPresenter = (VipGiftPresenter) ((ClickAction2) obj2).presenter;
                if (serviceResult.isSuccessOrange()) {
                    MemberVipFragment memberVipFragment = vipGiftPresenter.host;
                    MemberVipFragment memberVipFragment2 = vipGiftPresenter.host;
                    // The server's new member level is written to `startTime`, while
                    // `selectedIndex` takes the fragment's own `memberLevel`. The two can differ,
                    // which the tips check below relies on.
                    int memberLevel = ((ValidityInfoBenRspSeed) serviceResult.getData()).getMemberLevel();
                    memberVipFragment2.userViewModel.startTime.setValue(memberLevel);
                    memberVipFragment.userViewModel.selectedIndex.setValue(memberVipFragment.memberLevel);
                    String validTime = SupportUtils.formatDateTime(((ValidityInfoBenRspSeed) serviceResult.getData()).getValidTime());
                    memberVipFragment.memberViewModel.validTimeText.setValue(memberVipFragment.getString(R.string.kiwi_buy_vips_03) + validTime);
                    MemberVipFragment.onValidityLoaded(memberVipFragment, (ValidityInfoBenRspSeed) serviceResult.getData());
                    memberVipFragment.memberViewModel.goldText.setValue((String) memberVipFragment.memberViewModel.renewPriceText.getValue());
                    ((ImageCacheHolder) memberVipFragment.getViewModelOf(ImageCacheHolder.class)).textCache.setValue(memberVipFragment.getString(R.string.strawberry_shop_buy_success));
                    new BuySuccessDialog().show(memberVipFragment.getChildFragmentManager(), "buy");
                    // Tips are refreshed only when the returned level is at most the fragment's
                    // level. For example, returned 3 and local 5 calls `updateTips(3, 5)`, while
                    // returned 6 skips it.
                    if (((ValidityInfoBenRspSeed) serviceResult.getData()).getMemberLevel() <= memberVipFragment.memberLevel) {
                        memberVipFragment.updateTips(((ValidityInfoBenRspSeed) serviceResult.getData()).getMemberLevel(), memberVipFragment.memberLevel);
                    }
                    // Patches the cached user record for the current session so other screens read
                    // the new level without a reload. A cache miss (null) is skipped.
                    UserInfoSeed userInfoSeed = ServiceLocator.get(UserService.class).getCacheUserInfo(ServiceLocator.get(UserSession.class).getUid(), true);
                    if (userInfoSeed != null) {
                        userInfoSeed.setMemberLevel(memberVipFragment.memberLevel);
                    }
                } else {
                    // Not enough balance: offer recharge instead of a plain error toast
                    if (serviceResult.getCode() == 2103) {
                        Fragment fragment = vipGiftPresenter.host;
                        // The recharge dialog needs an attached fragment with an activity.
                        // Otherwise flow falls through to the message toast below.
                        if (vipGiftPresenter.host.getActivity() != null && fragment.isAdded()) {
                            ConfirmDialog confirmDialog = new ConfirmDialog();
                            confirmDialog.showDialog(fragment.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                            String message = fragment.getString(R.string.strawberry_charm_gold_tips);
                            String confirmText = fragment.getString(R.string.grape_recharge);
                            confirmDialog.message = message;
                            confirmDialog.confirmText = confirmText;
                            // The confirm action gets this dispatcher and selector 6. The router
                            // is then dismissed here and the method returns, so the shared dismiss
                            // at the end is not reached twice.
                            confirmDialog.callback = new ChargeConfirmAction(this, 6);
                            BaseBindingFragment stateViewFragment = vipGiftPresenter.host;
                            int i2 = MemberVipFragment.DEFAULT_TAB;
                            stateViewFragment.getRouter().dismiss();
                            return;
                        }
                    }
                    // Failures other than the recharge case toast the server message only when it
                    // is non-empty. Code 1340 additionally resets the tips with 0 as the new
                    // level.
                    if (!TextUtils.isEmpty(serviceResult.getMessage())) {
                        ToastHelper.showText(serviceResult.getMessage());
                        if (serviceResult.getCode() == 1340) {
                            MemberVipFragment memberVipFragment = vipGiftPresenter.host;
                            memberVipFragment.updateTips(0, memberVipFragment.memberLevel);
                        }
                    }
                }
                // Reached by every kind-7 path except the early recharge return, so the router
                // dialog is closed after success and after plain failure.
                BaseBindingFragment stateViewFragment = vipGiftPresenter.host;
                int i2 = MemberVipFragment.DEFAULT_TAB;
                stateViewFragment.getRouter().dismiss();
                return;
            }
            default: {
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                TurntableDialogFragment turntableDialogFragment = (TurntableDialogFragment) obj2;
                // A detached dialog ignores the result. Failure re-enables the wheel and toasts
                // the server message, or a generic text when the message is empty.
                if (turntableDialogFragment.isAdded()) {
                    if (!serviceResult.isSuccessOrange()) {
                        turntableDialogFragment.wheelView.setEnabled(true);
                        if (TextUtils.isEmpty(serviceResult.getMessage())) {
                            ToastHelper.show(R.string.longan_start_turntable_fail);
                        } else {
                            ToastHelper.showText(serviceResult.getMessage());
                        }
                    } else {
                        // On success only the start image is hidden (4 is INVISIBLE); the wheel's
                        // enabled state is left as it is.
                        turntableDialogFragment.wheelView.startImageView.setVisibility(4);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onCancelAndDismiss() {
        // Forwards the cancel, then hides the keyboard and dismisses like the other close paths.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        MessageClickCallback messageClickCallback = roomInputDialog.roomCallbacks;
        if (messageClickCallback != null) {
            messageClickCallback.onCancelAndDismiss();
        }
        NoMemoryLeakEditTextLychee noMemoryLeakEditText = roomInputDialog.inputEdit;
        if (noMemoryLeakEditText != null) {
            CommonUtils.hideSoftInput(noMemoryLeakEditText);
            roomInputDialog.dismiss();
            return;
        }
        ObjectsUtil.reportMissing("input_edit_Fig");
        throw null;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onFileReady(File file) {
        // Fails fast with NullPointerException on a null file before the activity starts the cover
        // upload.
        file.getClass();
        RoomEditActivityWatermelon roomEditActivity = (RoomEditActivityWatermelon) this.target;
        int i = RoomEditActivityWatermelon.DEFAULT_FLAG;
        roomEditActivity.uploadCoverFile(file);
    }

    @Override
    public final void onItemOpened(ActivityInfo activityInfo) {
        // Opens the details screen with the dialog's context and the item's id, then closes the
        // input. The context is null-checked by `getClass()` first.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        int i = NewActivityDetailsActivityKiwi.DEFAULT_INSTANT;
        Context context = roomInputDialog.getContext();
        context.getClass();
        NewActivityDetailsActivityKiwi.start(context, activityInfo.getId());
        NoMemoryLeakEditTextLychee noMemoryLeakEditText = roomInputDialog.inputEdit;
        if (noMemoryLeakEditText != null) {
            CommonUtils.hideSoftInput(noMemoryLeakEditText);
            roomInputDialog.dismiss();
            return;
        }
        ObjectsUtil.reportMissing("input_edit_Fig");
        throw null;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onUploadSuccess(String str) {
        // Posts selector 1 to the main looper; the uploaded string is not passed on from here.
        new Handler(Looper.getMainLooper()).post(new HamiSuccessRunnable(this, 1));
    }

    @Override
    public final void refreshFragment() {
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        // The slide-in animation runs only while the fragment is attached and has a context, so a
        // late callback after detach does nothing.
        if (roomFragment.isAdded() && roomFragment.getContext() != null) {
            roomFragment.startSlideInAnimation();
        }
    }

    @Override
    public final void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        RoomRoomInviteActivityKiwi roomRoomInviteActivity = (RoomRoomInviteActivityKiwi) this.target;
        // Load-more ends immediately when `ViewFinder.isAlive` is false or the list is empty,
        // passing true to `finishLoadMore`.
        if (!ViewFinder.isAlive(roomRoomInviteActivity)) {
            roomRoomInviteActivity.refreshLayout.finishLoadMore(true);
            return;
        }
        // Requests the next page from the current item count. For example, 20 loaded items with
        // `pageIndex` 1 calls `fetchOnlineMembers(20, 2)`.
        java.util.List arrayList = roomRoomInviteActivity.inviteAdapter.dataList;
        if (ListUtils.isEmpty(arrayList)) {
            roomRoomInviteActivity.refreshLayout.finishLoadMore(true);
        } else {
            ((RoomInvitePresenter) roomRoomInviteActivity.getPresenter()).fetchOnlineMembers(arrayList.size(), roomRoomInviteActivity.pageIndex + 1);
        }
    }

    @Override
    public final void showMessage(String str) {
        // Scrolls the dialog's message view to the given message. A null view is reported and ends
        // with a NullPointerException.
        MessageViewMango messageView = ((RoomInputDialog) this.target).messageView;
        if (messageView != null) {
            messageView.scrollToMessage(str);
        } else {
            ObjectsUtil.reportMissing("messageViewFig");
            throw null;
        }
    }

    @Override
    public final void setQuoteInfo(String str, String str2, String str3, String str4, String str5) {
        // The key is stored before the text is set, and the quote fields follow only once
        // `inputEdit` exists. Each bean write is skipped when `atCustomTextBean` is null.
        RoomInputDialog roomInputDialog = (RoomInputDialog) this.target;
        AtCustomTextBeanSeed atCustomTextBeanSeed = roomInputDialog.atCustomTextBean;
        if (atCustomTextBeanSeed != null) {
            atCustomTextBeanSeed.setKey(str);
        }
        // A trailing space separates the key from the typed reply. For example, "@nick" becomes
        // "@nick " and the cursor goes to index 5, the end of the text.
        String concat = str.concat(" ");
        NoMemoryLeakEditTextLychee noMemoryLeakEditText = roomInputDialog.inputEdit;
        if (noMemoryLeakEditText != null) {
            noMemoryLeakEditText.setText(concat);
            NoMemoryLeakEditTextLychee noMemoryLeakEditTextLychee2 = roomInputDialog.inputEdit;
            if (noMemoryLeakEditTextLychee2 != null) {
                noMemoryLeakEditTextLychee2.setSelection(concat.length());
                AtCustomTextBeanSeed atCustomTextBeanSeed2 = roomInputDialog.atCustomTextBean;
                if (atCustomTextBeanSeed2 != null) {
                    atCustomTextBeanSeed2.setQuoteMessageId(str2);
                }
                AtCustomTextBeanSeed atCustomTextBeanSeed3 = roomInputDialog.atCustomTextBean;
                if (atCustomTextBeanSeed3 != null) {
                    atCustomTextBeanSeed3.setQuoteNick(str3);
                }
                AtCustomTextBeanSeed atCustomTextBeanSeed4 = roomInputDialog.atCustomTextBean;
                if (atCustomTextBeanSeed4 != null) {
                    atCustomTextBeanSeed4.setQuoteText(str4);
                }
                AtCustomTextBeanSeed atCustomTextBeanSeed5 = roomInputDialog.atCustomTextBean;
                if (atCustomTextBeanSeed5 != null) {
                    atCustomTextBeanSeed5.setQuotePic(str5);
                }
                // Called after all four quote fields are written, so the quote view is drawn from
                // complete data.
                roomInputDialog.updateQuoteView();
                return;
            }
            ObjectsUtil.reportMissing("input_edit_Fig");
            throw null;
        }
        ObjectsUtil.reportMissing("input_edit_Fig");
        throw null;
    }
}
