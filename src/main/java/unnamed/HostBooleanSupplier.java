/*
 * Supplies the host's cancellation flag and asks the host again on every call, so each result
 * reflects the current state.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

public final class HostBooleanSupplier implements BooleanSupplier {
    public final BackgroundTaskHost host;

    public HostBooleanSupplier(BackgroundTaskHost mediaUploader) {
        this.host = mediaUploader;
    }

    @Override
    public final boolean getAsBoolean() {
        ExecutorService executor = BackgroundTaskHost.uploadExecutor;
        return this.host.isCancelled();
    }
}
