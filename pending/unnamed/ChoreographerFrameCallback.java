package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {

    public final androidx.databinding.GvNgvgH binding;

    public ChoreographerFrameCallback(androidx.databinding.GvNgvgH binding) {
        this.binding = binding;
    }

    /**
     * Runs binding.TmHQgTN on the frame this callback is posted for, ignoring the frame time.
     */
    @Override
    public final void doFrame(long timestampNanos) {
        binding.TmHQgTN.run();
    }
}
