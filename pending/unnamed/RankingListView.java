/*
 * Adds an item list and an emptiness check to three inherited interfaces.
 */
package unnamed;

import java.util.List;

public interface RankingListView extends SignatureKey, ClassDescriptorView, TypeMapper {
    List getItems();

    boolean isEmpty();
}
