package unnamed;

/** An item ordered by group, then by its order within the group (SortComparator3's default kind). */
public interface OrderedItem {
    int getGroup();

    int getSubOrder();
}
