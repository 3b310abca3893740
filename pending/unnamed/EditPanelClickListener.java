/*
 * Routes a click to one of two handlers on an edit-message input panel, chosen by a branch number
 * fixed at construction. The view captured at construction is passed on, not the view that was
 * clicked.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.feature.editmessage.EditMessageInputPanel;

public final class EditPanelClickListener implements View.OnClickListener {
    public final int whichBranch;
    public final EditMessageInputPanel panel;
    public final View targetView;

    public EditPanelClickListener(EditMessageInputPanel panel, View view, int whichBranch) {
        this.whichBranch = whichBranch;
        this.panel = panel;
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.whichBranch) {
            case 0:
                panel.QGgGxNmNG(this.targetView);
                return;
            // Every branch other than 0 falls through to the second handler.
            default:
                panel.gNmgNGxHv(this.targetView);
        }
    }
}
