/*
 * Click listener that posts a SearchEvent with code 1, carrying the current text of its TextView,
 * on the default EventBus; both index branches do the same.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;
import android.widget.TextView;

public final class TextViewTextClickListener implements View.OnClickListener {
    public final int index;
    public final TextView textView;

    public TextViewTextClickListener(TextView textView, int i) {
        this.index = i;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        TextView textView = this.textView;
        switch (i) {
            case 0:
                // The text is read at click time, not at construction, so edits made to the view
                // after the listener was created are included.
                EventBus.getDefault().post(new SearchEvent(1, textView.getText().toString()));
                return;
            default:
                EventBus.getDefault().post(new SearchEvent(1, textView.getText().toString()));
                return;
        }
    }
}
