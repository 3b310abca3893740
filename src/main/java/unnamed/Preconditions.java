package unnamed;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.BarUtils;

/** Small helpers the screens and the sign-in code share. */
public final class Preconditions {
    private Preconditions() {
    }

    /** A light screen under a transparent status bar: the bar's icons are drawn dark. */
    public static void setupActivity(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }

    /** The id the backend knows this device by: the system's Android id. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The manifest declares no separate IM process, so the IM library runs in the app's own one. */
    public static boolean isSingleProcess() {
        return true;
    }

    /** The value itself; a null one throws NullPointerException. */
    public static <T> T checkNotNull(T value) {
        return java.util.Objects.requireNonNull(value);
    }

    /** Throws IllegalArgumentException when text is null or empty; returns it otherwise. */
    public static String checkNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    /**
     * Reads the protobuf varint that starts at offset in data; end[0] gets the index just past it.
     * For example, bytes AC 02 give 300.
     */
    public static long readVarint(byte[] data, int offset, int[] end) {
        long value = 0;
        int shift = 0;
        int index = offset;
        while (index < data.length) {
            byte b = data[index++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
        }
        end[0] = index;
        return value;
    }
}
