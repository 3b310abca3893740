/*
 * Handles clicks in the mic-application dialogs, with the branch chosen by type. Type 0 toggles
 * the user's own application: it revokes a pending one or sends a new one. Type 1 clears
 * applications, and any other type sends an approval from the invite dialog with its title and
 * selected tab. Every branch reads the current room from the RoomChatState singleton and returns
 * without a request when there is none. Each request is built from the room id and uid as strings
 * and goes through the dialog's ApplyMicViewModel.
 */
package com.dorranix.live.ui.page.room;

import android.view.View;

import com.dorranix.live.data.bean.ApplyMicListRespSeed;

import unnamed.ApplyMicInviteDialog;
import unnamed.BaseBottomDialogFragment;
import unnamed.CoroutineLauncher;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ViewModelScopeProvider;

public final class ApplyMicClickListener implements View.OnClickListener {

    public final BaseBottomDialogFragment dialog;
    /**
     * Selects the branch in onClick. Types 0 and 1 cast dialog to ApplyMicDialog and any other
     * value casts it to ApplyMicInviteDialog, so a mismatched pair fails with ClassCastException
     * at click time.
     */
    public final int type;

    public ApplyMicClickListener(BaseBottomDialogFragment baseBottomDialogFragment, int i) {
        this.type = i;
        this.dialog = baseBottomDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ApplyMicDialog kiwiDialog = (ApplyMicDialog) dialog;
                RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                // The click only acts when a room is set and isSelfJoined() is false; otherwise it
                // is ignored.
                if (currentRoom != null && !RoomChatState.getInstance().isSelfJoined()) {
                    // Until loadState holds an ApplyMicListRespSeed it is unknown whether to apply
                    // or revoke, so a null value makes the click do nothing.
                    ApplyMicListRespSeed applyMicListRespSeed = (ApplyMicListRespSeed) kiwiDialog.getViewModel().loadState.getValue();
                    if (applyMicListRespSeed != null) {
                        // With isInApply() true the pending application is revoked, otherwise a
                        // new one is sent; both calls take the same two strings.
                        if (applyMicListRespSeed.isInApply()) {
                            ApplyMicViewModel kiwiViewModel = kiwiDialog.getViewModel();
                            String roomId = String.valueOf(currentRoom.getRoomId());
                            String uid = String.valueOf(currentRoom.getUid());
                            // Each getClass() call throws NullPointerException on a null
                            // reference, which acts as a null check before the request.
                            kiwiViewModel.getClass();
                            roomId.getClass();
                            uid.getClass();
                            kiwiViewModel.revokeApplyMic(roomId, uid);
                        } else {
                            ApplyMicViewModel plumViewModel = kiwiDialog.getViewModel();
                            String roomId = String.valueOf(currentRoom.getRoomId());
                            String uid = String.valueOf(currentRoom.getUid());
                            plumViewModel.getClass();
                            roomId.getClass();
                            uid.getClass();
                            plumViewModel.applyMicKiwi(roomId, uid);
                        }
                    }
                }
                return;
            }
            case 1: {
                ApplyMicDialog watermelonViewModel = (ApplyMicDialog) dialog;

                RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
                // Clearing needs a room, because both request arguments come from it.
                if (currentRoom == null) return;

                ApplyMicViewModel viewModel = watermelonViewModel.getViewModel();
                String RoomId = String.valueOf(currentRoom.getRoomId());
                String Uid = String.valueOf(currentRoom.getUid());
                viewModel.getClass();
                RoomId.getClass();
                Uid.getClass();

                viewModel.clearApply(RoomId, Uid);
                return;
            }
            default: {
                ApplyMicInviteDialog inviteDialog = (ApplyMicInviteDialog) dialog;

                // A selectedTab of -1 aborts the approval before the room is even looked up.
                if (inviteDialog.getViewModel().selectedTab == -1) return;

                RoomInfo currentRoom3 = RoomChatState.getInstance().currentRoom;
                if (currentRoom3 == null) return;

                ApplyMicViewModel inviteViewModel = inviteDialog.getViewModel();
                String RoomId = String.valueOf(currentRoom3.getRoomId());
                String roomUid = String.valueOf(currentRoom3.getUid());
                String valueTitle = inviteDialog.title;
                // A null title is sent as an empty string instead of null.
                if (valueTitle == null) {
                    valueTitle = "";
                }
                // The tab index is sent as its decimal string, so tab 2 becomes "2".
                String selectTab = String.valueOf(inviteDialog.getViewModel().selectedTab);
                inviteViewModel.getClass();
                RoomId.getClass();
                roomUid.getClass();
                selectTab.getClass();

                inviteViewModel.applyApprove(RoomId, roomUid, valueTitle, selectTab);
                return;
            }
        }
    }
}
