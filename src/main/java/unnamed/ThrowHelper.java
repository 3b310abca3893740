/*
 * Static helpers that each build a message and throw one exception type, so callers can raise
 * NoSuchElementException, AssertionError, IllegalArgumentException, JSONException,
 * UnsupportedOperationException or IllegalStateException in one call; none of the throwing helpers
 * returns normally. It also reads Configuration.fontWeightAdjustment. Instances tagged with a
 * variant number serve as chat room member listeners whose onMemberChange does nothing.
 */
package unnamed;

import android.content.res.Configuration;

import com.alibaba.fastjson.JSONException;
import com.google.common.collect.TreeBasedTable;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import okhttp3.EventListener;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

public final class ThrowHelper implements RongChatRoomClient.ChatRoomMemberActionListener, Marker10 {
    /**
     * Five shared instances that differ only in their variant number, 7 to 11.
     */
    public static final ThrowHelper INSTANCE_7 = new ThrowHelper(7);
    public static final ThrowHelper INSTANCE_8 = new ThrowHelper(8);
    public static final ThrowHelper INSTANCE_9 = new ThrowHelper(9);
    public static final ThrowHelper INSTANCE_10 = new ThrowHelper(10);
    public static final ThrowHelper INSTANCE_11 = new ThrowHelper(11);
    public final int variant;

    public ThrowHelper(int i) {
        this.variant = i;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * The pieces are appended to whatever the builder already holds; a builder holding "x=" given
     * 1 and 2 yields the message x=12.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Parts are joined with no separator; prefix "a" with 1, 2 and 3 gives a123.
     */
    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * A null argument raises NullPointerException from toString rather than
     * IllegalArgumentException.
     */
    public static void throwIllegalArgument(Object o) {
        throw new IllegalArgumentException(o.toString());
    }

    /**
     * A null o shows as the text null after the prefix, following StringBuilder.append.
     */
    public static void throwJsonException(Object o, String prefix) {
        throw new JSONException(new StringBuilder(prefix).append(o).toString());
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwUnsupportedOperation(Object o, String prefix) {
        throw new UnsupportedOperationException(new StringBuilder(prefix).append(o).toString());
    }

    /**
     * A null argument raises NullPointerException from toString rather than IllegalStateException.
     */
    public static void throwIllegalState(Object o) {
        throw new IllegalStateException(o.toString());
    }

    /**
     * Member changes are ignored.
     */
    @Override
    public void onMemberChange(List list, String s) {
    }
}
