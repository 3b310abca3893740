/*
 * Single class that serves many callback interfaces; the kind chosen at construction and the
 * untyped target field decide what each callback does. Room callbacks cast target to
 * RoomFragmentLemon and forward to it, many behind an AppConfig.isFastClick guard that drops rapid
 * repeat taps. Other callbacks drive an SVGA view or a happy-bag side view, report to a HomeLoader
 * result callback, store room members, complete a Task, refresh a profile header or open a photo
 * picker. A callback whose target is not the type it casts to fails with ClassCastException, so
 * kind and target must be chosen together.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import io.reactivex.disposables.Disposable;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.bean.AllMembersBeanSeed;
import com.dorranix.live.ui.page.room.happybag.widget.RoomSideBarHappyBagEnterView;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiTargetListener implements RoomEventListener, OnResultCallbackListener, SingleListener, MessageClickCallback, SVGAParser.ParseCompletion, ActionCallback, ActivityListener, OnSuccessListener {

    /**
     * Chooses the branch in the callbacks that switch on it (3, 6 and 9 are matched explicitly);
     * callbacks without a switch ignore it.
     */
    public final int kind;
    /**
     * Receiver of the callbacks, cast to a different type by each method; it stays null when the
     * kind-only constructor is used.
     */
    public Object target;

    /**
     * Kind 16: target is the TaskCompletionSource that onSuccess completes; the client is only
     * null-checked, never stored.
     */
    public MultiTargetListener(ApiClient client, TaskCompletionSource source) {
        this.kind = 16;
        this.target = source;
        Objects.requireNonNull(client);
    }

    /**
     * Stores only obj2 as the target; obj is not kept.
     */
    public MultiTargetListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj2;
    }

    public MultiTargetListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Leaves target null, so only callbacks that never read it are usable.
     */
    public MultiTargetListener(int i) {
        this.kind = i;
    }

    /**
     * Kind 7, with the first map as target; the other four maps are ignored.
     */
    public MultiTargetListener(Map map, Map map1, Map map2, Map map3, Map map4) {
        this.kind = 7;
        this.target = map;
    }

    // No-op handlers.
    private final void ignoreSubscription(Disposable token) {
    }

    private final void ignoreError(Throwable e) {
    }

    private final void ignoreCompletion() {
    }

    @Override
    public void onProxyClick() {
        // A null clickProxy goes to ObjectsUtil.throwUninitialized and then to throw null, so
        // handleClick is reached only once the proxy is set; there is no fast-click guard here.
        RoomPageHolder clickProxy = ((RoomFragmentLemon) this.target).clickProxy;
        if (clickProxy == null) {
            ObjectsUtil.throwUninitialized("clickProxy");
            throw null;
        }
        clickProxy.handleClick();
    }

    @Override
    public void onActivityClick(ActivityInfo info) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        // The requested status flips the current one: subStatus 1 sends 2, and any other value,
        // for example 0, sends 1; the ActivityInfo is passed along too.
        roomFragment.getRoomMainViewModel().subscribeActivity(info.getId(), info.getSubStatus() == 1 ? 2 : 1, info);
    }

    @Override
    public void onActivityView(ActivityInfo info) {
        if (AppConfig.isFastClick()) {
            return;
        }
        Fragment fragment = (RoomFragmentLemon) this.target;
        int type = NewActivityDetailsActivityKiwi.DEFAULT_TYPE;
        Context context = fragment.getContext();
        // Throws NullPointerException when the fragment is detached and getContext returns null,
        // before any screen is started.
        context.getClass();
        NewActivityDetailsActivityKiwi.start(context, info.getId());
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(SVGAVideoEntity asset) {
        // Kind 6 defers to the happy-bag view's message queue with a TaskDispatchRunnable of code
        // 26 that carries the asset; every other kind shows the asset on an SVGA image view.
        switch (this.kind) {
            case 6:
                View view = (RoomSideBarHappyBagEnterView) this.target;
                view.post(new TaskDispatchRunnable(26, view, asset));
                return;
            default:
                SVGADrawable movieAssetDrawable = new SVGADrawable(asset);
                SVGAImageView sVGAImageView = (SVGAImageView) this.target;
                sVGAImageView.setImageDrawable(movieAssetDrawable);
                sVGAImageView.startAnimation();
                sVGAImageView.setVisibility(View.VISIBLE);
                // Fades the now-visible view from transparent to opaque over 800 ms, easing in and
                // out.
                ObjectAnimator objAnimator = ObjectAnimator.ofFloat(sVGAImageView, "alpha", 0.0f, 1.0f).setDuration(800L);
                objAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                objAnimator.start();
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (this.kind) {
            case 3:
                // Only kind 3 reacts: a null error throws here, otherwise the HomeLoader callback
                // receives null in place of a result; other kinds ignore the error.
                e.getClass();
                ((HomeLoader) this.target).resultCallback.onResult(null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onError() {
        // Kind 6 ignores the failure; any other kind falls back to the default circular avatar as
        // the view's background.
        switch (this.kind) {
            case 6:
                return;
            default:
                ((SVGAImageView) this.target).setBackgroundResource(R.drawable.ic_default_avatar_circle);
                return;
        }
    }

    @Override
    public void onGiftClick() {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        int mode = RoomFragmentLemon.MODE_DEFAULT;
        roomFragment.showGiftDialog(0);
    }

    @Override
    public void onGiftMessage(String json) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        int mode = RoomFragmentLemon.MODE_DEFAULT;
        // A null payload is ignored; otherwise the user-info dialog opens for the uid that
        // BitmapDecoder.toUid derives from it, with null as the second argument.
        if (json != null) {
            roomFragment.showUserInfoDialog(BitmapDecoder.toUid(json), null);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 3 forwards the result to the HomeLoader callback, kind 9 stores room members, and
        // every other kind, kind 16 among them, completes the TaskCompletionSource target.
        switch (this.kind) {
            case 3:
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                serviceResult.getClass();
                ((HomeLoader) this.target).resultCallback.onResult(serviceResult);
                return;
            case 9:
                ServiceResultOrange serviceResultOrange2 = (ServiceResultOrange) obj;
                RoomInfo roomInfo = (RoomInfo) this.target;
                // Members are kept only while the user is still in the room this listener was
                // built for and the call succeeded; a null data payload stores nothing.
                if (RoomChatManager.isCurrentRoomUser(String.valueOf(roomInfo.getRoomId())) && serviceResultOrange2.isSuccessOrange()) {
                    AllMembersBeanSeed allMembersBeanSeed = (AllMembersBeanSeed) serviceResultOrange2.getData();
                    if (serviceResultOrange2.getData() == null) {
                        return;
                    }
                    ((RoomChatState) RoomChatState.getInstance()).pendingList = allMembersBeanSeed.getMembers();
                    return;
                }
                return;
            default:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
        }
    }

    public void refreshUserInfo() {
        UserInfoActivityApple apple = (UserInfoActivityApple) this.target;
        PageViewModel userInfoVM = apple.mUserInfoVM;
        AnimView emptyAnimView = null;
        SVGAImageView svgaView = null;
        if (userInfoVM == null) {
            ObjectsUtil.throwUninitialized("mUserInfoVMApple");
            throw null;
        }
        // With no user info yet, nothing is refreshed at all.
        UserInfoSeed userInfo = (UserInfoSeed) userInfoVM.itemList.getValue();
        if (userInfo != null) {
            // Headwear is looked up by the user's headwear id; when none is found, the animation
            // step is skipped, but the identity tag and user fields below still bind.
            GiftHeadwearBeanSeed headwear = ((BeanSeedProvider) ServiceLocator.get(BeanSeedProvider.class)).getGiftHeadwearBean(userInfo.getHeadwearId());
            if (headwear != null) {
                String headwearMp4Url = headwear.getHeadwearMp4Url();
                // A non-empty MP4 url takes the VAP path; otherwise the SVGA url is loaded into
                // the header's SVGA view.
                if (headwearMp4Url != null && headwearMp4Url.length() != 0) {
                    String mp4Url = headwear.getHeadwearMp4Url();
                    LayoutUserInfoHeaderV2AppleBinding binding = apple.headerBinding;
                    AnimView animView = binding != null ? binding.evaAnimViewV3 : emptyAnimView;
                    // A null header binding leaves animView null, so this throws
                    // NullPointerException rather than skipping playback.
                    animView.getClass();
                    if (mp4Url != null && mp4Url.length() != 0) {
                        animView.setVisibility(View.VISIBLE);
                        // The MP4 headwear plays on the VAP view through VideoCacheUtils.loadBitmap.
                        VideoCacheUtils.loadBitmap(animView, mp4Url, 999999, new AnimEventListener() { }, false, null, 0, null);
                    } else {
                        if (animView.isRunning()) {
                            animView.stopPlay();
                        }
                        animView.clearAnimation();
                        animView.setVisibility(View.GONE);
                    }
                } else {
                    String vggUrl = headwear.getVggUrl();
                    LayoutUserInfoHeaderV2AppleBinding binding = apple.headerBinding;
                    if (binding != null) {
                        svgaView = binding.svgaUserHeader;
                    }
                    // Same null-binding rule as the MP4 path: a missing header binding throws
                    // here.
                    svgaView.getClass();
                    apple.loadSvgaHeader(vggUrl, svgaView);
                }
            }
            LayoutUserInfoHeaderV2AppleBinding binding = apple.headerBinding;
            if (binding != null) {
                // The identity tag refresh runs whether or not headwear was found, but only once
                // the header is bound.
                binding.identityTagView.setIdentity(userInfo.getUnionTag(), userInfo.getUnionLevel(), userInfo.getUnionRole(), true,
                        userInfo.getTagType(), userInfo.getTagTxt(), userInfo.getTagIconUrl());
            }
            apple.bindUserInfo(userInfo);
        }
    }

    @Override
    public void onHideKeyboard() {
        // This room callback has no fast-click guard; input focus is cleared and the input row
        // hidden before hideKeyboardAndSend runs.
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        int mode = RoomFragmentLemon.MODE_DEFAULT;
        ((RoomMainBinding2) roomFragment.getBinding()).inputEdit.clearFocus();
        ((RoomMainBinding2) roomFragment.getBinding()).inputLayout.setVisibility(View.GONE);
        roomFragment.hideKeyboardAndSend();
    }

    @Override
    public void onHotHeart() {
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        int mode = RoomFragmentLemon.MODE_DEFAULT;
        roomFragment.playHotHeartAnimation();
    }

    @Override
    public void onInviteUser(IMChatRoomMemberSeed member) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        // Members already holding a seat, matched by account, are not invited again.
        if (RoomChatState.getInstance().containsSeatAccount(member.getAccount())) {
            return;
        }
        // The uid is narrowed to int by a cast, so a uid of 2147483648 arrives as -2147483648.
        RoomFragmentLemon.inviteUpMic(roomFragment, (int) member.getUid());
    }

    @Override
    public void onMemberClick(IMChatRoomMemberSeed member) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon.onMemberClick((RoomFragmentLemon) this.target, member);
    }

    @Override
    public void onJoinMic() {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        // Applying is skipped while the current user has already joined.
        if (RoomChatState.getInstance().isSelfJoined()) {
            return;
        }
        RoomFragmentLemon.applyUpMic(roomFragment);
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // Each picked item goes to onImagePicked in list order; a null item or a null available
        // path throws NullPointerException.
        Iterator iteratorOf = CommonUtils2.iteratorOf(arrayList);
        while (iteratorOf.hasNext()) {
            Object next = iteratorOf.next();
            next.getClass();
            LocalMedia localMedia = (LocalMedia) next;
            RoomBgCustomFragmentView roomBgCustomFragmentView = (RoomBgCustomFragmentView) this.target;
            String availablePath = localMedia.getAvailablePath();
            availablePath.getClass();
            int i = RoomBgCustomFragmentView.REQUEST_CODE;
            roomBgCustomFragmentView.onImagePicked(availablePath);
        }
    }

    @Override
    public void onSubscribe(Disposable token) {
        // Only kind 3 touches the token, and only to null-check it; nothing is stored.
        switch (this.kind) {
            case 3:
                token.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessageSend(String nickname, String avatar, String uid, String account, String content) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        int mode = RoomFragmentLemon.MODE_DEFAULT;
        // Forwards all five message fields to the send dialog, with false as the last argument.
        roomFragment.showSendMessageDialog(nickname, avatar, uid, account, content, false);
    }

    @Override
    public void openPicker() {
        int i = Build.VERSION.SDK_INT;
        UserModifyPhotosActivityLemon userModifyPhotosActivity = (UserModifyPhotosActivityLemon) this.target;
        // Below API 30 the legacy picker is used directly. From 30 on, the system photo picker is
        // tried with images only, and any exception from building or launching it falls back to
        // the legacy picker.
        if (i < 30) {
            UserModifyPhotosActivityLemon.openPhotoPicker(userModifyPhotosActivity);
            return;
        }
        try {
            androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> pickImageLauncher = userModifyPhotosActivity.pickImageLauncher;
            androidx.activity.result.PickVisualMediaRequest request = androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
            pickImageLauncher.launch(request);
        } catch (Exception e) {
            UserModifyPhotosActivityLemon.openPhotoPicker(userModifyPhotosActivity);
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageText(String content) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
        int mode = RoomFragmentLemon.MODE_DEFAULT;
        ((RoomMainBinding2) roomFragment.getBinding()).messageView.scrollToMessage(content);
    }

    @Override
    public void onVolumeKey(int i) {
        if (AppConfig.isFastClick()) {
            return;
        }
        // Code 23 shows the emoji view's empty state, 24 refreshes its list, and other codes do
        // nothing; a fast repeat is dropped before the code is read.
        if (i == 23) {
            ((EmojiFaceView) ServiceLocator.get(EmojiFaceView.class)).showEmptyView();
        } else if (i == 24) {
            ((EmojiFaceView) ServiceLocator.get(EmojiFaceView.class)).refreshList();
        }
    }

    /** The action sheet's "local photo" item (kind 13) opens the picker. */
    @Override
    public void perform2() {
        openPicker();
    }
}
