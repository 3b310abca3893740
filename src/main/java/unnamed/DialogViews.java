/*
 * Groups a dialog's positive and negative buttons and its title and message text views, so callers
 * reach them through one object.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

public final class DialogViews {
    public final AppCompatTextView messageView;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final AppCompatTextView titleView;

    /**
     * Arguments come in order: card, positive button, negative button, title, message.
     */
    public DialogViews(CardView cardView, MaterialButton materialButton, MaterialButton materialButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.titleView = appCompatTextView;
        this.messageView = appCompatTextView2;
    }
}
