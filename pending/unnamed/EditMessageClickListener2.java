/*
 * Click listener that forwards a click to the EditMessageDialog: index 0 calls GvNgvgH with the
 * view, and any other index calls QmvHKK.
 */
package unnamed;

import android.view.View;

import io.rong.imkit.feature.editmessage.EditMessageDialog;

public final class EditMessageClickListener2 implements View.OnClickListener {
    public final int index;
    public final EditMessageDialog dialog;

    public EditMessageClickListener2(EditMessageDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                this.dialog.GvNgvgH(view);
                return;
            default:
                dialog.QmvHKK(view);
                return;
        }
    }
}
