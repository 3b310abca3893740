package unnamed;

import com.dorranix.live.data.bean.DaySignBeanRspSeed;

/** The task page's day-sign state, loaded: the missions and the next sign time. */
public final class SignInSuccessEvent extends TaskPageState {

    public final DaySignBeanRspSeed seed;

    public SignInSuccessEvent(DaySignBeanRspSeed seed) {
        this.seed = seed;
    }
}
