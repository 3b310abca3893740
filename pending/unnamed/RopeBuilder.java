package unnamed;

import java.util.Arrays;
import java.util.Stack;

/**
 * Lazy singleton with double-checked locking. The volatile field makes other threads see a fully
 * built instance.
 */
public final class RopeBuilder {
    public static volatile RopeBuilder instance;
    public Stack stack;

    public static RopeBuilder getInstance() {
        if (instance == null) {
            synchronized (RopeBuilder.class) {
                if (instance == null) {
                    instance = new RopeBuilder();
                }
            }
        }
        return instance;
    }

    // Pushes a node onto the stack, merging smaller neighbours so the tree stays balanced
    public void addNode(ListNode node) {
        if (node.isLeaf()) {
            int size = node.size();
            int[] sizeTable = TreeBranch.SIZE_TABLE;
            int index = Arrays.binarySearch(sizeTable, size);
            // Turns a missing size into the index of the largest table entry below it. For entries
            // 3 and 5 and size 4, index points at 3 and upperBound is 5.
            if (index < 0) {
                index++;
                index = -index - 1;
            }
            int upperBound = sizeTable[index + 1];
            Stack stack = this.stack;
            // A top node under the next bound is merged in. Otherwise the leaf is pushed on its
            // own.
            if (!stack.isEmpty() && ((ListNode) stack.peek()).size() < upperBound) {
                int lowerBound = sizeTable[index];
                ListNode current = (ListNode) stack.pop();
                // Smaller nodes beneath are folded in first, the older node on the left, so
                // element order is kept.
                while (!stack.isEmpty() && ((ListNode) stack.peek()).size() < lowerBound) {
                    ListNode previous = (ListNode) stack.pop();
                    current = new TreeBranch(previous, current);
                }
                TreeBranch branch = new TreeBranch(current, node);
                // Keeps absorbing stack entries smaller than the bound above the branch's size
                // class. It stops at the first one that is large enough.
                while (!stack.isEmpty()) {
                    int[] sizeTable2 = TreeBranch.SIZE_TABLE;
                    int index2 = Arrays.binarySearch(sizeTable2, branch.totalSize);
                    if (index2 < 0) {
                        index2++;
                        index2 = -index2 - 1;
                    }
                    index2++;
                    int nextBound = sizeTable2[index2];
                    if (((ListNode) stack.peek()).size() >= nextBound) {
                        break;
                    }
                    ListNode previous = (ListNode) stack.pop();
                    branch = new TreeBranch(previous, branch);
                }
                stack.push(branch);
                return;
            }
            stack.push(node);
            return;
        }
        // A branch is split and its children are added left then right, which keeps their order.
        if (node instanceof TreeBranch) {
            TreeBranch branch = (TreeBranch) node;
            addNode(branch.left);
            addNode(branch.right);
            return;
        }
        // Any other node type is logged as an error and not added.
        String className = String.valueOf(node.getClass());
        Logger2.error(StringUtils2.concat(new StringBuilder(className.length() + 49), "Has a new type of ByteString been created? Found ", className));
    }
}
