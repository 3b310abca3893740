/*
 * A one-shot layout listener that, once the description TextView is laid out, decides whether the
 * event text needs more than one line and sets up the row to match. Single-line text is shown
 * plainly, with the position removed from the adapter's expanded ids; longer text gets an expand
 * arrow for the stored expanded state and an ExpandClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorranix.live.ui.page.home.find.adapter.ActivitySquareItemAdapter;

public final class TagCheckLayoutListener implements View.OnLayoutChangeListener {
    public final ItemRoomEventBinding holder;
    public final int position;
    public final ActivitySquareItemAdapter adapter;
    public final String text;
    public final boolean expanded;

    public TagCheckLayoutListener(ItemRoomEventBinding serviceHolder, int i, ActivitySquareItemAdapter activitySquareItemAdapter, String str, boolean z) {
        this.holder = serviceHolder;
        this.position = i;
        this.adapter = activitySquareItemAdapter;
        this.text = str;
        this.expanded = z;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed on its first call, so later layout passes do not rerun the check.
        view.removeOnLayoutChangeListener(this);
        ItemRoomEventBinding serviceHolder = this.holder;
        TextView textView = serviceHolder.tvEventDesc;
        // Ignore the callback when the view has been rebound to another position
        if (ObjectsUtil.areEqual(textView.getTag(), position)) {
            String str = this.text;
            boolean multiLine = this.adapter.isMultiLine(textView, str);
            textView.setClickable(multiLine);
            if (!multiLine) {
                this.adapter.getExpandedIds().remove(position);
                textView.setMaxLines(1);
                textView.setText(str);
                return;
            }
            boolean z = this.expanded;
            // The arrow is passed a rotation of 180 when expanded and 0 when collapsed; the view
            // is clickable only in this multi-line case.
            this.adapter.applyExpandArrow(textView, str, z, z ? 180.0f : 0.0f);
            textView.setOnClickListener(new ExpandClickListener(this.adapter, position, serviceHolder, str));
        }
    }
}
