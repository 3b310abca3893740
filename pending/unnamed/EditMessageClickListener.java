/*
 * Click handler that captures a panel, a container, an image view, an anchor view and an edit text
 * when built. On each click it passes the last four to the panel's QTNvgvQ method. The view that
 * was clicked is ignored, so the same listener gives the same call wherever it is attached.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.rong.imkit.feature.editmessage.EditMessageInputPanel;
import io.rong.imkit.widget.RongEditText;

public final class EditMessageClickListener implements View.OnClickListener {
    public final EditMessageInputPanel inputPanel;
    public final ViewGroup container;
    public final ImageView imageView;
    public final View anchorView;
    public final RongEditText editText;

    public EditMessageClickListener(EditMessageInputPanel editMessageInputPanel, ViewGroup viewGroup, ImageView imageView, View view, RongEditText rongEditText) {
        this.inputPanel = editMessageInputPanel;
        this.container = viewGroup;
        this.imageView = imageView;
        this.anchorView = view;
        this.editText = rongEditText;
    }

    @Override
    public final void onClick(View v) {
        View anchorView = this.anchorView;
        RongEditText editText = this.editText;
        this.inputPanel.QTNvgvQ(this.container, this.imageView, anchorView, editText);
    }
}
