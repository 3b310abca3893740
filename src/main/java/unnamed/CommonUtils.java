/*
 * Static helpers shared across the app: numeric clamps and interpolation, recursive file deletion
 * used to clear WebView data from the cache and data directories, keyboard hiding, word masking,
 * trie-based sensitive-word filtering, status-code names and Future and handler utilities. The
 * word filter depends on call order: buildWordTrie must fill the static wordTrie before
 * filterSensitiveWords walks it. Error reports and scheduled tasks pass through the volatile
 * static handler fields, which are not final and can be swapped at runtime. Both WebView-clearing
 * methods delegate removal to deleteRecursively.
 */
package unnamed;

import rx.functions.Action0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;


import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

public abstract class CommonUtils {

    /**
     * Volatile so a handler assigned on one thread is seen by others; reportError routes through
     * errorHandler and dispatchTask through scheduleHandler.
     */
    public static volatile MultiModeHelper errorHandler = new MultiModeHelper(16);
    public static volatile ReportHelper scheduleHandler = new ReportHelper(16);
    public static volatile ComponentManager throwableHandler = new ComponentManager(16);

    /**
     * Rejects an empty range before clamping, e.g. clampInt(12, 0, 10) returns 10, clampInt(-3, 0,
     * 10) returns 0 and clampInt(5, 10, 0) throws.
     */
    public static int clampInt(int i, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (i < minimumValue) {
            return minimumValue;
        } else {
            return i > maximumValue ? maximumValue : i;
        }
    }

    // Throws the Kotlin @NotNull parameter error for the given argument index
    public static void throwNullArgument(int index) {
        // The three slots fill the parameter name, owning class and method in the format string
        // below; the method never returns normally.
        Object[] args = new Object[3];
        if (index == 1 || index == 2) {
            args[0] = "companionObject";
        } else if (index == 3) {
            args[0] = "memberDescriptor";
        } else {
            args[0] = "propertyDescriptor";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
        // Indexes 1 and 2 share the parameter name but differ in method; any index other than 1, 2
        // or 3 falls through to the last pair.
        if (index == 1) {
            args[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
        } else if (index == 2) {
            args[2] = "isMappedIntrinsicCompanionObject";
        } else if (index == 3) {
            args[2] = "hasJvmFieldAnnotation";
        } else {
            args[2] = "isPropertyWithBackingFieldInOuterClass";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Clamps to plus or minus 4611686018427387903, e.g. Long.MAX_VALUE becomes 4611686018427387903
     * and 42 is returned unchanged.
     */
    public static long clampLong(long value) {
        if (value < -4611686018427387903L) {
            return -4611686018427387903L;
        }
        return value > 4611686018427387903L ? 4611686018427387903L : value;
    }

    /**
     * Depth-first, so a directory is emptied before its own delete; listFiles returns null on an
     * I/O error, and then only the delete is tried.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File subFile : listFiles) {
                    deleteRecursively(subFile);
                }
            }
        }
        // The boolean result of delete is ignored, so failures pass silently.
        file.delete();
    }

    /**
     * Each whitespace-separated token that equals any set entry, ignoring case, becomes "**", e.g.
     * "Hello  bad World" with {"BAD"} gives "Hello ** World".
     */
    public static String maskWords(String str, HashSet hashSet) {
        String[] split = str.split("\\s+");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                if (((String) it.next()).equalsIgnoreCase(split[i])) {
                    split[i] = "**";
                }
            }
        }
        for (String word : split) {
            sb.append(word);
            sb.append(" ");
        }
        // Tokens are rejoined with single spaces, so runs of whitespace collapse, and trim drops
        // the trailing space and any empty leading token from leading whitespace.
        return sb.toString().trim();
    }

    /**
     * Hands the throwable to errorHandler; only when that handler itself throws does the thread's
     * uncaught handler get involved.
     */
    public static void reportError(Throwable throwable) {
        try {
            errorHandler.call(throwable);
        } catch (Throwable handlerError) {
            System.err.println("The onError handler threw an Exception. It shouldn't. => " + handlerError.getMessage());
            handlerError.printStackTrace();
            // Both the handler's own failure and then the original throwable go to the current
            // thread's uncaught handler, so neither is lost.
            Thread currentThread = Thread.currentThread();
            currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerError);
            Thread currentThread2 = Thread.currentThread();
            currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, throwable);
        }
    }

    /**
     * Only directories directly inside the app cache directory are examined; plain files there are
     * left alone, and any exception is printed rather than thrown.
     */
    public static void clearWebViewCache(Context context) {
        try {
            File cacheDir = context.getCacheDir();
            if (cacheDir.exists() && cacheDir.isDirectory()) {
                File[] listFiles = cacheDir.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        if (file.isDirectory()) {
                            String name = file.getName();
                            // A directory is removed if its name matches "chromium" or, failing
                            // that, "webview", each checked through StringUtils3.contains with
                            // different flag values.
                            if (StringUtils3.contains(name, "chromium", false)) {
                                deleteRecursively(file);
                            } else {
                                String name2 = file.getName();
                                if (StringUtils3.contains(name2, "webview", true)) {
                                    deleteRecursively(file);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Root of the word trie: Character keys map to child maps, each child also holds "isEnd" as
     * "0" or "1", and the root itself has no "isEnd" entry.
     */
    public static HashMap wordTrie;

    // Builds a character trie of the words; each node's "isEnd" entry marks a word end
    public static void buildWordTrie(HashSet hashSet) {
        Map putIfAbsent;
        // Replaces the whole trie on each call, so earlier words are dropped; the set size is used
        // as the root's initial capacity.
        wordTrie = new HashMap(hashSet.size());
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            Map map = wordTrie;
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                // Existing nodes are reused, so words sharing a prefix share a path, e.g. "ab" and
                // "abc" give a, b (end), c (end).
                if (map.get(Character.valueOf(charAt)) != null) {
                    putIfAbsent = (Map) map.get(Character.valueOf(charAt));
                } else {
                    putIfAbsent = CommonUtils2.mapOfOne("isEnd", "0");
                    map.put(Character.valueOf(charAt), putIfAbsent);
                }
                map = putIfAbsent;
                // Runs after moving into the child, so the last character's node is marked; an
                // empty string runs no iterations and adds nothing.
                if (i == str.length() - 1) {
                    map.put("isEnd", "1");
                }
            }
        }
    }

    /**
     * -1 and 0 are success codes; the others listed are error names, and gaps such as 1, 9, 11 and
     * 12 fall to the default.
     */
    public static String statusCodeToString(int i) {
        if (i == -1) {
            return "SUCCESS_CACHE";
        }
        if (i == 0) {
            return "SUCCESS";
        }
        switch (i) {
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            case 19:
                return "REMOTE_EXCEPTION";
            case 20:
                return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21:
                return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22:
                return "RECONNECTION_TIMED_OUT";
            default:
                // The prefix "unknown status code: " is 21 characters, so the builder is sized for
                // it plus the digits, e.g. 9 gives capacity 22 and "unknown status code: 9".
                int length = String.valueOf(i).length();
                return CommonUtils2.appendStringInt(new StringBuilder(length + 21), "unknown status code: ", i);
        }
    }

    /**
     * Same rule as clampInt for floats: clampFloat(1.5f, 0f, 1f) returns 1f and an inverted range
     * throws.
     */
    public static float clampFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + ".");
        } else if (value < minimumValue) {
            return minimumValue;
        } else {
            return value > maximumValue ? maximumValue : value;
        }
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed"; a
     * missing cause or null message gives false.
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        Logger logger = OkioLogging.LOGGER;
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            if (message != null) {
                return StringUtils3.contains(message, "getsockname failed", false);
            }
            return false;
        }
        return false;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View currentFocus = window.getCurrentFocus();
                if (currentFocus == null) {
                    View decorView = window.getDecorView();
                    View findViewWithTag = decorView.findViewWithTag("keyboardTagView");
                    // A 0 by 0 EditText tagged "keyboardTagView" is added to the decor view once
                    // and found by its tag on later calls instead of added again.
                    if (findViewWithTag == null) {
                        currentFocus = new EditText(window.getContext());
                        currentFocus.setTag("keyboardTagView");
                        ((ViewGroup) decorView).addView(currentFocus, 0, 0);
                    } else {
                        currentFocus = findViewWithTag;
                    }
                    currentFocus.requestFocus();
                }
                hideSoftInput(currentFocus);
            }
        }
    }

    /**
     * Removes the app_webview directory under the app's data directory, if present.
     */
    public static void clearAppWebViewData(Context context) {
        File dataDir = new File(context.getApplicationInfo().dataDir);
        File file = new File(dataDir, "app_webview");
        if (file.exists()) {
            deleteRecursively(file);
        }
    }

    public static IntegerRange createIntRange(int start, int endExclusive) {
        // endExclusive minus 1 would overflow at Integer.MIN_VALUE, so that case returns EMPTY;
        // otherwise createIntRange(0, 5) builds IntegerRange(0, 4, 1).
        return endExclusive <= Integer.MIN_VALUE ? IntegerRange.EMPTY : new IntegerRange(start, endExclusive - 1, 1);
    }

    public static void hideSoftInput(View view) {
        // Uses the app-wide context from AppContextHolder rather than the view's own; a null
        // service means nothing is hidden.
        InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Keeps waiting through interrupts and restores the thread's interrupt flag before returning
     * or throwing, so callers still see the interruption.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                // The interrupt is only recorded; the loop retries get until it returns or fails
                // another way.
                interrupted = true;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // Precise rethrow lets this pass only ExecutionException and unchecked throwables
                // without widening the throws clause.
                throw throwable;
            }
        }
    }

    /**
     * Returns whatever scheduleHandler gives back for the task, cast to Action0, which may be a
     * wrapped task instead of the one passed in.
     */
    public static Action0 dispatchTask(Action0 task) {
        return (Action0) scheduleHandler.call(task);
    }

    /**
     * ratio 0 gives a and 1 gives b, e.g. lerp(10, 20, 0.25f) = 5 + 7.5 = 12.5; ratio is not
     * clamped, so values outside 0 to 1 extrapolate.
     */
    public static float lerp(float a, float b, float ratio) {
        return (ratio * b) + ((1.0f - ratio) * a);
    }

    public static final Object lock = new Object();

    // Replaces every word found in the trie with "*"
    public static String filterSensitiveWords(String str) {
        // Requires buildWordTrie first; with wordTrie still null the first lookup throws a
        // NullPointerException.
        HashSet hashSet = new HashSet();
        for (int i = 0; i < str.length(); i++) {
            Map map = wordTrie;
            boolean matched = false;
            int i2 = 0;
            int wordEnd = 0;
            // Walks the trie from start i as far as characters match, recording the length at each
            // word end to find the longest word starting here.
            for (int i3 = i; i3 < str.length(); i3++) {
                map = (Map) map.get(Character.valueOf(str.charAt(i3)));
                if (map == null) {
                    break;
                }
                i2++;
                // With "ab" and "abc" in the trie, scanning "abcd" records ends at 2 and 3 and
                // stops at d, so "abc" wins.
                if ("1".equals(map.get("isEnd"))) {
                    matched = true;
                    wordEnd = i2;
                }
            }
            // Only text up to the last word end reached counts as a match.
            i2 = wordEnd;
            if (i2 < 2 && !matched) {
                i2 = 0;
            }
            if (i2 > 0) {
                hashSet.add(str.substring(i, i + i2));
                // Skips past the matched text so matches do not overlap; the loop's own increment
                // supplies the final step.
                i += i2 - 1;
            }
        }
        // Every occurrence of each matched word becomes a single "*", whatever its length, e.g.
        // "xabcd" becomes "x*d".
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            str = str.replace((String) it.next(), "*");
        }
        return str;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Opens the details of the room activity with the given id. */
    public static void startActivityDetails(Context context, int aid) {
        Intent intent = new Intent(context, ActivityDetailsActivityRaspberry.class);
        // The id travels under the "aid" extra key.
        intent.putExtra("aid", aid);
        context.startActivity(intent);
    }
}
