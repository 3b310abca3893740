package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

/**
 * Global-layout listener whose role is picked by kind: 3 for PopupHelper's content view, and 4 for
 * StateHolder8's keyboard watch on an activity's decor view.
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    // A visible-frame shortfall above this many pixels counts as an open soft keyboard.
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public final Object owner;
    public final int kind;

    public LayoutCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 4: {
                // size keeps the last keyboard height seen; when an open keyboard closes, the
                // dialog held in the slot is dismissed.
                StateHolder8 holder = (StateHolder8) owner;
                View decor = (View) holder.target;
                Rect frame = new Rect();
                decor.getWindowVisibleDisplayFrame(frame);
                int keyboardHeight = decor.getRootView().getHeight() - frame.bottom;
                if (keyboardHeight > KEYBOARD_MIN_HEIGHT) {
                    holder.size = keyboardHeight;
                } else if (holder.size > 0) {
                    holder.size = 0;
                    FragmentSlot slot = holder.extra instanceof WeakReference
                            ? (FragmentSlot) ((WeakReference<?>) holder.extra).get() : null;
                    if (slot != null && slot.fragment instanceof DialogFragment && slot.fragment.isAdded()) {
                        ((DialogFragment) slot.fragment).dismissAllowingStateLoss();
                    }
                    decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                return;
            }
            default:
                // PopupHelper (3) only needs a listener to add on show and remove on dismiss.
                return;
        }
    }
}
