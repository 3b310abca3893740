package unnamed;

import com.dorranix.live.core.mengcoin.MengCoinTaskBeanSeed;

/** The task page's coin balance and missions, loaded. */
public final class MengCoinSuccessEvent extends TaskPageState {

    public final MengCoinTaskBeanSeed seed;

    public MengCoinSuccessEvent(MengCoinTaskBeanSeed seed) {
        this.seed = seed;
    }
}
