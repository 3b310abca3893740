/*
 * Holds the root LinearLayout and its tab indicator and pager, so the fragment reaches them
 * through fields rather than by looking views up; the constructor only stores the references it is
 * given.
 */
package unnamed;

import android.widget.LinearLayout;

import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;

/** View binding of layout/fragment_bill_salary.xml: the income/expense tabs and their pager (BillSalaryFragment). */
public final class BillSalaryBinding {
    public final LinearLayout root;
    public final MagicIndicatorApple magicIndicator;
    public final RtlViewPagerPlum viewPager;

    public BillSalaryBinding(LinearLayout root, MagicIndicatorApple magicIndicator, RtlViewPagerPlum viewPager) {
        this.root = root;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
