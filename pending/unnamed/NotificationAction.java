/*
 * Defers one of three calls as an IAction. Kinds 0 and 1 invoke a NativeClient method with the
 * stored data, value and callback, and any other kind sends a push notification through
 * RongNotificationInterface.
 */
package unnamed;

import android.content.Context;

import io.rong.imlib.IOperationCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.thread.IAction;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.notification.RongNotificationInterface;

import java.util.List;

public final class NotificationAction implements IAction {

    public final int kind;
    public final Object target;
    public final Object data;

    public final Object extra;
    public final int value;

    @Override
    public final void action() {
        // The fields hold different types for each kind, so each branch casts them to what its
        // call needs.
        switch (kind) {
            case 0:
                ((NativeClient) target).TxgmvN((List) data, value, (IOperationCallback) extra);
                break;
            case 1:
                ((NativeClient) target).GxQxmxv((String) data, value, (IOperationCallback) extra);
                break;
            default:
                RongNotificationInterface._lambda$sendNotification$0(
                        (Context) target,
                        (PushNotificationMessage) data,
                        (PushType) extra,
                        value);
                break;
        }
    }

    /**
     * Fixes kind at 2, which reaches the default branch of action.
     */
    public NotificationAction(Context context, PushNotificationMessage message, PushType type, int i) {
        super();
        kind = 2;
        target = context;
        data = message;
        extra = type;
        value = i;
    }

    /**
     * The last argument becomes kind; kind 0 expects a List as obj and kind 1 a String, to match
     * the casts in action.
     */
    public NotificationAction(NativeClient nativeclient, Object obj,  int i, IOperationCallback iOperationCallback, int j) {
        this.kind = j;
        this.target = nativeclient;
        this.data = obj;
        this.value = i;
        this.extra = iOperationCallback;
    }
}
