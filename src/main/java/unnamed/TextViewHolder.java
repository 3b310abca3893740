/*
 * Pairs a TextView with the TextClassifier used for it.
 */
package unnamed;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;
    public TextClassifier textClassifier;
}
