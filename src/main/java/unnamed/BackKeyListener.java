/*
 * Handles the back key for an image preview dialog: a press while zoomed undoes the zoom, and a
 * press at normal scale closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final ImagePreviewDialog host;

    public BackKeyListener(ImagePreviewDialog host){
        this.host = host;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release counts, so each press acts once; other keys return false and fall
        // through to default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_UP) {
            // 已缩放时先复位
            if(host.scale > 1.01f) {
                host.resetTransform();
                return true;
            } else {
                // 未缩放则关闭
                host.dismissWithAnimation();
                return true;
            }
        }
        return false;
    }
}
