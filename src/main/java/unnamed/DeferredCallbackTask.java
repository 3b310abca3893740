/*
 * A Runnable that holds a target, an int code, a payload and a kind, and on run casts the target
 * and payload according to the kind. Kind 1 selects a gift on a panel. Kinds 2 to 4 report an
 * error to a core callback, mapping the code through CoreErrorCode.valueOf. Kind 5 shows a centred
 * toast. Any other kind closes a game proxy connection. The two constructors differ only in the
 * order of the code and payload arguments.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorranix.live.library.room.gift.GiftPanel;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import java.io.IOException;
import java.util.List;
import java.util.WeakHashMap;

public final class DeferredCallbackTask implements Runnable {
    public final int kind;

    public final Object target;

    public final int code;

    public final Object payload;


    public DeferredCallbackTask(Object param1Object1, int param1Int, Object param1Object2, int param1Int1) {
        this.kind = param1Int1;
        this.target = param1Object1;
        this.code = param1Int;
        this.payload = param1Object2;
    }

    public void run() {
        int i = this.kind;
        Object obj = this.payload;
        int j = this.code;
        Object object = this.target;
        switch (i) {
            // The panel receives the code less one, so a code of 3 passes 2.
            case 1:
                ((GiftPanel)object).selectGift((GiftState)obj, j - 1);
                return;
            case 2:
                ((IRongCoreCallback.CreateGroupCallback)object).onError(IRongCoreEnum.CoreErrorCode.valueOf(j), (String)obj);
                return;
            case 3:
                ((IRongCoreCallback.ExamineCreateGroupCallback)object).onError(IRongCoreEnum.CoreErrorCode.valueOf(j), (List)obj);
                return;
            case 4:
                ((IRongCoreCallback.OperationCallbackEx)object).onError(IRongCoreEnum.CoreErrorCode.valueOf(j), obj);
                return;
            case 5: {
                // Reuse one shared toast instead of stacking new ones
                Context context = (Context)object;
                String text = (String)obj;
                Toast toast = ToastHelper.currentToast;
                if (toast == null) {
                    // The code serves as the toast duration, both for a new toast and for updating
                    // the reused one.
                    ToastHelper.currentToast = Toast.makeText(context, text, j);
                } else {
                    toast.setText(text);
                    ToastHelper.currentToast.setDuration(j);
                }
                // Gravity is set again on every call, so a reused toast is centred too.
                ToastHelper.currentToast.setGravity(Gravity.CENTER, 0, 0);
                ToastHelper.currentToast.show();
                return;
            }
        }
        // Any other kind (outside 0 to 5) falls through to closing a game proxy connection.
        GameProxyConnectionTask gameProxyConnectionTask = (GameProxyConnectionTask)object;
        obj = (String)obj;
        object = gameProxyConnectionTask.channelId;
        try {
            if (false) {
                throw (IOException) null;
            }
            // A frame built from the code, channel id and text is written only while the
            // connection is open; an IOException from the write is swallowed.
            if (gameProxyConnectionTask.connection != null && gameProxyConnectionTask.connection.isOpen())
                gameProxyConnectionTask.connection.writeFrame(ActiveTaskRegistry.buildFrame(j, (String)object, (String)obj));
        } catch (IOException iOException) {
        } finally {
            // Runs whether or not the write succeeded: it closes the connection, then posts a
            // WS_CLOSE probe task, with a null text replaced by an empty string.
            gameProxyConnectionTask.closeConnection();
            if (obj == null)
                obj = "";
            ActiveTaskRegistry.handler.post(new TransportProbeTask((String)object, null, "WS_CLOSE", (String)obj, Integer.valueOf(j)));
        }
    }

    /**
     * Fills the same fields as the first constructor, but takes the payload before the code.
     */
    public DeferredCallbackTask(Object param1Object, Object param1Object1, int param1Int, int param1Int1) {
        this.kind = param1Int1;
        this.target = param1Object;
        this.payload = param1Object1;
        this.code = param1Int;
    }
}
