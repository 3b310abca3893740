/*
 * A trie node keyed by integer codes. insert goes down one level per depth, creating children
 * where none exist, and stores the key on the node it reaches at endIndex.
 */
package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public TrieKey key;

    public TrieNode(int i) {
        this.children = new SparseArray<>(i);
    }

    public final void insert(TrieKey key, int depth, int endIndex) {
        int componentAt = key.codeAt(depth);
        SparseArray<TrieNode> sparseArray = this.children;
        TrieNode childNode = sparseArray == null ? null : sparseArray.get(componentAt);

        if (childNode == null) {
            childNode = new TrieNode(1);

            sparseArray.put(key.codeAt(depth), childNode);
        }

        // With depth 0 and endIndex 1, the key is stored two levels below this node.
        if (endIndex > depth) {
            childNode.insert(key, depth + 1, endIndex);
        } else {
            childNode.key = key;
        }
    }
}
