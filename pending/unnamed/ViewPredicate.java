package unnamed;

/**
 * A single test that decides whether an ItemData matches.
 */
public interface ViewPredicate {
    boolean test(ItemData itemData);
}
