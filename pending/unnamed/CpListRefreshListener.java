package unnamed;

import com.dorranix.live.ui.page.me.cp.CpListActivityMango;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CpListRefreshListener
implements RefreshListener,
RefreshBinder {
    public final CpListActivityMango activity;

    public CpListRefreshListener(CpListActivityMango cpListActivityMango) {
        this.activity = cpListActivityMango;
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        int type = CpListActivityMango.defaultType;
        CpListActivityMango cpListActivityMango = this.activity;
        // Pull-to-refresh resets the page to 1, so the next load-more asks for page 2.
        cpListActivityMango.loadType = 1;
        FootprintViewModel viewModel = cpListActivityMango.viewModel10;
        if (viewModel != null) {
            viewModel.loadFootprints(1, 2000, String.valueOf(cpListActivityMango.userId));
        }
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        int type = CpListActivityMango.defaultType;
        CpListActivityMango cpListActivityMango = this.activity;
        FootprintViewModel viewModel = cpListActivityMango.viewModel10;
        // Without a view model nothing loads and loadType is not advanced.
        if (viewModel != null) {
            String userId = String.valueOf(cpListActivityMango.userId);
            // next page
            viewModel.loadFootprints(++cpListActivityMango.loadType, 3000, userId);
        }
    }
}
