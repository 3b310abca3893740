/*
 * Handles clicks on a mic seat. The renderer and the seat position are captured at construction,
 * and actionType picks the flow: 0 opens the seated member, 1 asks to take the seat for the
 * current user, and any other value opens seat controls. Every flow reaches the room fragment
 * through the renderer's micStateListener, cast to CallbackAdapter with a RoomFragmentLemon
 * target. Seat and room data are read from the RoomChatState singleton.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.ui.page.room.main.MicActionHandler;
import com.dorranix.live.ui.page.room.main.RoomBaseFragment;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;

import java.util.ArrayList;

/**
 * Click handler for a mic seat; {@code actionType} selects which seat action runs.
 */
public final class MicMenuClickListener implements View.OnClickListener {
    public final int actionType;
    public final MicroSeatRenderer holder;
    /**
     * Seat index, used as the key into RoomChatState's micSeats and passed on to the mic actions.
     */
    public final int position;

    public MicMenuClickListener(MicroSeatRenderer microSeatRenderer, int position, int actionType) {
        this.actionType = actionType;
        this.holder = microSeatRenderer;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ArrayList newArrayList = null;
        
        // Every branch does nothing when the renderer has no listener. Branches 0 and default also
        // stop when AppConfig.isFastClick() is true.
        switch (this.actionType) {
            case 0:
                MicroSeatRenderer microSeatRenderer = this.holder;
                int idx = this.position;
                ItemListener itemListener = microSeatRenderer.micStateListener;
                if (itemListener != null) {
                    CallbackAdapter listener = (CallbackAdapter) itemListener;
                    if (AppConfig.isFastClick()) {
                        return;
                    }
                    
                    SparseArray<RoomQueueInfoSeed> micSeats = RoomChatState.getInstance().micSeats;
                    RoomQueueInfoSeed roomQueueInfoSeed = null;
                    // Positions not below the seat count are treated as empty seats;
                    // SparseArray.get also yields null for a missing key.
                    if (idx < micSeats.size()) {
                        roomQueueInfoSeed = micSeats.get(idx);
                    }
                    
                    // Only an occupied seat opens the member; an empty or missing seat leaves the
                    // click with no effect.
                    if (roomQueueInfoSeed != null && roomQueueInfoSeed.mChatRoomMember != null) {
                        IMChatRoomMemberSeed iMChatRoomMemberSeed = roomQueueInfoSeed.mChatRoomMember;
                        RoomFragmentLemon.onMemberClick((RoomFragmentLemon) listener.target, iMChatRoomMemberSeed);
                    }
                    return;
                }
                return;
            case 1:
                MicroSeatRenderer microSeatRenderer2 = this.holder;
                int idx2 = this.position;
                ItemListener itemListener2 = microSeatRenderer2.micStateListener;
                if (itemListener2 != null) {
                    RoomBaseFragment fragment = (RoomFragmentLemon) ((CallbackAdapter) itemListener2).target;
                    boolean enabled = AppConfig.isFastClick();
                    // Taking the seat also requires that the current user is in the room and is
                    // logged in.
                    if (!enabled && RoomChatState.getInstance().isSelfInRoom() && ServiceLocator.get(UserService.class).getCurrentUser() != null) {
                        // The room comes from the view model's LiveData; while it is still null
                        // the click does nothing.
                        RoomInfo tg = (RoomInfo) fragment.getRoomMainViewModel().roomLiveData.getValue();
                        if (tg != null) {
                            // The seat index is sent as text, so position 3 becomes "3".
                            RoomMainViewModelFig.upMic(fragment.getRoomMainViewModel(), tg, String.valueOf(idx2));
                        }
                    }
                    
                    return;
                }
                return;
            default:
                MicroSeatRenderer microSeatRenderer3 = this.holder;
                int idx3 = this.position;
                ItemListener itemListener3 = microSeatRenderer3.micStateListener;
                if (itemListener3 != null) {
                    CallbackAdapter listener = (CallbackAdapter) itemListener3;
                    if (AppConfig.isFastClick()) {
                        return;
                    }
                    RoomFragmentLemon fragmentOrg = (RoomFragmentLemon) listener.target;
                    Context context = fragmentOrg.getContext();
                    RoomFragmentLemon fragmentDataHolder = (RoomFragmentLemon) listener.target;
                    // The up-mic hint flag is handed to the embrace action created below.
                    String hintFlag = fragmentDataHolder.getUpMicHintDisabled();
                    
                    // One helper bound to this fragment and seat serves the lock, forbid and
                    // direct-action paths.
                    MicActionHandler helper = new MicActionHandler(fragmentDataHolder, idx3);
                    if (RoomChatState.getInstance().currentRoom == null) {
                        return;
                    }
                    // The user id is turned into a string because the owner and member checks
                    // compare account strings.
                    String valueOf = String.valueOf(ServiceLocator.get(UserSession.class).getUid());
                    
                    newArrayList = new ArrayList();
                    // The room owner and members get a menu of seat controls; anyone else gets
                    // action 13 at once and sees no sheet.
                    if (RoomChatState.getInstance().isRoomOwnerAccount(valueOf) || RoomChatState.getInstance().containsMemberAccount(valueOf)) {
                        SparseArray<RoomQueueInfoSeed> micSeats = RoomChatState.getInstance().micSeats;
                        RoomQueueInfoSeed roomQueueInfoSeed3 = null;
                        if (idx3 < micSeats.size()) {
                            roomQueueInfoSeed3 = micSeats.get(idx3);
                        }
                        // With no seat entry the list stays empty, and the empty list later
                        // prevents the sheet from opening.
                        if (roomQueueInfoSeed3 != null) {
                            RoomMicInfo roomMicInfo = roomQueueInfoSeed3.mRoomMicInfo;
                            AppApplication micActionType = AppApplication.INSTANCE;
                            ActionSheetItem embraceItem = new ActionSheetItem(ViewFinder.getContext().getString(R.string.orange_embrace_up_mic), new MicMenuAction(context, idx3, hintFlag, 0));
                            // The forbid label toggles on isMicOpen, and the lock label below
                            // toggles on isMicLocked; MicLockAction is given mode 0 for forbid and
                            // mode 1 for lock.
                            String string = roomMicInfo.isMicOpen() ? ViewFinder.getContext().getString(R.string.orange_no_forbid_mic) : ViewFinder.getContext().getString(R.string.orange_forbid_mic);
                            ActionSheetItem forbidItem = new ActionSheetItem(string, new MicLockAction(roomMicInfo, helper, 0));
                            String string2 = roomMicInfo.isMicLocked() ? ViewFinder.getContext().getString(R.string.orange_unlock_mic) : ViewFinder.getContext().getString(R.string.orange_lock_mic);
                            ActionSheetItem lockItem = new ActionSheetItem(string2, new MicLockAction(roomMicInfo, helper, 1));
                            String string3 = ViewFinder.getContext().getString(R.string.orange_room_go_to_mic);
                            // The sheet lists the items in this order: go to mic, lock, forbid,
                            // embrace.
                            newArrayList.add(new ActionSheetItem(string3, () -> helper.handleMicAction(13)));
                            newArrayList.add(lockItem);
                            newArrayList.add(forbidItem);
                            newArrayList.add(embraceItem);
                        }
                    } else {
                        helper.handleMicAction(13);
                    }
                    
                    // Any exception thrown while showing the sheet is caught and ignored, so the
                    // click just ends.
                    try {
                        if (!newArrayList.isEmpty()) {
                            LoadingDialog loadingDlg = ((RoomFragmentLemon) listener.target).getLoadingDialog();
                            // No sheet is shown when the fragment has no loading dialog.
                            if (loadingDlg != null) {
                                loadingDlg.showActionSheet(((RoomFragmentLemon) listener.target).getString(R.string.cherry_loading_cancel), newArrayList);
                            }
                        }
                    } catch (Exception e) {
                    }
                    
                    return;
                }
                return;
        }
    }
}
