package unnamed;

import com.dorranix.live.data.bean.FloatingWindowBeanSeed;

/**
 * The floating window configuration core (FloatingWindowRepository).
 */
public interface ClipboardHelper {
    boolean hasSeeds();

    FloatingWindowBeanSeed findSeedById(long floatingWindowId);
}
