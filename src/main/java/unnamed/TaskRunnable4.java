/*
 * Runs one of several deferred tasks chosen by kind, reading its inputs from the three object
 * fields, whose meaning depends on that kind. Kinds 0 and 1 deliver a cached request's progress or
 * its final result or error to the request's callbacks, finishing the request when it is canceled
 * or complete. Kind 3 refreshes a home page, kinds 7 and 8 run a pending room activity callback,
 * and kind 11 replays lifecycle events to a callback. Each of these acts only if the state it
 * captured when posted still holds, so a stale runnable does nothing.
 */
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
    /**
     * Fixed at construction; run handles only the values 0, 1, 3, 7, 8 and 11, and any other value
     * makes it a no-op.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Arguments arrive in a different order than the fields (secondary, kind, tertiary, primary),
     * so callers must match this order.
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
     * Builds a kind 0 progress delivery; a null encoder means run only checks for cancellation.
     */
    public TaskRunnable4(CacheRequest cacheRequest, FeatureFlags3 streamEncoder, ClickThrottle clickThrottle) {
        this.kind = 0;
        this.secondary = cacheRequest;
        this.primary = streamEncoder;
        this.tertiary = clickThrottle;
    }

    /**
     * The binding is captured here and compared by identity in run, which detects a view recreated
     * between posting and running.
     */
    public TaskRunnable4(View view, com.dorranix.live.library.ui.home.fragment.HomePopularFragment homePopularFragment, SelectAgentBinding sharedStateHolder, com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment homeRoomListFragment) {
        this.kind = 3;
        this.secondary = homePopularFragment;
        this.tertiary = sharedStateHolder;
        this.primary = homeRoomListFragment;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        if (i2 == 0) {
            FeatureFlags3 streamEncoder = (FeatureFlags3) this.primary;
            CacheRequest cacheRequest = (CacheRequest) this.secondary;
            // Cancellation is checked first, so a canceled request is finished instead of
            // reporting progress.
            if (cacheRequest.canceled.get()) {
                cacheRequest.finish("Canceled in delivery runnable");
            } else if (streamEncoder != null) {
                NumberFormatter.trace("On progress delivery " + ((ClickThrottle) this.tertiary));
            }
        } else if (i2 == 1) {
            // The tertiary object carries the response: context holds an error, key holds the
            // string result, and active marks an intermediate response.
            PresenterProxy presenterProxy = (PresenterProxy) this.tertiary;
            CacheRequest cacheRequest2 = (CacheRequest) this.secondary;
            if (cacheRequest2.canceled.get()) {
                cacheRequest2.finish("canceled-at-delivery");
            } else {
                // A non-null error goes only to the error callback, otherwise the string goes to
                // the response listener; if the chosen listener is null nothing is delivered.
                RequestError error = (RequestError) presenterProxy.context;
                if (error == null) {
                    StringCallback stringCallback = cacheRequest2.responseListener;
                    if (stringCallback != null) {
                        stringCallback.onResult((String) presenterProxy.key);
                    }
                } else {
                    TaggedDispatcher taggedDispatcher = cacheRequest2.errorCallback;
                    if (taggedDispatcher != null) {
                        taggedDispatcher.onRequestFailed(error);
                    }
                }
                // An intermediate response leaves the request open for a later delivery; only a
                // final one finishes it.
                if (presenterProxy.active) {
                    NumberFormatter.debug("intermediate-response");
                } else {
                    cacheRequest2.finish("done");
                }
                // The optional follow-up runs after delivery and finishing, and is skipped
                // entirely for a canceled request.
                Runnable runnable = (Runnable) this.primary;
                if (runnable != null) {
                    runnable.run();
                }
            }
        } else if (i2 == 3) {
            com.dorranix.live.library.ui.home.fragment.HomePopularFragment homePopularFragment = (com.dorranix.live.library.ui.home.fragment.HomePopularFragment) this.secondary;
            SelectAgentBinding sharedStateHolder = (SelectAgentBinding) this.tertiary;
            // Proceeds only if the fragment still holds the same binding, is resumed and is
            // visible to the user.
            if (homePopularFragment.binding == sharedStateHolder && homePopularFragment.isResumed() && homePopularFragment.getUserVisibleHint()) {
                Fragment parentFragment = homePopularFragment.getParentFragment();
                if (parentFragment != null && parentFragment.isVisible()) {
                    com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment currentPage = homePopularFragment.getCurrentPage();
                    com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment homeRoomListFragment = (com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment) this.primary;
                    // The refresh targets only the page this runnable was posted for; if the user
                    // has switched pages, nothing happens.
                    if (currentPage == homeRoomListFragment) {
                        HomeRoomListState state = (HomeRoomListState) homeRoomListFragment.getParentViewModel().currentState.getValue();
                        // A null state counts as not loading; the refresh is also skipped unless
                        // the refresh layout is idle, which avoids starting a second load.
                        if ((state == null || !state.isLoading) && sharedStateHolder.refreshLayout.getState() == RefreshState.None) {
                            homePopularFragment.prepareRefresh();
                            // When the refresh layout does not start its own refresh (the call
                            // returns false), the current page is refreshed directly.
                            if (!sharedStateHolder.refreshLayout.autoRefresh()) {
                                homePopularFragment.refreshCurrentPage();
                            }
                        }
                    }
                }
            }
        } else if (i2 == 7) {
            RoomMainActivityApple roomMainActivity = (RoomMainActivityApple) this.secondary;
            // Runs only if this runnable's callback is still the registered one; both fields are
            // cleared before the task runs, so a replacement registered during the run is not
            // erased afterwards.
            if (roomMainActivity.previewFrameCallback == ((RoomMainRunnable) this.tertiary)) {
                roomMainActivity.previewFrameCallback = null;
                roomMainActivity.previewFrameObserver = null;
                ((PreviewTask) this.primary).run();
            }
        } else if (i2 == 8) {
            RoomMainActivityApple roomMainActivityApple2 = (RoomMainActivityApple) this.secondary;
            // Same identity check and clear-then-run order as kind 7, applied to the frame commit
            // callback.
            if (roomMainActivityApple2.frameCommitCallback == ((MainHandlerPostTask) this.tertiary)) {
                roomMainActivityApple2.frameCommitCallback = null;
                roomMainActivityApple2.frameCommitObserver = null;
                ((MultiTaskRunnable) this.primary).run();
            }
        } else if (i2 == 11) {
            LifecycleCallback lifecycleDelegate = (LifecycleCallback) this.secondary;
            StateHolder8 stateHolder8 = (StateHolder8) this.primary;
            // Size records how far the lifecycle got, and each stage replays in order: size 3
            // gives onCreate, onStart, onResume, while size 0 replays nothing.
            if (stateHolder8.size > 0) {
                Bundle bundle = (Bundle) stateHolder8.extra;
                // The saved state is a nested bundle under the key held in tertiary; if no outer
                // bundle was stored, onCreate receives null.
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
        }
    }
}
