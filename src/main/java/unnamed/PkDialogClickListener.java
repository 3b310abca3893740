package unnamed;

import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;

/**
 * The confirm button of the PK panel's two questions (RoomPkBinding): mode 1 ends the running PK
 * early (surrender), mode 2 cancels the PK invitation. Either acts on the room's current PK info.
 */
public final class PkDialogClickListener implements CancelListener {
    public final RoomFragmentLemon fragment;
    public final int mode;

    public PkDialogClickListener(RoomFragmentLemon fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onComplete2() {
        RoomMainViewModelFig viewModel = fragment.getRoomMainViewModel();
        RoomPkInfoBeanSeed pkInfo = (RoomPkInfoBeanSeed) viewModel.pkInfoLiveData.getValue();
        if (pkInfo == null) {
            return;
        }
        if (mode == 1) {
            viewModel.liveDataHolder.surrenderPk(viewModel.pkInfoLiveData, pkInfo);
        } else {
            viewModel.liveDataHolder.cancelPk(viewModel.pkInfoLiveData, pkInfo);
        }
    }
}
