package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.qgame.animplayer.AnimView;

/**
 * The alpha-video player drawn on a TextureView instead of a SurfaceView: the same player as AnimView
 * (loop, scale type, video mode, listener, startPlay), and a container of its texture view
 * (ContainerAction clears it).
 */
public class AnimTextureView extends AnimView {
    public AnimTextureView(Context context) {
        super(context);
    }

    public AnimTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
