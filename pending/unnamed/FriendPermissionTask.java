/*
 * Queued action that asks the NativeClient for a friend permission value and forwards the
 * completion to the integer callback. The type fixed at construction picks which client method
 * action() calls: 0 calls xNHggmKGT, and any other value calls xmHgQxG.
 */
package unnamed;

import io.rong.imlib.IIntegerCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.thread.IAction;

public final class FriendPermissionTask implements IAction, NativeObject.GetFriendAuthPermissionCallback {
    public final int type;
    public final NativeClient client;
    public final IIntegerCallback callback;

    public FriendPermissionTask(NativeClient nativeClient, int n, IIntegerCallback iIntegerCallback) {
        this.type = n;
        this.client = nativeClient;
        this.callback = iIntegerCallback;
    }

    @Override
    public void OnGetFriendAuthPermissionComplete(int n, int n2) {
        // Both completion values go on unchanged, together with the stored callback.
        this.client.HKQ(this.callback, n, n2);
    }

    @Override
    public void action() {
        switch (this.type) {
            default: {
               this.client.xmHgQxG(this.callback);
                return;
            }
            case 0:
                break;
        }
        this.client.xNHggmKGT(this.callback);
    }
}
