/*
 * Implements TextDirectionStrategy by reading settings straight from the TextView: the layout
 * builder gets the view's own direction heuristic, and horizontal scrollability is the view's
 * current flag.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextLayoutDirection extends TextDirectionStrategy {
    @Override // unnamed.TextDirectionStrategy
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override // unnamed.TextDirectionStrategy
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
