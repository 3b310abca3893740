package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * The store screen's tab row: one title a page of the pager, each with a red dot while its
 * "new_store_red_dot_*" counter is above the "old_store_red_dot_*" one (the store's new-item
 * counters, 1000 when unset). The screen copies new to old when a page is seen and refreshes the tab.
 */
public final class RedDotHelper {
    /** Counter key suffixes of the pages, in page order. */
    public static final String[] KEYS = {"gift_car", "headwear", "entrance", "pretty_num"};

    public final TabAdapter tabAdapter;

    public RedDotHelper(LinearLayout row, String[] titles, ViewPager pager) {
        tabAdapter = new TabAdapter(row, titles, pager);
    }

    public static boolean hasNew(int position) {
        if (position < 0 || position >= KEYS.length) {
            return false;
        }
        SpUtils prefs = SpUtils.getInstance("");
        return prefs.preferences.getInt("new_store_red_dot_" + KEYS[position], 1000)
                > prefs.preferences.getInt("old_store_red_dot_" + KEYS[position], 1000);
    }

    public static final class TabAdapter {
        private final TextView[] titleViews;
        private final View[] dots;

        TabAdapter(LinearLayout row, String[] titles, ViewPager pager) {
            titleViews = new TextView[titles.length];
            dots = new View[titles.length];
            int size = (int) (8 * row.getResources().getDisplayMetrics().density);
            for (int i = 0; i < titles.length; i++) {
                FrameLayout cell = new FrameLayout(row.getContext());
                TextView title = new TextView(row.getContext());
                title.setText(titles[i]);
                title.setGravity(Gravity.CENTER);
                title.setPadding(size, size, size, size);
                cell.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                View dot = new View(row.getContext());
                dot.setBackgroundColor(Color.RED);
                cell.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
                final int page = i;
                cell.setOnClickListener(v -> pager.setCurrentItem(page));
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                titleViews[i] = title;
                dots[i] = dot;
                refreshItem(i, null);
            }
        }

        /** Redraws the tab at position: its red dot from the counters, payload unused. */
        public void refreshItem(int position, Object payload) {
            if (position >= 0 && position < dots.length) {
                dots[position].setVisibility(hasNew(position) ? View.VISIBLE : View.GONE);
            }
        }

        /** Marks the tab of the shown page: white title, the others grey. */
        public void select(int position) {
            for (int i = 0; i < titleViews.length; i++) {
                titleViews[i].setTextColor(i == position ? Color.WHITE : Color.GRAY);
            }
        }
    }
}
