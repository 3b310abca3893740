/*
 * Runnable that, depending on kind, either calls updateCpSvgas on the seat view or records where
 * each seat's avatar sits on screen. For any kind other than 0, it works only while the view is
 * neither released nor detached. It builds a map from seat key to the window-coordinate centre of
 * that seat's main avatar view. The map is stored in the RoomChatState singleton's queueSeeds,
 * replacing the previous one.
 */
package unnamed;

import android.graphics.Point;
import android.util.SparseArray;
import android.view.View;

import com.dorranix.live.ui.widget.micro.MicroItemView;
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;

import kotlin.text.Regex;

public final class MicroViewRunnable
implements Runnable {

    public final int kind;
    public final MicroViewV3Banana view;

    public MicroViewRunnable(final MicroViewV3Banana view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final Regex regex = MicroViewV3Banana.CP_LINK_SEAT_REGEX;
                this.view.updateCpSvgas();
                return;
            }
            default: {
                final MicroViewV3Banana microViewV3 = this.view;
                // When the view is released or detached, queueSeeds is left as it was.
                if (!microViewV3.released && microViewV3.isAttachedToWindow()) {
                    final SparseArray<Point> sparseArray = new SparseArray<Point>();
                    final MicroSeatRenderer microViewHolder = microViewV3.microViewHolder;
                    if (microViewHolder == null) {
                        ObjectsUtil.throwUninitialized("mMicroViewHolderV3Banana");
                        throw null;
                    }
                    final SparseArray micItemViews = microViewHolder.micItemViews;
                    for (int size = micItemViews.size(), i = 0; i < size; ++i) {
                        final int key = micItemViews.keyAt(i);
                        final View layMicAvatarMain = ((MicroItemView) micItemViews.valueAt(i)).getLayMicAvatarMain();
                        final int[] array = new int[2];
                        layMicAvatarMain.getLocationInWindow(array);
                        // The centre uses integer halves. For example, an avatar at window
                        // position (100, 200) sized 61 by 80 maps to (130, 240).
                        sparseArray.put(key, new Point(array[0] + layMicAvatarMain.getWidth() / 2, array[1] + layMicAvatarMain.getHeight() / 2));
                    }
                    RoomChatState.getInstance().queueSeeds = sparseArray;
                }
                return;
            }
        }
    }
}
