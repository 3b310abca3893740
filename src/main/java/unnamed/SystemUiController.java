/*
 * Controls a window's system bars by rewriting the decor view's system UI visibility bits and the
 * window flags. addSystemUiFlags ORs bits in and clearSystemUiFlags masks them out, keeping every
 * other bit; the remaining methods are built from these two.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemUiController extends DensityUtil2 {
    public final Window window;
    public final AnimationOwner wrapper;

    public SystemUiController(Window window, AnimationOwner wrapper) {
        this.window = window;
        this.wrapper = wrapper;
    }

    @Override
    public final void applyFlagsFromMask() {
        // Steps through single bits 1, 2, 4 up to 0x100. With the fixed mask 7, only bits 1, 2 and
        // 4 pass the test: bit 1 adds flag 4 and bit 2 adds flag 2.
        for (int i = 1; i <= 0x100; i <<= 1) {
            if ((7 & i) != 0) {
                if (i == 1) {
                    this.addSystemUiFlags(4);
                } else if (i == 2) {
                    this.addSystemUiFlags(2);
                } else if (i == 8) {
                    ((DispatchCallback) this.wrapper.target).hideKeyboard();
                }
            }
        }
    }

    @Override
    public final void enableImmersiveMode() {
        // Stores 2 under a fixed tag key on the decor view before the visibility bits are changed.
        this.window.getDecorView().setTag(356039078, 2);
        this.clearSystemUiFlags(2048);
        this.addSystemUiFlags(4096);
    }

    public final void addSystemUiFlags(int i) {
        View decor = this.window.getDecorView();
        // OR keeps every bit already set: for example, a current value of 0x10 with i=4 gives
        // 0x14.
        decor.setSystemUiVisibility(i | decor.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int i) {
        View decor = this.window.getDecorView();
        // Masks out only the given bits: for example, a current value of 0x14 with i=4 gives 0x10.
        decor.setSystemUiVisibility((~i) & decor.getSystemUiVisibility());
    }

    @Override
    public final boolean isLightStatusBar() {
        // True when bit 0x2000 is set, which is the same bit (8192) that setLightStatusBar adds
        // and clears.
        return (this.window.getDecorView().getSystemUiVisibility() & 0x2000) != 0;
    }

    @Override
    public final void setLightNavigationBar(boolean z10) {
        if (z10) {
            // The window flags are adjusted before the light bit is added; Integer.MIN_VALUE is
            // the single sign bit 0x80000000.
            this.window.clearFlags(0x8000000);
            this.window.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(16);
        } else {
            this.clearSystemUiFlags(16);
        }
    }

    @Override
    public final void setLightStatusBar(boolean z10) {
        if (z10) {
            this.window.clearFlags(0x4000000);
            this.window.addFlags(Integer.MIN_VALUE);
            this.addSystemUiFlags(8192);
        } else {
            // Passing false clears only the light bit and leaves the window flags as they were.
            this.clearSystemUiFlags(8192);
        }
    }
}
