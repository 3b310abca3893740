/*
 * Scroll target interface that adds one method, stopNestedScroll, taking an int.
 */
package unnamed;

public interface NestedScrollController extends ScrollTarget {
    void stopNestedScroll(int i);
}
