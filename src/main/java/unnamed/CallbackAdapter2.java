/*
 * Implements several listener interfaces in one object: the int type picks a branch, and the
 * target field is cast to the screen that the callback drives. Most click handlers cast target to
 * RoomFragmentLemon and drop a call when AppConfig.isFastClick reports a rapid repeat. The SVGA
 * parse callbacks act only for type 6, on a RoomHappyBagListDialog. The picture result is sent to
 * one of three screens by type: 2, 3 or any other. onSuccess and onError(Throwable) drive
 * UserInfoActivityApple. Each cast is unchecked, so target must match what the called method
 * expects, or a ClassCastException follows.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.firebase.ui.auth.FirebaseUiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.room.happybag.RoomHappyBagListDialog;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.blankj.utilcode.util.KeyboardUtils;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;

/**
 * Shared callback implementation; {@code type} selects the behaviour and
 * {@code target} holds the object the callback works on.
 */
public final class CallbackAdapter2 implements OnResultCallbackListener, MessageClickCallback,
        SVGAParser.ParseCompletion, WheelRotateListener, SingleListener, CustomLayoutListener {

    /**
     * Fixed at construction and read only by onComplete, onError() and onResult to pick a branch.
     */
    public final int type;
    /**
     * Public and mutable, so a caller can set or replace it after construction; every handler that
     * reads it casts it without a check.
     */
    public Object target;

    /**
     * For kind 16, target starts as an eight-byte ByteBuffer; for every other kind it stays null
     * until assigned.
     */
    public CallbackAdapter2(int kind) {
        type = kind;
        switch (kind) {
            case 16:
                target = ByteBuffer.allocate(8);
                return;
            default:
                return;
        }
    }

    private final void placeholderOne() {}

    private final void placeholderTwo() {}

    /** Moves {@code item} to the front or the end of the list if it is present. */
    public static void moveIfPresent(ArrayList list, String item, boolean toFront) {
        // remove drops only the first equal element, so with duplicates one copy moves and the
        // rest stay; an absent item leaves the list unchanged. For example, [a,b,c] with c and
        // toFront gives [c,a,b].
        if (list.remove(item)) {
            if (toFront) {
                list.add(0, item);
                return;
            }
            // Reached when toFront is false: [a,b,c] with a gives [b,c,a].
            list.add(item);
        }
    }

    private final void placeholderThree() {}

    private final void placeholderFour() {}

    @Override
    public void onProxyClick() {
        RoomPageHolder proxy = ((RoomFragmentLemon) target).clickProxy;
        // A null clickProxy is reported through ObjectsUtil.throwUninitialized; the throw null
        // after it ends the branch with a NullPointerException should that helper return.
        if (proxy == null) {
            ObjectsUtil.throwUninitialized("clickProxy");
            throw null;
        }
        proxy.handleClick();
    }

    @Override
    public void onPositionChanged(int position) {}

    @Override
    public void customLayout(View view) {
        // Here target must be a UserInfoModifyActivityPapaya; its keyboard is hidden before the
        // picker layout is set up, and the cancel and finish buttons get PickerClickListener with
        // this adapter and 0 or 1.
        KeyboardUtils.hideSoftInput((UserInfoModifyActivityPapaya) target);
        ((LinearLayout) view.findViewById(R.id.ll_maohao)).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.iv_cancel)).setOnClickListener(new PickerClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tv_finish)).setOnClickListener(new PickerClickListener(this, 1));
    }

    @Override
    public void onRoomRefresh() {
        RoomFragmentLemon fragment = (RoomFragmentLemon) target;
        // No fast-click guard, so every refresh event reaches fetchRoomDetail.
        RoomFragmentLemon.fetchRoomDetail(fragment);
    }

    @Override
    public void onFirstTabOpen() {
        // A rapid repeat tap opens nothing; otherwise the gift dialog opens with argument 0.
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon fragment = (RoomFragmentLemon) target;
        fragment.showGiftDialog(0);
    }

    @Override
    public void onMemberClick(IMChatRoomMemberSeed seed) {
        // The account decides whether the member is the current user, but the uid opens the
        // dialog, with null as the second argument.
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon fragment = (RoomFragmentLemon) target;
            // Only other members open a user card.
            if (!UserSession.getInstance().isSelf(seed.getAccount())) {
                fragment.showUserInfoDialog(seed.getUid(), null);
            }
        }
    }

    @Override
    public void onClosed() {}

    @Override
    public void onMessage(String message) {}

    @Override
    public void onSeatMemberClick(IMChatRoomMemberSeed seed) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon.onMemberClick((RoomFragmentLemon) target, seed);
    }

    /**
     * The second argument toggles: subStatus 1 sends 2, and any other subStatus, for example 0,
     * sends 1; the item itself is passed along.
     */
    @Override
    public void onEventStateClick(ActivityInfo item) {
        if (AppConfig.isFastClick()) {
            return;
        }
        ((RoomFragmentLemon) target).roomMainViewModel.subscribeActivity(item.getId(), item.getSubStatus() == 1 ? 2 : 1, item);
    }

    @Override
    public void onRoomPanelOpen() {
        // Either a repeat tap or an expired session keeps the room dialog closed.
        if (!AppConfig.isFastClick() && !UserSession.getInstance().isExpired()) {
            ((RoomFragmentLemon) target).showRoomDialog();
        }
    }

    @Override
    public void onCancel() {}

    @Override
    public void onComplete(SVGAVideoEntity entity) {
        // Only type 6 reacts; isParsing is cleared and the entity stored on the dialog before any
        // view work.
        switch (type) {
            case 6:
                {
                    RoomHappyBagListDialog dialog = (RoomHappyBagListDialog) target;
                    dialog.isParsing = false;
                    dialog.setAnimationEntity(entity);
                    // Binding needs the animation view; without it only the stored entity and the
                    // cleared flag remain.
                    if (dialog.getAnimationView() != null) {
                        dialog.bindAnimation(entity);
                        if (dialog.getPlayWhenReady()) {
                            dialog.startAnimation();
                        } else {
                            // When playback is not requested, a positive pending progress seeks
                            // there; 0 or below leaves the position untouched.
                            float progress = dialog.getPendingProgress();
                            if (progress > 0.0F) {
                                dialog.seekTo(progress);
                            }
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onError() {
        // For type 6 a failed parse clears isParsing too, as onComplete does.
        switch (type) {
            case 6:
                ((RoomHappyBagListDialog) target).isParsing = false;
                return;
            default:
                return;
        }
    }

    @Override
    public void onResult(ArrayList list) {
        // Paths are handed over in list order: type 2 to compressImage on
        // ReleaseActivityActivityDragon, type 3 to compressPicture on ReportActivityPineapple.
        switch (type) {
            case 2:
                for (LocalMedia media : (ArrayList<LocalMedia>) list) {
                    // Null entries are skipped in this branch.
                    if (media != null) {
                        ReleaseActivityActivityDragon activity = (ReleaseActivityActivityDragon) target;
                        String availablePath = media.getAvailablePath();
                        activity.compressImage(availablePath);
                    }
                }
                return;
            case 3:
                {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        LocalMedia media = (LocalMedia) item;
                        ReportActivityPineapple activity = (ReportActivityPineapple) target;
                        String availablePath = media.getAvailablePath();
                        activity.compressPicture(availablePath);
                    }
                    return;
                }
            // Every type other than 2 and 3 lands here, so each selected path goes to
            // onCoverPathSelected in turn, and with several picks the last one arrives last.
            default:
                {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        LocalMedia media = (LocalMedia) item;
                        RoomEditActivityWatermelon activity = (RoomEditActivityWatermelon) target;
                        String availablePath = media.getAvailablePath();
                        activity.onCoverPathSelected(availablePath);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSubscribe(Disposable handle) {}

    @Override
    public void onSuccess(Object value) {
        ServiceResultOrange result = (ServiceResultOrange) value;
        UserInfoActivityApple activity = (UserInfoActivityApple) target;
        // Loading is hidden before the result is checked, so it ends on every path.
        activity.hideLoading();
        // A failed result or missing data shows hami_user_info_more_11, the same message as a
        // profile whose room id is not positive.
        if (result.isSuccessOrange() && result.getData() != null) {
            RoomInfo profile = (RoomInfo) result.getData();
            // The blocked uid depends on the build: 100711 when BasicConfig reports debuggable,
            // otherwise 1094274; a match shows hami_user_info_more_09 and stops.
            long reservedId = BasicConfig.INSTANCE_Apple.isDebuggableApple() ? 100711L : 1094274L;
            if (profile.getUid() == reservedId) {
                ToastHelper.show(R.string.hami_user_info_more_09);
                return;
            }
            RoomInfo currentUser = RoomChatState.getInstance().currentRoom;
            // Only a positive room id leads on. If it equals the id of RoomChatState's current
            // room, hami_user_info_more_10 is shown; otherwise startRoomActivity gets the
            // profile's uid and type, null and two zeros.
            if (profile.getRoomId() > 0L) {
                if (currentUser != null && currentUser.getRoomId() == profile.getRoomId()) {
                    ToastHelper.show(R.string.hami_user_info_more_10);
                    return;
                }
                ((UserInfoActivityApple) target).getSupportFragmentManager();
                JumpRouter.startRoomActivity((UserInfoActivityApple) target, profile.getUid(), profile.getType(), null, 0, 0);
                return;
            }
            ToastHelper.show(R.string.hami_user_info_more_11);
            return;
        }
        ToastHelper.show(R.string.hami_user_info_more_11);
    }

    @Override
    public void onEventDetailsClick(ActivityInfo item) {
        if (AppConfig.isFastClick()) {
            return;
        }
        // Opens the details screen for item.getId() using the fragment's context.
        Fragment fragment = (RoomFragmentLemon) target;
        Context context = fragment.getContext();
        NewActivityDetailsActivityKiwi.start(context, item.getId());
    }

    @Override
    public void onLinkClick(String link) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon fragment = (RoomFragmentLemon) target;
            // A null link is ignored; any non-null link, even an empty one, starts the web view
            // screen.
            if (link != null) {
                WebCommonWebViewActivityMango.start(fragment.getContext(), link);
            }
        }
    }

    @Override
    public void onShareDetails(String first, String second, String third, String fourth, String fifth) {}

    @Override
    public void onError(Throwable e) {
        // A failure only hides loading; no message is shown.
        UserInfoActivityApple activity = (UserInfoActivityApple) target;
        activity.hideLoading();
    }

    /**
     * Binds a target at construction; unlike the kind-only constructor, this one never allocates
     * the ByteBuffer, even for kind 16.
     */
    public CallbackAdapter2(Object value, int kind) {
        type = kind;
        target = value;
    }

}
