/*
 * Handles the results of two requests for a room fragment; type picks the case. Type 0 covers room
 * info: on success or error the loading dialog closes, the game-open flag clears and the energy
 * button is enabled again. A successful result is then stored and shown in a room info dialog. Any
 * other type covers turntable state: a failure shows a toast, while a success either reopens a
 * running turntable dialog or shows the turntable result. Each dialog is shown only while the host
 * activity is neither finishing nor destroyed.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.library.bean.response.TurnplateInfoRepSeed;
import com.dorranix.live.library.bean.response.TurntableStateRepSeed;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;

public final class RoomRequestObserver implements SingleListener {
    /**
     * 0 picks the room info case; any other value picks the turntable case.
     */
    public final int type;
    public final RoomFragmentLemon roomFragment;

    public RoomRequestObserver(RoomFragmentLemon gameRoomFragment, int i2) {
        this.type = i2;
        this.roomFragment = gameRoomFragment;
    }

    @Override
    public final void onError(Throwable th) {
        th.getClass();
        switch (this.type) {
            case 0:
                int i2 = RoomFragmentLemon.MODE_DEFAULT;
                RoomFragmentLemon fragment = this.roomFragment;
                LoadingDialog loadingDialog = fragment.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Cleared on error as on success, so a failed request does not leave the flag set
                // or the button disabled.
                fragment.isGameOpen = false;
                ((RoomMainBinding2) fragment.getBinding()).jewelBoxEnergy.setEnabled(true);
                return;
            default:
                // For the turntable case, an error changes nothing in the UI.
                th.getMessage();
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.type) {
            case 0:
                // The disposable is not kept, so this observer cannot cancel the request.
                disposable.getClass();
                break;
            default:
                disposable.getClass();
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i2;
        switch (this.type) {
            case 0:
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                serviceResult.getClass();
                RoomFragmentLemon fragment = this.roomFragment;
                int i3 = RoomFragmentLemon.MODE_DEFAULT;
                ((RoomMainBinding2) fragment.getBinding()).jewelBoxEnergy.setEnabled(true);
                LoadingDialog loadingDialog = fragment.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                fragment.isGameOpen = false;
                // Needs both the success flag and non-null data. Otherwise a non-empty server
                // message becomes a toast, and an empty one shows nothing.
                if (serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
                    RoomChatState chatState = RoomChatState.getInstance();
                    // Stored in the shared chat state before the attached check, so the room info
                    // is kept even when no dialog can be shown.
                    chatState.pendingRoom = (RoomInfo) serviceResult.getData();
                    if (fragment.isAdded()) {
                        RoomInfoDialogFragment roomInfoDialogFragment = new RoomInfoDialogFragment();
                        Bundle bundle = new Bundle();
                        // True only when the LiveData holds exactly FALSE; null or TRUE gives
                        // false.
                        bundle.putBoolean("roomCollectStatus", ObjectsUtil.equal(fragment.getRoomMainViewModel().stateLiveData.getValue(), Boolean.FALSE));
                        roomInfoDialogFragment.setArguments(bundle);
                        roomInfoDialogFragment.onDismissAction = new RoomActionTask(fragment, 12);
                        FragmentActivity activity = fragment.getActivity();
                        // The dialog goes into roomInfoDialog only when it is actually shown.
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            fragment.roomInfoDialog = roomInfoDialogFragment;
                            roomInfoDialogFragment.show(activity.getSupportFragmentManager(), fragment.logTag);
                        }
                    }
                } else if (!TextUtils.isEmpty(serviceResult.getMessage())) {
                    fragment.showToast(serviceResult.getMessage());
                }
                return;
            default:
                ServiceResultOrange serviceResult2 = (ServiceResultOrange) obj;
                serviceResult2.getClass();
                RoomFragmentLemon fragment2 = this.roomFragment;
                if (!serviceResult2.isSuccessOrange()) {
                    // A failed result shows a toast only while the fragment has an activity.
                    if (fragment2.getActivity() != null) {
                        ToastHelper.show(serviceResult2.getMessage());
                    }
                } else {
                    Activity hostActivity = fragment2.getActivity();
                    // A null activity still goes on; only a finishing activity stops the update.
                    if (hostActivity == null || !hostActivity.isFinishing()) {
                        TurntableStateRepSeed turntableStateRep = (TurntableStateRepSeed) serviceResult2.getData();
                        // Null data ends the handling with no UI change.
                        if (turntableStateRep != null) {
                            TurnplateInfoRepSeed turnplateInfo = turntableStateRep.getTurnplateInfo();
                            Integer turnplateStatus;
                            // With an empty amount, the timer's label and win gold come from the
                            // info (null without info) and the status is read from it. A non-empty
                            // amount forces the status to -1, which skips the running-dialog
                            // branch.
                            if (TextUtils.isEmpty(turntableStateRep.getAmount())) {
                                TurntableTimer turntableTimer = TurntableTimer.INSTANCE;
                                turnplateStatus = null;
                                turntableTimer.label = turnplateInfo == null ? null : turnplateInfo.getTurntablePond();
                                turntableTimer.winGold = turnplateInfo != null ? turnplateInfo.getWinnerGoldNum() : null;
                                if (turnplateInfo != null) {
                                    turnplateStatus = turnplateInfo.getTurnplateStatus();
                                }
                            } else {
                                turnplateStatus = -1;
                            }
                            // Status 2 restores the timer from the info and reopens the turntable
                            // dialog. For example, an empty amount with status 2 takes this path.
                            if (turnplateInfo != null && turnplateStatus != null && turnplateStatus.intValue() == 2) {
                                TurntableTimer.INSTANCE.restore(turnplateInfo.getStartTime(), turnplateInfo.getTurnplateMember(), turnplateInfo.getSponsorUid());
                                // The new dialog is stored in liveRoomHelper even when the
                                // activity check below keeps it from being shown.
                                fragment2.liveRoomHelper = TurntableDialogFragment.newInstance(false);
                                fragment2.liveRoomHelper.refreshCreateState(true);
                                FragmentActivity activity2 = fragment2.getActivity();
                                if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
                                    TurntableDialogFragment dialogFragment4 = fragment2.liveRoomHelper;
                                    if (dialogFragment4 != null) {
                                        FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                                        supportFragmentManager.getClass();
                                        dialogFragment4.show(supportFragmentManager, "turntable");
                                    }
                                }
                            } else if (turnplateInfo != null) {
                                // With info but without status 2, the members and status go to the
                                // result view. A null status is sent as 0, and a non-empty amount
                                // sends -1.
                                TurntableTimer.INSTANCE.ownerId = turnplateInfo.getSponsorUid();
                                if (turnplateStatus != null) {
                                    i2 = turnplateStatus.intValue();
                                } else {
                                    i2 = 0;
                                }
                                fragment2.showTurntableResult(MiscUtils2.asMutableList(turnplateInfo.getTurnplateMember()), i2, false, 0L, null);
                            } else {
                                // Without info, the result is built from the response's gold
                                // number and amount instead of a member list.
                                fragment2.showTurntableResult(null, 0, true, turntableStateRep.getGoldNum(), turntableStateRep.getAmount());
                            }
                        }
                    }
                }
                return;
        }
    }
}
