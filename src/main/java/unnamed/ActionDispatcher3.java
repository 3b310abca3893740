/*
 * Static helpers that throw an exception whose message is a prefix followed by the given values,
 * plus one-line accessors for platform fields and a setter for the display-cutout mode. An
 * instance also serves as a tab-label strategy for a TabLayoutMediator and as a dialog callback
 * whose completion and cancel hooks do nothing. None of the static helpers depend on instance
 * state.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.graphics.Insets;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPathException;
import com.dorranix.live.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionDispatcher3 implements CancelableCallback, CancelListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int type;

    public ActionDispatcher3(int i) {
        this.type = i;
    }

    public static SigningInfo getSigningInfo(PackageInfo info) {
        return info.signingInfo;
    }

    /**
     * The message is the prefix followed by each value's string form, in order and with no
     * separators. For example, prefix "a" and values 1, 2, 3, 4 give "a1234". A null value appends
     * as "null".
     */
    public static void throwIllegalStateWithValues(String s, Object o, Object o1, Object o2, Object o3) {
        throw new IllegalStateException(new StringBuilder(s).append(o).append(o1).append(o2).append(o3).toString());
    }

    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /**
     * Starting from "" forces string concatenation, so the index comes last. For example, "x", "y"
     * and 3 give "xy3".
     */
    public static void throwRuntimeWithIndex(int i, Object o, Object o1) {
        throw new RuntimeException("" + o + o1 + i);
    }

    /**
     * The prefix comes first in the message even though it is the second parameter. For example, o
     * = 5 and s = "bad " give "bad 5".
     */
    public static void throwJsonWithValue(Object o, String s) {
        String message = new StringBuilder(s).append(o).toString();
        throw new JSONException(message);
    }

    public static int getInsetsBottom(Insets insets) {
        return insets.bottom;
    }

    public static void throwJsonWithValues(String s, Object o, Object o1, Object o2) {
        String message = new StringBuilder(s).append(o).append(o1).append(o2).toString();
        throw new JSONException(message);
    }

    public static void throwJson(String s) {
        throw new JSONException(s);
    }

    public static int getInsetsRight(Insets insets) {
        return insets.right;
    }

    /**
     * The original throwable is kept as the cause, so checked exceptions can leave a method that
     * does not declare them.
     */
    public static void rethrowAsRuntime(Throwable e) {
        throw new RuntimeException(e);
    }

    /**
     * The integer goes after the prefix. For example, 404 with "code " gives "code 404".
     */
    public static void throwIllegalStateWithCode(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Mutates the passed params object in place and returns nothing.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwRuntimeWithValue(Object o, String s) {
        throw new RuntimeException(new StringBuilder(s).append(o).toString());
    }

    public static void throwIllegalArgumentWithValue(Object o, String s) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).toString());
    }

    public static void throwIllegalArgumentWithCode(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwJsonWithCause(String s, Throwable e) {
        throw new JSONException(s, e);
    }

    /**
     * Keeps the cause and appends the value to the prefix, as the other builders do.
     */
    public static void throwJsonPathWithCause(String s, Object o, Throwable e) {
        String message = new StringBuilder(s).append(o).toString();
        throw new JSONPathException(message, e);
    }

    public static void throwJsonPathWithValue(Object o, String s) {
        String message = new StringBuilder(s).append(o).toString();
        throw new JSONPathException(message);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab holder, int position) {
        View tabLayout;
        int iBlueberry_collect;
        // Position 0 gets the collect label, and every other position gets the scan label, so
        // positions 1, 2 and higher all read as scan.
        int i = R.string.blueberry_collect;
        if (position == 0) {
            iBlueberry_collect = i;
        } else {
            iBlueberry_collect = R.string.blueberry_scan;
        }
        tabLayout = holder.parent;
        // A tab whose parent is null is not attached, so no resources are reachable to look up the
        // text. That case goes to Logger2.throwIllegalArgument instead.
        if (tabLayout != null) {
            holder.setText(tabLayout.getResources().getText(iBlueberry_collect));
        } else {
            Logger2.throwIllegalArgument("Tab not attached to a TabLayout");
        }
    }

    /**
     * Completion needs no action from this callback.
     */
    @Override
    public final void onComplete2() {
    }

    /** Both dialog-callback interfaces give onCancel a default; cancelling does nothing here either. */
    @Override
    public final void onCancel() {
    }
}
