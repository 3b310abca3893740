/*
 * Adapts a RongCoreClientImpl to the Action1 and Action0 callback interfaces. The one-argument
 * call runs client.QmvHKK and the no-argument call runs client.GgG.
 */
package unnamed;

import io.rong.common.utils.function.Action0;
import io.rong.common.utils.function.Action1;
import io.rong.imlib.IHandler;
import io.rong.imlib.RongCoreClientImpl;

public final class RongClientActionHandler implements Action1, Action0 {
    public final RongCoreClientImpl client;

    public RongClientActionHandler(RongCoreClientImpl client) {
        this.client = client;
    }

    @Override
    public void call(Object obj) {
        obj = (IHandler) obj;
        client.QmvHKK();
    }

    @Override
    public void call() {
        client.GgG();
    }
}
