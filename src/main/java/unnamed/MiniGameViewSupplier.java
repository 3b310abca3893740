/*
 * Looks up one of four views under the game panel fragment's binding root, chosen by the index
 * fixed at construction. Index 0 gives miniGamePager, 1 gives miniGameDots and 2 gives
 * interactivePager, and any other index gives interactiveDots. Each invoke searches again from the
 * current root, so nothing is cached. null comes back when the binding is unset, its root is null
 * or the id is not found.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.R;

public final class MiniGameViewSupplier implements ActionCallable {
    public final int viewIndex;
    public final GamePanelDialogFragment holder;

    public MiniGameViewSupplier(GamePanelDialogFragment miniGameHolder, int viewIndex) {
        this.viewIndex = viewIndex;
        this.holder = miniGameHolder;
    }

    @Override
    public final Object invoke() {
        ViewGroup group = null;
        GamePanelDialogFragment owner = holder;
        // Every branch repeats the same null checks on binding and root before searching, so a
        // call made before binding or after teardown returns null.
        switch (viewIndex) {
            case 0:
                {
                    androidx.databinding.ViewDataBinding binding = owner.binding;
                    if (binding != null) {
                        View root = binding.mRoot;
                        if (root != null) {
                            // The cast throws ClassCastException if the id is found on a view that
                            // is not a ViewPager2; the LinearLayout branches cast the same way.
                            group = (ViewPager2) root.findViewById(R.id.miniGamePager);
                        }
                    }
                    return group;
                }
            case 1:
                {
                    androidx.databinding.ViewDataBinding binding = owner.binding;
                    if (binding != null) {
                        View root = binding.mRoot;
                        if (root != null) {
                            group = (LinearLayout) root.findViewById(R.id.miniGameDots);
                        }
                    }
                    return group;
                }
            case 2:
                {
                    androidx.databinding.ViewDataBinding binding = owner.binding;
                    if (binding != null) {
                        View root = binding.mRoot;
                        if (root != null) {
                            group = (ViewPager2) root.findViewById(R.id.interactivePager);
                        }
                    }
                    return group;
                }
            default:
                {
                    androidx.databinding.ViewDataBinding binding = owner.binding;
                    if (binding != null) {
                        View root = binding.mRoot;
                        if (root != null) {
                            group = (LinearLayout) root.findViewById(R.id.interactiveDots);
                        }
                    }
                    return group;
                }
        }
    }
}
