package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;

import java.io.File;

/**
 * Where ImageCompressor hands a compressed picture (kind 1: the room edit screen's cover, which
 * it then uploads). A failed compression shows the photo error and closes the loading dialog.
 */
public final class CompressCallback implements CompressListener {
    public final Object host;
    public final int kind;

    public CompressCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onFileReady(File file) {
        ((RoomEditActivityWatermelon) host).uploadCoverFile(file);
    }

    @Override
    public void onError(Throwable th) {
        RoomEditActivityWatermelon activity = (RoomEditActivityWatermelon) host;
        ToastHelper.show(activity.getString(R.string.peach_photo_uri_error));
        activity.getLoadingDialog().dismiss();
    }
}
