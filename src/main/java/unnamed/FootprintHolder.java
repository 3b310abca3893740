/*
 * Holds one FootprintActivityHami reference, fixed at construction, with no behavior of its own.
 */
package unnamed;

import com.dorranix.live.ui.page.footprint.FootprintActivityHami;

/**
 * Holder class for a FootprintActivityHami reference.
 */
public final class FootprintHolder {

    public final FootprintActivityHami activity;

    public FootprintHolder(FootprintActivityHami activityRef) {
        this.activity = activityRef;
    }

}
