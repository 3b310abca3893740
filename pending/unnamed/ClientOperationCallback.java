/*
 * Turns a native completion callback into a call on NativeClient. The constructor fixes the
 * client, a selector index and the caller's IOperationCallback. Each completion hands the result
 * code and that callback to one of twelve client methods, chosen by the index. Only the first
 * completion argument is used, and the other two are ignored.
 */
package unnamed;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

public final class ClientOperationCallback implements NativeObject.OperationCallback {
    /**
     * Values 0 to 10 each select their own handler; any other value, negative ones included,
     * reaches the default branch.
     */
    public final int index;
    public final NativeClient client;
    public final IOperationCallback callback;

    public ClientOperationCallback(NativeClient nativeClient, int index, IOperationCallback iOperationCallback) {
        super();
        this.index= index;
        this.client = nativeClient;
        this.callback = iOperationCallback;
    }

    // Forwards the result code to the NativeClient handler selected by index.
    @Override
    public final void OnOperationComplete(int code, int arg1, String arg2) {
        switch(index) {
        case 0:
            client.vKGQKxN(code, callback);
            break;
        case 1:
            client.Qgv(code, callback);
            break;
        case 2:
            client.vgQKv(code, callback);
            break;
        case 3:
            client.TNQ(code, callback);
            break;
        case 4:
            client.NKNNN(code, callback);
            break;
        case 5:
            client.gQNKTgNx(code, callback);
            break;
        case 6:
            client.TgvTNTgv(code, callback);
            break;
        case 7:
            client.gNmgNGxHv(code, callback);
            break;
        case 8:
            client.TTNxggGN(code, callback);
            break;
        case 9:
            client.HgvQg(code, callback);
            break;
        case 10:
            client.TmHQgTN(code, callback);
            break;
        default:
            client.xGKKvmNN(code, callback);
        }
    }
}
