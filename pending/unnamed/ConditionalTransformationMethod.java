/*
 * Wraps an optional TransformationMethod and, outside the layout editor, runs its output through
 * InputFilterManager's filter over the full text whenever that manager's mode is 1.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class ConditionalTransformationMethod implements TransformationMethod {

    public final TransformationMethod delegate;

    public ConditionalTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the source is returned as is, skipping both the delegate and the filter.
        if (view.isInEditMode()) {
            return source;
        }
        // Without a delegate the source itself is filtered; a null result skips filtering and is
        // returned as null.
        CharSequence ret = delegate != null ? delegate.getTransformation(source, view) : source;
        if (ret != null) {
            if (InputFilterManager.getInstance().getMode() == 1) {
                ret = InputFilterManager.getInstance().filter(0, ret.length(), ret);
            }
        }
        return ret;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
