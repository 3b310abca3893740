/*
 * Handles view clicks by switching on an action id fixed at construction, so one class serves many
 * click targets. Depending on the id, it shows a toast, opens the gift panel, posts a ShowState or
 * AltRoute event on the default EventBus, reads the view, or does nothing.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.room.gift.GiftPanel;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.feature.editmessage.EditMessageInputPanel;

import java.io.Serializable;

/**
 * Click listener whose behaviour is chosen by a fixed action id.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int actionId;

    public ActionClickListener3(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Keeps only the action id; the listener argument is not stored.
     */
    public ActionClickListener3(View.OnCreateContextMenuListener listener, int actionId) {
        this.actionId = actionId;
    }

    /**
     * Keeps only the action id; the adapter and serializable arguments are not stored.
     */
    public ActionClickListener3(BaseQuickAdapter adapter, Serializable serializable, int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        // Ids with no matching case, such as 3 or 11, leave the switch without doing anything.
        switch (actionId) {
            case 0: break;
            case 1: ToastHelper.show("点击了banner"); break;
            case 2: ToastHelper.show("点击了背景"); return;
            case 4: view.getId(); return;
            // Case 6 has no return, so after showPanel runs it falls into case 5 and returns.
            case 6: GiftPanel.showPanel(null);
            case 5: return;
            case 7: return;
            case 8: return;
            case 9: EventBus.getDefault().post(new ShowState()); return;
            case 10: EventBus.getDefault().post(new ShowState()); return;
            case 12: return;
            // Case 14 posts AltRoute, then falls into case 13, which returns.
            case 14: EventBus.getDefault().post(new AltRoute());
            case 13: return;
            case 15:
            case 16:
            case 17: return;
            case 19:
                // The clicked view must be a TextView; any other view makes this cast throw
                // ClassCastException.
                TextView it = (TextView) view;
                return;
        }
    }

    private final void ignoreClick(View view) {
    }

    private final void skipClick(View view) {
    }

    private final void discardClick(View view) {
    }

    private final void dropClick(View view) {
    }

    private final void swallowClick(View view) {
    }

    private final void consumeClick(View view) {
    }

}
