package unnamed;

import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: puts a loaded CP SVGA on the view of a seat pair, if the pair still wants that file;
 * it plays at once while the view is attached.
 */
public final class CpSvgaApplyCallback implements Function1<SVGAVideoEntity, Unit> {
    public final int kind;
    public final MicroViewV3Banana microView;
    public final MicSeatPair seatPair;
    public final String svgaName;
    public final SVGAImageView view;

    public CpSvgaApplyCallback(int kind, MicroViewV3Banana microView, MicSeatPair seatPair, String svgaName, SVGAImageView view) {
        this.kind = kind;
        this.microView = microView;
        this.seatPair = seatPair;
        this.svgaName = svgaName;
        this.view = view;
    }

    @Override
    public Unit invoke(SVGAVideoEntity asset) {
        if (!microView.released && svgaName.equals(microView.svgaNameBySeat.get(seatPair))) {
            view.setLoops(0);
            view.setVideoItem(asset);
            view.setVisibility(0);
            if (view.isAttachedToWindow()) {
                view.startAnimation();
            }
        }
        return Unit.INSTANCE;
    }
}
