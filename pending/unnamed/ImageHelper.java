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

import com.bumptech.glide.integration.webp.WebpHeaderParser$WebpImageType;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helpers for image loading, RecyclerView setup, WebP header sniffing and compact hash
 * tables, plus two abstract hooks that subclasses implement.
 */
public abstract class ImageHelper {
    public static SharedPreferences sharedPreferences;
    public static Boolean cachedFeatureFlag;
    public static Boolean hasCnGoogleFeature;
    public static Boolean hasWatchFeature;
    public static ArrayList cachedList;
    public static Boolean cachedDeviceFlag;

    /**
     * Null inputs are ignored. Setting the same adapter again is skipped, because setAdapter would
     * otherwise rebind every visible row.
     */
    public static void setAdapterIfChanged(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        if (recyclerView != null && adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static final AnimationOwner REMOVED_TASK = new AnimationOwner("REMOVED_TASK", 9);
    public static final AnimationOwner CLOSED_EMPTY = new AnimationOwner("CLOSED_EMPTY", 9);
    public static final AnimationOwner STATE_REG = new AnimationOwner("STATE_REG", 9);
    public static final AnimationOwner STATE_COMPLETED = new AnimationOwner("STATE_COMPLETED", 9);
    public static final AnimationOwner STATE_CANCELLED = new AnimationOwner("STATE_CANCELLED", 9);
    public static final AnimationOwner NO_RESULT = new AnimationOwner("NO_RESULT", 9);
    public static final AnimationOwner PARAM_CLAUSE_0 = new AnimationOwner("PARAM_CLAUSE_0", 9);

    public static final FieldPath applyString(FieldPath fieldPath, String str) {
        return fieldPath.append(Name.guessByFirstCharacter(str));
    }

    /**
     * A NaN value is returned unchanged, because both comparisons are false.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public abstract void setDrawableAlpha(Drawable drawable, float f);

    /**
     * The source must not already be complete, since a TaskCompletionSource accepts only one
     * outcome.
     */
    public static void setTaskResult(Status status, Object result, TaskCompletionSource source) {
        if (status.NNvH()) {
            source.setResult(result);
        } else {
            source.setException(LayoutUtils.fromStatus(status));
        }
    }

    public abstract Object newInstanceOf(Class cls) throws IllegalAccessException, InvocationTargetException;

    /**
     * Each tag is read as two 16-bit halves joined high half first, so the constants are
     * big-endian four-byte tags. At most 21 bytes are read: 4 + 4 + 4 + 4 + 4 + 1.
     */
    public static WebpHeaderParser$WebpImageType readWebpType(HeaderReader reader) throws IOException {
        // "RIFF"
        if ((reader.getUInt16() << 16 & ~0xffff | reader.getUInt16() & 0xffff) != 1380533830) {
            return WebpHeaderParser$WebpImageType.NONE_WEBP;
        }
        // Skips the four-byte RIFF size field.
        reader.skipInt();
        // "WEBP"
        if ((reader.getUInt16() << 16 & ~0xffff | reader.getUInt16() & 0xffff) != 1464156752) {
            return WebpHeaderParser$WebpImageType.NONE_WEBP;
        }
        int chunkType = reader.getUInt16() << 16 & ~0xffff | reader.getUInt16() & 0xffff;
        // "VP8 "
        if (chunkType == 1448097824) {
            return WebpHeaderParser$WebpImageType.WEBP_SIMPLE;
        }
        // "VP8L"
        if (chunkType == 1448097868) {
            // Skips the chunk size, so the next byte read is the byte that holds the alpha bit.
            reader.skipInt();
            if ((reader.getByte() & 8) != 0) {
                return WebpHeaderParser$WebpImageType.WEBP_LOSSLESS_WITH_ALPHA;
            }
            return WebpHeaderParser$WebpImageType.WEBP_LOSSLESS;
        }
        // "VP8X"
        if (chunkType == 1448097880) {
            reader.skipInt();
            // If both bits are set the result is WEBP_EXTENDED_ANIMATED, because value 2 is tested
            // before value 16.
            int flags = reader.getByte();
            if ((flags & 2) != 0) {
                return WebpHeaderParser$WebpImageType.WEBP_EXTENDED_ANIMATED;
            }
            if ((flags & 16) != 0) {
                return WebpHeaderParser$WebpImageType.WEBP_EXTENDED_WITH_ALPHA;
            }
            return WebpHeaderParser$WebpImageType.WEBP_EXTENDED;
        }
        return WebpHeaderParser$WebpImageType.NONE_WEBP;
    }

    /**
     * Only on the first attach, when no adapter is set yet, the layout manager is swapped for a
     * fresh one of the same kind, and the adapter and one observer are attached. Later calls only
     * submit the list, and a null list leaves the content unchanged.
     */
    public static void setupAdapter(RecyclerView recyclerView, ListAdapter2 listAdapter2, List list) {
        if (!(recyclerView == null || listAdapter2 == null)) {
            if (recyclerView.getAdapter() == null) {
                if (recyclerView.getLayoutManager() != null) {
                    // GridLayoutManager extends LinearLayoutManager, so this test must come first.
                    // Otherwise a grid would be rebuilt as a plain list.
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).mSpanCount;
                        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
                    } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
                        // Only the orientation is carried over; reverse layout is always false.
                        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
                    } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        int spanCount = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).mSpanCount;
                        int orientation = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).mOrientation;
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
                    }
                }
                recyclerView.setAdapter(listAdapter2);
                // The observer is registered only on the first attach, so repeated calls do not
                // stack observers.
                listAdapter2.registerAdapterDataObserver(new AdapterDataObserver2());
            }
            if (list != null) {
                listAdapter2.submitList(list);
            }
        }
    }

    /**
     * When enabled, the animator must be a SimpleItemAnimator, or the cast throws.
     */
    public static void applyItemAnimation(RecyclerView recyclerView, boolean enabled) {
        if (enabled && recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setAddDuration(500L);
            recyclerView.getItemAnimator().setRemoveDuration(0L);
            recyclerView.getItemAnimator().setMoveDuration(0L);
            recyclerView.getItemAnimator().setChangeDuration(0L);
            ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    public static final void setMipmapImage(ImageView view, String name, int value) {
        // Forces a NullPointerException on a null view before any work is done.
        view.getClass();
        // A value of zero or less, or a mipmap name that cannot be resolved, leaves the view GONE.
        if (value <= 0) {
            view.setVisibility(8);
            return;
        }
        int identifier = view.getResources().getIdentifier(name, "mipmap", view.getContext().getPackageName());
        if (identifier <= 0) {
            view.setVisibility(8);
            return;
        }
        view.setImageResource(identifier);
        view.setVisibility(0);
    }

    /**
     * Differs from loadUrl only by the explicit DEFAULT cache mode.
     */
    public static final void loadCached(ImageView view, String url) {
        view.getClass();
        ((AppImageRequest) ((AppImageRequests) com.bumptech.glide.Glide.HgGgK(view.getContext())).newRequest().load(ImageLoader.resolveUrl(url)))
                .withCacheMode(CacheMode.DEFAULT).into(view);
    }

    public static final void loadUrl(ImageView view, String url) {
        view.getClass();
        ((AppImageRequest) ((AppImageRequests) com.bumptech.glide.Glide.HgGgK(view.getContext())).newRequest().load(ImageLoader.resolveUrl(url)))
                .into(view);
    }

    /**
     * Example: a value "abc" gives "m.abc"; a null value gives "m.null".
     */
    public static final String prefixedPrimaryValue() {
        return String.format("m.%s", Arrays.copyOf(new Object[]{HostConfig.primaryValue}, 1));
    }

    public static final String prefixedSecondaryValue() {
        return String.format("m.%s", Arrays.copyOf(new Object[]{HostConfig.secondaryValue}, 1));
    }

    /**
     * Interfaces also carry the abstract modifier, so they are tested first to get their own
     * message.
     */
    public static void checkInstantiable(Class cls) {
        int modifiers = cls.getModifiers();
        if (!Modifier.isInterface(modifiers)) {
            if (!Modifier.isAbstract(modifiers)) {
                return;
            }
            InstantiationErrors.raise("Abstract class can't be instantiated! Class name: ".concat(cls.getName()));
            return;
        }
        InstantiationErrors.raise("Interface can't be instantiated! Interface name: ".concat(cls.getName()));
    }

    /**
     * The preferences file is opened once and kept in a static; synchronized so that concurrent
     * first calls open it only once. commit() blocks until the write finishes.
     */
    public static synchronized void putString(Context context, String key, String value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("dorranix", 0);
        }
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * The URL is trimmed before loading; null is passed on as null.
     */
    public static final void loadImage(ImageView view, String url, int width, int height, int radius) {
        view.getClass();
        ImageLoader.loadSized(view.getContext(), url != null ? TextHelper.trim(url).toString() : null, view, width, height, radius);
    }

    /**
     * True for every detected type except WEBP_EXTENDED_ANIMATED; NONE_WEBP gives false.
     */
    public static boolean isStaticWebp(WebpHeaderParser$WebpImageType type) {
        return type == WebpHeaderParser$WebpImageType.WEBP_SIMPLE
                || type == WebpHeaderParser$WebpImageType.WEBP_LOSSLESS
                || type == WebpHeaderParser$WebpImageType.WEBP_LOSSLESS_WITH_ALPHA
                || type == WebpHeaderParser$WebpImageType.WEBP_EXTENDED
                || type == WebpHeaderParser$WebpImageType.WEBP_EXTENDED_WITH_ALPHA;
    }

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
        AnimatedImageLoader.load(view.getContext(), url, view, true);
    }

    public static final void loadAnimatedImage(ImageView view, String url, boolean flag) {
        view.getClass();
        AnimatedImageLoader.load(view.getContext(), url, view, flag);
    }

    public static final void loadImageUrl(ImageView view, String url) {
        view.getClass();
        TextUtils.isEmpty(url);
        ImageLoader.loadInto(view.getContext(), url, view, false, 0);
    }

    public abstract float getDrawableAlpha(Drawable drawable);

    // Converts milliseconds to nanoseconds, saturating on overflow.
    public static final long packMixedFlags(long j) {
        // Zero and negative inputs map to 0.
        if (j <= 0) {
            return 0;
        }
        // The cut-off is Long.MAX_VALUE / 1,000,000. For example, 1500 becomes 1,500,000,000.
        return j >= 9223372036854L ? Long.MAX_VALUE : j * 1000000;
    }

    public static WebpHeaderParser$WebpImageType getWebpType(InputStream inputStream, DecoderConfig decoderConfig) throws IOException {
        if (inputStream == null) {
            return WebpHeaderParser$WebpImageType.NONE_WEBP;
        }
        if (!inputStream.markSupported()) {
            inputStream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(inputStream, decoderConfig);
        }
        // The limit of 21 bytes matches the most that readWebpType can read. The reset in finally
        // runs even when parsing throws.
        inputStream.mark(21);
        try {
            return readWebpType(new StreamHeaderReader(inputStream, 12));
        } finally {
            inputStream.reset();
        }
    }

    /**
     * Example: value 0b1010, newBits 0b0101, mask 0b0011 gives 0b1001.
     */
    public static int mergeBits(int value, int newBits, int bitMask) {
        return value & ~bitMask | newBits & bitMask;
    }

    // Picks the smallest element type able to hold indices of a power-of-two table.
    public static Object createArray(int size) {
        // Sizes must be powers of two from 2 to 2^30. Cells are read back unsigned, so byte and
        // short cells hold 0..255 and 0..65535.
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            }
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
        ArgumentChecks.fail(TextConcat.join(52, "must be power of 2 between 2^1 and 2^30: ", size));
        return null;
    }

    /**
     * Narrowing casts keep the low bits only; getArrayValue masks them back. For example, 200 is
     * stored as byte -56 and read back as 200.
     */
    public static void setArrayValue(int index, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
            return;
        }
        ((int[]) table)[index] = value;
    }

    /**
     * Never returns less than 4. It asks for one slot more than i, at load factor 1.0.
     */
    public static int computeTableSize(int i) {
        return Math.max(4, HashUtil.closedTableSize(i + 1, 1.0));
    }

    /**
     * Buckets hold one-based entry indices, where 0 means empty. Each entries value packs the hash
     * bits outside mask with the one-based next index inside mask, where 0 ends the chain. A null
     * values array matches on key only. Returns the removed array index, or -1 if not found.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashUtil.smearedHash(key);
        int tableIndex = hash & mask;
        int entryIndex = getArrayValue(tableIndex, table);
        if (entryIndex == 0) {
            return -1;
        }
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int lastEntryIndex = -1;
        while (true) {
            // Turns the one-based link into an array position.
            entryIndex--;
            int entry = entries[entryIndex];
            // The cached hash bits are compared first, so equal() runs only on likely matches.
            if ((entry & hashPrefixMask) == hashPrefix && ObjectEquals.equal(key, keys[entryIndex])
                    && (values == null || ObjectEquals.equal(value, values[entryIndex]))) {
                int nextIndex = entry & mask;
                if (lastEntryIndex == -1) {
                    // Removing the chain head points the bucket straight at the successor.
                    setArrayValue(tableIndex, nextIndex, table);
                    return entryIndex;
                }
                // mergeBits rewrites only the link bits and keeps the predecessor's hash bits.
                entries[lastEntryIndex] = mergeBits(entries[lastEntryIndex], nextIndex, mask);
                return entryIndex;
            }
            int nextIndex = entry & mask;
            if (nextIndex == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
            entryIndex = nextIndex;
        }
    }

    /**
     * Both feature lookups are cached in statics after the first call. The result depends only on
     * "cn.google" together with API level 30 or higher.
     */
    public static boolean isWearDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (hasWatchFeature == null) {
            hasWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        hasWatchFeature.booleanValue();
        if (hasCnGoogleFeature == null) {
            hasCnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return hasCnGoogleFeature && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Byte and short cells are masked so that stored indices read back non-negative.
     */
    public static int getArrayValue(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    /**
     * Example: 10 gives 44 (factor 4), and 32 gives 66 (factor 2).
     */
    public static int computeCapacity(int i) {
        int i2;
        if (i < 32) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        return (i + 1) * i2;
    }
}
