/*
 * Binds tracking listeners to views under a root view. A delayed run fetches configuration for the
 * application and parses its event bindings into pendingEvents. It then registers for layout and
 * scroll callbacks, so bindEvents runs again as the hierarchy changes. bindEvents matches each
 * event's view path from the root and gives each matched view a touch, click or item-click
 * wrapper. The caller supplies boundKeys, which records the tags already bound, and the root is
 * held weakly, so every step stops quietly once the root is gone.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewEventBinder implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener, Runnable {

    public final WeakReference rootView;

    /**
     * Tags of views that already have a wrapper. The three attach methods check this set and add
     * to it, so a view is not wrapped twice.
     */
    public final HashSet boundKeys;

    public final String pageName;

    /**
     * Event bindings parsed by run. The field stays null until run gets that far, and until then
     * bindEvents does nothing.
     */
    public ArrayList pendingEvents;

    public ViewEventBinder(View rootView, Handler handler, HashSet boundKeys, String pageName) {
        // getClass throws NullPointerException at once on a null handler or a null set, before any
        // state is stored.
        handler.getClass();
        boundKeys.getClass();
        this.rootView = new WeakReference(rootView);
        this.boundKeys = boundKeys;
        this.pageName = pageName;
        // The first fetch and binding happen on the handler's thread 200 ms after construction.
        // Hooking the tree observer is left to run.
        handler.postDelayed(this, 200L);
    }

    public final void bindEvents() {
        ArrayList events;
        List viewPath;
        events = pendingEvents;
        if (events == null) return;
        if (rootView.get() == null) return;
        int e = 0;
        View root;
        int vi;
        while (e < events.size()) {
            TrackingConfig event = (TrackingConfig) events.get(e);
            root = (View) rootView.get();
            // Null events are skipped, and once the root has been collected every remaining event
            // is skipped too.
            if (event == null || root == null) {
                e++;
                continue;
            }
            String eventName = event.pageName;
            // An event with an empty page name applies on any page. Otherwise it must name the
            // page this binder was built for.
            if (!eventName.isEmpty() && !eventName.equals(pageName)) {
                e++;
                continue;
            }
            viewPath = Collections.unmodifiableList(event.path);
            viewPath.getClass();
            // Paths longer than 25 entries are skipped without any search.
            if (viewPath.size() > 25) {
                e++;
                continue;
            }
            // Each match comes back as a WeakViewHolder holding the view and the tag that serves
            // as its key in boundKeys.
            ArrayList matchedViews = (ArrayList) NetworkUtils.findViewsByPath(root, viewPath, 0, -1, pageName);
            vi = 0;
            while (vi < matchedViews.size()) {
                WeakViewHolder weakView = (WeakViewHolder) matchedViews.get(vi);
                // The index moves on before the try, so a collected or failing view cannot stall
                // the loop.
                vi++;
                try {
                    View targetView = weakView.getView();
                    if (targetView == null) {
                        continue;
                    }
                    View touchRoot = ViewListenerUtils.findTouchRoot(targetView);
                    // A view whose touch root reports it as a touch target gets a touch listener
                    // and no click listener.
                    if (touchRoot != null && ViewListenerUtils.INSTANCE.isTouchTarget(targetView, touchRoot)) {
                        attachTouchListener(weakView, root, event);
                        continue;
                    }
                    // Views whose class name starts with com.facebook.react are left without a
                    // listener.
                    if (StringsKt.startsWith(targetView.getClass().getName(), "com.facebook.react", false)) {
                        continue;
                    }
                    // Plain views get a click listener. Of the AdapterViews, only a ListView gets
                    // an item-click listener; other adapter views are left alone.
                    if (!(targetView instanceof AdapterView)) {
                        attachClickListener(weakView, root, event);
                    } else if (targetView instanceof ListView) {
                        attachItemClickListener(weakView, root, event);
                    }
                } catch (Exception e2) {
                    // A view that fails to bind is skipped.
                    ExceptionGuard.crashedObjects.contains(ApplyMicInviteBinding.class);
                    AppConfig2 config = AppConfig2.INSTANCE;
                }
            }
            e++;
        }
    }

    /**
     * Installs a WeakPairTouchListener unless the tag is already bound or the view already carries
     * an enabled one.
     */
    public final void attachTouchListener(WeakViewHolder weakViewHolder, View rootView, TrackingConfig event) {
        View targetView;
        View.OnTouchListener existingListener;
        boolean touchEnabled;
        WeakPairTouchListener newListener;
        targetView = weakViewHolder.getView();
        if (targetView == null) return;
        String viewTag = (String) weakViewHolder.tag;
        existingListener = ViewListenerUtils.getExistingTouchListener(targetView);
        // A live WeakPairTouchListener already on the view counts as bound, even when its tag is
        // missing from boundKeys.
        touchEnabled = existingListener instanceof WeakPairTouchListener && ((WeakPairTouchListener) existingListener).enabled;
        if (!boundKeys.contains(viewTag) && !touchEnabled) {
            newListener = null;
            // When TouchEventFeature is marked as crashed, or building the listener throws, null
            // is set. That removes any touch listener, and the tag is still recorded, so the view
            // is not tried again.
            if (!ExceptionGuard.crashedObjects.contains(TouchEventFeature.class)) {
                try {
                    newListener = new WeakPairTouchListener(event, rootView, targetView);
                } catch (Throwable e) {
                    ExceptionGuard.handleThrowable(e, TouchEventFeature.class);
                }
            }
            targetView.setOnTouchListener(newListener);
            boundKeys.add(viewTag);
        }
    }

    /**
     * Wraps the view's click handling in a ClickTracker. It uses the same skip rules as the touch
     * case.
     */
    public final void attachClickListener(WeakViewHolder weakViewHolder, View rootView, TrackingConfig event) {
        View targetView;
        String viewTag;
        View.OnClickListener existingListener;
        boolean isClickTracker;
        ClickTracker newListener;
        targetView = weakViewHolder.getView();
        if (targetView == null) return;
        viewTag = (String) weakViewHolder.tag;
        existingListener = ViewListenerUtils.getExistingClickListener(targetView);
        isClickTracker = existingListener instanceof ClickTracker && ((ClickTracker) existingListener).enabled;
        if (!boundKeys.contains(viewTag) && !isClickTracker) {
            newListener = null;
            if (!ExceptionGuard.crashedObjects.contains(ClickEventFeature.class)) {
                try {
                    ClickTracker clickTracker = new ClickTracker();
                    clickTracker.trackingConfig = event;
                    clickTracker.targetViewRef = new WeakReference(targetView);
                    clickTracker.rootViewRef = new WeakReference(rootView);
                    // The view's previous click listener is kept as the delegate before the
                    // tracker replaces it.
                    clickTracker.delegate = ViewListenerUtils.getExistingClickListener(targetView);
                    clickTracker.enabled = true;
                    newListener = clickTracker;
                } catch (Throwable e) {
                    ExceptionGuard.handleThrowable(e, ClickEventFeature.class);
                }
            }
            targetView.setOnClickListener(newListener);
            boundKeys.add(viewTag);
        }
    }

    /**
     * The item-click counterpart. It wraps the AdapterView's existing item listener and follows
     * the same bound-tag rules.
     */
    public final void attachItemClickListener(WeakViewHolder weakViewHolder, View rootView, TrackingConfig event) {
        AdapterView adapterView;
        String viewTag;
        AdapterView.OnItemClickListener existingListener;
        boolean isClickListener;
        WeakItemClickListener newListener;
        adapterView = (AdapterView) weakViewHolder.getView();
        if (adapterView == null) return;
        viewTag = (String) weakViewHolder.tag;
        existingListener = adapterView.getOnItemClickListener();
        isClickListener = existingListener instanceof WeakItemClickListener && ((WeakItemClickListener) existingListener).enabled;
        if (!boundKeys.contains(viewTag) && !isClickListener) {
            newListener = null;
            if (!ExceptionGuard.crashedObjects.contains(ClickEventFeature.class)) {
                try {
                    WeakItemClickListener itemClickListener = new WeakItemClickListener();
                    itemClickListener.transitionRunner = event;
                    itemClickListener.parentRef = new WeakReference(adapterView);
                    itemClickListener.viewRef = new WeakReference(rootView);
                    // The previous item-click listener is read before replacement and kept as the
                    // delegate.
                    itemClickListener.delegate = adapterView.getOnItemClickListener();
                    itemClickListener.enabled = true;
                    newListener = itemClickListener;
                } catch (Throwable e) {
                    ExceptionGuard.handleThrowable(e, ClickEventFeature.class);
                }
            }
            adapterView.setOnItemClickListener(newListener);
            boundKeys.add(viewTag);
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Each layout pass binds again, so views that appear later can still match, while
        // boundKeys stops repeat binding.
        bindEvents();
    }

    @Override
    public final void onScrollChanged() {
        // Scrolling can bring new list rows into the hierarchy, so binding runs here as well.
        bindEvents();
    }

    @Override
    public final void run() {
        boolean sandboxEnabled;
        JSONArray jsonArray;
        ArrayList newEvents;
        JSONObject item;
        ReusableCustomValidationPlaceholder serverConfig;
        ViewTreeObserver viewTreeObserver;
        // Once this binder is listed among the crashed objects, later runs do nothing.
        if (ExceptionGuard.crashedObjects.contains(this)) return;
        try {
            serverConfig = ConfigFetcher.fetch(AppConfig2.getApplicationId());
            if (serverConfig == null) return;
            sandboxEnabled = serverConfig.sandbox;
            // Nothing is bound unless the fetched configuration exists and has its sandbox flag
            // set.
            if (!sandboxEnabled) return;
            jsonArray = serverConfig.hosts;
            newEvents = new ArrayList();
            if (jsonArray != null) {
                try {
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        item = jsonArray.getJSONObject(i);
                        item.getClass();
                        // Each entry of hosts becomes one event binding, kept in the same order.
                        newEvents.add(ServiceFactory2.parseEventBinding(item));
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    // Parsing stops at a malformed entry; the entries read so far are kept.
                }
            }
            // pendingEvents is replaced as a whole. When hosts is null, the new list is empty.
            pendingEvents = newEvents;
            View view = (View) rootView.get();
            if (view == null) return;
            viewTreeObserver = view.getViewTreeObserver();
            // Listeners are added only to a live observer, because adding to a dead one throws.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(this);
                viewTreeObserver.addOnScrollChangedListener(this);
            }
            // Binding runs at once rather than waiting for the next layout or scroll.
            bindEvents();
        } catch (Throwable th) {
            // Any throwable from fetching, parsing or binding goes to ExceptionGuard, keyed by
            // this binder, instead of reaching the handler.
            ExceptionGuard.handleThrowable(th, this);
        }
    }
}
