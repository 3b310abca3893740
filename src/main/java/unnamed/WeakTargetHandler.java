/*
 * One Handler class serves several unrelated callers. mode picks the branch in handleMessage, and
 * target weakly holds the object that branch acts on, so a pending message does not keep that
 * object alive. The FaceManager and StatusLayoutWaxberry constructors set both mode and target.
 * The other two constructors set only mode, leaving the caller to assign target before any message
 * is sent.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.library.ui.common.widget.StatusLayoutWaxberry;
import com.dorranix.live.library.ui.me.wallet.presenter.ChargePresenterMango;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakTargetHandler extends Handler {
    public final int mode;
    /**
     * Modes 0, 2 and 4 call target.get() without checking target for null, so target must be
     * assigned before their messages arrive. Mode 1, mode 5 and the default branch tolerate a null
     * target.
     */
    public WeakReference target;

    public WeakTargetHandler(FaceManager faceManager) {
        // This handler is bound to the main looper; the no-looper constructors use the looper of
        // the thread that creates the handler.
        super(Looper.getMainLooper());
        this.mode = 2;
        this.target = new WeakReference(faceManager);
    }

    public WeakTargetHandler(int i) {
        super();
        this.mode = i;
    }

    public WeakTargetHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
    }

    public WeakTargetHandler(StatusLayoutWaxberry statusLayout) {
        super();
        this.mode = 6;
        this.target = new WeakReference(statusLayout);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Each mode serves a different kind of object held in target.
        switch (this.mode) {
            // Mode 0: what -1, -2 and -3 are the DialogInterface button codes and are passed to
            // the OnClickListener in obj together with the held dialog. what 1 dismisses the
            // dialog carried in obj, and any other value is ignored.
            case 0: {
                int i = message.what;
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        break;
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick(((DialogInterface) this.target.get()), message.what);
                }
                break;
            }
            case 1: {
                Reference reference = this.target;
                if (reference != null && reference.get() != null) {
                    ((ChargePresenterMango) ((ChargeFragment) reference.get()).getPresenter()).loadWalletInfo(true);
                }
                break;
            }
            case 2: {
                super.handleMessage(message);
                FaceManager faceManager = (FaceManager) this.target.get();
                // Mode 2 acts only on what 1 and only while the FaceManager is alive: it clears
                // faceReceived and adds the chat message carried in obj to the local room chat.
                if (faceManager != null && message.what == 1) {
                    faceManager.faceReceived = false;
                    ChatRoomMessageSeed chatMessage = (ChatRoomMessageSeed) message.obj;
                    RoomChatManager.getInstance().addLocalMessage(chatMessage);
                }
                break;
            }
            // Mode 6 and any mode without its own case land here. The value 8 is View.GONE, so
            // this hides the status layout's load-more view and logs it.
            default: {
                super.handleMessage(message);
                Reference reference = this.target;
                if (reference != null && reference.get() != null) {
                    ((StatusLayoutWaxberry) reference.get()).loadingMoreView.setVisibility(8);
                    ToastUtil.log(this, "hideLoadMore in handler", "");
                }
                break;
            }
            case 4: {
                super.handleMessage(message);
                // Mode 4 advances the local player to the next track on what 0, and only while the
                // player is still reachable.
                if (message.what == 0) {
                    LocalMusicPlayer mp = (LocalMusicPlayer) this.target.get();
                    if (mp != null) {
                        mp.playNextAuto();
                    }
                }
                break;
            }
            case 5: {
                super.handleMessage(message);
                Reference reference = this.target;
                if (reference != null && reference.get() != null) {
                    ((RoomCore) reference.get()).getClass();
                    // Mode 5 reposts message 0 every 60000 ms (60 seconds) while the RoomCore is
                    // still reachable. The loop ends once the target is null or collected, because
                    // no further message is posted.
                    this.sendEmptyMessageDelayed(0, 60000L);
                }
                break;
            }
        }
    }
}
