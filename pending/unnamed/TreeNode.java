/*
 * Contract for a cancellable tree node that adds, inserts, removes and checks Task2 children,
 * tests ancestry and returns its root.
 */
package unnamed;

public interface TreeNode {

    boolean isCancelled();

    void addChild(Task2 psaTask);

    boolean removeChild(Task2 psaTask);

    void insertChild(Task2 psaTask);

    boolean containsChild(Task2 psaTask);

    boolean isDescendantOf(Task2 psaTask);

    TreeNode getRoot();
}
