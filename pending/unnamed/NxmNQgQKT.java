/*
 * Base for end-icon behaviours attached to a TextInputLayout. The constructor copies the layout,
 * context and icon button from an EndIconContainer, and subclasses override the hooks below, which
 * here do nothing or return null, zero, false or true. Subclasses call back into the container
 * through refreshEndIconState.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NxmNQgQKT {
    public final Context context;
    public final EndIconContainer endIconHost;
    public final CheckableImageButton endIconView;
    public final TextInputLayout textInputLayout;

    /**
     * The container must already hold its layout and icon view when passed in, because both are
     * read once here and kept in final fields.
     */
    public NxmNQgQKT(EndIconContainer container) {
        this.endIconHost = container;
        this.textInputLayout = container.textInputLayout;
        this.context = container.getContext();
        this.endIconView = container.endIconView;
    }

    public AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        return null;
    }

    public boolean isExposedDropdown() {
        // Decided by type, so a subclass that is also an AlphaAnimationTarget reports true without
        // overriding this.
        return this instanceof AlphaAnimationTarget;
    }

    public boolean isSupportedIconMode(int i) {
        // Accepts every mode unless a subclass narrows it.
        return true;
    }

    public void onEditTextAttached(AccessibilityNodeWrapper accessibilityNodeWrapper) {
    }

    public void onInit() {
    }

    public void onSendAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    public void onStart() {
    }

    public void setUp() {
    }

    public boolean shouldTintIcon() {
        return false;
    }

    public final void refreshEndIconState() {
        // Always passes false to the container's update.
        this.endIconHost.updateIconState(false);
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public int getIconTint() {
        return 0;
    }

    public void setEditText(EditText editText) {
    }

    public int getDefaultIconSize() {
        return 0;
    }

    public void onDetach() {
    }

    public void setIconChecked(boolean z) {
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }
}
