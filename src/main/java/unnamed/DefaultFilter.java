/*
 * Implements Matcher2 with a matches method that returns false for every input, shared as INSTANCE
 * alongside a ViewTextHelper constant built with 14.
 */
package unnamed;

public final class DefaultFilter implements Matcher2 {
    public static final DefaultFilter INSTANCE = new DefaultFilter();
    public static final ViewTextHelper DEFAULT_FILTER = new ViewTextHelper(14);

    @Override
    public final boolean matches(Object value, com.bumptech.glide.request.transition.Transition.ViewAdapter matchContext) {
        return false;
    }
}
