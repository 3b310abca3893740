package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {

    /**
     * Returns the system text classifier for the view's context, or NO_OP if none is available.
     *
     * @param textView the text view
     * @return the text classifier
     */
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassifier textClassifier;

        // getSystemService can return null when the service is unavailable. Falling back to NO_OP
        // means callers never receive null.
        TextClassificationManager textClassificationManager = textView.getContext().getSystemService(TextClassificationManager.class);

        if (textClassificationManager != null) {
            textClassifier = textClassificationManager.getTextClassifier();
        } else {
            textClassifier = TextClassifier.NO_OP;
        }
        return textClassifier;
    }
}
