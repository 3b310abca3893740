package unnamed;

import android.view.View;

/** Two views of one included section (its root and the one view its host fills), with the section's kind. */
public final class PairViewBinding {
    public final int kind;
    public final View root;
    public final View second;

    public PairViewBinding(int kind, View root, View second) {
        this.kind = kind;
        this.root = root;
        this.second = second;
    }
}
