package unnamed;

import android.content.Context;

import com.opensource.svgaplayer.SVGAParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small tasks under one name, told apart by kind. 7: ApplicationApp's main-thread start task, which
 * hands the application's context to the shared SVGA parser.
 */
public final class EnteryLazyFactory implements Function0<Object> {
    public final Object target;
    public final int kind;

    public EnteryLazyFactory(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SVGAParser.shareParser().init((Context) target);
        return Unit.INSTANCE;
    }
}
