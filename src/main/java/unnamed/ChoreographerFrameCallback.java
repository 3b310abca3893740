package unnamed;

import android.view.Choreographer;

public final class ChoreographerFrameCallback implements Choreographer.FrameCallback {

    public final androidx.databinding.ViewDataBinding binding;

    public ChoreographerFrameCallback(androidx.databinding.ViewDataBinding binding) {
        this.binding = binding;
    }

    /**
     * Runs binding.executeBindings on the frame this callback is posted for, ignoring the frame time.
     */
    @Override
    public final void doFrame(long timestampNanos) {
        binding.mRebindRunnable.run();
    }
}
