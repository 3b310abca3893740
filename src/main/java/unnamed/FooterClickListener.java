/*
 * Click handler shared by a home room list fragment's footer and retry views, with the action code
 * choosing the path. The footer path acts only when the fragment is the current page. It reads the
 * parent view model's current list state, maps its footer state to a case number, and reloads for
 * two of those cases.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment;
import com.dorranix.live.library.ui.home.viewmodel.HomeRoomFooterState;

/**
 * Action 0 handles the footer click; any other value (the retry view) has the parent host reload
 * the current page.
 */
public final class FooterClickListener implements View.OnClickListener {
    public final int action;
    public final HomeRoomListFragment fragment;

    public FooterClickListener(HomeRoomListFragment homeRoomListFragment, int n) {
        this.action = n;
        this.fragment = homeRoomListFragment;
    }

    @Override
    public final void onClick(View v) {
        // A null list or footer state yields -1, which matches neither reload case; only mapped
        // values 1 and 2 trigger a reload.
        int caseIndex = 0;
        HomeRoomListFragment homeRoomListFragment = this.fragment;
        switch(this.action) {
            case 0: {
                if(homeRoomListFragment.isCurrentPage()) {
                    HomeRoomListState listState = (HomeRoomListState) homeRoomListFragment.getParentViewModel().currentState.getValue();
                    HomeRoomFooterState footerState = listState == null ? null : AtomicReferenceOps.footerStateOf(listState);
                    if(footerState == null) {
                        caseIndex = -1;
                    }
                    else {
                        // The lookup table converts the enum ordinal into the case number tested
                        // below.
                        caseIndex = HomeRoomFooterStateMapping.$SwitchMap$com$dorranix$live$library$ui$home$viewmodel$HomeRoomFooterState[footerState.ordinal()];
                    }
                    switch(caseIndex) {
                        case 1: 
                        case 2: {
                            homeRoomListFragment.getParentViewModel().reload();
                        }
                    }
                }
                return;
            }
            default: {
                // Unlike the footer path, this runs without checking whether the fragment is the
                // current page.
                homeRoomListFragment.requireParentHost().refreshCurrentPage();
            }
        }
    }
}
