/*
 * Forwards text to another Appendable with every line indented by two spaces. atLineStart carries
 * over between calls. The indent after a newline is therefore written lazily, at the start of the
 * next append, never as trailing spaces.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable
implements Appendable {
    public final Appendable delegate;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public Appendable append(CharSequence charSequence) throws IOException {
        // A null sequence is appended as empty text, which still writes any pending indent.
        if (charSequence == null) {
            charSequence = "";
        }
        this.append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public Appendable append(CharSequence charSequence, int n, int n2) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        boolean wasAtLineStart = this.atLineStart;
        Appendable appendable = this.delegate;
        // every new line starts with a two-space indent
        if (wasAtLineStart) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // A '\n' as the last character of the range defers the next indent to the following call.
        this.atLineStart = charSequence.length() > 0 && charSequence.charAt(n2 - 1) == '\n';
        int start = n;
        // The loop stops before the last character, so a final newline gets no indent here. For
        // "a\nb\n", the delegate receives "a\n", two spaces, then "b\n", and the next append
        // begins with the indent.
        for (int i = n; i < n2 - 1; i++) {
            if (charSequence.charAt(i) == '\n') {
                appendable.append(charSequence, start, i + 1);
                appendable.append("  ");
                start = i + 1;
            }
        }
        appendable.append(charSequence, start, n2);
        return this;
    }

    @Override
    public Appendable append(char c) throws IOException {
        boolean wasAtLineStart = this.atLineStart;
        Appendable appendable = this.delegate;
        if (wasAtLineStart) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // A single newline likewise defers the indent to the next call.
        this.atLineStart = c == '\n';
        appendable.append(c);
        return this;
    }
}
