/*
 * Static helpers for Android views: attaching adapters, layout managers and item animators to
 * RecyclerViews, and loading images into ImageViews through Glide or ImageLoader, most of them
 * after a null check on the view. It also clamps numbers, merges bits, converts times and stores
 * strings, either in a lazily opened SharedPreferences file or through SpUtils. Subclasses supply
 * drawable alpha access and reflective instantiation.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers for image loading and RecyclerView setup, plus two abstract hooks that
 * subclasses implement.
 */
public abstract class ImageHelper {
    /**
     * Set by putString on its first call and reused afterwards, so every later call writes to that
     * same file whatever context it is given.
     */
    public static SharedPreferences sharedPreferences;
    public static Boolean cachedFeatureFlag;
    public static Boolean hasCnGoogleFeature;
    public static Boolean hasWatchFeature;
    public static ArrayList cachedList;
    public static Boolean cachedDeviceFlag;

    public static void setAdapterIfChanged(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Adapters are compared by identity, and the call does nothing when either argument is
        // null.
        if (recyclerView != null && adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Seven named constants built with the same second argument; only the name string differs
     * between them.
     */
    public static final AnimationOwner REMOVED_TASK = new AnimationOwner("REMOVED_TASK", 9);
    public static final AnimationOwner CLOSED_EMPTY = new AnimationOwner("CLOSED_EMPTY", 9);
    public static final AnimationOwner STATE_REG = new AnimationOwner("STATE_REG", 9);
    public static final AnimationOwner STATE_COMPLETED = new AnimationOwner("STATE_COMPLETED", 9);
    public static final AnimationOwner STATE_CANCELLED = new AnimationOwner("STATE_CANCELLED", 9);
    public static final AnimationOwner NO_RESULT = new AnimationOwner("NO_RESULT", 9);
    public static final AnimationOwner PARAM_CLAUSE_0 = new AnimationOwner("PARAM_CLAUSE_0", 9);

    public static float clampFloat(float value, float min, float max) {
        // Example: clampFloat(1.5f, 0f, 1f) gives 1f; NaN fails both comparisons and is returned
        // unchanged; if min exceeds max, a value below min gets min.
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public abstract void setDrawableAlpha(Drawable drawable, float f);

    public abstract Object newInstanceOf(Class cls) throws IllegalAccessException, InvocationTargetException;

    public static void setupAdapter(RecyclerView recyclerView, ListAdapter2 listAdapter2, List list) {
        if (!(recyclerView == null || listAdapter2 == null)) {
            // The layout manager is rebuilt and the adapter attached only when the view has no
            // adapter yet; later calls only submit the list.
            if (recyclerView.getAdapter() == null) {
                if (recyclerView.getLayoutManager() != null) {
                    // GridLayoutManager is tested before LinearLayoutManager because it extends
                    // it; the new grid keeps only the span count and falls back to the default
                    // orientation.
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
                    } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
                    } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        int spanCount = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                        int orientation = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
                    }
                }
                // The data observer is registered only on this first attach, so repeated calls add
                // no extra observers.
                recyclerView.setAdapter(listAdapter2);
                listAdapter2.registerAdapterDataObserver(new AdapterDataObserver2());
            }
            // A null list leaves the adapter's current contents untouched; the list is submitted
            // even when the view holds a different adapter.
            if (list != null) {
                listAdapter2.submitList(list);
            }
        }
    }

    /**
     * When enabled, the animator must be a SimpleItemAnimator, or the cast throws.
     */
    public static void configureItemAnimator(RecyclerView recyclerView, boolean enabled) {
        // Add animations last 500 ms and remove, move and change animations are instant; nothing
        // changes when disabled or when the view has no item animator.
        if (enabled && recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setAddDuration(500L);
            recyclerView.getItemAnimator().setRemoveDuration(0L);
            recyclerView.getItemAnimator().setMoveDuration(0L);
            recyclerView.getItemAnimator().setChangeDuration(0L);
            ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    public static final void setMipmapImage(ImageView view, String name, int value) {
        view.getClass();
        // 8 and 0 are View.GONE and View.VISIBLE; a count of zero or less hides the view without
        // any resource lookup.
        if (value <= 0) {
            view.setVisibility(8);
            return;
        }
        int identifier = view.getResources().getIdentifier(name, "mipmap", view.getContext().getPackageName());
        // getIdentifier returns 0 when no mipmap of that name exists in the app package, so a
        // missing name also hides the view.
        if (identifier <= 0) {
            view.setVisibility(8);
            return;
        }
        view.setImageResource(identifier);
        view.setVisibility(0);
    }

    public static final void loadCached(ImageView view, String url) {
        // Normalizes the URL through SdkBridge, then has Glide load it as a drawable with the
        // AUTOMATIC disk cache strategy; a null view throws before Glide is reached.
        view.getClass();
        ((com.bumptech.glide.RequestBuilder) ((GlideRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(view.getContext())).asDrawable().load(SdkBridge.normalizeUrl(url)))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).into(view);
    }

    public static final void loadUrl(ImageView view, String url) {
        // Same Glide chain as loadCached but without setting a disk cache strategy, so Glide's
        // default applies.
        view.getClass();
        ((GlideRequestBuilder) ((ImageRequestManager) com.bumptech.glide.Glide.with(view.getContext())).asDrawable().load(SdkBridge.normalizeUrl(url)))
                .into(view);
    }

    public static synchronized void putString(Context context, String key, String value) {
        // Runs under the class lock, so the file is opened once even with concurrent callers; mode
        // 0 is Context.MODE_PRIVATE.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("dorranix", 0);
        }
        // commit writes synchronously and blocks the calling thread until the write completes.
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static final void loadImage(ImageView view, String url, int width, int height, int radius) {
        view.getClass();
        // Surrounding whitespace is trimmed before loading, and a null URL is passed on as null.
        ImageLoader.loadSized(view.getContext(), url != null ? kotlin.text.StringsKt.trim((CharSequence) url).toString() : null, view, width, height, radius);
    }

    /**
     * Example: clampInt(15, 0, 10) gives 10, clampInt(-3, 0, 10) gives 0; with min above max, min
     * wins because it is tested first.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static final void loadAnimatedImageDefault(ImageView view, String url) {
        view.getClass();
        // Same as loadAnimatedImage with the flag fixed to true.
        ImageLoader.load(view.getContext(), url, view, true);
    }

    public static final void loadAnimatedImage(ImageView view, String url, boolean flag) {
        view.getClass();
        ImageLoader.load(view.getContext(), url, view, flag);
    }

    public static final void loadImageUrl(ImageView view, String url) {
        view.getClass();
        TextUtils.isEmpty(url);
        // Always passes false and 0 to ImageLoader.loadInto, whatever the URL holds.
        ImageLoader.loadInto(view.getContext(), url, view, false, 0);
    }

    public abstract float getDrawableAlpha(Drawable drawable);

    // Converts milliseconds to nanoseconds, saturating on overflow.
    public static final long packMixedFlags(long j) {
        // Zero and negative inputs give 0; for example, 5 gives 5,000,000.
        if (j <= 0) {
            return 0;
        }
        // 9223372036854 is Long.MAX_VALUE divided by 1,000,000 and rounded down; inputs at or
        // above it return Long.MAX_VALUE instead of overflowing.
        return j >= 9223372036854L ? Long.MAX_VALUE : j * 1000000;
    }

    public static int mergeBits(int value, int newBits, int bitMask) {
        // Bits under the mask come from newBits and the rest from value; value 0b1010, newBits
        // 0b0101 and mask 0b0011 give 0b1001.
        return value & ~bitMask | newBits & bitMask;
    }

    /** The binding adapter of a plain image URL: loads it into view at the view's own size. */
    public static void loadImage(ImageView view, String url) {
        ImageLoader.loadImage(view.getContext(), url, view);
    }

    /** Stores a small setting of the app (SpUtils' default file); context is only the caller's. */
    public static void saveString(android.content.Context context, String key, String value) {
        SpUtils.getInstance("").putString(key, value);
    }

    /** Reads a setting stored by saveString; null when unset. */
    public static String getString(android.content.Context context, String key) {
        return SpUtils.getInstance("").getString(key);
    }
}
