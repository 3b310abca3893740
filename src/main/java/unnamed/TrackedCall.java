package unnamed;

import okhttp3.Call;

/**
 * An OkHttp call held in a CloseableRegistry while it runs, so closing the registry cancels it.
 */
public final class TrackedCall implements AutoCloseable {
    public final Call call;

    public TrackedCall(Call call) {
        this.call = call;
    }

    @Override
    public void close() {
        call.cancel();
    }
}
