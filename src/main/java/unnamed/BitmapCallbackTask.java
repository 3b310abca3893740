package unnamed;

import android.graphics.Bitmap;

/**
 * Runnable that passes a bitmap and path to the saver on the main thread. Mode 0 calls
 * setCircleBitmap; any other mode calls setBitmap.
 */
public final class BitmapCallbackTask implements Runnable {
    public final int mode;
    public final AvatarSaver listener;
    public final Bitmap bitmap;
    public final String path;

    /**
     * The mode comes last here but is stored first.
     */
    public BitmapCallbackTask(AvatarSaver saver, Bitmap bitmap, String s, int i) {
        this.mode = i;
        this.listener = saver;
        this.bitmap = bitmap;
        this.path = s;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        AvatarSaver saver = this.listener;
        String s = this.path;
        switch (this.mode) {
            case 0:
                saver.setCircleBitmap(bitmap, s);
                return;
            default:
                saver.setBitmap(bitmap, s);
                return;
        }
    }
}
