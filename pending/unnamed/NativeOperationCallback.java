/*
 * Adapts a native operation-completion callback to one of four NativeClient handlers. The handler
 * is chosen by the action code fixed at construction. The two result ints, the message string and
 * the caller's callback are passed along unchanged.
 */
package unnamed;

import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

public final class NativeOperationCallback implements NativeObject.OperationCallback {
    public final IOperationCallbackEx callback;
    public final NativeClient client;
    public final int action;

    public NativeOperationCallback(NativeClient nativeClient, IOperationCallbackEx iOperationCallbackEx, int i) {
        this.callback = iOperationCallbackEx;
        this.client = nativeClient;
        this.action = i;
    }

    @Override
    public final void OnOperationComplete(int i, int i2, String str) {
        // The action is read on every completion, so one instance always routes to the same
        // handler.
        switch (this.action) {
            case 0:
                this.client.NNvH(i, i2, str, this.callback);
                break;
            case 1:
                this.client.QHGgx(i, i2, str, this.callback);
                break;
            case 2:
                this.client.HmTNvH(i, i2, str, this.callback);
                break;
            // Any action other than 0, 1 or 2 reaches this handler, including negative codes.
            default:
                this.client.GvNgvgH(i, i2, str, this.callback);
                break;
        }
    }
}
