package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorranix.live.ui.page.rc_room.message.provider.RcSharePrettyNoProviderFig;

import io.rong.imkit.model.UiMessage;

/**
 * index picks one of three bound click handlers, and any value other than 0 or 1 runs the third.
 * Each handler gets the message, the text view and the clicked view.
 */
public final class RcShareClickListener implements View.OnClickListener {
    public final int index;
    public final UiMessage message;
    public final TextView textView;

    public RcShareClickListener(UiMessage message, TextView view, int i) {
        this.index = i;
        this.message = message;
        this.textView = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                RcSharePrettyNoProviderFig.bindMessageContentViewHolder$lambda$0(this.message, this.textView, view);
                return;
            case 1:
                RcSharePrettyNoProviderFig.bindMessageContentViewHolder$lambda$1(this.message, this.textView, view);
                return;
            default:
                RcSharePrettyNoProviderFig.bindMessageContentViewHolder$lambda$2(this.message, this.textView, view);
                return;
        }
    }
}
