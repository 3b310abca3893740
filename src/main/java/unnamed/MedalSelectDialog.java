/*
 * Shows the medals of medalBean in a ViewPager, eight per page in a four-column grid. Every medal
 * whose id appears among the values of selectedMedalIds is marked selected. A tap posts a
 * MedalItemHolder carrying the medal's image URL, id, bean and page adapter on the default
 * EventBus. The dialog changes no slot itself. medalBean must be set before the view is created.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaAchievementMedalAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.dorranix.live.library.ui.me.medal.model.MyMedalBean;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The medal picker of the wearing screen (MyMedalActivityDurian): my medals in pages of eight,
 * those worn in a slot checked. A tap posts the medal as a MedalItemHolder on EventBus, which the
 * wearing screen puts in the slot it opened the picker for.
 */
public class MedalSelectDialog extends DialogFragment {
    /**
     * Eight per page in four columns gives two rows per page.
     */
    public static final int PAGE_SIZE = 8;

    /**
     * Must be non-null by onCreateView, which iterates its achievement medal list.
     */
    public MyMedalBean medalBean;
    /** The medal in the slot being filled, "-1" for an empty slot. */
    public String medalId;
    /** Slot ("1" to "10") to the id of the medal worn there, null for an empty slot. */
    public HashMap selectedMedalIds;
    public MagicIndicatorApple indicator;
    public ViewPager viewPager;
    /**
     * The last page index passed to updatePage; it starts at 0.
     */
    public int currentPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_medal_select, container, false);
        indicator = view.findViewById(R.id.medal_indicator);
        viewPager = view.findViewById(R.id.medal_view_pager);
        List<MedalBeanSeed.AchievementMedalBean> medals = medalBean.getAchievementMedal();
        for (MedalBeanSeed.AchievementMedalBean medal : medals) {
            // Ids are compared as strings against the map's values. A null map leaves every medal
            // unchecked, and a medal worn in any slot is checked.
            medal.isSelected = selectedMedalIds != null && selectedMedalIds.containsValue(String.valueOf(medal.getMedalId()));
        }
        List<View> pages = new ArrayList<>();
        // Example: 19 medals give pages holding 0-7, 8-15 and 16-18. No medals gives zero pages.
        for (int start = 0; start < medals.size(); start += PAGE_SIZE) {
            // Each chunk is a subList view of medals, which createPage copies into a new ArrayList
            // for its adapter.
            pages.add(createPage(medals.subList(start, Math.min(start + PAGE_SIZE, medals.size()))));
        }
        // All pages are built up front, and the adapter only attaches and detaches them.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                // Each page view is its own key object, because instantiateItem returns the view
                // it added.
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup pager, int position) {
                pager.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup pager, int position, Object object) {
                pager.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new PageChangeListener2(this, 6));
        return view;
    }

    public final RecyclerView createPage(List<MedalBeanSeed.AchievementMedalBean> medals) {
        RecyclerView page = new RecyclerView(requireContext());
        page.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        MdlaAchievementMedalAdapter adapter = new MdlaAchievementMedalAdapter(R.layout.list_item_medal_pear);
        adapter.setNewData(new ArrayList<>(medals));
        // The position is within this page's adapter, so the medal is read from that adapter's
        // data, not from the full list.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            MedalBeanSeed.AchievementMedalBean medal = adapter.getData().get(position);
            MedalItemHolder event = new MedalItemHolder(medal.getImageUrl(), String.valueOf(medal.getMedalId()));
            event.achievementMedal = medal;
            event.adapter = adapter;
            // The event carries the bean and its adapter, so the receiver can change the check
            // mark and refresh this page.
            EventBus.getDefault().post(event);
        });
        page.setAdapter(adapter);
        return page;
    }

    public final void updatePage(int position) {
        currentPage = position;
    }
}
