package unnamed;

import androidx.viewpager.widget.ViewPager;

/** Page listener of the home tabs' pager (kind 1): keeps the tab the user is on, which a rebuilt view opens again. */
public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomePageChangeListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.defaultTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
