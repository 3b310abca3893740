/*
 * Single callback object shared by many screens: the kind number, fixed at construction, decides
 * which type target is cast to and which branch of each callback method runs. Result, picker,
 * subscription, cancel and error callbacks switch on kind, and a kind without its own case falls
 * to a default branch, so the target must match every type that kind's branches cast to. Upload
 * success, refresh and hideKeyboard ignore kind entirely. Branches dismiss loading dialogs, update
 * lists, LiveData or adapters on the target, and report failures through ToastHelper.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.config.BasicConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.zxing.BarcodeFormat;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

public class DispatchCallback implements SingleListener, UploadListener, OnResultCallbackListener, ResultCallback {
    /**
     * Selects the branch; the code handles 2, 4, 5, 6, 7, 8 and 15 explicitly, and any other value
     * takes each method's fallback.
     */
    public final int kind;
    /**
     * Screen, view or LiveData the callbacks act on; its runtime type must match what the chosen
     * kind casts it to, or a ClassCastException follows.
     */
    public final Object target;

    private void noOp() { }
    private void doNothing() { }
    private void skip() { }
    private void ignore() { }

    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 7, the LiveData result branch; the pkContext argument is not stored.
     */
    public DispatchCallback(ObservableData observableData, RoomPkPresenter pkContext) {
        this.kind = 7;
        this.target = observableData;
    }


    @Override
    public void onResult(CommonUniversalDialog dialog) {
        switch (kind) {
            // Marks the card's blacklist as pending, then passes the target uid as a string to the
            // VerificationCallback found in ServiceLocator.
            case 8: {
                dialog.dismiss();
                UserInfoCardDialog owner = (UserInfoCardDialog) target;
                owner.blackListPending = true;
                ((VerificationCallback) ServiceLocator.get(VerificationCallback.class)).onCodeSent(String.valueOf(owner.targetUid));
                break;
            }
            // Any kind other than 8 treats target as the user info activity and sends the view
            // model's user id instead.
            default: {
                dialog.dismiss();
                UserInfoActivityApple owner = (UserInfoActivityApple) target;
                owner.showLoadingToast();
                VerificationCallback verification = (VerificationCallback) ServiceLocator.get(VerificationCallback.class);
                PageViewModel vm = owner.mUserInfoVM;
                if (vm == null) {
                    // The throw null after this call ends the path even if the call returns.
                    ObjectsUtil.throwUninitialized("mUserInfoVMApple");
                    throw null;
                }
                verification.onCodeSent(vm.getUserId() + "");
                break;
            }
        }
    }

    /**
     * Ignores kind: target is always the report screen.
     */
    @Override
    public void onUploadSuccess(String path) {
        ReportActivityPineapple activity = (ReportActivityPineapple) this.target;
        activity.getLoadingDialog().dismiss();
        LiveQuotaState state = activity.reportVmPineapple;
        if (state == null) {
            ObjectsUtil.throwUninitialized("reportVmPineapple");
            throw null;
        }
        // The list read from actionList is changed in place and then set back, so LiveData
        // observers are notified.
        List<String> paths = (List) state.actionList.getValue();
        if (paths != null) {
            paths.add(path);
        }
        // Keeps the list below five entries: with four paths, adding one makes five and the oldest
        // at index 0 is dropped, leaving four.
        if (paths != null && paths.size() == 5) {
            paths.remove(0);
        }
        LiveQuotaState stateAgain = activity.reportVmPineapple;
        if (stateAgain != null) {
            stateAgain.actionList.setValue(paths);
        } else {
            ObjectsUtil.throwUninitialized("reportVmPineapple");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        String message;
        switch (kind) {
            // Result of looking up a user's room; on any failure the toast shows the server
            // message or a fallback string.
            case 2: {
                ServiceResultOrange result = (ServiceResultOrange) obj;
                ((RelationUserListFragment) target).getLoadingDialog().dismiss();
                if (result == null || !result.isSuccessOrange() || result.getData() == null) {
                    String failMsg = result != null ? result.getMessage() : null;
                    ToastHelper.show(TextUtils.isEmpty(failMsg)
                            ? ((RelationUserListFragment) target).getString(R.string.hami_user_info_more_11)
                            : failMsg);
                    return;
                }
                Fragment f = ((RelationUserListFragment) target);
                RoomInfo roomInfo = (RoomInfo) result.getData();
                // A fixed room id, different for debuggable builds, is refused with the same
                // message as a failed lookup.
                long hiddenRoomId = BasicConfig.INSTANCE_Apple.isDebuggableApple()
                        ? 100711L : 1094274L;
                long roomId = roomInfo.getRoomId();
                if (roomId != 0L && roomId == hiddenRoomId) {
                    ToastHelper.show(f.getString(R.string.hami_user_info_more_11));
                    return;
                }
                // If the user is already in the room owned by this uid, a different toast is shown
                // instead of opening it again.
                RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                long targetUid = roomInfo.getUid();
                // A uid of zero or less cannot be opened and is reported as a failure.
                if (targetUid <= 0L) {
                    ToastHelper.show(f.getString(R.string.hami_user_info_more_11));
                    return;
                }
                if (currentRoom == null || currentRoom.getUid() != targetUid) {
                    f.getChildFragmentManager();
                    JumpRouter.openRoomByType(f.requireContext(), targetUid, 2, 0);
                    return;
                } else {
                    ToastHelper.show(f.getString(R.string.hami_user_info_more_10));
                    return;
                }
            }

            case 5: {
                ServiceResultOrange result = (ServiceResultOrange) obj;
                result.getClass();
                // Only successful results update liveData; failures are dropped without a message.
                if (result.isSuccessOrange()) {
                    ((HomeLoader) target).liveData.setValue(result.getData());
                }
                return;
            }

            case 7: {
                ServiceResultOrange result = (ServiceResultOrange) obj;
                ObservableData observableData = ((ObservableData) target);
                // The result is published before the success check, so observers receive failures
                // as well.
                observableData.setValue(result);
                if (result.isSuccessOrange()) {
                    ToastHelper.showRes(R.string.cucumber_advance_close_pk_success);
                    return;
                } else {
                    ToastHelper.show(result.getMessage());
                    return;
                }
            }
        }

        // Kinds other than 2, 5 and 7 reach here and treat target as the guild sign-out list
        // screen.
        ServiceResultOrange result = (ServiceResultOrange) obj;
        GuildSignOutApplyFragment fragment = (GuildSignOutApplyFragment) this.target;
        BaseQuickAdapter adapter;
        fragment.getLoadingDialog().dismiss();
        if (result.isSuccessOrange() && result.getData() != null) {
            // The list is rebuilt from scratch, keeping only members whose apply status is 4.
            fragment.items.clear();
            ArrayList<FamilyMemberInfoSeed> data = (ArrayList) result.getData();
            if (data != null) {
                for (FamilyMemberInfoSeed familyMemberInfoSeed : data) {
                    if (familyMemberInfoSeed.getApplyStatus() == 4) {
                        fragment.items.add(familyMemberInfoSeed);
                    }
                }
            }
            adapter = fragment.mAdapterJujube;
            if (adapter != null) {
                adapter.setNewData(fragment.items);
                // Posts the new item count once the adapter has the data.
                EventBus.getDefault().post(new ListUpdateEvent(2, fragment.items.size()));
            } else {
                ObjectsUtil.throwUninitialized("mAdapterJujube");
                throw null;
            }
        } else {
            // A null server message falls back to a generic retry string.
            message = result.getMessage();
            if (message == null) {
                message = ApplicationApp.appContext.getString(R.string
                        .banana_room_fail_and_retry_toast);
                message.getClass();
            }
            ToastHelper.show(message);
        }
        // Runs on success and failure alike, so refresh always finishes and an empty list shows
        // the error view.
        fragment.swipe_refresh_Jujube.finishRefresh();
        if (fragment.items.size() == 0) {
            fragment.showErrorView();
        } else {
            fragment.showContentView();
        }
    }

    @Override
    public void onResult(ArrayList list) {
        switch (kind) {
            // Each picked item's path goes to the room background view; a null item or path throws
            // through getClass.
            case 4: {
                Object next;
                Iterator it = CommonUtils2.iteratorOf(list);
                while (it.hasNext()) {
                    next = it.next();
                    next.getClass();
                    LocalMedia media = (LocalMedia) next;
                    RoomBgCustomFragmentView view = (RoomBgCustomFragmentView) this.target;
                    String path = media.getAvailablePath();
                    path.getClass();
                    view.onImagePicked(path);
                }
                return;
            }

            // Same loop, but each path is compressed and uploaded by the room screen.
            case 6: {
                Object next;
                Iterator it = CommonUtils2.iteratorOf(list);
                while (it.hasNext()) {
                    next = it.next();
                    next.getClass();
                    LocalMedia media = (LocalMedia) next;
                    RoomFragmentLemon view = (RoomFragmentLemon) this.target;
                    String path = media.getAvailablePath();
                    path.getClass();
                    view.compressAndUploadPhoto(path);
                }
                return;
            }

            // Fallback kinds skip null items instead of throwing, and hand each path to the photo
            // editing activity.
            default: {
                for (LocalMedia media : (ArrayList<LocalMedia>) list) {
                    if (media != null) {
                        UserModifyPhotosActivityLemon activity = (UserModifyPhotosActivityLemon) this.target;
                        activity.compressPhoto(media.getAvailablePath());
                    }
                }
            }
        }
    }

    /**
     * Only kind 2 keeps the Disposable, giving it to the fragment's addSubscription; other kinds
     * only check it for null, and kind 7 not even that.
     */
    @Override
    public void onSubscribe(Disposable handle) {
        switch (kind) {
            case 2: {
                RelationUserListFragment owner = (RelationUserListFragment) target;
                owner.addSubscription(handle);
                return;
            }
            case 5: {
                handle.getClass();
                return;
            }
            case 7: {
                return;
            }
        }
        handle.getClass();
    }

    /**
     * Ignores kind and always treats target as the report screen.
     */
    @Override
    public void onRefresh() {
        ToastHelper.showRes(R.string.peach_load_fail);
        ((ReportActivityPineapple) this.target)
                .getLoadingDialog().dismiss();
    }

    /**
     * target is treated as a View here; a null target does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        // input_method is the service name behind Context.INPUT_METHOD_SERVICE.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only kind 15 reacts, finishing the user info activity; every other kind ignores the cancel.
     */
    @Override
    public void onCancel() {
        switch (kind) {
            case 4:
            case 6:
            case 8:
                return;
            case 15:
                ((UserInfoActivityApple) target).finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (kind) {
            // Shows the throwable's message, or a generic unknown-error string when it is null or
            // empty.
            case 2: {
                String message;
                RelationUserListFragment owner2 = (RelationUserListFragment) this.target;
                owner2.getLoadingDialog().dismiss();
                if (th == null) {
                    message = null;
                } else {
                    message = th.getMessage();
                }
                String errorMsg = message;
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = owner2.getString(R.string.papaya_unknown_error);
                }
                ToastHelper.show(errorMsg);
                return;
            }
            case 5: {
                th.getClass();
                return;
            }

            // Converts the throwable through errorState with 1000 and shows the resulting error
            // message.
            case 7: {
                th.getClass();
                ToastHelper.show(ObjectsUtil.errorState(th, 1000).getErrorMessage());
                return;
            }
        }

        // Fallback mirrors the end of onSuccess: fixed retry toast, finish the refresh, dismiss
        // the dialog, then the error or content view by item count.
        th.getClass();
        GuildSignOutApplyFragment fragment = (GuildSignOutApplyFragment) this.target;
        ToastHelper.show(ApplicationApp.appContext.getString(R.string.banana_room_fail_and_retry_toast));
        fragment.swipe_refresh_Jujube.finishRefresh();
        fragment.getLoadingDialog().dismiss();
        if (fragment.items.size() == 0) {
            fragment.showErrorView();
        } else {
            fragment.showContentView();
        }
    }

}
