package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dorranix.live.http.HttpApiException;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's equality, comparison and lateinit checks under the callers' names, and a
 * few small checks beside them. Classes that call these helpers unqualified extend it (RoomPkPresenter,
 * PairHolder, TextUtils3).
 */
public class ObjectsUtil {

    protected ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * value, or fallback when value is null.
     */
    public static boolean booleanOr(Boolean value, Boolean fallback) {
        return value != null ? value : fallback;
    }

    /**
     * The first of the configured URLs.
     */
    public static String validate(String[] urls) {
        return urls[0];
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static Object getParam(Context context, Object defaultValue, String key) {
        return SpUtils.get(context, defaultValue, key);
    }

    public static void putParam(Context context, Object value, String key) {
        SpUtils.put(context, value, key);
    }

    // Each of these throws: a lateinit property or a bound view named propertyName is used unset.

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNonNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportMissing(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportNullAdapter(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void reportNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Drops from a failed cast's stack trace the frames of the helper class that made the cast, so
     * the trace starts at its caller.
     */
    public static void logCastException(Throwable error, String helperClassName) {
        StackTraceElement[] trace = error.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (helperClassName.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        error.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
    }
    /** Paged-list states posted to a FootprintRepository's requestFlag. */
    public static final int LIST_EMPTY = 100;
    public static final int LIST_HAS_MORE = 200;
    public static final int LIST_NO_MORE = 300;

    /**
     * First page (request type 1000): the page replaces the list. The state is LIST_EMPTY when it
     * is empty, LIST_HAS_MORE when a full page came, LIST_NO_MORE otherwise.
     */
    public static List cpListStateForType1000(List page, MutableLiveData data, MutableLiveData requestFlag, int pageSize) {
        List result = page == null ? new ArrayList() : new ArrayList(page);
        requestFlag.postValue(result.isEmpty() ? LIST_EMPTY : pageState(result, pageSize));
        return result;
    }

    /** Next page (request type 2000): the page is added after the list data holds. */
    public static List cpListStateForType2000(List page, MutableLiveData data, MutableLiveData requestFlag, int pageSize) {
        List result = new ArrayList();
        if (data.getValue() instanceof List) {
            result.addAll((List) data.getValue());
        }
        if (page != null) {
            result.addAll(page);
        }
        requestFlag.postValue(pageState(page, pageSize));
        return result;
    }

    /** Any other request type: the page replaces the list, with no empty state. */
    public static List cpListStateForOtherType(List page, MutableLiveData data, MutableLiveData requestFlag, int pageSize) {
        List result = page == null ? new ArrayList() : new ArrayList(page);
        requestFlag.postValue(pageState(result, pageSize));
        return result;
    }

    private static int pageState(List page, int pageSize) {
        return page != null && page.size() >= pageSize ? LIST_HAS_MORE : LIST_NO_MORE;
    }

    /** A reply with a failure code, for the request type that got it. */
    public static HttpApiException failureState(int code, int requestType, String message) {
        return new HttpApiException(message == null ? "" : message, code, requestType);
    }

    /** A request that threw, for its request type; the code is -1. */
    public static HttpApiException errorState(Throwable error, int requestType) {
        String message = error.getMessage();
        return new HttpApiException(message == null ? "" : message, -1, requestType);
    }
}
