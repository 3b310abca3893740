package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.dorranix.live.R;

/** Copy button of the user id views: puts the shown id on the clipboard and says so. */
public final class UserIdClickHandler {
    private UserIdClickHandler() {}

    public static void handle(Context context, String id) {
        // An empty id has nothing to copy.
        if (id == null || id.isEmpty()) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("id", id));
        Toast.makeText(context, R.string.user_id_copied, Toast.LENGTH_SHORT).show();
    }
}
