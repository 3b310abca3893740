/*
 * Two shared instances of a BindingAdapters subclass, named for first-strong and any-strong
 * checks.
 */
package unnamed;

public final class DirectionHeuristics extends BindingAdapters {
    public static final DirectionHeuristics FIRST_STRONG = new DirectionHeuristics();
    public static final DirectionHeuristics ANY_STRONG = new DirectionHeuristics();
}
