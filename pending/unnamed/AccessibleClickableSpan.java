/*
 * A text span that, when tapped, asks an accessibility node to perform a stored action, passing
 * the span's id in a Bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID so the handler can tell which
 * span fired.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int action;
    public final int accessibilityId;
    public final AccessibilityNodeWrapper provider;

    /**
     * The first int is the span id and the last is the action code.
     */
    public AccessibleClickableSpan(int i, AccessibilityNodeWrapper accessibilityNodeWrapper, int i2) {
        this.accessibilityId = i;
        this.provider = accessibilityNodeWrapper;
        this.action = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.accessibilityId);
        this.provider.nodeInfo.performAction(this.action, bundle);
    }
}
