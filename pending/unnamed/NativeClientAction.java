/*
 * Packages one NativeClient call and its arguments so the call can run later as an IAction. The
 * first constructor always selects type 2 and stores a String payload. The second takes an
 * explicit type and a List payload. action() casts the payload to match the call that the type
 * selects.
 */
package unnamed;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

import java.util.List;

public final class NativeClientAction implements IAction {
    // Selects which NativeClient call action() makes
    public final int actionType;
    public final NativeClient nativeClient;
    public final IOperationCallback iOperationCallback;
    public final boolean flag;
    public final String str;
    public final Object payload;

    public NativeClientAction(
            NativeClient client,
            IOperationCallback callback,
            boolean syncFlag,
            String conversationType,
            String extra
    ) {
        // Type 2 falls to the default branch, which casts the payload to String.
        this.actionType = 2;
        this.nativeClient = client;
        this.iOperationCallback = callback;
        this.flag = syncFlag;
        this.str = conversationType;
        this.payload = extra;
    }

    public NativeClientAction(
            NativeClient nativeClient,
            String conversationType,
            List ids,
            boolean flag,
            IOperationCallback callback,
            int actionType
    ) {
        // Types 0 and 1 expect a List payload. Any other value reaches the String branch, where a
        // List payload fails the cast with ClassCastException.
        this.actionType = actionType;
        this.nativeClient = nativeClient;
        this.str = conversationType;
        this.payload = ids;
        this.flag = flag;
        this.iOperationCallback = callback;
    }

    @Override
    public final void action() {
        int type = this.actionType;
        Object extra = this.payload;
        String conversationType = this.str;
        boolean flag = this.flag;
        IOperationCallback callback = this.iOperationCallback;
        NativeClient client = this.nativeClient;
        switch (type) {
            case 0:
                client.vTxg(conversationType, (List) extra, flag, callback);
                return;
            case 1:
                client.TTTGQ(conversationType, (List) extra, flag, callback);
                return;
            // Every type other than 0 and 1 lands here, including the 2 set by the first
            // constructor.
            default:
                client.xvTmvNg(conversationType, (String) extra, flag, callback);
                return;
        }
    }
}
