/*
 * Holds unrelated static helpers: stream copying and reading, building a request path from static
 * settings, computing gradient end points for shape drawables, spotting MediaStore URIs,
 * dp-to-pixel conversion, checked casts to Kotlin mutable lists, and in-place compaction of a
 * sparse array whose removed entries hold a shared sentinel. The settings fields are plain
 * statics, so they must be assigned before any path is built from them. Subclasses receive font
 * results through two abstract callbacks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.hjq.shape.drawable.ShapeGradientOrientation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.builders.MapBuilder;

import okio.ByteString;

public abstract class MiscUtils2 {

    /**
     * Static settings that nothing in this class assigns; getAnchorApplyRecordPath needs baseUrl
     * to be non-null.
     */
    public static String appVersion;
    public static String tokenPrefix;
    public static String apiHost;
    public static String baseUrl;
    public static String userAgent;

    /**
     * Sentinel marking removed values, matched by identity in removeTombstones.
     */
    public static final Object tombstone = new Object();
    public static final RootChecker smallPool = new RootChecker(10);

    /**
     * Copies in 8 KB chunks until read returns -1; a zero-length read writes nothing and the loop
     * goes on. Neither stream is flushed or closed.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = inputStream.read(buffer)) >= 0) {
            outputStream.write(buffer, 0, n);
        }
    }

    public static String getAnchorApplyRecordPath() {
        // String.concat throws NullPointerException while baseUrl is still null.
        return baseUrl.concat("/union/getAnchorApplyRecord");
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Starts at 8192 bytes or the stream's available() estimate, whichever is larger, so
        // streams that report their size up front need no regrowing; the stream is read to the end
        // but left open.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyStream(inputStream, buffer);
        byte[] bytes = buffer.toByteArray();
        return bytes;
    }

    /**
     * Returns {x0, y0, x1, y1}. Start- and end-relative orientations are first mapped to absolute
     * ones by layoutDirection, where 1 is Android's right-to-left value, and then the method
     * recurses once into the default branch.
     */
    public static float[] gradientPoints(int layoutDirection, RectF rectF, float sinValue, ShapeGradientOrientation orientation) {
        switch (orientation) {
            case START_TO_END -> {
                // Example: START_TO_END with layoutDirection 1 becomes RIGHT_TO_LEFT; with any
                // other value it becomes LEFT_TO_RIGHT.
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.RIGHT_TO_LEFT
                        : ShapeGradientOrientation.LEFT_TO_RIGHT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case TOP_START_TO_BOTTOM_END -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.TOP_RIGHT_TO_BOTTOM_LEFT
                        : ShapeGradientOrientation.TOP_LEFT_TO_BOTTOM_RIGHT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case END_TO_START -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.LEFT_TO_RIGHT
                        : ShapeGradientOrientation.RIGHT_TO_LEFT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case TOP_END_TO_BOTTOM_START -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.TOP_LEFT_TO_BOTTOM_RIGHT
                        : ShapeGradientOrientation.TOP_RIGHT_TO_BOTTOM_LEFT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case BOTTOM_START_TO_TOP_END -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.BOTTOM_RIGHT_TO_TOP_LEFT
                        : ShapeGradientOrientation.BOTTOM_LEFT_TO_TOP_RIGHT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            case BOTTOM_END_TO_TOP_START -> {
                orientation = layoutDirection == 1 ?
                        ShapeGradientOrientation.BOTTOM_LEFT_TO_TOP_RIGHT
                        : ShapeGradientOrientation.BOTTOM_RIGHT_TO_TOP_LEFT;
                return gradientPoints(
                        layoutDirection,
                        rectF,
                        sinValue,
                        orientation);
            }
            default -> {
                float x0, y0, x1, y1;
                // Only the end point is scaled by sinValue, and only on the axis the gradient
                // moves along. Example: a rect with left 0, top 0, right 100, bottom 50, sinValue
                // 0.5 and LEFT_TO_RIGHT gives {0, 0, 50, 0}.
                switch (orientation) {
                    case RIGHT_TO_LEFT -> {
                        x0 = rectF.right;
                        y0 = rectF.top;
                        x1 = rectF.left * sinValue;
                        y1 = y0;
                    }
                    case TOP_RIGHT_TO_BOTTOM_LEFT -> {
                        x0 = rectF.right;
                        y0 = rectF.top;
                        x1 = rectF.left * sinValue;
                        y1 = rectF.bottom * sinValue;
                    }
                    case BOTTOM_RIGHT_TO_TOP_LEFT -> {
                        x0 = rectF.right;
                        y0 = rectF.bottom;
                        x1 = rectF.left * sinValue;
                        y1 = rectF.top * sinValue;
                    }
                    case BOTTOM_TO_TOP -> {
                        x0 = rectF.left;
                        y0 = rectF.bottom;
                        x1 = rectF.left;
                        y1 = rectF.top * sinValue;
                    }
                    case BOTTOM_LEFT_TO_TOP_RIGHT -> {
                        x0 = rectF.left;
                        y0 = rectF.bottom;
                        x1 = rectF.right * sinValue;
                        y1 = rectF.top * sinValue;
                    }
                    case LEFT_TO_RIGHT -> {
                        x0 = rectF.left;
                        y0 = rectF.top;
                        x1 = rectF.right * sinValue;
                        y1 = y0;
                    }
                    case TOP_TO_BOTTOM -> {
                        x0 = rectF.left;
                        y0 = rectF.top;
                        x1 = rectF.left;
                        y1 = rectF.bottom * sinValue;
                    }
                    // Covers TOP_LEFT_TO_BOTTOM_RIGHT and every orientation not matched above.
                    default -> {
                        x0 = rectF.left;
                        y0 = rectF.top;
                        x1 = rectF.right * sinValue;
                        y1 = rectF.bottom * sinValue;
                    }
                }
                return new float[]{x0, y0, x1, y1};
            }
        }
    }

    /**
     * True only for non-null URIs with the content scheme whose authority is the MediaStore
     * authority.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return (uri != null &&
                ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) &&
                MediaStore.AUTHORITY.equals(uri.getAuthority()));
    }


    public static int dpToPx(Context context, int dp) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display .getMetrics(outMetrics);
        // Density comes from the default display, and adding 0.5 before truncating rounds to the
        // nearest pixel for non-negative values. Example: dp 10 at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) ((dp * outMetrics.density) + 0.5f);
    }

    /**
     * An EmptyMarker31 instance that is not a Kotlin MutableList is rejected up front. Everything
     * else is cast directly, so null comes back as null, and a failed cast is logged and rethrown.
     */
    public static List asMutableList(Object obj) {
        if (obj instanceof EmptyMarker31
                && !(obj instanceof kotlin.jvm.internal.markers.KMutableList))
            throwClassCast(obj, "kotlin.collections.MutableList");
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            ObjectsUtil.logCastException(e, MiscUtils2.class.getName());
            throw e;
        }
    }

    /**
     * The message names the runtime class, or "null", then "cannot be cast to" and the expected
     * type. The exception is logged before it is thrown, so the method never returns normally.
     */
    public static void throwClassCast(Object obj, String expecting) {
        String message = StringUtils2.concat(obj == null ?
                        "null" : obj.getClass().getName(),
                " cannot be cast to ", expecting);
        ClassCastException e = new ClassCastException(message);
        ObjectsUtil.logCastException(e, MiscUtils2.class.getName());
        throw e;
    }

    /**
     * Compacts the parallel key and value arrays in place and keeps the order of surviving
     * entries. Example: keys [1, 2, 3] with values [a, tombstone, c] become keys [1, 3] and values
     * [a, c] with count 2. Only slots that entries were moved out of are nulled.
     */
    public static final void removeTombstones(SparseObjectArray2 array) {
        int count = array.count;
        int[] keys = array.keys;
        Object[] values = array.values;
        int offset = 0;
        for (int i = 0; i < count; i++) {
            Object value = values[i];
            if (value != tombstone) {
                if (i != offset) {
                    keys[offset] = keys[i];
                    values[offset] = value;
                    values[i] = null;
                }
                offset++;
            }
        }
        // Setting count after the loop hides the leftover tail slots, and clearing garbage marks
        // the array as already compacted.
        array.garbage = false;
        array.count = offset;
    }

    /**
     * Subclasses get the loaded typeface here, together with whether it came from a cache.
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onFontRetrievalFailed(int reason);

}
