/*
 * Supplies a tab strip with one scaling text tab per TabInfo and a single colored line indicator.
 * Colors are resolved against the activity each time a view is built, so changes to
 * mSelectedColorRes or mTextSize affect only views made afterwards. Each tab gets a click listener
 * that carries its index.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.allevo.libcommon.swipe.SwipeBackActivity;
import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorAdapter extends BaseTabAdapter {
    public final SwipeBackActivity mActivity;
    public final List mTitles;
    public final int mNormalColorRes = R.color.color_3e3e3e_peach;
    public int mSelectedColorRes = R.color.jujube_color_7674F0;
    public int mTextSize = 16;

    public IntCallback mIndicatorHolder;

    public IndicatorAdapter(SwipeBackActivity activity, List titles) {
        mActivity = activity;
        mTitles = titles;
    }

    @Override
    public final int getCount() {
        // A null title list gives zero tabs rather than an exception.
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public final ScaleTextView getTitleView(Context context, final int index) {
        ScaleTextView lemonTextTab = new ScaleTextView(context, null);

        lemonTextTab.setNormalColor(androidx.core.content.ContextCompat.getColor(mActivity, mNormalColorRes));
        lemonTextTab.setSelectedColor(androidx.core.content.ContextCompat.getColor(mActivity, mSelectedColorRes));
        lemonTextTab.setMinScale(0.9f);
        lemonTextTab.setTextSize(mTextSize);
        // Each list element must be a TabInfo, and the tab shows its localized name.
        lemonTextTab.setText(((TabInfo) mTitles.get(index)).getLocalizedName());

        lemonTextTab.setOnClickListener(
                new IndexedClickListener2(this, index, 7)
        );

        return lemonTextTab;
    }

    @Override
    public final IndicatorListener getIndicator(Context context) {
        ColorLineIndicatorView indicatorView = new ColorLineIndicatorView(context);

        indicatorView.setMode(2);
        // Sizes are given in dp and converted for the activity: the line is 3 dp high with a 3 dp
        // corner radius and is 20 dp wide.
        indicatorView.setLineHeight(ViewUtils.dpToPx(mActivity, 3.0));
        indicatorView.setRoundRadius(ViewUtils.dpToPx(mActivity, 3.0));
        indicatorView.setLineWidth(ViewUtils.dpToPx(mActivity, 20.0));

        indicatorView.setColors(
                new Integer[]{androidx.core.content.ContextCompat.getColor(mActivity, mSelectedColorRes)}
        );

        FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        // The line fills the whole indicator frame with no bottom margin.
        lineParams.bottomMargin = 0;

        indicatorView.setLayoutParams(lineParams);

        return indicatorView;
    }
}
