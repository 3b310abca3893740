package unnamed;

import android.view.View;

/** Three views of one included section, with the section's kind. */
public final class TripleViewBinding {
    public final View first;
    public final int kind;
    public final View second;
    public final View third;

    public TripleViewBinding(View first, int kind, View second, View third) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }
}
