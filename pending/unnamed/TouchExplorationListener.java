/*
 * Reacts to the system touch-exploration setting by changing whether the presenter's target view
 * is important for accessibility.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AlphaAnimationTarget presenter;

    public TouchExplorationListener(AlphaAnimationTarget alphaAnimationTarget) {
        this.presenter = alphaAnimationTarget;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Both presenter fields are read on every callback, so later reassignment on the presenter
        // takes effect.
        TextView textView = this.presenter.inputView;
        // Only non-editable inputs toggle the target's accessibility importance
        if (textView != null && textView.getInputType() == 0) {
            // With exploration on, 2 (IMPORTANT_FOR_ACCESSIBILITY_NO) hides the target; turning it
            // off restores 1 (YES).
            this.presenter.targetView.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
}
