/*
 * Receives a loaded SVGA animation and puts it on a couple card view through updateSvgaView. The
 * card view and the info are captured at construction, and kind chooses whether the asset goes to
 * the single heart view or to every view in the card's corner list.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.dorranix.live.library.ui.cp.view.UserCpCardView;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public final class CardSvgaCallback implements Function1 {
    public final int kind;
    public final UserCpCardView view;
    public final UserCpInfo target;

    public CardSvgaCallback(UserCpCardView userCpCardView, UserCpInfo userCpInfo, int i) {
        this.kind = i;
        this.view = userCpCardView;
        this.target = userCpInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        UserCpInfo target = this.target;
        UserCpCardView userCpCardView = this.view;
        SVGAVideoEntity asset = (SVGAVideoEntity) obj;
        // Kind 0 updates the heart view with no check. Any other kind first compares the card's
        // current cpInfo with the captured info by reference, and drops the asset if the card now
        // holds a different object.
        switch (i) {
            case 0 -> {
                userCpCardView.updateSvgaView(target,
                        (SVGAImageView) userCpCardView.bindings.svgaHeart,
                        asset);
                return unit;
            }
            default -> {
                if (userCpCardView.cpInfo == target) {
                    for (SVGAImageView imageView : (List<SVGAImageView>) userCpCardView.cornerSvgas) {
                        imageView.getClass();
                        userCpCardView.updateSvgaView(target, imageView, asset);
                    }
                }
                return unit;
            }
        }
    }
}
