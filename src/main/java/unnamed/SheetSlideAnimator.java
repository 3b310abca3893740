package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

/**
 * One class with four uses, chosen by kind; kind 1 is built here, the image sheet and view of one
 * picture load (ImageTarget). Kinds 0 (bottom sheet), 2 (side sheet) and 3 (GroupedPolicy builder)
 * were library internals and stand in SheetSlideAnimatorInternals.java.txt.
 */
public final class SheetSlideAnimator {
    public final int kind;
    public Object sheet;
    public Object callback;
    public int state;
    public boolean scheduled;

    /**
     * Kind 1 reuses the fields. The sheet holds the request and the callback holds the image view.
     */
    public SheetSlideAnimator(Object request, ImageView view, int state, boolean scheduled) {
        this.kind = 1;
        sheet = request;
        callback = view;
        this.state = state;
        this.scheduled = scheduled;
    }

}
