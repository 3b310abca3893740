/*
 * Foreground service that stays started only while RoomChatState has a current room, coordinating
 * with LiveUtils through request ids and flags guarded by LiveUtils.stateLock. onCreate registers
 * the channel that buildNotification posts to. onStartCommand takes a request id from the intent,
 * enters the foreground, and then either stays started or leaves the foreground and stops itself.
 * A request stays only if it is not a stop, foreground is pending for exactly its id, and a room
 * is still open at each check. onDestroy resets the shared state using the id this instance last
 * handled.
 */
package com.dorranix.live.keepalive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.dorranix.live.R;

import androidx.core.content.ContextCompat;
import unnamed.LiveUtils;
import androidx.core.app.NotificationCompat;
import unnamed.ObjectsUtil;
import unnamed.RoomChatState;
import unnamed.ActivityTracker2;

public final class AppKeepAliveService extends Service {
    /**
     * The request id of the last start handled, kept so onDestroy can reset state for that
     * request.
     */
    public long startRequestId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        int i = 2;
        super.onCreate();
        NotificationChannel notificationChannel = new NotificationChannel("app_keep_alive", getString(R.string.app_keep_alive_channel_name), i);
        notificationChannel.setShowBadge(false);
        notificationChannel.setDescription(getString(R.string.app_keep_alive_channel_desc));
        notificationChannel.setLockscreenVisibility(1);
        Object systemService = getSystemService(NotificationManager.class);
        // Calling getClass() throws at once if the system returned no NotificationManager.
        systemService.getClass();
        ((NotificationManager) systemService).createNotificationChannel(notificationChannel);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        long j;
        // With no intent, or an intent lacking the extra, the id falls back to
        // LiveUtils.currentRequestId, read under the lock.
        if (intent != null) {
            synchronized (LiveUtils.stateLock) {
                j = LiveUtils.currentRequestId;
            }
            j = intent.getLongExtra("com.dorranix.live.keepalive.extra.START_REQUEST_ID", j);
        } else {
            synchronized (LiveUtils.stateLock) {
                j = LiveUtils.currentRequestId;
            }
        }
        this.startRequestId = j;
        // A null intent has a null action, so it counts as a start, not a stop.
        boolean isStop = ObjectsUtil.areEqual(intent == null ? null : intent.getAction(), "com.dorranix.live.keepalive.action.STOP");
        boolean z = false;
        // z marks a request that may stay in the foreground: not a stop, foreground pending for
        // exactly this id, and a room open.
        if (!isStop) {
            synchronized (LiveUtils.stateLock) {
                if (LiveUtils.pendingForeground && j == LiveUtils.currentRequestId) {
                    z = true;
                }
            }
            if (z && RoomChatState.getInstance().currentRoom != null) {
                z = true;
            } else {
                z = false;
            }
        }
        try {
            Notification build = buildNotification();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                int i3;
                if (z) {
                    boolean hasMicPermission = ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0;
                    // 130 adds the microphone service type to media playback (2)
                    if (sdkInt >= 30 && hasMicPermission && RoomChatState.getInstance().isSelfJoined() && ActivityTracker2.isAnyStarted()) {
                        i3 = 130;
                    } else {
                        i3 = 2;
                    }
                } else {
                    // Requests that will not stay use only the media playback type.
                    i3 = 2;
                }
                startForeground(1106, build, i3);
            } else {
                // Below API 29 startForeground takes no service type.
                startForeground(1106, build);
            }
        } catch (Throwable th) {
            // If entering the foreground throws, the shared state for this id is reset and the
            // service stops at once.
            th.getMessage();
            Log.getStackTraceString(th);
            LiveUtils.resetKeepAliveState(j);
            stopSelfResult(i2);
            return 2;
        }
        if (z) {
            boolean z2;
            // Re-checked under the lock because another request may have become current meanwhile.
            // Only the current request clears keepAliveActive and copies pendingForeground into
            // stopRequested.
            synchronized (LiveUtils.stateLock) {
                if (j != LiveUtils.currentRequestId) {
                    z2 = false;
                } else {
                    LiveUtils.keepAliveActive = false;
                    boolean z3 = LiveUtils.pendingForeground;
                    LiveUtils.stopRequested = z3;
                    z2 = z3;
                }
            }
            boolean keepRunning = false;
            // The room may have closed since the first check; the state is then reset and the
            // service falls through to stopping.
            if (z2 && RoomChatState.getInstance().currentRoom == null) {
                LiveUtils.resetKeepAliveStateIfCurrent(j);
            } else {
                keepRunning = z2;
            }
            if (keepRunning) {
                // Checked again, so staying started is returned only while a room is still open.
                if (RoomChatState.getInstance().currentRoom != null) {
                    return 1;
                } else {
                    LiveUtils.resetKeepAliveStateIfCurrent(j);
                    try {
                        stopForeground(1);
                    } catch (Throwable th) {
                        th.getMessage();
                    }
                    stopSelfResult(i2);
                    return 2;
                }
            }
        }
        // Every other path, such as a stop action, a stale id or nothing pending, leaves the
        // foreground and stops with this start's id. stopSelfResult then does not stop the service
        // if a newer start has arrived.
        try {
            stopForeground(1);
        } catch (Throwable th) {
            th.getMessage();
        }
        stopSelfResult(i2);
        return 2;
    }

    public Notification buildNotification() {
        Intent launchIntent;
        // Tapping the notification opens the app's launch activity. If the package has none, an
        // empty Intent is used and no flags are set.
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage == null) {
            launchIntent = new Intent();
        } else {
            launchIntent = launchIntentForPackage;
            launchIntent.setFlags(270532608);
        }
        PendingIntent activity = PendingIntent.getActivity(this, 0, launchIntent, 201326592);
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, "app_keep_alive");
        builder.setSmallIcon(R.drawable.ic_app_keep_alive);
        builder.setContentTitle(getString(R.string.app_keep_alive_notification_title));
        builder.setContentText(getString(R.string.app_keep_alive_notification_text));
        builder.setContentIntent(activity);
        builder.setCategory("service");
        builder.setPriority(-1);
        builder.setVisibility(1);
        // Ongoing (flag 2) and not auto-cancelled (flag 16).
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setShowWhen(true);
        builder.setLocalOnly(false);
        builder.setDefaults(1);
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    @Override
    public void onDestroy() {
        // Passes the id of the last start handled, so the reset is tied to that request.
        LiveUtils.resetKeepAliveStateIfCurrent(startRequestId);
        super.onDestroy();
    }
}
