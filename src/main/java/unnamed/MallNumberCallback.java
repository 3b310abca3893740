package unnamed;

import com.dorranix.live.data.bean.mall.ErbanNoClassifyBeanRepSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLevelBeanRepSeed;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The pretty-number mall's tab listeners (MallNumberFragment; the layout binding adds them to its
 * tab rows): kind 0 the classify tabs (its title field), kind 1 the level tabs (subtitle). A picked tab clears the picked number
 * and loads page 1 of that level (request mode 3: the tab rows stay), or of that classify (mode 1:
 * its level row is replaced and its first level picked).
 */
public final class MallNumberCallback implements TabLayout.OnTabSelectedListener {
    public final MallNumberFragment fragment;
    public final int kind;

    public MallNumberCallback(MallNumberFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MallNumberViewModel model = fragment.pagingViewModel;
        List list = (List) (kind == 0 ? model.classifyList : model.levelList).getValue();
        int position = tab.getPosition();
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        fragment.lastPosition = -1;
        fragment.libraryBean = null;
        model.selectionMade.setValue(Boolean.FALSE);
        model.noMoreData.setValue(Boolean.FALSE);
        if (kind != 0) {
            fragment.levelBean = (ErbanNoLevelBeanRepSeed) list.get(position);
            fragment.loadPage(1, 3, fragment.levelBean.getCid(), fragment.levelBean.getId());
        } else {
            fragment.classifyBean = (ErbanNoClassifyBeanRepSeed) list.get(position);
            fragment.loadPage(1, 1, fragment.classifyBean.getId(), null);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
