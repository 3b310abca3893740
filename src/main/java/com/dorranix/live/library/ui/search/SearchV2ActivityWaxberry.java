package com.dorranix.live.library.ui.search;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity2;
import unnamed.ClickHandler2;
import unnamed.EnterKeyListener2;
import unnamed.ModeTextWatcher;
import unnamed.RoomUserItemBinding;
import unnamed.SearchClickListener;
import unnamed.SearchFragment;
import unnamed.SearchHistoryFragment;
import unnamed.SearchPageChangeListener;
import unnamed.SearchPagerAdapter;

/**
 * The search screen (opened from the home tab's search icon): one search field, and two pages, users
 * (SearchFragment) and rooms (SearchHistoryFragment), that each show the search history until a
 * keyword is typed. The typed keyword reaches them as a SearchEvent, posted delayMillis after the
 * last key (ModeTextWatcher kind 20).
 */
public final class SearchV2ActivityWaxberry extends BaseActivity2 {
    public static final int searchType = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_TAB = 0;
    public static final int classInitMarker = 0;

    /** buffer: the search field; counter: back; cache: the clear icon; pendingKeys, taskQueue: the two tabs. */
    public RoomUserItemBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delayMillis = 500L;
    public final List<Fragment> fragments = new ArrayList<>();
    private ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v2_waxberry);
        AppCompatEditText searchEdit = findViewById(R.id.et_search);
        ImageView back = findViewById(R.id.iv_back);
        ImageView clear = findViewById(R.id.iv_delete);
        TextView userTab = findViewById(R.id.tv_tab_user);
        TextView roomTab = findViewById(R.id.tv_tab_room);
        ImageView none = null;
        TextView noText = null;
        binding = new RoomUserItemBinding((RelativeLayout) findViewById(R.id.rl_search_root), searchEdit, back, clear, none, none, none,
                (RelativeLayout) findViewById(R.id.rl_tabs), userTab, roomTab, noText, noText);
        pager = findViewById(R.id.vp_search);

        fragments.add(new SearchFragment());
        fragments.add(new SearchHistoryFragment());
        pager.setAdapter(new SearchPagerAdapter(this));
        // Both pages stay built, so each receives the typed keyword.
        pager.setOffscreenPageLimit(1);
        pager.registerOnPageChangeCallback(new SearchPageChangeListener(this));

        back.setOnClickListener(new SearchClickListener(this, 2));
        userTab.setOnClickListener(new SearchClickListener(this, 0));
        roomTab.setOnClickListener(new SearchClickListener(this, 1));
        clear.setOnClickListener(new ClickHandler2(binding, 13));
        searchEdit.addTextChangedListener(new ModeTextWatcher(this, 20));
        searchEdit.setOnKeyListener(new EnterKeyListener2(3, this, binding));
        selectTab(DEFAULT_TAB);
    }

    /** Shows page index and marks its tab. */
    public void selectTab(int index) {
        if (pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
        markTab((TextView) binding.pendingKeys, index == 0);
        markTab((TextView) binding.taskQueue, index == 1);
    }

    private static void markTab(TextView tab, boolean selected) {
        tab.setTextColor(selected ? 0xFF222222 : 0xFF999999);
        tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
