/*
 * Builds the ranking host screen. It reads the country code argument, wires the back and rule
 * buttons to RankHostClickListener actions 0 and 1, and fills the pager with PagerFragmentAdapter
 * kind 2. It then gives the indicator three titles and binds the indicator to the pager.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

/**
 * The CP ranking page (RoomHomeRankActivityPeach type 1, "countryCode" argument): day, week and
 * month tabs, each a RankingCpFragment (PagerFragmentAdapter kind 2); back closes the screen, the
 * rule button shows the CP rules.
 */
public class RankFragmentHost extends Fragment {
    public String countryCode;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_fragment_host, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, or without that key, countryCode stays null.
        countryCode = getArguments() != null ? getArguments().getString("countryCode") : null;
        view.findViewById(R.id.iv_back).setOnClickListener(new RankHostClickListener(this, 0));
        view.findViewById(R.id.iv_rule).setOnClickListener(new RankHostClickListener(this, 1));
        viewPager = view.findViewById(R.id.viewPager);
        // With three pages and a limit of 3, the other two pages stay within range from any page,
        // so swiping never recreates one.
        viewPager.setOffscreenPageLimit(3);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new PagerFragmentAdapter(this, getChildFragmentManager(), 2));
        // Titles are listed in day, week, month order.
        String[] titles = {getString(R.string.watermelon_rank_day_title), getString(R.string.watermelon_rank_week_title), getString(R.string.jujube_rank_month_title)};
        MagicIndicatorApple indicator = view.findViewById(R.id.indicator);
        PagerNavigator navigator = new PagerNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TabNavigatorAdapter(10, this, titles));
        indicator.setNavigator(navigator);
        // Binding comes last, after the navigator is set, so the indicator and pager follow each
        // other's changes.
        MagicIndicatorBinder.bind(indicator, viewPager);
    }
}
