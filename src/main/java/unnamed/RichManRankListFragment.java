/*
 * Builds a three-tab rank screen. initView gives a PagerNavigator the day, week and month titles,
 * sets it on the indicator and binds the indicator to the ViewPager. initData then fills the pager
 * with one FamilyRankFragment per period for the unionId from the fragment arguments. Tab titles
 * and fragments are matched by index, so their order must agree. initView must run before
 * initData, because initData uses the viewPager it assigns.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.room.avroom.activity.presenter.RoomPresenterPineapple;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.ArrayList;

@PresenterBinding(RoomPresenterPineapple.class)
public class RichManRankListFragment extends BaseFragmentView {

    /**
     * Raw list of the page fragments, in day, week, month order to match the tab titles.
     */
    public ArrayList fragments;

    public ViewPager viewPager;
    public MagicIndicatorApple indicator;

    public RichManRankListFragment() {
        // Required empty public constructor
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_rich_man_room_rank_list_fig;
    }

    @Override
    public final void initView() {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        RelativeLayout rlUserRank = (RelativeLayout) rootView.findViewById(R.id.rl_rank);
        indicator = (MagicIndicatorApple) rootView.findViewById(R.id.indicator);
        String[] srcTabTitles = new String[]{getString(R.string.watermelon_rank_day_title),
                getString(R.string.watermelon_rank_week_title), getString(R.string.jujube_rank_month_title)};
        PagerNavigator commonNavigator = new PagerNavigator(getActivity());
        // Adjust mode is set before the adapter, together with the rounded background.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setBackgroundResource(R.drawable.grenadine_round_indicator_bg);
        commonNavigator.setAdapter(new TabNavigatorAdapter(6, this, srcTabTitles));
        indicator.setNavigator(commonNavigator);
        // Binding links the indicator to the pager, so swipes and tab taps stay in step.
        MagicIndicatorBinder.bind(indicator, viewPager);
    }

    @Override
    public final void initData() {
        ImmersionBarHelper.INSTANCE.with(this).init();
        fragments = new ArrayList();
        // getArguments must be non-null here; a fragment created without arguments fails at this
        // call.
        String unionId = getArguments().getString("unionId");
        fragments.add(FamilyRankFragment.newInstance("day",unionId));
        fragments.add(FamilyRankFragment.newInstance("week",unionId));
        fragments.add(FamilyRankFragment.newInstance("month",unionId));
        PagerFragmentAdapter pagerFragmentAdapter = new PagerFragmentAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(pagerFragmentAdapter);
        // With a limit of 3 and only three pages, every rank page stays created while swiping
        // between tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            int type = savedInstanceState.getInt("type", 0);
            String countryCode = savedInstanceState.getString("countryCode");
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EmptyMarker15) {
            EmptyMarker15 mListener = (EmptyMarker15) context;
        }
    }
}
