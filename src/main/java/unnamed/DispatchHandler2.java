/*
 * An Android Handler whose behaviour depends on a mode fixed at construction; dispatchMessage and
 * handleMessage both switch on it. Mode 5 catches anything thrown while dispatching and passes it
 * to ToastUtil.report. Mode 4 reports the RTC engine's audio mixing duration and position and
 * posts itself again every second. Mode 6 runs a room recovery check every minute. Mode 2 shows a
 * toast for message 1001, and mode 0 throws the message payload as a runtime exception.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorranix.live.core.manager.recovery.RoomStateRecoveryManager;
import com.dorranix.live.library.ui.MainActivityApple;

import io.agora.rtc2.RtcEngine;

import java.lang.ref.WeakReference;

public final class DispatchHandler2 extends Handler {
    /**
     * Each constructor sets it once: 2 by default, 4 for the music player, 3 for the main
     * activity, or any value passed in with a Looper.
     */
    public final int mode;

    /**
     * The no-argument Handler constructor binds to the calling thread's looper, so the calling
     * thread must have one.
     */
    public DispatchHandler2() {
        super();
        mode = 2;
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (mode) {
            case 5:
                /* Dispatch normally, but report any failure instead of crashing */
                try {
                    super.dispatchMessage(msg);
                } catch (Exception e) {
                    ToastUtil.report(this, e.getMessage(), e);
                } catch (Error e) {
                    ToastUtil.report(this, e.getMessage(), e);
                }
                break;
            default:
                super.dispatchMessage(msg);
                break;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (mode) {
            case 0:
                // In mode 0, msg.obj is taken as a failure and thrown on this handler's thread.
                throw ExceptionUtils.asRuntimeException(msg.obj);
            case 3:
                super.handleMessage(msg);
                if (msg.what == 1) {
                    try {
                        WeakReference activityRef = MainActivityApple.currentActivityRef;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4: {
                super.handleMessage(msg);
                /* Report the mixing duration and position, then poll again in a second */
                AgoraRtcManager.getInstance();
                RtcEngine rtcEngine = AgoraRtcManager.getInstance().rtcEngine;
                // Reports 0 while no engine exists, so listeners still get a value on every tick.
                Object[] durationArgs = {rtcEngine != null ? (long) rtcEngine.getAudioMixingDuration() : 0L};
                ServiceLocator.dispatch(AudioEventListener.class, "onAudioMixingDurationMango", durationArgs);
                AgoraRtcManager.getInstance();
                RtcEngine rtcEngine2 = AgoraRtcManager.getInstance().rtcEngine;
                Object[] positionArgs = {rtcEngine2 != null ? (long) rtcEngine2.getAudioMixingCurrentPosition() : 0L};
                ServiceLocator.dispatch(AudioEventListener.class, "onAudioMixingCurrentPositionMango", positionArgs);
                // Any message reaches this branch because the mode, not msg.what, selects it, so
                // message 0 repeats the poll one second later.
                sendEmptyMessageDelayed(0, 1000L);
                break;
            }
            case 6: {
                super.handleMessage(msg);
                /* Run the recovery check, then repeat it in a minute */
                RoomChatManager.getInstance();
                RoomStateRecoveryManager.INSTANCE.onCheckRoomExist();
                // Same repeat pattern as mode 4, with a 60000 ms delay, so the check runs once a
                // minute.
                sendEmptyMessageDelayed(0, 60000L);
                break;
            }
            case 2:
                super.handleMessage(msg);
                if (msg.what == 1001) {
                    ToastPayload toast = (ToastPayload) msg.obj;
                    // A null text is shown as an empty string rather than passed through.
                    ToastHelper.showToast(toast.option, toast.text != null ? toast.text : "", toast.context);
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

    public DispatchHandler2(LocalMusicPlayer localMusicPlayer) {
        super(Looper.getMainLooper());
        mode = 4;
    }

    /**
     * Modes not handled in either switch fall through to plain Handler behaviour.
     */
    public DispatchHandler2(Looper mainLooper, int i) {
        super(mainLooper);
        mode = i;
    }

    public DispatchHandler2(MainActivityApple mainActivity, Looper mainLooper) {
        super(mainLooper);
        mode = 3;
    }
}
