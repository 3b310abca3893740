/*
 * Supplies an image input stream, a path and an index for one source. Kind 0 means the source is a
 * File, and any other kind means it is a String path. openStream looks up a
 * BufferedInputStreamWrap in the ViewModelProvider singleton's stream map by that path and reuses
 * it after reset. It asks the provider to create a new stream when there is no cached entry or
 * when the lookup or reset throws.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class LubanImageSource2 extends InputStreamSource {
    public final int kind;
    public final Object source;
    public final int index;

    /**
     * The arguments are source, index and kind, in that order; the index is stored and returned
     * unchanged whatever the kind.
     */
    public LubanImageSource2(Object obj, int i, int i2) {
        this.kind = i2;
        this.source = obj;
        this.index = i;
    }

    @Override
    public final InputStream openStream() {
        switch (this.kind) {
            case 0:
                ViewModelProvider provider = ViewModelProvider.getInstance();
                String absolutePath = ((File) this.source).getAbsolutePath();
                try {
                    top.zibin.luban.io.BufferedInputStreamWrap cached = (top.zibin.luban.io.BufferedInputStreamWrap) ((ConcurrentHashMap) provider.streams).get(absolutePath);
                    if (cached != null) {
                        // A cached stream is handed out again only after reset, so the same object
                        // can be returned to more than one caller.
                        cached.reset();
                        return cached;
                    }
                    return provider.createStream(absolutePath);
                } catch (Exception unused) {
                    return provider.createStream(absolutePath);
                }
            default:
                ViewModelProvider provider2 = ViewModelProvider.getInstance();
                String str = (String) this.source;
                try {
                    top.zibin.luban.io.BufferedInputStreamWrap cached2 = (top.zibin.luban.io.BufferedInputStreamWrap) ((ConcurrentHashMap) provider2.streams).get(str);
                    if (cached2 != null) {
                        cached2.reset();
                        return cached2;
                    }
                    return provider2.createStream(str);
                } catch (Exception unused2) {
                    return provider2.createStream(str);
                }
        }
    }

    @Override
    public final String getPath() {
        switch (this.kind) {
            case 0:
                return ((File) this.source).getAbsolutePath();
            default:
                return (String) this.source;
        }
    }

    @Override
    public final int getIndex() {
        switch (this.kind) {
            case 0:
                return this.index;
            default:
                return this.index;
        }
    }
}
