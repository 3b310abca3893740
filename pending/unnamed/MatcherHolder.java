/*
 * Holds a regex Matcher; the constructor fails at once on null through getClass.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherHolder extends MatchResultBase {
    public final Matcher matcher;

    public MatcherHolder(Matcher matcher) {
        matcher.getClass();
        this.matcher = matcher;
    }
}
