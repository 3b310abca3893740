/*
 * Wraps one regex match over an input so callers can walk successive matches. next() builds a
 * fresh matcher from the same pattern and searches again from the end of the current match,
 * returning null when no match remains. Group access goes through a ResultListView that is built
 * on the first request and kept in groupsCache.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult implements Marker32 {

    public ResultListView groupsCache;
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        this.matcher = matcher;
        this.input = charSequence;
    }

    public final List getGroups() {
        if (this.groupsCache == null) {
            this.groupsCache = new ResultListView(this, 0);
        }
        ResultListView resultListView = this.groupsCache;
        resultListView.getClass();
        return resultListView;
    }

    public final RegexMatchResult next() {
        Matcher matcher = this.matcher;
        // Skips one character after an empty match to avoid matching at the same place again
        int iEnd = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = this.input;
        // An end past the input length means an empty match sat at the very end. Matcher.find
        // would throw IndexOutOfBoundsException for that start, so null ends the walk instead.
        if (iEnd > charSequence.length()) {
            return null;
        }
        Matcher matcherMatcher = matcher.pattern().matcher(charSequence);
        matcherMatcher.getClass();
        if (!matcherMatcher.find(iEnd)) {
            return null;
        }
        return new RegexMatchResult(matcherMatcher, charSequence);
    }
}
