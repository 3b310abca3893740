package com.dorranix.live;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's side of RootBeer's device probes (Robolectric's shadow): looking for an "su" binary
 * (on the PATH, or by running "which su") would search the build machine, which has one, not the
 * emulated device, which has none. RootBeer's other checks run unchanged.
 */
@Implements(RootBeer.class)
public class HostRootBeer {

    @Implementation
    protected boolean checkForBinary(String filename) {
        return false;
    }

    @Implementation
    protected boolean checkSuExists() {
        return false;
    }
}
