/*
 * Adapts one object to many listener interfaces: each callback casts target to the single type
 * that callback serves and forwards the event to it, while kind picks a branch where one callback
 * serves several targets. An instance must therefore be built with the target that matches the
 * callbacks it will receive, or the casts throw ClassCastException. Click-style room callbacks
 * first ask AppConfig.isFastClick and do nothing when it reports true. Callbacks with no work
 * here, such as onCancel or onSubscribe, are left empty.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import kotlin.reflect.jvm.internal.impl.name.Name;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.data.bean.DaySignBeanRspSeed;
import com.dorranix.live.library.room.avroom.widget.RoomEffectViewLoquat;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.library.ui.sign.SignTaskCenterActivityBanana;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// 适配不同的听接口类实现对象
public final class AnimationOwner implements DateClickCallback, CompressListener, AnimEventListener, MessageClickCallback, SVGAParser.ParseCompletion, SingleListener, EmptyMarker2, OnResultCallbackListener, OwnerRef {
    /**
     * kind selects branches in onFileReady (2), onError(Throwable) and onSuccess (7) and toString
     * (9); the View constructor fixes it at 8.
     */
    public final int kind;
    public final Object target;

    public AnimationOwner(View anchorView) {
        this.kind = 8;
        // On API 30 and above a SoftInputHider is used, below it a DispatchCallback; both get the
        // anchor view and the code 11.
        if (Build.VERSION.SDK_INT >= 30) {
            SoftInputHider softInputHider = new SoftInputHider(anchorView, 11);
            softInputHider.anchorView = anchorView;
            this.target = softInputHider;
        } else {
            this.target = new DispatchCallback(anchorView, 11);
        }
    }

    public AnimationOwner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void ignoreError(Throwable th) {
    }

    @Override
    public void onActivityDetail(ActivityInfo activityInfo) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
            int i = NewActivityDetailsActivityKiwi.REQUEST_CODE;
            NewActivityDetailsActivityKiwi.start(roomFragment.getContext(), activityInfo.getId());
        }
    }

    @Override
    public void onActivityInfo(ActivityInfo activityInfo) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
            // Toggles the subscription: a subStatus of 1 sends 2, any other value sends 1, along
            // with the id and the full info object.
            roomFragment.roomMainViewModel.subscribeActivity(activityInfo.getId(), activityInfo.getSubStatus() == 1 ? 2 : 1, activityInfo);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onClick() {
        RoomPageHolder roomPageHolder = ((RoomFragmentLemon) this.target).clickProxy;
        if (roomPageHolder != null) {
            roomPageHolder.handleClick();
        } else {
            // A null clickProxy is reported through throwUninitialized, and the following throw
            // null keeps the branch from falling through.
            ObjectsUtil.throwUninitialized("clickProxy");
            throw null;
        }
    }

    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        UserInfoCardDialog userInfoCardDialog = (UserInfoCardDialog) this.target;
        // The loaded movie is used only while the binding exists and the dialog still asks for the
        // vip6 left-right asset; otherwise its sound is released at once, so a load that arrives
        // after the name changed or the binding went away is discarded.
        if (userInfoCardDialog.binding != null && ObjectsUtil.equals(userInfoCardDialog.vipLeftRightSvgaName, "vip6_user_info_card_dialog_left_right.svga")) {
            // The movie shown before has its sound released before the field is overwritten with
            // the new one.
            SVGAVideoEntity previousTask = userInfoCardDialog.vipLeftRightLoadTask;
            if (previousTask != null) {
                previousTask.releaseSound();
            }
            userInfoCardDialog.vipLeftRightLoadTask = movieAsset;
            SVGAImageView leftSvga = userInfoCardDialog.binding.svgaVipBgBottomLeft;
            leftSvga.setVisibility(View.VISIBLE);
            // Both sides show the same movie; the left one is mirrored by a scaleX of -1 and the
            // right one is set back to 1, and 999999 loops keep them running for practical
            // purposes without end.
            leftSvga.setScaleX(-1.0f);
            leftSvga.setLoops(999999);
            leftSvga.setVideoItem(movieAsset);
            leftSvga.startAnimation();
            SVGAImageView rightSvga = userInfoCardDialog.binding.svgaVipBgBottomRight;
            rightSvga.setVisibility(View.VISIBLE);
            rightSvga.setScaleX(1.0f);
            rightSvga.setLoops(999999);
            rightSvga.setVideoItem(movieAsset);
            rightSvga.startAnimation();
            return;
        }
        movieAsset.releaseSound();
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onEffectFinished() {
        RoomEffectViewLoquat roomEffectView = (RoomEffectViewLoquat) this.target;
        // Finish and stop are handled alike: the view is marked inactive before the optional
        // listener hears of the end, so the listener already sees the cleared flag.
        roomEffectView.isEffectActive = false;
        RoomEffectEndListener roomEffectEndListener = roomEffectView.effectListener;
        if (roomEffectEndListener != null) {
            roomEffectEndListener.onRoomEffectEnd();
        }
    }

    @Override
    public void onEffectStop() {
        RoomEffectViewLoquat roomEffectView = (RoomEffectViewLoquat) this.target;
        roomEffectView.isEffectActive = false;
        RoomEffectEndListener roomEffectEndListener = roomEffectView.effectListener;
        if (roomEffectEndListener != null) {
            roomEffectEndListener.onRoomEffectEnd();
        }
    }

    @Override
    public void onError() {
        UserInfoCardDialog userInfoCardDialog = (UserInfoCardDialog) this.target;
        // A load failure stops the vip animation only when the dialog is still set to the vip6
        // left-right asset.
        if (ObjectsUtil.equals(userInfoCardDialog.vipLeftRightSvgaName, "vip6_user_info_card_dialog_left_right.svga")) {
            userInfoCardDialog.stopVipSvga();
        }
    }

    @Override
    public void onFileReady(File file) {
        switch (this.kind) {
            case 2:
                ReportActivityPineapple reportActivity = (ReportActivityPineapple) this.target;
                if (reportActivity.loadingHelper == null) {
                    ObjectsUtil.throwUninitialized("fileUploadPineapple");
                    throw null;
                }
                // Kind 2 uploads the feedback file under the userFeedback tag, then installs a
                // DispatchCallback with code 3 on the report activity as the helper's listener;
                // loadingHelper is checked for null again before that step.
                reportActivity.loadingHelper.uploadWithFlag(file, false, "userFeedback");
                if (reportActivity.loadingHelper == null) {
                    ObjectsUtil.throwUninitialized("fileUploadPineapple");
                    throw null;
                }
                reportActivity.loadingHelper.listener = new DispatchCallback(reportActivity, 3);
                return;
            default:
                ((FileWriteCore) ServiceLocator.get(FileWriteCore.class)).copyFile(file, "userImg");
                return;
        }
    }

    @Override
    public void onGiftClick() {
        if (!AppConfig.isFastClick()) {
            ((RoomFragmentLemon) this.target).showGiftDialog(0);
        }
    }

    @Override
    public void onHotHeart() {
        ((RoomFragmentLemon) this.target).playHotHeartAnimation();
    }

    @Override
    public void onImageUrlSelected(String imageUrl) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
            roomFragment.getClass();
            if (imageUrl != null) {
                // A null URL is ignored; otherwise BitmapDecoder.toUid turns it into a uid and the
                // user info dialog opens for it with a null second argument.
                roomFragment.showUserInfoDialog(BitmapDecoder.toUid(imageUrl), null);
            }
        }
    }

    @Override
    public void onIndexChanged(int i) {
    }

    @Override
    public void onInviteMember(IMChatRoomMemberSeed iMChatRoomMemberSeed) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon roomFragment = (RoomFragmentLemon) this.target;
            // Members already holding a seat are not invited again; the long uid is narrowed to
            // int, so values beyond int range wrap.
            if (!RoomChatState.getInstance().containsSeatAccount(iMChatRoomMemberSeed.getAccount())) {
                RoomFragmentLemon.inviteUpMic(roomFragment, (int) iMChatRoomMemberSeed.getUid());
            }
        }
    }

    @Override
    public void onJoinMic() {
        // Applying for the mic is skipped when the current user has already joined.
        if (!AppConfig.isFastClick() && !RoomChatState.getInstance().isSelfJoined()) {
            RoomFragmentLemon.applyUpMic((RoomFragmentLemon) this.target);
        }
    }

    @Override
    public void onMemberClicked(IMChatRoomMemberSeed iMChatRoomMemberSeed) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon.onMemberClick((RoomFragmentLemon) this.target, iMChatRoomMemberSeed);
        }
    }

    @Override
    public void onResult(ArrayList arrayList) {
        int i = UserInfoModifyActivityPapaya.REQUEST_CODE_NONE;
        // Every non-null picked item is sent to compressAvatar by its available path, so picking
        // several items starts several compressions in list order.
        Iterator it = ((List) arrayList).iterator();
        while (it.hasNext()) {
            LocalMedia localMedia = (LocalMedia) it.next();
            if (localMedia != null) {
                ((UserInfoModifyActivityPapaya) this.target).compressAvatar(localMedia.getAvailablePath());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable th) {
        Object owner = this.target;
        int currentKind = this.kind;
        // Kind 7 ignores errors; kind 2 treats the target as the report activity and any other
        // kind as the photo modify activity, each showing the same error text and dismissing its
        // loading dialog.
        if (currentKind != 7) {
            switch (currentKind) {
                case 2:
                    th.getClass();
                    ReportActivityPineapple reportActivity = (ReportActivityPineapple) owner;
                    ToastHelper.show(reportActivity.getString(R.string.peach_photo_uri_error));
                    reportActivity.getLoadingDialog().dismiss();
                    return;
                default:
                    UserModifyPhotosActivityLemon userModifyPhotosActivity = (UserModifyPhotosActivityLemon) owner;
                    ToastHelper.show(userModifyPhotosActivity.getString(R.string.peach_photo_uri_error));
                    userModifyPhotosActivity.getLoadingDialog().dismiss();
                    return;
            }
        }
    }

    @Override
    public void onTextChanged(String str) {
    }

    @Override
    public void onDateClick(Date date, View view) {
        ReleaseActivityActivityDragon releaseActivityActivity = (ReleaseActivityActivityDragon) this.target;
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The label is formatted with yyyy-MM-dd HH:mm in the default locale and zone, e.g. 2:05
        // pm shows as 14:05, while startTime keeps the raw millis; the submit button is refreshed
        // only after both are set.
        releaseActivityActivity.viewModel.dateLabel.setValue(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
        releaseActivityActivity.viewModel.startTime.setValue(date.getTime());
        releaseActivityActivity.updateSubmitButton();
    }

    @Override
    public void onSuccess(Object obj) {
        Object owner = this.target;
        int currentKind = this.kind;
        if (currentKind != 7) {
            ((TaskCompletionSource) owner).setResult(obj);
            return;
        }
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        SignTaskCenterActivityBanana signTaskCenterActivity = (SignTaskCenterActivityBanana) owner;
        if (serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
            boolean hasActiveMission = false;
            // The scan does not stop at the first match: any mission with status 1 sets the flag,
            // e.g. statuses 0, 1, 2 give true.
            Iterator<MengCoinBeanSeed> it = ((DaySignBeanRspSeed) serviceResult.getData()).getListMissions().iterator();
            while (it.hasNext()) {
                MengCoinBeanSeed next = it.next();
                if (next.getMissionStatus() == 1) {
                    hasActiveMission = true;
                }
            }
            // With an open mission the sign view shows and the countdown layout hides; otherwise
            // the reverse happens and the countdown is set up.
            if (hasActiveMission) {
                signTaskCenterActivity.signView.setVisibility(View.VISIBLE);
                signTaskCenterActivity.signTimeLayout.setVisibility(View.GONE);
                return;
            }
            signTaskCenterActivity.signView.setVisibility(View.GONE);
            signTaskCenterActivity.signTimeLayout.setVisibility(View.VISIBLE);
            long nextTime = ((DaySignBeanRspSeed) serviceResult.getData()).getNextTime();
            // The timer is created and started only once; later responses keep the running one and
            // their nextTime is not applied. The 00 pattern pads numbers to two digits, e.g. 5
            // becomes 05.
            if (signTaskCenterActivity.countDownTimer == null) {
                DecimalFormat decimalFormat = new DecimalFormat("00");
                CountdownTimer countdownTimer = new CountdownTimer(signTaskCenterActivity, nextTime, decimalFormat);
                signTaskCenterActivity.countDownTimer = countdownTimer;
                countdownTimer.start();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Kind 9 treats target as a String and passes it with a builder holding < and the
                // char > to appendWithChar; every other kind uses Object.toString.
                return CommonHelper.appendWithChar(new StringBuilder("<"), (String) this.target, '>');
            default:
                return super.toString();
        }
    }
}
