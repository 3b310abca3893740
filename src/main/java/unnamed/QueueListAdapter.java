package unnamed;

import androidx.annotation.NonNull;

import com.dorranix.live.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles the Mine tab's two room lists: page 0 (related type 1) the joined rooms, page 1 (related
 * type 2) the visited ones. The kind is the caller's tag.
 */
public final class QueueListAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public QueueListAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? R.string.home_related_tab_joined : R.string.blueberry_scan);
    }
}
