/*
 * Handles a drop on a view. Each method first asks the releasing activity for drag-and-drop
 * permission for the event. It then wraps the event's clip data in a content-info object and
 * passes the built result to AccessibilityAnnouncer.performReceive on the target. The text-view
 * variant also moves the cursor to the drop point first, inside a batch edit. Both methods return
 * true whenever they complete.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropHelper {
    public static boolean handleDropIntoTextView(DragEvent event, TextView view, Activity releasingActivity) {
        // The permission request comes before the clip data is read, so it covers everything
        // passed on below.
        releasingActivity.requestDragAndDropPermissions(event);
        int offset = view.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit groups the cursor move and the received content into one edit. The
        // finally block ends it even if performReceive or the cast throws.
        view.beginBatchEdit();
        try {
            // The cast requires getText to return a Spannable, for example editable text. Any
            // other text type throws ClassCastException before anything is received.
            Selection.setSelection((Spannable) view.getText(), offset);
            ClipData clipData = event.getClipData();
            ContentInfoImpl contentInfo;
            // On API 31 and later the wrapper takes the clip and source directly. Older versions
            // fill the builder's fields by hand. Both paths pass the same source value, 3.
            if (Build.VERSION.SDK_INT >= 31) {
                contentInfo = new ContentInfoWrapper(clipData, 3);
            } else {
                ContentInfoBuilder builder = new ContentInfoBuilder(0);
                builder.clip = clipData;
                builder.source = 3;
                contentInfo = builder;
            }
            AccessibilityAnnouncer.performReceive(view, contentInfo.build());
            return true;
        } finally {
            view.endBatchEdit();
        }
    }

    public static boolean handleDropIntoView(DragEvent event, View dropTarget, Activity releasingActivity) {
        releasingActivity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        ContentInfoImpl contentInfo;
        if (Build.VERSION.SDK_INT >= 31) {
            contentInfo = new ContentInfoWrapper(clipData, 3);
        } else {
            ContentInfoBuilder builder = new ContentInfoBuilder(0);
            builder.clip = clipData;
            builder.source = 3;
            contentInfo = builder;
        }
        AccessibilityAnnouncer.performReceive(dropTarget, contentInfo.build());
        return true;
    }
}
