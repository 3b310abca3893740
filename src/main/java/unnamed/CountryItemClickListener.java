/*
 * The tapped row's country is read from the fragment's own countryList at the adapter position, so
 * that list must match the adapter's rows one for one. Activities are started from
 * requireContext(), so a tap only works while the fragment is attached.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.ui.page.home.CountryListFragmentLychee;
import com.dorranix.live.ui.page.home.find.activity.CountryListActivityPeach;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;

/**
 * A tapped country opens its room page (FirstCountryRoomActivityPear reads "countryCode"); the
 * "All" entry opens the full country list.
 */
public final class CountryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CountryListFragmentLychee fragment;

    public CountryItemClickListener(CountryListFragmentLychee fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CountryInfoSeed country = fragment.countryList.get(position);
        Context context = fragment.requireContext();
        // The match is exact and case-sensitive, so only the code "All" opens the full list. Every
        // other code, null included, opens the room page with that code as its extra.
        if ("All".equals(country.getCountryCode())) {
            context.startActivity(new Intent(context, CountryListActivityPeach.class));
        } else {
            context.startActivity(new Intent(context, FirstCountryRoomActivityPear.class)
                    .putExtra("countryCode", country.getCountryCode()));
        }
    }
}
