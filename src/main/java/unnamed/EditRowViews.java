/*
 * Holds references to four views of an editable row: an AppCompatEditText, an image view, a label
 * and a plain TextView. The constructor also receives a LinearLayout and two CardViews but does
 * not store them. Only the four fields stay reachable through this object.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class EditRowViews {
    public final AppCompatEditText inputField;
    public final AppCompatImageView clearButton;
    public final AppCompatTextView labelView;
    public final TextView valueView;

    public EditRowViews(
            LinearLayout view,
            CardView cardView,
            CardView cardView2,
            AppCompatEditText appCompatEditText,
            AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView,
            TextView textView) {
        this.inputField = appCompatEditText;
        this.clearButton = appCompatImageView;
        this.labelView = appCompatTextView;
        this.valueView = textView;
    }
}
