/*
 * Deferred action that captures a native client and seven call arguments. When run, it passes all
 * seven to a single client call.
 */
package unnamed;

import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;

public final class RemoteOperationAction implements IAction {
    public final NativeClient client;

    public final String name;

    public final String content;

    public final boolean flag;

    public final String userId;

    public final boolean enabled;

    public final String extra;

    public final IOperationCallbackEx callback;

    public RemoteOperationAction(NativeClient nativeClient, String userId, boolean flag, String name, String content, boolean enabled, String extra, IOperationCallbackEx callbackEx) {
        this.client = nativeClient;
        this.userId = userId;
        this.flag = flag;
        this.name = name;
        this.content = content;
        this.enabled = enabled;
        this.extra = extra;
        this.callback = callbackEx;
    }

    @Override
    public final void action() {
        // The argument order differs from the constructor: name, content and extra come before
        // flag and enabled, and userId leads.
        this.client.KNTQTNmN(this.userId, this.name, this.content, this.extra, this.flag, this.enabled, this.callback);
    }
}
