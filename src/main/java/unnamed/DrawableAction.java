package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * An animation callback holding the view it acts on; the kinds' bodies (Material's indicator and
 * check-box callbacks) are in DrawableActionInternals.java.txt, since nothing here builds one.
 */
public final class DrawableAction extends DrawableCallback {

    public final int kind;
    public final View view;

    public DrawableAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onDrawableReady(Drawable drawable) {
        switch(kind){
        }
    }

    @Override
    public void onDrawableAttached(Drawable drawable) {
        switch(kind){
            default:
        }
    }
}
