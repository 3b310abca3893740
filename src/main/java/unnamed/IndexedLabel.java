/*
 * Item that exposes an integer index and a text label.
 */
package unnamed;

public interface IndexedLabel {
    int getIndex();

    String getLabel();
}
