// Stand-in for RongCloud IM SDK (io.rong.imlib.NativeClient$87): reports an engine operation's status to its callback.
package io.rong.imlib;

import io.rong.imlib.NativeClient.OperationCallback;

public class NativeClient$87 {
    public static void _lambda$action$0(OperationCallback callback, int status) {
        if (callback == null) return;
        if (status == 0) {
            callback.onSuccess();
        } else {
            callback.onError(status);
        }
    }
}
