/*
 * Runs one of several tasks chosen by an integer code fixed at construction. Codes 25 and 26 drain
 * the pending event list and the SDK log queue, which are kept as static state in EventLogSender
 * and guarded by its stateLock and flushLock. Other codes post bus events, flush the gift batch in
 * TaskBatcher, refresh configuration, clear an expired session or log out of Facebook. Any
 * unlisted code waits 30 seconds and then asks EventLogSender to schedule another event flush.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.login.LoginManager;
import com.dorranix.live.R;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.me.setting.activity.SettingActivityMango;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import net.quantumnexus.sdk.QuantumNexusSDK;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEventDispatcher implements Runnable {
	// Selects which task run() performs.
	public final int action;

	/**
	 * The activity argument is not stored; this constructor only selects the configuration refresh
	 * task, code 15.
	 */
	public SessionEventDispatcher(MainActivityApple mainActivity) {
		this.action = 15;
	}

	public SessionEventDispatcher(int i) {
		this.action = i;
	}

	// Sends the queued events; while the degraded window is open they go through the SDK log instead.
	private final void drainEventQueue() {
		try {
			ArrayList events = EventLogSender.loadPendingEvents();
			if (events.isEmpty()) {
				return;
			}
			while (events.size() > 0) {
				PendingEvent pendingEvent = (PendingEvent) events.get(0);
				Object lock = EventLogSender.stateLock;
				boolean degraded;
				synchronized (lock) {
					// degraded is true while less than 300000 ms, five minutes, have passed since
					// the last full-chain failure. A lastFailureTime of 0 or less means no failure
					// is recorded. The field is read under stateLock because the failure branches
					// below write it under the same lock.
					degraded = EventLogSender.lastFailureTime > 0 && System.currentTimeMillis() - EventLogSender.lastFailureTime < 300000;
				}
				if (degraded) {
					EventLogSender.logSdkEvent(pendingEvent.json);
					events.remove(0);
				} else if (EventLogSender.isFailureExpired()) {
					String str = pendingEvent.json;
					SendResult result = EventLogSender.sendViaHttp(0, str);
					if (!result.success) {
						result = EventLogSender.sendViaTcp(0, str);
					}
					if (result.success) {
						EventLogSender.applyResult(result);
						EventLogSender.resetFailureTime();
						events.remove(0);
					} else {
						String str2 = pendingEvent.json;
						synchronized (lock) {
							EventLogSender.lastFailureTime = System.currentTimeMillis();
						}
						ViewFinder.log("sendEvent: full-chain failed, enter sdk_log degraded window");
						EventLogSender.logSdkEvent(str2);
						events.remove(0);
					}
				} else {
					SendResult preferredResult = EventLogSender.sendEvent(pendingEvent.json);
					if (preferredResult.success) {
						EventLogSender.applyResult(preferredResult);
						EventLogSender.resetFailureTime();
						events.remove(0);
					} else {
						pendingEvent.failCount++;
						// On a first preferred-path failure the event stays at the head of the
						// list and the loop stops, so it and every event behind it are saved and a
						// later flush is scheduled. The full-chain probe runs only when failCount
						// reaches 2, for example on the next attempt if the saved event keeps its
						// count.
						if (pendingEvent.failCount < 2) {
							events.set(0, pendingEvent);
							ViewFinder.log("sendEvent error: preferred path failed, attempt " + pendingEvent.failCount + "/2");
							break;
						}
						ViewFinder.log("sendEvent: preferred path failed 2 times, running full-chain probe");
						String str3 = pendingEvent.json;
						SendResult probeResult = EventLogSender.sendViaHttp(0, str3);
						if (!probeResult.success) {
							probeResult = EventLogSender.sendViaTcp(0, str3);
						}
						if (probeResult.success) {
							EventLogSender.applyResult(probeResult);
							EventLogSender.resetFailureTime();
							events.remove(0);
						} else {
							String str4 = pendingEvent.json;
							synchronized (lock) {
								EventLogSender.lastFailureTime = System.currentTimeMillis();
							}
							ViewFinder.log("sendEvent: full-chain failed, enter sdk_log degraded window");
							EventLogSender.logSdkEvent(str4);
							events.remove(0);
						}
					}
				}
			}
			// Events remain in the list only after the break above, because every other branch
			// removes the head. Leftover events are saved and another flush is scheduled;
			// otherwise an empty list is saved.
			EventLogSender.savePendingEvents(events);
			if (!events.isEmpty()) {
				EventLogSender.schedulePendingFlush();
			}
		} finally {
			// Runs even when sending throws, so the worker flag never stays set after this method
			// exits.
			synchronized (EventLogSender.flushLock) {
				EventLogSender.eventWorkerScheduled = false;
			}
		}
	}

	/**
	 * Copies and clears the queue under the lock so dispatch runs without holding it. Stops at the
	 * first failed dispatch and appends that entry and the ones after it back to the queue.
	 */
	private final void drainSdkLogQueue() {
		ArrayList arrayList;
		synchronized (EventLogSender.stateLock) {
			if (EventLogSender.pendingLogs.isEmpty()) {
				return;
			}
			arrayList = new ArrayList(EventLogSender.pendingLogs);
			EventLogSender.pendingLogs.clear();
		}
		int size = arrayList.size();
		int i = 0;
		while (i < size) {
			Object obj = arrayList.get(i);
			i++;
			String str = (String) obj;
			if (!QuantumNexusSDK.dispatchSdkLogHostEvent(str)) {
				synchronized (EventLogSender.stateLock) {
					// i was already advanced past the failed entry, so subList starts at i - 1.
					// For example, with 3 entries and a failure at the second, i is 2 and entries
					// 1 and 2 are re-queued. They land after anything added to pendingLogs while
					// the lock was released.
					EventLogSender.pendingLogs.addAll(arrayList.subList(i - 1, size));
				}
				return;
			}
		}
	}

	@Override
	public final void run() {
		Set set;
		switch (this.action) {
			case 8:
				Handler handler = BaseBindingFragment.mainHandler;
				return;
			case 9:
				EventBus.getDefault().post(new BusSubscriber());
				return;
			case 10:
				EventBus.getDefault().post(new BusListener());
				return;
			case 11:
				TaskBatcher taskBatcher = TaskBatcher.INSTANCE;
				ConcurrentLinkedQueue pendingQueue = TaskBatcher.pendingQueue;
				// A queued gift is shown only while enabled is false, and only if its key already
				// has an entry in pendingByKey or that map holds fewer than 2 entries. Shown items
				// are removed during iteration, which a ConcurrentLinkedQueue iterator tolerates.
				// If enabled turns true, the method returns without reposting. After a full pass,
				// flushTask is reposted 300 ms later to retry what is left.
				if (pendingQueue.size() > 0) {
					Iterator it2 = pendingQueue.iterator();
					do {
						if (!it2.hasNext()) {
							synchronized (taskBatcher) {
								TaskBatcher.mainHandler.postDelayed(TaskBatcher.flushTask, 300L);
							}
							return;
						}
						GiftFloatFlagInfo flagInfo = (GiftFloatFlagInfo) it2.next();
						if (!TaskBatcher.enabled) {
							LinkedHashMap viewMap = TaskBatcher.pendingByKey;
							if (viewMap.get(flagInfo.key) != null || viewMap.size() < 2) {
								TaskBatcher.pendingQueue.remove(flagInfo);
								ServiceHolder flagCallback = TaskBatcher.pendingListener;
								if (flagCallback != null) {
									flagCallback.showGift(flagInfo);
								}
							}
						}
					} while (!TaskBatcher.enabled);
					return;
				}
				// With an empty queue, the batch is marked unscheduled and any pending flushTask
				// is removed, under the same TaskBatcher lock used when reposting.
				synchronized (taskBatcher) {
					TaskBatcher.scheduled = false;
					TaskBatcher.mainHandler.removeCallbacks(TaskBatcher.flushTask);
				}
				return;
			case 12:
				AppInitManager.getInstance().retryInitIfNeeded();
				return;
			case 15:
				WeakReference weakReference = MainActivityApple.currentActivityRef;
				ConfigLoader configLoader = (ConfigLoader) ServiceLocator.get(ConfigLoader.class);
				// prepare runs before refresh, and the content is shown only after both have run.
				configLoader.prepare();
				configLoader.refresh();
				((ViewContract) ServiceLocator.get(ViewContract.class)).showContent();
				return;
			case 21:
				// Expiry is read before clearCredentials is called, so the toast depends on the
				// state before clearing. Credentials are cleared in both cases.
				boolean isExpired = ((UserSession) ServiceLocator.get(UserSession.class)).isExpired();
				((UserSession) ServiceLocator.get(UserSession.class)).clearCredentials();
				if (isExpired) {
					try {
						Context context3 = ApplicationApp.appContext;
						// A failure while showing the toast is caught and printed, so it does not
						// escape run.
						ToastHelper.showToast(1, context3.getString(R.string.longan_the_login_credentials_have_expired_please_log_in_again), context3);
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
				} else {
					return;
				}
			case 22:
				int i2 = SettingActivityMango.logoutCode;
				try {
					// Codes 22 and 23 do the same thing: a failing Facebook logout is logged under
					// the settings tag instead of being thrown.
					LoginManager.getInstance().logOut();
					return;
				} catch (Exception e2) {
					Log.e("SettingActivityMango", "Error logging out from Facebook", e2);
					return;
				}
			case 23:
				int i3 = SettingActivityMango.logoutCode;
				try {
					LoginManager.getInstance().logOut();
					return;
				} catch (Exception e3) {
					Log.e("SettingActivityMango", "Error logging out from Facebook", e3);
					return;
				}
			case 25:
				drainEventQueue();
				return;
			case 26:
				drainSdkLogQueue();
				return;
			default:
				// Waits 30 seconds before sending the pending events again.
				try {
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					// Restores the interrupt status and clears pendingFlushScheduled without
					// scheduling a flush, so an interrupted wait drops this retry.
					Thread.currentThread().interrupt();
					synchronized (EventLogSender.flushLock) {
						EventLogSender.pendingFlushScheduled = false;
					}
					return;
				}
				// The flag is cleared before scheduleEventFlush is called, so it is already false
				// when that call runs.
				synchronized (EventLogSender.flushLock) {
					EventLogSender.pendingFlushScheduled = false;
				}
				EventLogSender.scheduleEventFlush();
				return;
		}
	}
}
