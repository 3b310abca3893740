/*
 * Runnable that acts on a toolbar. Mode 0 collapses any expanded action view. Any other mode
 * invalidates the menu so it is rebuilt.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int mode;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Toolbar toolbar = this.toolbar;
        switch (mode) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                toolbar.invalidateMenu();
                return;
        }
    }
}
