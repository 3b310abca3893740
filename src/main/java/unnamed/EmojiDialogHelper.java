package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dorranix.live.data.bean.EmojiGroupSeed;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The room emoji dialog's helper: it titles each tab with its emoji group's title, and keeps the
 * panel clear of the navigation bar by adding the bar's height to the panel's own bottom padding.
 */
public final class EmojiDialogHelper implements TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener {
    public final RoomEmojiDialog dialog;

    public EmojiDialogHelper(RoomEmojiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (dialog.emojis != null && position < dialog.emojis.size()) {
            tab.setText(((EmojiGroupSeed) dialog.emojis.get(position)).getTitle());
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        View panel = (View) dialog.binding.primary;
        panel.setPadding(panel.getPaddingLeft(), panel.getPaddingTop(), panel.getPaddingRight(), dialog.shadowPadding + bars.bottom);
        return insets;
    }
}
