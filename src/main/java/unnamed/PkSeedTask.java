/*
 * A runnable bound to a PK fragment and a seed record. It sends one PK request through the
 * presenter of the fragment's view model, then dismisses the fragment's loading dialog if one
 * exists. Both the view model and the dialog are read from the fragment when the task runs, not
 * when it is built.
 */
package unnamed;

import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;

public final class PkSeedTask extends ReflectionInvoker {
    public final int $action;
    public final PkMainFragmentOlive this$0;
    public final RoomPkInfoBeanSeed task;

    /**
     * The argument order is the action code, then the seed record, then the fragment.
     */
    public PkSeedTask(int i, RoomPkInfoBeanSeed roomPkInfoBeanSeed, PkMainFragmentOlive pkMainFragment) {
        this.$action = i;
        this.this$0 = pkMainFragment;
        this.task = roomPkInfoBeanSeed;
    }

    /**
     * 0 cancels the PK invitation, 1 accepts it, 2 ends the PK early (surrender). Any other value
     * also accepts, like 1. Each request writes into the view model's matching result holder.
     */
    @Override
    public final void run() {
        switch (this.$action) {
            case 0:
                LiveRoomViewModel pkVm = this.this$0.getPkVm();
                RoomPkInfoBeanSeed task = this.task;
                // cancelPk is given stageSubject as the holder for its result.
                pkVm.presenter.cancelPk(pkVm.stageSubject, task);
                LoadingDialog loadingDialog = this.this$0.getLoadingDialog();
                // A missing dialog just ends the task, because the request has already been sent
                // by this point.
                if (loadingDialog == null) {
                    return;
                }
                loadingDialog.dismiss();
                return;
            case 1:
                LiveRoomViewModel pkVm2 = this.this$0.getPkVm();
                RoomPkInfoBeanSeed task2 = this.task;
                // sendPkInvite is given pkSubject as the holder for its result.
                pkVm2.presenter.sendPkInvite(pkVm2.pkSubject, task2);
                LoadingDialog loadingDialog2 = this.this$0.getLoadingDialog();
                if (loadingDialog2 == null) {
                    return;
                }
                loadingDialog2.dismiss();
                return;
            case 2:
                LiveRoomViewModel pkVm3 = this.this$0.getPkVm();
                RoomPkInfoBeanSeed task3 = this.task;
                // surrenderPk is given notifySubject as the holder for its result.
                pkVm3.presenter.surrenderPk(pkVm3.notifySubject, task3);
                LoadingDialog loadingDialog3 = this.this$0.getLoadingDialog();
                if (loadingDialog3 == null) {
                    return;
                }
                loadingDialog3.dismiss();
                return;
            default:
                // Same steps as case 1: it sends an invite to pkSubject and then dismisses the
                // dialog.
                LiveRoomViewModel pkVm4 = this.this$0.getPkVm();
                RoomPkInfoBeanSeed task4 = this.task;
                pkVm4.presenter.sendPkInvite(pkVm4.pkSubject, task4);
                LoadingDialog loadingDialog4 = this.this$0.getLoadingDialog();
                if (loadingDialog4 == null) {
                    return;
                }
                loadingDialog4.dismiss();
                return;
        }
    }
}
