package unnamed;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;

import kotlin.jvm.functions.Function0;

/**
 * Kind 2: makes MicroViewV3Banana's CP seat SVGA parser on first use (its lazy value). Kinds 0 and
 * 1 are named only by rewritten Firebase sessions datastore internals, which are not built.
 */
public final class SessionStoreFactory implements Function0<Object> {
    public final Context context;
    public final int kind;

    public SessionStoreFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SVGAParser(context);
    }
}
