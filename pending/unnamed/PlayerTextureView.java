/*
 * Forwards touch events on a video texture surface to the frame listeners of the attached
 * TexturePlayer before normal view dispatch. The player is set from outside and may be null.
 * Listeners are reached through the player's TickDispatcher.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import java.util.Iterator;

public final class PlayerTextureView extends TextureView {
    public TexturePlayer player;

    public final TexturePlayer getPlayer() {
        return this.player;
    }

    public final void setPlayer(TexturePlayer player) {
        this.player = player;
    }

    public PlayerTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        TexturePlayer current = this.player;
        if (current != null && current.isPrepared() && ev != null) {
            current = this.player;
            if (current != null) {
                TickDispatcher dispatcher = current.dispatcher;
                if (dispatcher != null) {
                    // Listeners run in list order on the UI thread that is dispatching the event.
                    Iterator iterator = dispatcher.listeners.iterator();

                    while (iterator.hasNext()) {
                        FrameListener frameListener = (FrameListener) iterator.next();
                        frameListener.onTouch(ev);
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
