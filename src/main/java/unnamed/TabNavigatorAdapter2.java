/*
 * Builds each tab view and the indicator for a tab navigator, one ScaleTextTab per entry of items.
 * textSize, textScale and both colour resources are read each time a view is built, so they must
 * be set before the navigator asks for views.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Tab strip of the medal wall: one text tab a TabItem, in the host's normal and selected colour
 * resources, the selected one scaled by textScale; a tap hands its index to callback.
 */
public final class TabNavigatorAdapter2 extends BaseTabAdapter {
    public final Context context;
    public final List<TabItem> items;
    public ValueCallback2 callback;
    public int textSize;
    public float textScale;
    public int normalColorRes;
    public int selectedColorRes;

    public TabNavigatorAdapter2(Context context, List<TabItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getTitleView(Context context, int index) {
        ScaleTextTab tab = new ScaleTextTab(context);
        tab.setText(items.get(index).title);
        tab.setNormalSize(textSize);
        // The selected size is derived from textSize, e.g. 14 with textScale 1.2 gives 16.8.
        tab.setSelectedSize(textSize * textScale);
        tab.setNormalColor(ContextCompat.getColor(context, normalColorRes));
        tab.setSelectedColor(ContextCompat.getColor(context, selectedColorRes));
        tab.setOnClickListener(new IndexedClickListener2(this, index, 19));
        return tab;
    }

    @Override
    public IndicatorListener getIndicator(Context context) {
        ColorLineIndicatorView indicator = new ColorLineIndicatorView(context);
        float height = DensityUtils.toPx(2.0f);
        indicator.setLineHeight(height);
        indicator.setLineWidth(DensityUtils.toPx(12.0f));
        // A radius of half the line height rounds the ends of the 2-unit line fully.
        indicator.setRoundRadius(height / 2.0f);
        indicator.setMode(2);
        indicator.setColors(ContextCompat.getColor(context, selectedColorRes));
        return indicator;
    }
}
