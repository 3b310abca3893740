package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Exposure reports of the lists: CharpterChecker.visibleCollected logs which rows of a list are on
 * screen, with the caller's parameters (its "path").
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static final class CharpterChecker {
        private CharpterChecker() {
        }

        /** Logs the adapter positions that are visible now; nothing while the page is gone. */
        public static void visibleCollected(Activity activity, RecyclerView list, Map<String, String> params) {
            if (activity == null || activity.isFinishing() || !(list.getLayoutManager() instanceof LinearLayoutManager)) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
            int first = manager.findFirstVisibleItemPosition();
            int last = manager.findLastVisibleItemPosition();
            if (first >= 0 && last >= first) {
                Log.d("ListExposure", params + " visible " + first + ".." + last);
            }
        }
    }
}
