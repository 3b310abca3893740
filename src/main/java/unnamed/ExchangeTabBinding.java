/*
 * Groups the root layout with its tab indicator and view pager in final fields. The constructor
 * sets them once and stores the three views as given, without checks.
 */
package unnamed;

import android.widget.LinearLayout;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

/** View binding of layout/fragment_exchange_orange.xml: the exchange bill tabs and their pager (ExchangeTabFragment). */
public final class ExchangeTabBinding {
    public final LinearLayout root;
    public final MagicIndicatorApple magicIndicator;
    public final RtlViewPagerPlum viewPager;

    public ExchangeTabBinding(LinearLayout root, MagicIndicatorApple magicIndicator, RtlViewPagerPlum viewPager) {
        this.root = root;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
