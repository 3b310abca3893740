package unnamed;

import android.view.View;

/**
 * Runnable that updates a View's minimum height based on another View's height.
 * The minimum height is the height of the referenced View plus an offset plus 30dp.
 */
public final class MinHeightUpdater implements Runnable {

    public final int kind;
    public final View referenceView;
    public final View target;
    public final int additionalOffset;

    public MinHeightUpdater(final View targetView,
                            final View sourceView,
                            final int offset,
                            final int kind) {
        this.kind = kind;
        target = targetView;
        additionalOffset = offset;
        referenceView = sourceView;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 compute the same value, and any other kind falls through to case 0. The
        // height is read when the runnable runs, and before layout getHeight() is 0.
        switch(kind) {
            default:
            case 0: {
                // Reference view height + additional offset + 30dp
                final int minHeight = referenceView.getHeight() + additionalOffset;
                // With a 100px reference view and an offset of 20, the minimum is 120px plus 30dp
                // converted to pixels.
                target.setMinimumHeight(DensityUtils.dpToPx(30.0f) + minHeight);
            }
            break;

            case 1: {
                // Reference view height + additional offset + 30dp
                final int minHeight = referenceView.getHeight() + additionalOffset;
                target.setMinimumHeight(DensityUtils.dpToPx(30.0f) + minHeight);
            }
            break;
        }
    }

}
