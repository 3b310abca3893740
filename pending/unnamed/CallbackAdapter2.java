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
import com.allevo.appframework.util.config.BasicConfigApple;
import com.firebase.ui.auth.FirebaseUiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.zzbu;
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
public final class CallbackAdapter2 implements Continuation, OnResultCallbackListener, MessageClickCallback,
        SVGAParser.ParseCompletion, MarkerContract3, FileCallback, OnCompleteListener, MarkerInterface3, SingleListener,
        ViewClickListener, DigestUpdater, TargetHolder, OnFailureListener, EventListener2 {

    /**
     * Picks the branch in shared methods: 6 and 2, 3 and 0 select dialog, picker and sign-in
     * paths.
     */
    public final int type;
    public Object target;

    public CallbackAdapter2(int kind) {
        type = kind;
        switch (kind) {
            // The 8-byte buffer holds exactly one long for update(); other kinds leave target null
            // here.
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
        // remove() drops only the first match; an absent item leaves the list untouched.
        if (list.remove(item)) {
            if (toFront) {
                list.add(0, item);
                return;
            }
            list.add(item);
        }
    }

    private final void placeholderThree() {}

    private final void placeholderFour() {}

    @Override
    public void onProxyClick() {
        RoomPageHolder proxy = ((RoomFragmentLemon) target).clickProxy;
        // A missing clickProxy is reported as an uninitialized property, never silently skipped.
        if (proxy == null) {
            AppUtils.throwUninitialized("clickProxy");
            throw null;
        }
        proxy.handle();
    }

    @Override
    public void onEvent(String appId, String eventName, Bundle params) {
        boolean empty = TextUtils.isEmpty(appId);
        com.google.android.gms.measurement.internal.HgvQg service = (com.google.android.gms.measurement.internal.HgvQg) target;
        // A null or empty appId never posts the event; the error is logged only when the host
        // exists.
        if (empty) {
            MeasurementHost host = service.TKQTgxTx;
            if (host != null) {
                MeasurementLogger logger = host.logger;
                MeasurementHost.ensureInitialized(logger);
                logger.errorLog.log(eventName, "AppId not known when logging event");
            }
            return;
        }
        service.TgNHgxQvG().post(new EventDispatchTask(10, this, appId, eventName, params));
    }

    @Override
    public void onPositionChanged(int position) {}

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream input = (InputStream) data;
        ArrayBufferPool pool = (ArrayBufferPool) target;
        // The 64 KiB buffer is borrowed from the pool, and every exit below releases it, including
        // rethrows.
        byte[] buffer = (byte[]) pool.acquire(65536, byte[].class);
        boolean success = false;
        OutputStream output = null;
        // Labelled blocks route outcomes: reaching "written" returns true, while an IOException
        // leaves through "failed" and returns false.
        failed: {
            written: {
                try {
                    try {
                        output = new FileOutputStream(file);
                        while (true) {
                            int read = input.read(buffer);
                            if (read != -1) {
                                output.write(buffer, 0, read);
                                continue;
                            }
                            // Closing inside the try means a failing close counts as an encode
                            // failure, not a success.
                            output.close();
                            break written;
                        }
                    } catch (IOException e) {
                        if (Log.isLoggable("StreamEncoder", 3)) {
                            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                        }
                        break failed;
                    }
                } catch (Throwable e) {
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException closeError) {}
                    }
                    pool.release(buffer);
                    throw e;
                }
            }
            try {
                // This second close repeats the one above, and its exception is ignored.
                output.close();
            } catch (IOException e) {}
            pool.release(buffer);
            return true;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {}
        }
        pool.release(buffer);
        // success is never set, so this path always returns false.
        return success;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        Long number = (Long) value;
        digest.update(keyBytes);
        // The buffer is shared, so the lock keeps one call's position reset and write from mixing
        // with another's.
        synchronized ((ByteBuffer) target) {
            ((Buffer) (ByteBuffer) target).position(0);
            digest.update(((ByteBuffer) target).putLong(number.longValue()).array());
            return;
        }
    }

    @Override
    public void onCustomLayout(View view) {
        // 8 is View.GONE; listener index 0 handles cancel, 1 handles finish.
        ViewStyles.applyTo((UserInfoModifyActivityPapaya) target, view);
        ((LinearLayout) view.findViewById(R.id.ll_maohao)).setVisibility(8);
        ((ImageView) view.findViewById(R.id.iv_cancel)).setOnClickListener(new PickerClickListener(this, 0));
        ((TextView) view.findViewById(R.id.tv_finish)).setOnClickListener(new PickerClickListener(this, 1));
    }

    @Override
    public void onRoomRefresh() {
        RoomFragmentLemon fragment = (RoomFragmentLemon) target;
        fragment.refreshRoom();
    }

    @Override
    public void onFirstTabOpen() {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon fragment = (RoomFragmentLemon) target;
        fragment.openTab(0);
    }

    @Override
    public void onMemberClick(IMChatRoomMemberSeed seed) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon fragment = (RoomFragmentLemon) target;
            // Only other members open a user card.
            if (!UserSession.getInstance().isSelf(seed.getAccount())) {
                RoomFragmentLemon.showUserCard(fragment, seed.getUid());
            }
        }
    }

    @Override
    public void onClosed() {}

    public void removeViewAt(int index) {
        // Detach is dispatched and the animation cleared before removal; a missing child still
        // reaches removeViewAt.
        RecyclerView view = (RecyclerView) target;
        View childAt = view.getChildAt(index);
        if (childAt != null) {
            view.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        view.removeViewAt(index);
    }

    @Override
    public void onMessage(String message) {}

    @Override
    public void onSeatMemberClick(IMChatRoomMemberSeed seed) {
        if (AppConfig.isFastClick()) {
            return;
        }
        RoomFragmentLemon.handleSeatMember((RoomFragmentLemon) target, seed);
    }

    @Override
    public void onEventStateClick(RoomEventItem item) {
        if (AppConfig.isFastClick()) {
            return;
        }
        ((RoomFragmentLemon) target).getViewModel().updateEventState(item.getId(), item.getStatus() == 1 ? 2 : 1, item);
    }

    @Override
    public void onRoomPanelOpen() {
        // Blocked users cannot open the panel even on a valid click.
        if (!AppConfig.isFastClick() && !UserSession.getInstance().isBlocked()) {
            RoomFragmentLemon.openRoomPanel((RoomFragmentLemon) target);
        }
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public Object get() {
        // Builds a new wrapper on every call; nothing is cached.
        com.google.firebase.sessions.HgvQg dependency = (com.google.firebase.sessions.HgvQg) ((DependencyProvider) target).get();
        return new com.google.firebase.sessions.HgGgK(dependency);
    }

    @Override
    public void onCancel() {}

    @Override
    public void onComplete(AnimationEntity entity) {
        // Type 6 targets the dialog; every other type holds a weak reference to the image view.
        switch (type) {
            case 6:
                {
                    RoomHappyBagListDialog dialog = (RoomHappyBagListDialog) target;
                    // Parsing ends and the entity is stored even before the view exists, so it can
                    // be bound later.
                    dialog.isParsing = false;
                    dialog.animationEntity = entity;
                    if (dialog.animationView != null) {
                        dialog.bindAnimation(entity);
                        if (dialog.playWhenReady) {
                            dialog.startAnimation();
                        } else {
                            float progress = dialog.pendingProgress;
                            // A pending progress of 0 or below means no seek.
                            if (progress > 0.0F) {
                                dialog.seekTo(progress);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    View view = (SVGAImageView) ((WeakReference) target).get();
                    // A collected view drops the result without error.
                    if (view != null) {
                        // Posting runs the work on the view's UI thread.
                        view.post(new PostTask(27, entity, view));
                    }
                    return;
                }
        }
    }

    @Override
    public void onError() {
        // Only type 6 clears its parsing flag; other types ignore errors.
        switch (type) {
            case 6:
                ((RoomHappyBagListDialog) target).isParsing = false;
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        TaskCompletionSource source = (TaskCompletionSource) target;
        Log.e("w8",
                "Failed to get reCAPTCHA token with error [" + e.getMessage()
                + "]- calling backend without app verification");
        // Only error codes ending in UNAUTHORIZED_DOMAIN fail the task; any other error resolves
        // with an all-null token result so the call continues unverified.
        if (e instanceof FirebaseAuthException
                && ((FirebaseAuthException) e).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
            source.setException(e);
            return;
        }
        source.setResult(new RecaptchaTokenResult(null, null, null));
    }

    @Override
    public void onResult(ArrayList list) {
        switch (type) {
            case 2:
                // Type 2 skips null entries; types 3 and default cast every item.
                for (LocalMedia media : (ArrayList<LocalMedia>) list) {
                    if (media != null) {
                        ReleaseActivityActivityDragon activity = (ReleaseActivityActivityDragon) target;
                        String availablePath = media.getAvailablePath();
                        activity.addImage(availablePath);
                    }
                }
                return;
            case 3:
                {
                    Iterator iterator = CollectionUtils.iteratorOf(list);
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        LocalMedia media = (LocalMedia) item;
                        ReportActivityPineapple activity = (ReportActivityPineapple) target;
                        String availablePath = media.getAvailablePath();
                        activity.addImage(availablePath);
                    }
                    return;
                }
            default:
                {
                    // Each path replaces the cover, so the last item wins.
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
        activity.hideLoading();
        if (result.isSuccessOrange() && result.getData() != null) {
            UserProfile profile = (UserProfile) result.getData();
            // The reserved id differs between debuggable and release builds; that profile only
            // shows a toast.
            long reservedId = BasicConfigApple.INSTANCE_Apple.isDebuggableApple() ? ReservedIds.DEBUG_ID : ReservedIds.RELEASE_ID;
            if (profile.getUid() == reservedId) {
                ToastHelper.show(R.string.hami_user_info_more_09);
                return;
            }
            UserProfile currentUser = UserSession.getInstance().currentUser;
            // Entering is refused when the user is already in that room; no room or a failed
            // result shows the same toast.
            if (profile.getRoomId() > 0L) {
                if (currentUser != null && currentUser.getRoomId() == profile.getRoomId()) {
                    ToastHelper.show(R.string.hami_user_info_more_10);
                    return;
                }
                ((UserInfoActivityApple) target).getSupportFragmentManager();
                RoomLauncher.enterRoom((UserInfoActivityApple) target, profile.getRoomId());
                return;
            }
            ToastHelper.show(R.string.hami_user_info_more_11);
            return;
        }
        ToastHelper.show(R.string.hami_user_info_more_11);
    }

    @Override
    public Object then(Task task) {
        switch (type) {
            default:
                {
                    Task result;
                    if (task.isSuccessful()) {
                        // A ready client runs the stored action; its token task is returned as is.
                        result = ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) target);
                    } else {
                        Exception exception = task.getException();
                        Guards.checkNotNull(exception);
                        // Config-fetch errors of this type resolve with an empty token instead of
                        // failing; other errors propagate.
                        if (exception instanceof zzbu) {
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                Log.i("RecaptchaHandler",
                                        "Ignoring error related to fetching recaptcha config - "
                                        + exception.getMessage());
                            }
                            result = Tasks.forResult("");
                        } else {
                            result = Tasks.forException(exception);
                        }
                    }
                    return result;
                }
        }
    }

    @Override
    public void onEventDetailsClick(RoomEventItem item) {
        if (AppConfig.isFastClick()) {
            return;
        }
        Fragment fragment = (RoomFragmentLemon) target;
        Context context = fragment.getContext();
        AppUtils.openEventDetails(context, item.getId());
    }

    @Override
    public void onLinkClick(String link) {
        if (!AppConfig.isFastClick()) {
            RoomFragmentLemon fragment = (RoomFragmentLemon) target;
            // A null link is ignored after the click guard.
            if (link != null) {
                fragment.openLink(LinkParser.parse(link), null);
            }
        }
    }

    @Override
    public void onShareDetails(String first, String second, String third, String fourth, String fifth) {}

    @Override
    public void onError(Throwable e) {
        UserInfoActivityApple activity = (UserInfoActivityApple) target;
        activity.hideLoading();
    }

    /**
     * The handler is not kept; only the completion source is stored.
     */
    public CallbackAdapter2(RecaptchaCallHandler handler, TaskCompletionSource source) {
        type = 19;
        target = source;
    }

    /**
     * The holder is not kept; only the action is stored.
     */
    public CallbackAdapter2(RecaptchaClientHolder holder, RecaptchaAction action) {
        type = 18;
        target = action;
    }

    public CallbackAdapter2(Object value, int kind) {
        type = kind;
        target = value;
    }

    @Override
    public void onComplete(Task task) {
        ResumableContinuation continuation = (ResumableContinuation) target;
        Exception exception = task.getException();
        // The exception is checked before cancellation, so a failed task resumes with a failure,
        // not a cancel.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            continuation.resumeWith(Result.constructor_impl(task.getResult()));
            return;
        }
        continuation.resumeWith(Result.constructor_impl(new Result.Failure(exception)));
    }
}
