package unnamed;

import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.PresidentCheckDataActivityOrange;

/**
 * A click that passes index on to target, as kind says: 2 hands a data binding the source id of
 * the clicked view (BindingCallback.onClick); 0 and 1 (TabNavigatorAdapter) and 4
 * (MagicIndicatorAdapter) tell the tab bar's host (IntCallback) which page was tapped; 3 turns
 * PresidentCheckDataActivityOrange's pager to that page.
 */
public final class ClickListener5 implements View.OnClickListener {
    public final Object target;
    public final int index;
    public final int kind;

    public ClickListener5(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                ((IntCallback) ((TabNavigatorAdapter) target).host).onResult(index);
                return;
            case 2:
                ((BindingCallback) target).onClick(index);
                return;
            case 3:
                ((PresidentCheckDataActivityOrange) ((MagicIndicatorAdapter) target).fields).viewPager.setCurrentItem(index);
                return;
            default:
                ((IntCallback) ((MagicIndicatorAdapter) target).fields).onResult(index);
        }
    }
}
