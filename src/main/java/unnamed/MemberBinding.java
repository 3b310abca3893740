/*
 * Inflates layout member without attaching it and adds it to parent only when asked. The indicator
 * and pager views are looked up by id once and exposed as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;

/** View binding of layout/member.xml, MemberHost's salary page: the pending/processed tab strip over its pager. */
public final class MemberBinding {
    public final LinearLayout root;
    public final MagicIndicatorApple indicator;
    public final ViewPager pager;

    private MemberBinding(View root) {
        // The layout's root must be a LinearLayout, or this cast throws.
        this.root = (LinearLayout) root;
        indicator = root.findViewById(R.id.indicator);
        pager = root.findViewById(R.id.pager);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static MemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the new view rather than parent, which
        // the constructor needs as its root.
        View root = inflater.inflate(R.layout.member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MemberBinding(root);
    }
}
