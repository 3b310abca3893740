// Stand-in for RongCloud IM SDK (io.rong.imlib.NativeClient): the native engine's callbacks.
package io.rong.imlib;

public class NativeClient {
    public interface OperationCallback {
        void onSuccess();

        void onError(int status);
    }
}
