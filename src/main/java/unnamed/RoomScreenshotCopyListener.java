/*
 * Receives the result of a PixelCopy request for a room screenshot and hands it back to the room
 * activity. The constructor stores the target bitmap, activity, room id, a cancellable coroutine
 * continuation, share data and container view in final fields, so the callback works with the same
 * values the request was built from. When the copy succeeds, the bitmap goes to applySnapshot.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlinx.coroutines.CancellableContinuation;
import android.view.PixelCopy;
import android.widget.FrameLayout;

import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public final class RoomScreenshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final RoomMainActivityApple activity;
    public final long roomId;
    public final CancellableContinuation roomInfo;
    public final ValueProvider3 shareData;
    public final FrameLayout container;

    public RoomScreenshotCopyListener(Bitmap bitmap, RoomMainActivityApple roomMainActivity, long roomId, CancellableContinuation roomInfo, ValueProvider3 shareData, FrameLayout frameLayout) {
        this.bitmap = bitmap;
        this.activity = roomMainActivity;
        this.roomId = roomId;
        this.roomInfo = roomInfo;
        this.shareData = shareData;
        this.container = frameLayout;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        Bitmap bitmap = this.bitmap;
        RoomMainActivityApple activity = this.activity;
        long roomId = this.roomId;
        CancellableContinuation roomInfo = this.roomInfo;
        ValueProvider3 shareData = this.shareData;
        // PixelCopy.SUCCESS is 0
        if (copyResult == 0) {
            RoomMainActivityApple.applySnapshot(activity, roomId, roomInfo, shareData, bitmap);
        } else {
            // Any non-zero result takes this path, which passes the same bitmap plus the container
            // view; container is used only here.
            RoomMainActivityApple.captureSnapshot(activity, roomId, roomInfo, bitmap, container, shareData);
        }
    }
}
