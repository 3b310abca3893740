/*
 * Handles clicks on PK entries for a PK fragment, and the constructor's action type chooses
 * between two modes. Mode 0 stores the clicked position as pending. Depending on whether the
 * current user created the entry and whether they have joined, it then either requests to join
 * directly or shows a confirmation that runs a PkSeedTask. Any other mode stores the position as
 * selected, then uses the click's own action type to follow the creator's room, follow the
 * receiver's room or confirm closing.
 */
package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;

public final class PkInfoChangeListener implements ItemClickCallback {
    public final int actionType;
    public final PkMainFragmentOlive fragment;

    public PkInfoChangeListener(PkMainFragmentOlive fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, int actionType, Object pkInfo) {
        // The field actionType picks the mode, while the parameter of the same name is read only
        // in the default branch.
        int i = this.actionType;
        PkMainFragmentOlive pkMainFragment = this.fragment;
        RoomPkInfoBeanSeed roomPkInfoBeanSeed = (RoomPkInfoBeanSeed) pkInfo;
        switch (i) {
            case 0:
                pkMainFragment.pendingIndex = position;
                // For an entry someone else created: if the user has not joined, a join request
                // with code 1 is sent at once; otherwise the user must first confirm through a
                // task with code 1.
                if (((UserSession) ServiceLocator.getService(UserSession.class)).getUserId() != roomPkInfoBeanSeed.getCreatorUid()) {
                    if (!RoomChatState.getInstance().isSelfJoined()) {
                        pkMainFragment.requestJoinPk(1, roomPkInfoBeanSeed);
                        return;
                    }
                    LoadingDialog loadingDialog = pkMainFragment.getLoadingDialog();
                    // Without a loading dialog the click does nothing, here and in the other
                    // dialog branches.
                    if (loadingDialog != null) {
                        loadingDialog.showConfirm(pkMainFragment.getString(R.string.longan_accept_pk_tips), true, 1, new PkSeedTask(1, roomPkInfoBeanSeed, pkMainFragment));
                        return;
                    }
                    return;
                }
                // For the user's own entry, a confirmation runs a task with code 0.
                LoadingDialog loadingDialog2 = pkMainFragment.getLoadingDialog();
                if (loadingDialog2 != null) {
                    loadingDialog2.showConfirm(pkMainFragment.getString(R.string.cucumber_cancel_pk_tips), true, 1, new PkSeedTask(0, roomPkInfoBeanSeed, pkMainFragment));
                    return;
                }
                return;
            default:
                pkMainFragment.selectedIndex = position;
                String receiverUid;
                // Sub-action 0 follows the creator's room, 1 the receiver's room, and 2 asks
                // for close confirmation. Any other value does nothing.
                if (actionType != 0) {
                    if (actionType != 1) {
                        if (actionType == 2) {
                            LoadingDialog loadingDialog3 = pkMainFragment.getLoadingDialog();
                            if (loadingDialog3 != null) {
                                loadingDialog3.showConfirm(ApplicationApp.appContext.getString(R.string.cucumber_advance_close_pk_tips), true, 1, new PkSeedTask(2, roomPkInfoBeanSeed, pkMainFragment));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    receiverUid = String.valueOf(roomPkInfoBeanSeed.getReceiverUid());
                    LiveRoomViewModel pkVm = pkMainFragment.getPkVm();
                    pkVm.presenter.followRoom(pkVm.toastSubject, receiverUid);
                    return;
                }
                receiverUid = String.valueOf(roomPkInfoBeanSeed.getCreatorUid());
                LiveRoomViewModel pkVm2 = pkMainFragment.getPkVm();
                pkVm2.presenter.followRoom(pkVm2.toastSubject, receiverUid);
                return;
        }
    }
}
