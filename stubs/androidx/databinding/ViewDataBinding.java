/*
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (the runtime is not
 * served). Written from the app's generated binding classes: it maps a layout's views into slots,
 * registers the observables, LiveData and lists a binding watches, and reruns executeBindings on
 * the main thread after a change. Observable, ObservableList and CallbackRegistry come from the
 * served androidx.databinding:databinding-common.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dorranix.live.R;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    /** Bindings run on the main thread, one pass a frame. */
    public static final boolean USE_CHOREOGRAPHER = true;

    /** Collected binding references; the rebind pass drains it. */
    public static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();

    /** Reruns a pending rebind once a detached root comes back to its window. */
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View mRoot;
    protected final Object mBindingComponent;
    public boolean mPendingRebind;
    /** True while a LiveData is being observed: its first, immediate callback changes nothing. */
    public boolean mInLiveDataRegisterObserver;
    /** The binding this one is included in; it runs the rebinds of both. */
    public ViewDataBinding mContainingBinding;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private final FieldListener[] mLocalFieldObservers;

    public final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            Reference<? extends ViewDataBinding> ref;
            while ((ref = sReferenceQueue.poll()) != null) {
                if (ref instanceof FieldListener) {
                    ((FieldListener) ref).unregister();
                }
            }
            if (mRoot.isAttachedToWindow()) {
                executePendingBindings();
            } else {
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
            }
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mRoot = root;
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void executeBindings();

    /** A watched field (localFieldId) of the binding changed; true when the views must follow. */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed while owner is started; without one they are not observed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) {
            return;
        }
        // Unlike the library, which also adds a start observer to the owner's lifecycle so the
        // binding runs executePendingBindings when the owner starts, this stub only stores the
        // owner. A rebind dropped while the owner is below STARTED therefore waits for the next
        // change.
        mLifecycleOwner = owner;
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // Unlike the library, which notifies registered rebind callbacks at this point and lets
        // them halt the pass, this stub runs executeBindings directly.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected void forceExecuteBindings() {
        executeBindings();
    }

    public void unbind() {
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    /** Schedules executePendingBindings for the next main-thread turn, once. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub posts to a main-looper Handler, so the rebind runs on the next looper turn.
        // The library, with USE_CHOREOGRAPHER true, posts a Choreographer frame callback instead.
        MAIN.post(mRebindRunnable);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable, FieldListener.OBSERVABLE);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return register(localFieldId, observable, FieldListener.LIST);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return register(localFieldId, observable, FieldListener.LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean register(int localFieldId, Object observable, int kind) {
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            if (current == null) {
                return false;
            }
            current.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        if (current != null) {
            if (current.target == observable) {
                return false;
            }
            current.unregister();
        }
        FieldListener listener = new FieldListener(this, localFieldId, kind);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.register(observable);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, fieldId, object)) {
            requestRebind();
        }
    }

    public static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * Fills numBindings slots from the layout under root: the root takes slot 0, a view tagged
     * "binding_N" slot N, a view whose id viewsWithIds maps takes that slot, and the root of an
     * included layout (tagged "layout/NAME_0") the binding of that layout, in the slot includes
     * gives.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null && !isRoot) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = parseIndex(tagText, "binding_".length());
        }
        if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int[] includedIndexes = null;
        String[] includedNames = null;
        int[] includedLayoutIds = null;
        if (includes != null && index >= 0 && index < includes.layouts.length) {
            includedNames = includes.layouts[index];
            includedIndexes = includes.indexes[index];
            includedLayoutIds = includes.layoutIds[index];
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            boolean included = false;
            if (includedNames != null && childTag instanceof String) {
                String childTagText = (String) childTag;
                for (int k = 0; k < includedNames.length; k++) {
                    // Only an include whose single root carries the "_0" tag is bound here, and no
                    // binding component is passed on. The library also binds an included merge
                    // layout's several top views as one binding, whereas this stub walks them as
                    // ordinary children.
                    if (childTagText.equals("layout/" + includedNames[k] + "_0")
                            && bindings[includedIndexes[k]] == null) {
                        bindings[includedIndexes[k]] = DataBindingUtil.bind(child, includedLayoutIds[k]);
                        included = true;
                        break;
                    }
                }
            }
            if (!included) {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return start < tag.length() ? value : -1;
    }

    /** Which layouts each binding slot includes: names, their slots and their layout ids. */
    public static final class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }

    /** Watches one observable for one local field, holding its binding weakly. */
    private static final class FieldListener extends WeakReference<ViewDataBinding> {
        static final int OBSERVABLE = 0;
        static final int LIST = 1;
        static final int LIVE_DATA = 2;

        final int localFieldId;
        final int kind;
        Object target;
        private LifecycleOwner owner;

        private final Observable.OnPropertyChangedCallback propertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(sender, propertyId);
                    }
                };

        private final ObservableList.OnListChangedCallback listCallback =
                new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }
                };

        private final Observer<Object> liveDataObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                changed(target, 0);
            }
        };

        FieldListener(ViewDataBinding binding, int localFieldId, int kind) {
            super(binding, sReferenceQueue);
            this.localFieldId = localFieldId;
            this.kind = kind;
        }

        @SuppressWarnings("unchecked")
        void register(Object observable) {
            target = observable;
            if (kind == OBSERVABLE) {
                ((Observable) observable).addOnPropertyChangedCallback(propertyCallback);
            } else if (kind == LIST) {
                ((ObservableList<Object>) observable).addOnListChangedCallback(listCallback);
            } else if (owner != null) {
                ((LiveData<Object>) observable).observe(owner, liveDataObserver);
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            Object observable = target;
            if (observable == null) {
                return;
            }
            if (kind == OBSERVABLE) {
                ((Observable) observable).removeOnPropertyChangedCallback(propertyCallback);
            } else if (kind == LIST) {
                ((ObservableList<Object>) observable).removeOnListChangedCallback(listCallback);
            } else {
                ((LiveData<Object>) observable).removeObserver(liveDataObserver);
            }
            target = null;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (kind != LIVE_DATA || owner == newOwner) {
                owner = newOwner;
                return;
            }
            owner = newOwner;
            if (target != null) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(liveDataObserver);
                if (newOwner != null) {
                    liveData.observe(newOwner, liveDataObserver);
                }
            }
        }

        void changed(Object sender, int fieldId) {
            ViewDataBinding binding = get();
            if (binding == null) {
                unregister();
            } else if (sender == target) {
                binding.handleFieldChange(localFieldId, sender, fieldId);
            }
        }
    }
}
