/*
 * Holds a Glide request together with an executor; equality and hashing look at the request alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestExecutorPair {
    public final com.bumptech.glide.request.GvNgvgH request;
    public final Executor executor;

    public RequestExecutorPair(com.bumptech.glide.request.GvNgvgH request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestExecutorPair) {
            RequestExecutorPair requestExecutorPair = (RequestExecutorPair) obj;
            // This compares the request by reference and ignores the executor, so two pairs
            // holding the same request and different executors are equal.
            return this.request == requestExecutorPair.request;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }
}
