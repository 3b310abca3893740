/*
 * Forwards ViewPager2 page selections to a GuildUserInfoCardDialog, storing the selected position
 * and then asking it to update its arrows.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog;

public final class GuildPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GuildUserInfoCardDialog dialog;

    public GuildPageChangeListener(GuildUserInfoCardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPageSelected(int position) {
        // Stored first so updateArrows reads the newly selected page.
        this.dialog.currentIndex = position;
        this.dialog.updateArrows();
    }
}
