/*
 * Wraps one OkHttp RealCall as a Holder, fixed at construction.
 */
package unnamed;

import okhttp3.internal.connection.RealCall;

public final class CallHolder implements Holder {
    public final RealCall call;

    public CallHolder(RealCall call) {
        this.call = call;
    }
}
