/*
 * Reports a CharSequence as precomputed when it is an Android PrecomputedText or a
 * PrecomputedTextWrapper, and false for anything else, including null.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends ConsumerLogger {
    public PrecomputedTextChecker(int i) {
        super(i);
    }

    @Override // unnamed.ConsumerLogger
    public final boolean isPrecomputed(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText || (charSequence instanceof PrecomputedTextWrapper);
    }
}
