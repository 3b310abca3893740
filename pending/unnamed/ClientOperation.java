/*
 * Wraps one NativeClient call as a deferred IAction: the constructor captures the client, a target
 * string, a callback and an operation code, and action() later makes the call chosen by that code.
 */
package unnamed;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

public final class ClientOperation implements IAction {
    public final int opType;
    public final NativeClient client;
    public final String target;
    public final IOperationCallback callback;

    public ClientOperation(NativeClient client, String target, IOperationCallback callback, int opType) {
        this.opType = opType;
        this.client = client;
        this.target = target;
        this.callback = callback;
    }

    @Override // io.rong.imlib.thread.IAction
    public final void action() {
        int i = this.opType;
        IOperationCallback iOperationCallback = this.callback;
        String str = this.target;
        NativeClient nativeClient = this.client;
        // Code 0 runs NGGN with the target and callback. Every other code, negatives included,
        // falls through to QTNvgvQ.
        switch (i) {
            case 0:
                nativeClient.NGGN(str, iOperationCallback);
                return;
            default:
                nativeClient.QTNvgvQ(str, iOperationCallback);
                return;
        }
    }
}
