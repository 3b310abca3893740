package unnamed;

import android.content.Context;

/** A pager tab title that shows its selected colour while selected and its normal colour otherwise. */
public class SimpleTextTab extends ColoredTextView {

    public SimpleTextTab(Context context) {
        super(context, null);
    }

    @Override
    public void onProgress(int index, int count) {
        setTextColor(selectedColor);
    }

    @Override
    public void onSelect(int index, int count) {
        setTextColor(normalColor);
    }

    @Override
    public void onScroll(int index, int count, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onFling(int index, int count, float enterPercent, boolean leftToRight) {
    }
}
