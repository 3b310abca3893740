/*
 * Click listener that sends the text of a tapped TextView as a private text message to the sender
 * of a chat message.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dorranix.live.ui.page.rc_room.message.provider.RcSharePrettyNoProvider;

import io.rong.imkit.model.UiMessage;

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
        // All three index cases call the same method, so index never changes what a click does.
        switch (this.index) {
            case 0:
                sendQuickReply();
                return;
            case 1:
                sendQuickReply();
                return;
            default:
                sendQuickReply();
                return;
        }
    }

    /** A quick emoji reply (the tapped text) to the message's sender, as the provider's own emoji clicks send it. */
    private void sendQuickReply() {
        // A null message or a null sender id falls back to an empty recipient string.
        String sender = message != null && message.getSenderUserId() != null ? message.getSenderUserId() : "";
        com.dorranix.live.ui.page.rc_room.message.RCSendMsgManager.INSTANCE.setPrivateTextMessage(sender, textView.getText().toString());
    }
}
