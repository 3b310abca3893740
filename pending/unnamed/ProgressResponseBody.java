/*
 * Wraps an OkHttp response body so reads go through a ProgressForwardingSource, built with this
 * wrapper and the upstream source, and then through a BufferedBodySource. Length, media type and
 * closing go straight to the upstream body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ProgressResponseBody extends ResponseBody {
    public final BufferedBodySource bufferedSource;
    public IOException failure;
    public final ResponseBody upstream;

    public ProgressResponseBody(ResponseBody downstream) {
        this.upstream = downstream;
        // The chain is built once here, so every source() call shares one read position.
        ProgressForwardingSource progressForwardingSource = new ProgressForwardingSource(this, downstream.source());
        this.bufferedSource = new BufferedBodySource(progressForwardingSource);
    }

    @Override
    public final long contentLength() {
        return this.upstream.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.upstream.contentType();
    }

    @Override
    public final BodySource source() {
        return this.bufferedSource;
    }

    @Override
    public final void close() {
        this.upstream.close();
    }
}
