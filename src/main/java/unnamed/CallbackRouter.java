/*
 * Routes callbacks from several listener interfaces to one target object, casting target to
 * whatever type each callback expects: a release page, user info screens, a report page, a game
 * view model, a turntable dialog holder or a config listener. The mode number picks the branch in
 * onCancel, onError and onSuccess, so a caller must pair each mode with a target of the matching
 * type or the cast throws ClassCastException. onSubscribe and onFileReady ignore both mode and
 * target.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.DaySignBeanRspSeed;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackRouter implements PageSelectListener, OnResultCallbackListener<LocalMedia>, SingleListener, CancelableCallback, CancelListener, CompressListener {
    // Selects which of the shared callback behaviours applies.
    public final int mode;
    /**
     * Receiver for every callback that needs one; left null by the no-argument constructor.
     */
    public Object target;

    /**
     * Mode 10 matches no case, so onCancel, onError and onSuccess take their fallback branches.
     */
    public CallbackRouter() {
        this.mode = 10;
    }

    private final void emptyHook() {
    }

    public CallbackRouter(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public void selectPage(int n) {
        // Stores the label at the chosen page index as the duration; the index must be valid for
        // imagePaths.
        ReleaseActivityActivityDragon object = (ReleaseActivityActivityDragon)this.target;
        object.viewModel.durationData.setValue((String)object.imagePaths.get(n));
        // "1h" gives duration index 1, "2h" gives 2, and any other label gives 3; the message text
        // is built the same way in every branch.
        if (object.imagePaths.get(n).equals((Object)"1h")) {
            object.viewModel.durationIndex.setValue(1);
            object.viewModel.messageText.setValue(object.getString(R.string.cucumber_release_message_1) + "588" + object.getString(R.string.cucumber_release_message_2));
        } else if (object.imagePaths.get(n).equals((Object)"2h")) {
            object.viewModel.durationIndex.setValue(2);
            object.viewModel.messageText.setValue(object.getString(R.string.cucumber_release_message_1) + "588" + object.getString(R.string.cucumber_release_message_2));
        } else {
            object.viewModel.durationIndex.setValue(3);
            object.viewModel.messageText.setValue(object.getString(R.string.cucumber_release_message_1) + "588" + object.getString(R.string.cucumber_release_message_2));
        }
        // Refreshes the submit button once duration, index and message are set.
        object.updateSubmitButton();
    }

    /**
     * Expects target to be a CallbackAdapter2 whose own target is the TurntableDialogFragment;
     * actions other than "countdown" and "close" do nothing.
     */
    public void onButtonClick(String action) {
        // Countdown dismisses only the dialog held by dialogRef and returns.
        if ("countdown".equals((Object)action)) {
            ((TurntableDialogFragment)((CallbackAdapter2)this.target).target).dialogRef.getDialog().dismiss();
            return;
        }
        if ("close".equals((Object)action)) {
            ((TurntableDialogFragment)((CallbackAdapter2)this.target).target).dialogRef.dismiss();
            RoomInfo room = RoomChatState.getInstance().currentRoom;
            // With no current room only the first dismiss happens; otherwise the timer is marked
            // "over", reloaded for the room uid, a TurntableEvent(0) is posted, and the fragment
            // itself is dismissed.
            if (room != null) {
                TurntableTimer turntableTimer = TurntableTimer.INSTANCE;
                turntableTimer.nullMarker = "over";
                turntableTimer.loadSeed(room.getUid());
                EventBus.getDefault().post(new TurntableEvent(0));
                ((TurntableDialogFragment)((CallbackAdapter2)this.target).target).dismiss();
            }
        }
    }

    @Override
    public void onComplete2() {
        UserInfoActivityApple object = (UserInfoActivityApple)this.target;
        int n = UserInfoActivityApple.DEFAULT_INDEX;
        // Hides the loading state, shows a toast, then calls likeUser with 2; target must be a
        // UserInfoActivityApple.
        object.hideLoading2();
        object.showLoadingToast();
        object.likeUser(2);
    }

    @Override
    public void onCancel() {
        // Mode 1 ignores the cancel; every other mode hides the loading state on a
        // UserInfoActivityApple target.
        switch (mode) {
            case 1: {
                return;
            }
            default: {
                UserInfoActivityApple userInfoActivity = (UserInfoActivityApple)this.target;
                int n = UserInfoActivityApple.DEFAULT_INDEX;
                userInfoActivity.hideLoading2();
                return;
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (mode) {
            case 4: {
                // getClass is called only so that a null throwable throws NullPointerException.
                throwable.getClass();
                ((GameViewModel)this.target).stateHolder.setValue(TaskEmptyState.INSTANCE);
                return;
            }
            // Mode 2 performs the null check and swallows the error.
            case 2: {
                throwable.getClass();
                return;
            }
        }
        // Modes other than 2 and 4 reach here: they show the photo error toast and dismiss the
        // loading dialog of a UserInfoModifyActivityPapaya target.
        ToastHelper.show(((UserInfoModifyActivityPapaya)this.target).getString(R.string.peach_photo_uri_error));
        ((UserInfoModifyActivityPapaya)this.target).getLoadingDialog().dismiss();
    }

    @Override
    public void onResult(ArrayList arrayList) {
        // Each selected media item is compressed by its available path; a null item or null path
        // throws NullPointerException before that item's compression.
        Iterator iterator = CommonUtils2.iteratorOf(arrayList);
        while (iterator.hasNext()) {
            LocalMedia media = (LocalMedia)iterator.next();
            media.getClass();
            String availablePath = media.getAvailablePath();
            availablePath.getClass();
            ((ReportActivityPineapple)this.target).compressPicture(availablePath);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only checks that disposable is not null; the subscription is not stored.
        disposable.getClass();
    }

    @Override
    public void onSuccess(Object object) {
        // Mode 2 forwards usable data to a ConfigListener; every other mode publishes to the
        // GameViewModel state holder.
        switch (mode) {
            default: {
                ServiceResultOrange result = (ServiceResultOrange)object;
                MutableLiveData stateHolder = ((GameViewModel)this.target).stateHolder;
                result.getClass();
                // A successful result with non-null data becomes a SignInSuccessEvent; a failure
                // or missing data becomes TaskEmptyState.
                if (result.isSuccessOrange() && result.getData() != null) {
                    Object data = result.getData();
                    data.getClass();
                    stateHolder.setValue(new SignInSuccessEvent((DaySignBeanRspSeed)data));
                } else {
                    stateHolder.setValue(TaskEmptyState.INSTANCE);
                }
                return;
            }
            case 2: {
                ServiceResultOrange result = (ServiceResultOrange)object;
                result.getClass();
                // Failed or empty results are dropped without notifying the listener.
                if (!result.isSuccessOrange() || result.getData() == null) {
                    return;
                }
                ((ConfigListener)this.target).onDataReceived(result.getData());
                return;
            }
        }
    }

    /**
     * Hands the ready file to the FileWriteCore from ServiceLocator under the key "userHeader".
     */
    @Override
    public void onFileReady(File file) {
        ((FileWriteCore)ServiceLocator.get(FileWriteCore.class)).writeFile(file, "userHeader");
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at run time, so the cast performs no check and the original throwable is
        // thrown unchanged without a throws clause naming its real type.
        throw (T) thrown;
    }
}
