package unnamed;

import java.util.ArrayList;

/**
 * The indicator drawn under a PagerNavigator's tab titles: told where the titles are after each
 * layout and how far the pager has scrolled.
 */
public interface IndicatorListener {
    void onPageScrolled(float positionOffset, int position);

    void setPositionData(ArrayList<PointInfo> positions);
}
