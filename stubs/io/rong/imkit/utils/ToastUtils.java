// Stand-in for RongCloud IM kit (io.rong.imkit.utils.ToastUtils): shows a short message.
package io.rong.imkit.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text, int duration) {
        if (context == null || text == null) return;
        Toast.makeText(context, text, duration).show();
    }
}
