// Stand-in for RongCloud IM SDK (io.rong.imlib.NativeClient$149): reports an engine operation's status to its callback.
package io.rong.imlib;

import io.rong.imlib.NativeClient.OperationCallback;

public class NativeClient$149 {
    public static void _lambda$action$0(OperationCallback callback, int status, String message, long time) {
        if (callback == null) return;
        if (status == 0) {
            callback.onSuccess();
        } else {
            callback.onError(status);
        }
    }
}
