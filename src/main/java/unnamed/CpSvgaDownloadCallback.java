package unnamed;

import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

/**
 * Kind 29: the one load of a CP SVGA file for MicroViewV3Banana: a loaded asset is cached and
 * handed to every callback queued for the file; a failure drops them and the pairs' applied mark,
 * so the next update asks again.
 */
public final class CpSvgaDownloadCallback implements SVGAParser.ParseCompletion {
    public final int kind;
    public final MicroViewV3Banana microView;
    public final String svgaName;

    public CpSvgaDownloadCallback(int kind, MicroViewV3Banana microView, String svgaName) {
        this.kind = kind;
        this.microView = microView;
        this.svgaName = svgaName;
    }

    @Override
    public void onComplete(SVGAVideoEntity asset) {
        microView.svgaCache.put(svgaName, asset);
        List<CpSvgaApplyCallback> callbacks = (List<CpSvgaApplyCallback>) microView.pendingCallbacks.remove(svgaName);
        if (callbacks != null) {
            for (CpSvgaApplyCallback callback : callbacks) {
                callback.invoke(asset);
            }
        }
    }

    @Override
    public void onError() {
        microView.pendingCallbacks.remove(svgaName);
        microView.appliedSvgaBySeat.values().removeIf(svgaName::equals);
    }
}
