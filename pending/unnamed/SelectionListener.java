/*
 * Contract for marking an Item selected or not and for querying that state.
 */
package unnamed;

public interface SelectionListener {
    void setSelected(Item item, boolean selected);

    boolean isSelected(Item item);
}
