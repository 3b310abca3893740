package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_achievement_banana: the achievement list. */
public final class FragmentAchievementBananaBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FragmentAchievementBananaBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
