package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * The main-looper callback of JsonOutput2's release role: message 1 recycles the resource it carries
 * (a release that came in while another recycle was running).
 */
public final class SwitchingHandlerCallback implements Handler.Callback {
    public final int kind;

    public SwitchingHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((Resource<?>) message.obj).recycle();
        return true;
    }
}
