// Stand-in for RongCloud IM SDK (io.rong.imlib.NativeObject): the native engine's listeners.
package io.rong.imlib;

public class NativeObject {
    public interface PublishAckListener {
        void operationComplete(int status, String messageUid, long timestamp);
    }

    public interface PostQueryCallback {
        void OnQueryComplete(int status);
    }
}
