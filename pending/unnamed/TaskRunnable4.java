package unnamed;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import com.allevo.appframework.http_image.http.RequestError;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zzls;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose {@link #kind} selects which deferred task {@link #run()} performs on the three held objects.
 */
public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Fetches the app instance id and always hands the result (or null) to the completion handler.
     */
    private final void fetchAppInstanceId() {
        zzcu resultReceiver = (zzcu) this.tertiary;
        AppInstanceIdTask appInstanceIdTask = (AppInstanceIdTask) this.primary;
        String str = null;
        try {
            try {
                MeasurementService measurement = (MeasurementService) appInstanceIdTask.measurement;
                EventCache eventCache = measurement.eventCache;
                Reporter reporter = measurement.reporter;
                MeasurementService.checkInitialized(eventCache);
                // Without analytics storage consent the id is not requested, and both stored
                // copies are cleared to null.
                if (!eventCache.getSettings().isGranted(zzjk.ANALYTICS_STORAGE)) {
                    MeasurementService.checkReporter(reporter);
                    reporter.infoLog.log("Analytics storage consent denied; will not get app instance id");
                    com.google.android.gms.measurement.internal.GgG appIdentity = measurement.appIdentity;
                    MeasurementService.checkActive(appIdentity);
                    appIdentity.xNHggmKGT.set(null);
                    MeasurementService.checkInitialized(eventCache);
                    eventCache.appInstanceIdCache.put(null);
                } else {
                    ICacheService iCacheService = appInstanceIdTask.cacheService;
                    if (iCacheService != null) {
                        str = iCacheService.getAppInstanceId((CallContext) this.secondary);
                        if (str != null) {
                            com.google.android.gms.measurement.internal.GgG appIdentity = measurement.appIdentity;
                            MeasurementService.checkActive(appIdentity);
                            appIdentity.xNHggmKGT.set(str);
                            MeasurementService.checkInitialized(eventCache);
                            eventCache.appInstanceIdCache.put(str);
                        }
                        // markDone() runs after a successful call even when the returned id is
                        // null.
                        appInstanceIdTask.markDone();
                    } else {
                        MeasurementService.checkReporter(reporter);
                        reporter.errorLog.log("Failed to get app instance id");
                    }
                }
            } catch (RemoteException e) {
                Reporter reporter = ((MeasurementService) appInstanceIdTask.measurement).reporter;
                MeasurementService.checkReporter(reporter);
                reporter.errorLog.logValue(e, "Failed to get app instance id");
            }
        } finally {
            CompletionHandler completionHandler = ((MeasurementService) appInstanceIdTask.measurement).completionHandler;
            MeasurementService.checkInitialized(completionHandler);
            completionHandler.complete(str, resultReceiver);
        }
    }

    /**
     * The argument order differs from the field order: the first argument goes to secondary, the
     * third to tertiary and the fourth to primary.
     */
    public TaskRunnable4(Object secondary, int kind, Object tertiary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    public TaskRunnable4(int kind, Object primary, Object secondary, Object tertiary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Always kind 17. The task must be non-null; the check fails here rather than later inside
     * run().
     */
    public TaskRunnable4(AppInstanceIdTask appInstanceIdTask, AtomicReference atomicReference, CallContext callContext) {
        this.kind = 17;
        this.secondary = atomicReference;
        this.tertiary = callContext;
        Objects.requireNonNull(appInstanceIdTask);
        this.primary = appInstanceIdTask;
    }

    /**
     * Kind 6 with all three objects null. secondary, primary and tertiary must be assigned before
     * run(), since that branch casts and uses each of them.
     */
    public TaskRunnable4() {
        this.kind = 6;
    }

    public TaskRunnable4(CacheRequest cacheRequest, StreamEncoder streamEncoder, ClickThrottle clickThrottle) {
        this.kind = 0;
        this.secondary = cacheRequest;
        this.primary = streamEncoder;
        this.tertiary = clickThrottle;
    }

    public TaskRunnable4(View view, com.dorranix.live.library.ui.home.fragment.HomePopularFragment homePopularFragment, SharedStateHolder sharedStateHolder, com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment homeRoomListFragment) {
        this.kind = 3;
        this.secondary = homePopularFragment;
        this.tertiary = sharedStateHolder;
        this.primary = homeRoomListFragment;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        if (i2 == 0) {
            StreamEncoder streamEncoder = (StreamEncoder) this.primary;
            CacheRequest cacheRequest = (CacheRequest) this.secondary;
            // A canceled request is finished and nothing else is delivered. Otherwise, progress is
            // only logged when an encoder is present.
            if (cacheRequest.canceled.get()) {
                cacheRequest.finish("Canceled in delivery runnable");
            } else if (streamEncoder != null) {
                GameConfigRepository.logProgress("On progress delivery " + ((ClickThrottle) this.tertiary));
            }
        } else if (i2 == 1) {
            PresenterProxy presenterProxy = (PresenterProxy) this.tertiary;
            CacheRequest cacheRequest2 = (CacheRequest) this.secondary;
            // A cancellation seen at delivery time skips all callbacks and the follow-up runnable.
            if (cacheRequest2.canceled.get()) {
                cacheRequest2.finish("canceled-at-delivery");
            } else {
                RequestError error = (RequestError) presenterProxy.context;
                // A null error takes the result path, passing key to errorListener. A non-null
                // error goes to errorCallback. Either listener may be absent.
                if (error == null) {
                    StringCallback stringCallback = cacheRequest2.errorListener;
                    if (stringCallback != null) {
                        stringCallback.onResult((String) presenterProxy.key);
                    }
                } else {
                    TaggedDispatcher taggedDispatcher = cacheRequest2.errorCallback;
                    if (taggedDispatcher != null) {
                        taggedDispatcher.onRequestFailed(error);
                    }
                }
                // An active response is intermediate and leaves the request open. Only a
                // non-active one finishes it with "done".
                if (presenterProxy.active) {
                    GameConfigRepository.logEvent("intermediate-response");
                } else {
                    cacheRequest2.finish("done");
                }
                Runnable runnable = (Runnable) this.primary;
                if (runnable != null) {
                    runnable.run();
                }
            }
        } else if (i2 == 2) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.secondary;
            CustomAppBarLayoutBehavior customAppBarLayoutBehavior = (CustomAppBarLayoutBehavior) this.primary;
            View view = (View) this.tertiary;
            if (view != null) {
                OverScroller overScroller = customAppBarLayoutBehavior.scroller;
                if (overScroller != null) {
                    // While the scroller is still running, the offset is applied and this same
                    // runnable is posted for the next animation frame. Once it finishes, the final
                    // snap and the lift-state update run once and the reposting stops.
                    if (overScroller.computeScrollOffset()) {
                        customAppBarLayoutBehavior.applyOffset(coordinatorLayout, view, customAppBarLayoutBehavior.scroller.getCurrY());
                        view.postOnAnimation(this);
                    } else {
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) customAppBarLayoutBehavior;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior.xvTmvNg(coordinatorLayout, appBarLayout);
                        if (appBarLayout.TKQTgxTx) {
                            appBarLayout.TmHQgTN(appBarLayout.TxgmvN(AppBarLayout.BaseBehavior.gGNgKTxHN(coordinatorLayout)));
                        }
                    }
                }
            }
        } else if (i2 == 3) {
            com.dorranix.live.library.ui.home.fragment.HomePopularFragment homePopularFragment = (com.dorranix.live.library.ui.home.fragment.HomePopularFragment) this.secondary;
            SharedStateHolder sharedStateHolder = (SharedStateHolder) this.tertiary;
            // This only acts if the fragment still holds the same binding captured at
            // construction, and the fragment is resumed and visible to the user. A runnable left
            // over from an older view therefore does nothing.
            if (homePopularFragment.binding == sharedStateHolder && homePopularFragment.isResumed() && homePopularFragment.getUserVisibleHint()) {
                Fragment parentFragment = homePopularFragment.getParentFragment();
                if (parentFragment != null && parentFragment.isVisible()) {
                    com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment currentPage = homePopularFragment.getCurrentPage();
                    com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment homeRoomListFragment = (com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment) this.primary;
                    if (currentPage == homeRoomListFragment) {
                        HomeRoomListState state = (HomeRoomListState) homeRoomListFragment.getRoomViewModel().roomState.getCurrent();
                        // A null room state counts as not loading. The refresh layout must also be
                        // idle (RefreshState.None) so that a refresh is not started twice.
                        if ((state == null || !state.isLoading) && ((SmartRefreshLayout) sharedStateHolder.secondary).getState() == RefreshState.None) {
                            homePopularFragment.prepareRefresh();
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) sharedStateHolder.secondary;
                            int i4 = smartRefreshLayout.HKQ;
                            float f = smartRefreshLayout.TTTGQ / 2.0f + 0.5f;
                            int i5 = smartRefreshLayout.gHxTNNxmv;
                            // When the refresh layout does not start its own refresh (the call
                            // returns false), the current page is refreshed directly. The third
                            // argument is f times i5 divided by i5, so it equals f whenever i5 is
                            // nonzero. For example, if TTTGQ is 1.0, then f is 1.0. When i5 is 0
                            // the divisor falls back to 1, so the result is 0 instead of the NaN
                            // that 0 divided by 0 would give.
                            if (!smartRefreshLayout.gNmgNGxHv(0, i4, f * i5 * 1.0f / (i5 != 0 ? i5 : 1), false)) {
                                homePopularFragment.refreshCurrentPage();
                            }
                        }
                    }
                }
            }
        } else if (i2 == 4) {
            FetchItem fetchItem = (FetchItem) this.tertiary;
            FileFetcher fileFetcher = (FileFetcher) this.primary;
            Handler handler = fileFetcher.handler;
            try {
                handler.sendMessage(handler.obtainMessage(1));
                Context context = (Context) this.secondary;
                File file;
                // The fetch item is released even if fetch throws. The exception then reaches the
                // outer catch, which sends message 2.
                try {
                    file = fileFetcher.fetch(context, fetchItem);
                } finally {
                    ((ReleasableItem) fetchItem).release();
                }
                // The handler receives "what" 1 before the fetch, then 0 with the file on success
                // or 2 on any exception. Both end messages carry the item index in arg1 and its
                // "source" in the data bundle.
                Message message = handler.obtainMessage(0);
                message.arg1 = fetchItem.getIndex();
                message.obj = file;
                Bundle data = new Bundle();
                data.putString("source", fetchItem.getSource());
                message.setData(data);
                handler.sendMessage(message);
            } catch (Exception e) {
                Message message = handler.obtainMessage(2);
                message.arg1 = fetchItem.getIndex();
                Bundle data = new Bundle();
                data.putString("source", fetchItem.getSource());
                message.setData(data);
                handler.sendMessage(message);
            }
        } else if (i2 == 5) {
            PriorityTask priorityTask = (PriorityTask) this.primary;
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) this.secondary;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.tertiary;
            priorityTask.schedule(reportWithSessionId, taskCompletionSource);
            ((AtomicInteger) priorityTask.retryState.value).set(0);
            // This is the per-report delay in milliseconds. The base is 60000 / ratePerMinute,
            // multiplied by baseDelay raised to attempts(), and capped at 3.6e6 ms, which is one
            // hour. For example, with ratePerMinute 10, baseDelay 2 and 3 attempts, the delay is
            // 6000 × 8 = 48000 ms, logged as "48.00 s". The report is scheduled first and the
            // sleep runs afterwards, so the sleep holds this thread before its next report.
            double d = 60000.0d / priorityTask.ratePerMinute;
            double min = Math.min(3.6E6d, Math.pow(priorityTask.baseDelay, priorityTask.attempts()) * d);
            String str = "Delay for: " + String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(min / 1000.0d)}) + " s for report: " + reportWithSessionId.sessionId;
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            try {
                // This blocks the running thread for the full delay. An interrupt ends the wait
                // early and is otherwise ignored.
                Thread.sleep((long) min);
            } catch (InterruptedException unused) {
            }
        } else if (i2 == 6) {
            Object obj = null;
            try {
                // Any exception from the callable is swallowed, and null is posted to the
                // handler's thread as the result.
                obj = ((FontRequestCallable) this.secondary).call();
            } catch (Exception unused2) {
            }
            ((Handler) this.primary).post(new DispatchRunnable3((CallbackDispatcher6) this.tertiary, 20, obj, false));
        } else if (i2 == 7) {
            RoomMainActivityApple roomMainActivityApple = (RoomMainActivityApple) this.secondary;
            // This only runs if this callback is still the one registered. Both fields are cleared
            // before the task runs, so a callback set during the run is not wiped afterwards.
            if (roomMainActivityApple.previewFrameCallback == ((RoomMainRunnable) this.tertiary)) {
                roomMainActivityApple.previewFrameCallback = null;
                roomMainActivityApple.previewFrameObserver = null;
                ((PreviewTask) this.primary).run();
            }
        } else if (i2 == 8) {
            RoomMainActivityApple roomMainActivityApple2 = (RoomMainActivityApple) this.secondary;
            // Same rule as the preview callback: it acts only while this callback is still
            // registered, and clears the fields before running.
            if (roomMainActivityApple2.frameCommitCallback == ((MainHandlerPostTask) this.tertiary)) {
                roomMainActivityApple2.frameCommitCallback = null;
                roomMainActivityApple2.frameCommitObserver = null;
                ((MultiTaskRunnable) this.primary).run();
            }
        } else if (i2 == 9) {
            // Nothing runs when the bridge is unavailable. A failure inside the task is logged
            // with the name held in tertiary and does not propagate.
            if (!((GameJsBridge) this.primary).isUnavailable()) {
                try {
                    ((Runnable) this.secondary).run();
                } catch (Exception e) {
                    ViewFinder.logError(((String) this.tertiary) + " failed: " + e.getMessage());
                }
            }
        } else if (i2 == 10) {
            GameJsBridge.register("GameProxyBridge.dispatchFromWeb", new GameBridgeHandler(this, 0));
            GameJsBridge.register("dispatchGameEventFromWeb", new GameBridgeHandler(this, 1));
            GameJsBridge.register("api.gameEvent", new GameBridgeHandler(this, 2));
        } else if (i2 == 11) {
            LifecycleCallback lifecycleDelegate = (LifecycleCallback) this.secondary;
            StateHolder8 stateHolder8 = (StateHolder8) this.primary;
            // Replays lifecycle calls up to the stored size: 1 means onCreate, 2 adds onStart, 3
            // onResume, 4 onStop and 5 onDestroy. For example, size 3 calls onCreate, onStart and
            // onResume in that order. Size 0 or less calls nothing.
            if (stateHolder8.size > 0) {
                Bundle bundle = (Bundle) stateHolder8.extra;
                // The saved state is the sub-bundle under the key in tertiary. It is null when
                // there is no stored bundle.
                lifecycleDelegate.onCreate(bundle == null ? null : bundle.getBundle((String) this.tertiary));
            }
            if (stateHolder8.size >= 2) {
                lifecycleDelegate.onStart();
            }
            if (stateHolder8.size >= 3) {
                lifecycleDelegate.onResume();
            }
            if (stateHolder8.size >= 4) {
                lifecycleDelegate.onStop();
            }
            if (stateHolder8.size >= 5) {
                lifecycleDelegate.onDestroy();
            }
        } else if (i2 == 12) {
            com.google.android.gms.measurement.internal.HgvQg hgvQg = ((EventContext) this.primary).eventService;
            hgvQg.QmvQg();
            SignalBatch signalBatch = (SignalBatch) this.secondary;
            Object value = signalBatch.supplier.get();
            CallContext callContext = (CallContext) this.tertiary;
            // A null supplied value takes the first path; any other value takes the second.
            if (value == null) {
                hgvQg.vKGQKxN(signalBatch, callContext);
            } else {
                hgvQg.vgGNHxQ(signalBatch, callContext);
            }
        } else if (i2 == 13) {
            MeasurementEvent measurementEvent = (MeasurementEvent) this.secondary;
            CallContext callContext4 = (CallContext) this.tertiary;
            com.google.android.gms.measurement.internal.HgvQg hgvQg3 = ((EventContext) this.primary).eventService;
            // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API" is
            // renamed to "_cmpx" and keeps its params, origin and timestamp. The rename only
            // applies when params exist and are not empty.
            if ("_cmp".equals(measurementEvent.name)) {
                EventParams params = measurementEvent.params;
                if (params != null && params.size() != 0) {
                    String string4 = params.getString("_cis");
                    if ("referrer broadcast".equals(string4) || "referrer API".equals(string4)) {
                        hgvQg3.HKQ().verboseLog.logValue(measurementEvent.toString(), "Event has been filtered ");
                        measurementEvent = new MeasurementEvent("_cmpx", params, measurementEvent.origin, measurementEvent.timestamp);
                    }
                }
            }
            EesContext eesContext = hgvQg3.TmHQgTN;
            EventUtils eventUtils = hgvQg3.xNHggmKGT;
            com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(eesContext);
            String str4 = callContext4.appId;
            zzc b = null;
            // An empty appId never looks up a service, so that event takes the unchanged-logging
            // path below.
            if (!TextUtils.isEmpty(str4)) {
                b = (zzc) eesContext.eesServices.get(str4);
            }
            if (b == null) {
                hgvQg3.HKQ().debugLog.logValue(callContext4.appId, "EES not loaded for");
                hgvQg3.QmvQg();
                hgvQg3.HgvQg(measurementEvent, callContext4);
            } else {
                // z stays false if zzb throws zzd, so an event that fails here is still logged
                // unchanged in the else branch below.
                boolean z = false;
                try {
                    com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(eventUtils);
                    HashMap<String, Object> paramsToMap = EventUtils.paramsToMap(measurementEvent.params.getValues(), true);
                    String str5 = measurementEvent.name;
                    // The mapped name is passed on only when one exists; otherwise the event's own
                    // name is kept.
                    String resolve = UriPathResolver.resolve(str5, EventNameMap.sourceNames, EventNameMap.targetNames);
                    if (resolve != null) {
                        str5 = resolve;
                    }
                    z = b.zzb(new zzaa(str5, measurementEvent.timestamp, paramsToMap));
                } catch (zzd unused3) {
                    hgvQg3.HKQ().errorLog.logValues(callContext4.origin, "EES error. appId, eventName", measurementEvent.name);
                }
                // When z is true, the event is logged as replaced by zze().zzc() if zzc() is true,
                // or else as it was. After that, each event in zze().zzf() is logged as well when
                // zzd() is true.
                if (z) {
                    if (b.zzc()) {
                        hgvQg3.HKQ().debugLog.logValue(measurementEvent.name, "EES edited event");
                        com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(eventUtils);
                        MeasurementEvent event = EventUtils.toEvent(b.zze().zzc());
                        hgvQg3.QmvQg();
                        hgvQg3.HgvQg(event, callContext4);
                    } else {
                        hgvQg3.QmvQg();
                        hgvQg3.HgvQg(measurementEvent, callContext4);
                    }
                    if (b.zzd()) {
                        for (zzaa next : (List<zzaa>) b.zze().zzf()) {
                            hgvQg3.HKQ().debugLog.logValue(next.zzb(), "EES logging created event");
                            com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(eventUtils);
                            MeasurementEvent event2 = EventUtils.toEvent(next);
                            hgvQg3.QmvQg();
                            hgvQg3.HgvQg(event2, callContext4);
                        }
                    }
                } else {
                    hgvQg3.HKQ().debugLog.logValue(measurementEvent.name, "EES was not applied to event");
                    hgvQg3.QmvQg();
                    hgvQg3.HgvQg(measurementEvent, callContext4);
                }
            }
        } else if (i2 == 14) {
            EventContext eventContext = (EventContext) this.primary;
            eventContext.eventService.QmvQg();
            com.google.android.gms.measurement.internal.HgvQg hgvQg = eventContext.eventService;
            MeasurementEvent measurementEvent = (MeasurementEvent) this.secondary;
            hgvQg.GgG((String) this.tertiary, measurementEvent);
        } else if (i2 == 15) {
            com.google.android.gms.measurement.internal.HgvQg hgvQg = ((EventContext) this.primary).eventService;
            hgvQg.QmvQg();
            PropertyValue propertyValue = (PropertyValue) this.secondary;
            Object value = propertyValue.getValue();
            CallContext callContext = (CallContext) this.tertiary;
            // A null value takes the first path with only the property name; any other value
            // passes the whole property.
            if (value == null) {
                hgvQg.GGmNg(propertyValue.name, callContext);
            } else {
                hgvQg.NGGN(propertyValue, callContext);
            }
        } else if (i2 == 16) {
            EventContext eventContext2 = (EventContext) this.secondary;
            CallContext callContext2 = (CallContext) this.tertiary;
            UploadResult uploadResult = (UploadResult) this.primary;
            com.google.android.gms.measurement.internal.HgvQg hgvQg2 = eventContext2.eventService;
            hgvQg2.QmvQg();
            String str2 = callContext2.appId;
            Checks.checkNotEmpty(str2);
            HashMap<String, BackoffState> hashMap = hgvQg2.HmTNvH;
            hgvQg2.TgNHgxQvG().checkOnWorkerThread();
            hgvQg2.GKNHQmmH();
            UploadQueue uploadQueue = hgvQg2.gNmgNGxHv;
            com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(uploadQueue);
            long j3 = uploadResult.rowId;
            uploadQueue.checkOnWorkerThread();
            uploadQueue.checkReady();
            QueuedBatch batch = null;
            Cursor cursor = null;
            try {
                // Looks up one row by rowId, limited to "1". The cursor indexes 0 to 9 used below
                // follow this column order, so the two lists must change together.
                cursor = uploadQueue.getDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(j3)}, null, null, null, "1");
                if (cursor.moveToFirst()) {
                    String string = cursor.getString(1);
                    Checks.checkNotEmpty(string);
                    byte[] blob = cursor.getBlob(2);
                    String string2 = cursor.getString(3);
                    String string3 = cursor.getString(4);
                    int i6 = cursor.getInt(5);
                    int i7 = cursor.getInt(6);
                    long j4 = cursor.getLong(7);
                    long j5 = cursor.getLong(8);
                    long j = cursor.getLong(9);
                    batch = uploadQueue.createBatch(string, j3, blob, string2, string3, i6, i7, j4, j5, j);
                }
            } catch (SQLiteException e2) {
                Reporter reporter2 = ((MeasurementService) uploadQueue.measurement).reporter;
                MeasurementService.checkReporter(reporter2);
                reporter2.errorLog.logValues(j3, "Error to querying MeasurementBatch from upload_queue. rowId", e2);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (batch == null) {
                hgvQg2.HKQ().warningLog.logValues(str2, "[sgtm] Queued batch doesn't exist. appId, rowId", j3);
            } else {
                String str3 = batch.appId;
                // On success, the destination's backoff entry is dropped and the queued batch is
                // deleted. Every other status only raises the batch's retry count, after any
                // backoff bookkeeping.
                if (uploadResult.status == zzlr.SUCCESS.zza()) {
                    if (hashMap.containsKey(str3)) {
                        hashMap.remove(str3);
                    }
                    UploadQueue uploadQueue2 = hgvQg2.gNmgNGxHv;
                    com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(uploadQueue2);
                    Long rowId = j3;
                    uploadQueue2.deleteBatch(rowId);
                    hgvQg2.HKQ().debugLog.logValues(str2, "[sgtm] queued batch deleted after successful client upload. appId, rowId", rowId);
                    long j7 = uploadResult.signalRowId;
                    // A signalRowId of 0 or less means there is no linked Google Signal batch to
                    // promote.
                    if (j7 > 0) {
                        UploadQueue uploadQueue4 = hgvQg2.gNmgNGxHv;
                        com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(uploadQueue4);
                        MeasurementService measurementService = (MeasurementService) uploadQueue4.measurement;
                        uploadQueue4.checkOnWorkerThread();
                        uploadQueue4.checkReady();
                        Long signalRowId = j7;
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("upload_type", Integer.valueOf(zzls.GOOGLE_SIGNAL.zza()));
                        CloseEvent closeEvent = measurementService.closeEvent;
                        Reporter reporter3 = measurementService.reporter;
                        Objects.requireNonNull(closeEvent);
                        contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                        try {
                            // The row is only promoted when it still belongs to this appId and is
                            // still GOOGLE_SIGNAL_PENDING. Any affected-row count other than
                            // exactly 1 gives a warning, not an error.
                            if (uploadQueue4.getDatabase().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(j7), str2, String.valueOf(zzls.GOOGLE_SIGNAL_PENDING.zza())}) != 1) {
                                MeasurementService.checkReporter(reporter3);
                                reporter3.warningLog.logValues(str2, "Google Signal pending batch not updated. appId, rowId", signalRowId);
                            }
                        } catch (SQLiteException e3) {
                            MeasurementService.checkReporter(reporter3);
                            reporter3.errorLog.logFormat("Failed to update google Signal pending batch. appid, rowId", str2, Long.valueOf(j7), e3);
                            throw e3;
                        }
                        hgvQg2.HKQ().debugLog.logValues(str2, "[sgtm] queued Google Signal batch updated. appId, signalRowId", Long.valueOf(uploadResult.signalRowId));
                        hgvQg2.Txgx(str2);
                    }
                } else {
                    if (uploadResult.status == zzlr.BACKOFF.zza()) {
                        // Backoff is tracked per batch appId. The first BACKOFF creates fresh
                        // state; each later one bumps retryCount and recomputes nextRetry.
                        BackoffState backoffState = hashMap.get(str3);
                        if (backoffState == null) {
                            backoffState = new BackoffState(hgvQg2);
                            hashMap.put(str3, backoffState);
                        } else {
                            backoffState.retryCount++;
                            backoffState.nextRetry = backoffState.computeNextRetry();
                        }
                        Objects.requireNonNull((CloseEvent) hgvQg2.QHGgx());
                        long currentTimeMillis = System.currentTimeMillis();
                        long j6 = backoffState.nextRetry - currentTimeMillis;
                        // Integer division by 1000 turns the remaining milliseconds into whole
                        // seconds, truncated. For example, 4500 ms is logged as 4.
                        hgvQg2.HKQ().debugLog.logFormat("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", str2, str3, Long.valueOf(j6 / 1000));
                    }
                    UploadQueue uploadQueue3 = hgvQg2.gNmgNGxHv;
                    com.google.android.gms.measurement.internal.HgvQg.GHNQxmNGG(uploadQueue3);
                    Long rowId = uploadResult.rowId;
                    uploadQueue3.incrementRetryCount(rowId);
                    hgvQg2.HKQ().debugLog.logValues(str2, "[sgtm] increased batch retry count after failed client upload. appId, rowId", rowId);
                }
            }
        } else if (i2 == 17) {
            AtomicReference reference = (AtomicReference) this.secondary;
            // The reference is both the result slot and the monitor a waiting caller sleeps on.
            // Its value is written while holding this lock.
            synchronized (reference) {
                try {
                    try {
                        AppInstanceIdTask appInstanceIdTask = (AppInstanceIdTask) this.primary;
                        MeasurementService measurement = (MeasurementService) appInstanceIdTask.measurement;
                        EventCache eventCache = measurement.eventCache;
                        MeasurementService.checkInitialized(eventCache);
                        if (!eventCache.getSettings().isGranted(zzjk.ANALYTICS_STORAGE)) {
                            Reporter reporter = measurement.reporter;
                            MeasurementService.checkReporter(reporter);
                            reporter.infoLog.log("Analytics storage consent denied; will not get app instance id");
                            com.google.android.gms.measurement.internal.GgG appIdentity = ((MeasurementService) appInstanceIdTask.measurement).appIdentity;
                            MeasurementService.checkActive(appIdentity);
                            appIdentity.xNHggmKGT.set(null);
                            EventCache eventCache2 = measurement.eventCache;
                            MeasurementService.checkInitialized(eventCache2);
                            eventCache2.appInstanceIdCache.put(null);
                            // Consent denial clears the cached and stored id, and the waiter
                            // receives null.
                            reference.set(null);
                        } else {
                            ICacheService iCacheService = appInstanceIdTask.cacheService;
                            // With no cacheService, the reference keeps whatever value it had. The
                            // waiter is still notified by the finally block.
                            if (iCacheService != null) {
                                reference.set(iCacheService.getAppInstanceId((CallContext) this.tertiary));
                                String appInstanceId = (String) reference.get();
                                if (appInstanceId != null) {
                                    com.google.android.gms.measurement.internal.GgG appIdentity = ((MeasurementService) appInstanceIdTask.measurement).appIdentity;
                                    MeasurementService.checkActive(appIdentity);
                                    appIdentity.xNHggmKGT.set(appInstanceId);
                                    EventCache eventCache2 = measurement.eventCache;
                                    MeasurementService.checkInitialized(eventCache2);
                                    eventCache2.appInstanceIdCache.put(appInstanceId);
                                }
                                appInstanceIdTask.markDone();
                            } else {
                                Reporter reporter = measurement.reporter;
                                MeasurementService.checkReporter(reporter);
                                reporter.errorLog.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        Reporter reporter = ((MeasurementService) ((AppInstanceIdTask) this.primary).measurement).reporter;
                        MeasurementService.checkReporter(reporter);
                        reporter.errorLog.logValue(e, "Failed to get app instance id");
                    }
                } finally {
                    // Wakes the thread waiting on the reference for the id.
                    reference.notify();
                }
            }
        } else if (i2 == 18) {
            fetchAppInstanceId();
        } else if (i2 == 19) {
            AppInstanceIdTask appInstanceIdTask = (AppInstanceIdTask) this.secondary;
            CallContext callContext3 = (CallContext) this.tertiary;
            UploadResult uploadResult2 = (UploadResult) this.primary;
            MeasurementService measurementService2 = (MeasurementService) appInstanceIdTask.measurement;
            ICacheService iCacheService = appInstanceIdTask.cacheService;
            // With no cacheService, the upload status is dropped and only logged.
            if (iCacheService == null) {
                Reporter reporter4 = measurementService2.reporter;
                MeasurementService.checkReporter(reporter4);
                reporter4.errorLog.log("[sgtm] Discarding data. Failed to update batch upload status.");
            } else {
                try {
                    // markDone() is reached only when the call returns without a RemoteException.
                    iCacheService.getAppInstanceRecords(callContext3, uploadResult2);
                    appInstanceIdTask.markDone();
                } catch (RemoteException e4) {
                    Reporter reporter5 = measurementService2.reporter;
                    MeasurementService.checkReporter(reporter5);
                    reporter5.errorLog.logValues(uploadResult2.rowId, "[sgtm] Failed to update batch upload status, rowId, exception", e4);
                }
            }
        } else {
            // Every kind not matched above ends up here and finishes the given job.
            AnimationOwner animationOwner = (AnimationOwner) this.secondary;
            Reporter reporter6 = (Reporter) this.tertiary;
            JobParameters jobParameters = (JobParameters) this.primary;
            reporter6.debugLog.log("AppMeasurementJobService processed last upload request.");
            ((JobFinisher) ((Service) animationOwner.target)).finishJob(jobParameters);
        }
    }
}
