package unnamed;

import com.dorranix.live.data.bean.FloatingWindowBeanSeed;

import java.util.List;

/**
 * Reads floating window seeds from GameConfigRepository on every call and caches nothing. Each
 * method fetches the current list afresh.
 */
public class FloatingWindowRepository extends BaseRepository implements ClipboardHelper {

    public final List<FloatingWindowBeanSeed> getSeeds() {
        return GameConfigRepository.getFloatingWindowSeeds();
    }

    @Override
    public final boolean hasSeeds() {
        List<FloatingWindowBeanSeed> floatingWindowBeanList = GameConfigRepository.getFloatingWindowSeeds();
        if (floatingWindowBeanList.size() == 0) {
            // When the list is empty, it posts the floating window config flag before returning
            // false.
            ConfigRequests.postConfigFlag("floating_window_conf");
        }
        return floatingWindowBeanList.size() > 0;
    }

    @Override
    public final FloatingWindowBeanSeed findSeedById(long floatingWindowId) {
        List<FloatingWindowBeanSeed> floatingWindowBeanList = GameConfigRepository.getFloatingWindowSeeds();
        FloatingWindowBeanSeed floatingWindowBean = null;
        if (floatingWindowBeanList.size() != 0) {
            for (FloatingWindowBeanSeed floatingWindow : floatingWindowBeanList) {
                Long id = floatingWindow.getId();
                    // Seeds with a null id are skipped. The boxed id is unboxed, so the match
                    // compares numeric values, not references.
                    if (id != null && id == floatingWindowId){
                        return floatingWindow;
                    }
            }
        }
        // Still null here when the list is empty or no seed has the requested id.
        return floatingWindowBean;
    }

}
