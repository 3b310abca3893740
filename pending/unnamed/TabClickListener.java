package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TabClickListener implements View.OnClickListener {
    public final int tab;
    public final RoomActivityFragment innerModule;

    public TabClickListener(final RoomActivityFragment innerModule, final int tab) {
        this.tab = tab;
        this.innerModule = innerModule;
    }

    @Override
    public final void onClick(final View v) {
        // Tab 0 and 1 select the page with the same index; every other value selects page 2. All
        // switches animate.
        switch (this.tab) {
            default: {
                final CommandSpec binding = this.innerModule.binding;
                ((ViewPager2)binding.quaternary).setCurrentItem(2, true);
                return;
            }
            case 0: {
                final CommandSpec binding2 = this.innerModule.binding;
                ((ViewPager2)binding2.quaternary).setCurrentItem(0, true);
                return;
            }
            case 1: {
                final CommandSpec binding3 = this.innerModule.binding;
                ((ViewPager2)binding3.quaternary).setCurrentItem(1, true);
                return;
            }
        }
    }
}
