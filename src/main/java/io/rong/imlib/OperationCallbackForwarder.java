/*
 * Adapts a NativeClient.OperationCallback to two native listener interfaces by relaying each
 * completion to a NativeClient$ helper together with the stored callback. Query completions always
 * go to the same helper, whatever the selector. Publish completions go to one of two helpers,
 * chosen by the selector.
 */
package io.rong.imlib;

public final class OperationCallbackForwarder implements NativeObject.PublishAckListener, NativeObject.PostQueryCallback {
    public final int taskType;
    public final NativeClient.OperationCallback callback;

    public OperationCallbackForwarder(NativeClient.OperationCallback operationCallback, int i) {
        this.taskType = i;
        this.callback = operationCallback;
    }

    @Override
    public void OnQueryComplete(int i) {
        // taskType is not consulted here; every query result code goes to NativeClient$87.
        NativeClient$87._lambda$action$0(this.callback, i);
    }

    @Override
    public void operationComplete(int i, String str, long j) {
        // Selector 0 uses NativeClient$149, and any other value uses NativeClient$157. The code,
        // string and long arguments are passed on unchanged.
        switch (this.taskType) {
            case 0:
                NativeClient$149._lambda$action$0(this.callback, i, str, j);
                return;
            default:
                NativeClient$157._lambda$action$0(this.callback, i, str, j);
                return;
        }
    }
}
