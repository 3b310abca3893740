package unnamed;

import java.util.function.IntConsumer;

/**
 * Appends each code point it is given to a builder (the diagnostics' length-limited page and text
 * fields), so a cut never splits a surrogate pair.
 */
public final class CodePointAppender implements IntConsumer {
    public final StringBuilder builder;

    public CodePointAppender(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void accept(int codePoint) {
        builder.appendCodePoint(codePoint);
    }
}
