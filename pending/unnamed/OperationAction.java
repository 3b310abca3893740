/*
 * Holds the arguments for one deferred NativeClient.gHxTNNxmv call, which runs each time action()
 * is invoked.
 */
package unnamed;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

public final class OperationAction implements IAction {
    public final String extra;
    public final IOperationCallback callback;
    public final NativeClient client;

    public final String targetId;

    public final int type;

    public final long time;

    public OperationAction(NativeClient client, String str, int i, long j, IOperationCallback callback, String str2) {
        this.client = client;
        this.targetId = str;
        this.type = i;
        this.time = j;
        this.callback = callback;
        this.extra = str2;
    }

    @Override
    public final void action() {
        // The call order differs from the constructor order: type comes before targetId, and extra
        // moves ahead of time and callback.
        this.client.gHxTNNxmv(this.type, targetId, this.extra, this.time, this.callback);
    }
}
