/*
 * Stores an SVGA video entity, a download session and a surface string, and passes them to
 * SVGAParser.performAction when invoked. It then returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import com.opensource.svgaplayer.SVGAParser;

import com.opensource.svgaplayer.SVGAVideoEntity;

public final class DeferredAction implements ValueProvider3 {
    public final DownloadSession owner;
    public final SVGAVideoEntity target;
    public final String surface;
    public final int tag;

    /**
     * The parser argument is not stored; only the other four values are kept.
     */
    public DeferredAction(SVGAParser downloader, SVGAVideoEntity target, DownloadSession owner, String surface, int tag) {
        this.owner = owner;
        this.target = target;
        this.surface = surface;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the result is the same for every tag.
        switch (tag) {
            case 0:
                SVGAParser.performAction(owner, target, surface);
                return Unit.INSTANCE;
            default:
                SVGAParser.performAction(owner, target, surface);
                return Unit.INSTANCE;
        }
    }
}
