package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows the app's short messages as one centred toast that each new message reuses
 * (DeferredCallbackTask kind 5 shows it on the main thread). Empty texts show nothing.
 */
public final class ToastHelper {
    /** The toast every message reuses; made by the first one. */
    public static Toast currentToast;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastHelper() {
    }

    /** Shows text for duration (Toast.LENGTH_SHORT or LENGTH_LONG) with context. */
    public static void showToast(int duration, String text, Context context) {
        if (TextUtils.isEmpty(text) || context == null) {
            return;
        }
        DeferredCallbackTask task = new DeferredCallbackTask(context.getApplicationContext(), text, duration, 5);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void show(String text) {
        showToast(Toast.LENGTH_SHORT, text, AppContextHolder.getContext());
    }

    public static void show(int resId) {
        show(AppContextHolder.getContext().getString(resId));
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showStringRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showMessage(int resId) {
        show(resId);
    }

    public static void showToastMessage(String text) {
        show(text);
    }

    public static void toastIfNotEmpty(String text) {
        show(text);
    }

    public static void showShortWithIcon(int duration, String text, Context context) {
        showToast(duration, text, context);
    }
}
