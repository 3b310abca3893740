/*
 * Decides which direction marks to put around a string so that it shows correctly inside
 * left-to-right or right-to-left surrounding text. getEntryDirection scans forward from the start
 * and getExitDirection scans backward from the end, both with a BidiCharIterator and both tracking
 * embedding depth. Each returns -1 for left-to-right, 1 for right-to-left or 0 when nothing
 * decides. unicodeWrap combines these scans with a direction heuristic and the instance's context
 * flag. It prepends and appends LRM or RLM marks and, when the text's direction differs from the
 * context, encloses the text between an opening and a closing control character.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * One-character strings built in the static block from code points 8206 and 8207; unicodeWrap
     * uses them as the entry and exit marks.
     */
    public static final String LRM;
    public static final String RLM;
    /**
     * Shared formatters for a left-to-right (false) and a right-to-left (true) context, each
     * created once in the static block.
     */
    public static final BidiFormatter LTR;
    public static final BidiFormatter RTL;
    /**
     * True when the surrounding text is right-to-left; unicodeWrap then emits RLM instead of LRM
     * and embeds text whose direction differs.
     */
    public final boolean mIsRtlContext;

    static {
        JsonOutput2 jsonOutput2 = DirectionHeuristicsHolder.defaultHeuristic;
        LRM = Character.toString((char) 8206);
        RLM = Character.toString((char) 8207);
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        JsonOutput2 jsonOutput2 = DirectionHeuristicsHolder.ltrHeuristic;
        this.mIsRtlContext = isRtlContext;
    }

    /**
     * Returns the direction the string starts with, using Java's directionality codes: 0 is
     * left-to-right, 1 and 2 are right-to-left, 14/15 open a left-to-right embedding or override,
     * 16/17 open right-to-left ones, 18 pops one, and 9 (boundary neutral) is skipped. A strong
     * character at depth 0 decides at once. An empty string gives 0.
     */
    public static int getEntryDirection(String str) {
        BidiCharIterator bidiCharIterator = new BidiCharIterator(str);
        bidiCharIterator.pos = 0;
        int firstNonEmptyLevel = 0;
        int lastEmbeddingDirection = 0;
        int level = 0;
        // Non-strong characters at depth 0 store 0 in firstNonEmptyLevel, so scanning goes on; the
        // loop ends only once content is found inside an embedding.
        while (bidiCharIterator.pos < bidiCharIterator.length && firstNonEmptyLevel == 0) {
            bidiCharIterator.current = bidiCharIterator.text.charAt(bidiCharIterator.pos);
            byte directionality;
            if (Character.isHighSurrogate(bidiCharIterator.current)) {
                int codePoint = Character.codePointAt(bidiCharIterator.text, bidiCharIterator.pos);
                bidiCharIterator.pos += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                bidiCharIterator.pos++;
                char c = bidiCharIterator.current;
                // Characters below U+0700 are looked up in a precomputed table
                directionality = c < '\u0700' ? BidiCharIterator.DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
            }
            switch (directionality) {
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = level;
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = level;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    level++;
                    lastEmbeddingDirection = -1;
                    break;
                case 16:
                case 17:
                    level++;
                    lastEmbeddingDirection = 1;
                    break;
                case 18:
                    level--;
                    lastEmbeddingDirection = 0;
                    break;
                default:
                    // Weak and neutral types count as content at the current depth, just as strong
                    // ones do when they sit inside an embedding.
                    firstNonEmptyLevel = level;
                    break;
            }
        }
        // Reached for an empty string or text holding only non-strong characters at depth 0.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // When the last control seen was an opener, its direction wins. Example: a type-16
        // character then 'a' gives level 1 and lastEmbeddingDirection 1; 'a' sets
        // firstNonEmptyLevel to 1 and ends the loop, so 1 is returned.
        if (lastEmbeddingDirection != 0) {
            return lastEmbeddingDirection;
        }
        // Otherwise the last control was a pop, so walk back from the stopping point: each pop
        // passed raises the depth, and the first opener met at firstNonEmptyLevel gives the
        // direction.
        while (bidiCharIterator.pos > 0) {
            switch (bidiCharIterator.previousType()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Returns the direction the string ends with, walking back from the end: a strong character
     * outside any embedding decides at once. Example: "ab" ends with 'b' (type 0) at depth 0, so
     * -1 is returned. Inside embeddings, walking back over a pop raises the depth and over an
     * opener lowers it. The opener that encloses the last content character decides. An empty
     * string gives 0.
     */
    public static int getExitDirection(String str) {
        BidiCharIterator bidiCharIterator = new BidiCharIterator(str);
        bidiCharIterator.pos = bidiCharIterator.length;
        int level = 0;
        int lastNonEmptyLevel = 0;
        while (bidiCharIterator.pos > 0) {
            switch (bidiCharIterator.previousType()) {
                case 0:
                    if (level == 0) {
                        return -1;
                    }
                    // Only the content nearest the end sets lastNonEmptyLevel; content met earlier
                    // in the string does not move it.
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
                case 1:
                case 2:
                    if (level == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    if (lastNonEmptyLevel == level) {
                        return -1;
                    }
                    level--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == level) {
                        return 1;
                    }
                    level--;
                    break;
                case 18:
                    level++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = level;
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * Returns null for null input. In a left-to-right context, LRM is prepended when the heuristic
     * check or getEntryDirection reports right-to-left. If isRtlText is true, the text then goes
     * between characters 8235 and 8236, since its direction differs from the context. The same
     * test, this time with getExitDirection, decides the trailing LRM.
     */
    public final String unicodeWrap(String str, JsonOutput2 jsonOutput2) {
        if (str == null) {
            return null;
        }
        // The caller's heuristic fixes the overall text direction. That choice picks the heuristic
        // used for the mark checks and whether embedding is needed.
        boolean isRtlText = jsonOutput2.isRtlText(str, str.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean entryRtl = (isRtlText ? DirectionHeuristicsHolder.rtlHeuristic : DirectionHeuristicsHolder.ltrHeuristic).isRtlText(str, str.length());
        String exitMark = "";
        boolean rtlContext = this.mIsRtlContext;
        // Because of short-circuiting, getEntryDirection runs only when the heuristic result alone
        // does not settle the mark; in neither case is an empty string appended.
        spannableStringBuilder.append(!rtlContext && (entryRtl || getEntryDirection(str) == 1) ? LRM
                : rtlContext && (!entryRtl || getEntryDirection(str) == -1) ? RLM : "");
        // Embedding is added only when text and context directions differ; otherwise the text is
        // appended unchanged.
        if (isRtlText != rtlContext) {
            spannableStringBuilder.append(isRtlText ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append((CharSequence) str);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append((CharSequence) str);
        }
        boolean exitRtl = (isRtlText ? DirectionHeuristicsHolder.rtlHeuristic : DirectionHeuristicsHolder.ltrHeuristic).isRtlText(str, str.length());
        if (!rtlContext && (exitRtl || getExitDirection(str) == 1)) {
            exitMark = LRM;
        } else if (rtlContext && (!exitRtl || getExitDirection(str) == -1)) {
            exitMark = RLM;
        }
        spannableStringBuilder.append(exitMark);
        return spannableStringBuilder.toString();
    }
}
