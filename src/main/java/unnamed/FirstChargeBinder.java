/*
 * Keeps the first-charge dialog in step with the selected tab. When a tab is selected, its
 * position picks an entry from the seed list, and that entry's rewards and amount are shown in the
 * dialog. Unselect and reselect events are ignored.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import com.dorranix.live.data.bean.FirstChargeBeanSeed;
import com.dorranix.live.ui.dialog.FirstChargeDialog;

import java.util.List;

public final class FirstChargeBinder implements TabLayout.OnTabSelectedListener {
    public final List<FirstChargeBeanSeed> seeds;
    public final FirstChargeDialog holder;

    public FirstChargeBinder(List<FirstChargeBeanSeed> seeds, FirstChargeDialog holder) {
        this.seeds = seeds;
        this.holder = holder;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabHolder) {
        int adapterPos;
        // A null tab is treated as position 0.
        if (tabHolder != null) {
            adapterPos = tabHolder.getPosition();
        } else {
            adapterPos = 0;
        }
        // The lookup returns null for an index outside the list, for example position 3 with two
        // seeds, and then both rewards and price are set to null.
        FirstChargeBeanSeed firstChargeBeanSeed = (FirstChargeBeanSeed) kotlin.collections.CollectionsKt.getOrNull(this.seeds, adapterPos);
        this.holder.updateRewards(firstChargeBeanSeed != null ? firstChargeBeanSeed.getRewards() : null);
        DialogFirstChargeInfoBananaBinding binding = this.holder.binding;
        // The price text is only updated while the dialog still holds its view binding; the
        // rewards update above happens regardless.
        if (binding != null) {
            TextView amountView = (TextView) binding.tvPrice;
            FirstChargeBeanSeed selectedSeed = (FirstChargeBeanSeed) kotlin.collections.CollectionsKt.getOrNull(this.seeds, adapterPos);
            amountView.setText(selectedSeed != null ? selectedSeed.getAmount() : null);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
