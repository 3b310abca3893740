package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * One class with four uses, chosen by kind. For 0 the fields hold a bottom sheet, for 2 a side
 * sheet, for 1 an image request and view, and for 3 a GroupedPolicy builder.
 */
public final class SheetSlideAnimator {
    public final int kind;
    public Object sheet;
    public Object callback;
    public int state;
    public boolean scheduled;

    public SheetSlideAnimator(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.sheet = bottomSheetBehavior;
        this.callback = new ImmersionBarTask(this, 6);
    }

    /**
     * Only kind 0 takes the bottom sheet path. Every other kind takes the side sheet path.
     */
    public void onStateChanged(int i) {
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.sheet;
                Reference reference = behavior.NGGN;
                // The state is recorded only while the referenced view is still present. Otherwise
                // the call does nothing.
                if (reference != null && reference.get() != null) {
                    this.state = i;
                    // post the settling runnable only once until it runs
                    if (!this.scheduled) {
                        ((View) behavior.NGGN.get()).postOnAnimation((ImmersionBarTask) this.callback);
                        this.scheduled = true;
                    }
                }
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.sheet;
                Reference reference = behavior.vGQNTG;
                if (reference != null && reference.get() != null) {
                    this.state = i;
                    // Same single post guard as the bottom sheet branch: repeated calls only
                    // overwrite the state.
                    if (!this.scheduled) {
                        ((View) behavior.vGQNTG.get()).postOnAnimation((FocusClearRunnable) this.callback);
                        this.scheduled = true;
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 1 reuses the fields. The sheet holds the request and the callback holds the image view.
     */
    public SheetSlideAnimator(ImageRequest request, ImageView view, int state, boolean scheduled) {
        this.kind = 1;
        sheet = request;
        callback = view;
        this.state = state;
        this.scheduled = scheduled;
    }

    public SheetSlideAnimator(SideSheetBehavior sideSheetBehavior) {
        this.kind = 2;
        this.sheet = sideSheetBehavior;
        this.callback = new FocusClearRunnable(this, 22);
    }

    /**
     * Kind 3 leaves every field unset. The caller must fill in callback and sheet before calling
     * build().
     */
    public SheetSlideAnimator() {
        this.kind = 3;
    }

    /**
     * Needs a non-null ExecuteCallback in callback and a Feature[] in sheet. Any other type fails
     * at the cast.
     */
    public GroupedPolicy build() {
        Checks.checkArgument("execute parameter required", ((ExecuteCallback) this.callback) != null);
        return new GroupedPolicy(this, (Feature[]) this.sheet, this.scheduled, this.state);
    }
}
