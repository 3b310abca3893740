package unnamed;

import android.view.TextureView;

import com.tencent.qgame.animplayer.AnimView;

/**
 * Action 0 tears down the texture view; every other action hides the view with GONE (8).
 */
public final class AnimViewTask implements Runnable {
    public final int action;
    public final AnimView view;

    public AnimViewTask(AnimView animView, int i) {
        this.action = i;
        this.view = animView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                // Detach and drop the texture view before clearing children.
                TextureView textureView = this.view.QGgGxNmNG;
                if (textureView != null) {
                    // Cleared first so this texture view no longer reports surface events once it
                    // is dropped.
                    textureView.setSurfaceTextureListener(null);
                }
                this.view.QGgGxNmNG = null;
                this.view.removeAllViews();
                break;
            }
            case 1:
                this.view.setVisibility(8);
                break;
            case 2:
                this.view.setVisibility(8);
                break;
            case 3:
                this.view.setVisibility(8);
                break;
            default:
                this.view.setVisibility(8);
                break;
        }
    }
}
