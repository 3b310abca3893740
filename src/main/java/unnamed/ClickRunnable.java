package unnamed;

import com.dorranix.live.ui.widget.ClickAndLongFrameLayoutGrape;

/**
 * The delayed steps of a press on a ClickAndLongFrameLayoutGrape. Mode 0 runs when the tap timeout
 * passes and changes nothing (the tap itself is reported on release); mode 1 runs when the
 * long-press timeout passes: it marks the press as a long press, reports its start and starts the
 * repeating long-press task.
 */
public final class ClickRunnable implements Runnable {
    public final ClickAndLongFrameLayoutGrape layout;
    public final int mode;

    public ClickRunnable(ClickAndLongFrameLayoutGrape layout, int mode) {
        this.layout = layout;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            return;
        }
        layout.longPressTriggered = true;
        if (layout.onLongPressStartListener != null) {
            layout.onLongPressStartListener.invoke();
        }
        layout.handler.post(layout.releaseRunnable);
    }
}
