// Stand-in for RongCloud IM kit (io.rong.imkit.feature.editmessage.EditMessageManager): edits my own sent
// text message in a dialog holding its text; the new text replaces it in every copy of the chat.
package io.rong.imkit.feature.editmessage;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class EditMessageManager {
    private final Runnable onEdited;

    /** onEdited: shows the chat's messages again once one changed. */
    public EditMessageManager(Runnable onEdited) {
        this.onEdited = onEdited;
    }

    public boolean canEdit(UiMessage uiMessage) {
        Message message = uiMessage.getMessage();
        return message.getMessageDirection() == Message.MessageDirection.SEND && message.getSentStatus() == Message.SentStatus.SENT
                && message.getContent() instanceof TextMessage;
    }

    public boolean edit(Context context, UiMessage uiMessage) {
        EditText input = new EditText(context);
        input.setText(((TextMessage) uiMessage.getContent()).getContent());
        new AlertDialog.Builder(context).setView(input).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (text.isEmpty()) return;
                    RongIMClient.getInstance().modifyMessage(uiMessage.getMessage(), TextMessage.obtain(text),
                            new RongIMClient.ResultCallback<Message>() {
                                @Override
                                public void onSuccess(Message message) {
                                    onEdited.run();
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                }
                            });
                }).show();
        return true;
    }
}
