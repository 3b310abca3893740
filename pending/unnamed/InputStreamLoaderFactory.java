/*
 * Fetcher factory for InputStream data: build casts its argument to InputStream and pairs it with
 * the stored DecoderConfig in a new FollowHolder.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements DataBuilder {

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }
    public final DecoderConfig decoderFactory;
    public InputStreamLoaderFactory(DecoderConfig decoderFactory){
        this.decoderFactory = decoderFactory;
    }
    @Override
    public final CleanableFetcher build(Object data) {
        InputStream stream = (InputStream) data;
        return new FollowHolder(stream, this.decoderFactory);
    }
}
