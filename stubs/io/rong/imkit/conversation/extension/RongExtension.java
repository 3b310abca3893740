// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.extension.RongExtension): the chat's input bar
// (text box and send button) with the plugin board under it.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.conversation.extension.component.plugin.PluginBoard;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final EditText input;
    private final Button send;
    private final PluginBoard pluginBoard;
    private Conversation.ConversationType conversationType;
    private String targetId;

    /**
     * The input bar here is only a text box, a send button and a plugin row, whereas the kit's
     * extension also offers voice and emoji input.
     */
    public RongExtension(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        input = new EditText(context);
        send = new Button(context);
        send.setText("Send");
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pluginBoard = new PluginBoard(context);
        addView(pluginBoard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(v -> sendText());
    }

    public void bind(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        pluginBoard.bind(fragment, this);
        for (IPluginModule module : RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId)) {
            pluginBoard.addPlugin(module);
        }
    }

    private void sendText() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || targetId == null) return;
        input.setText("");
        TextMessage content = TextMessage.obtain(text);
        if (conversationType == Conversation.ConversationType.GROUP) {
            java.util.List<String> ids = RongMentionManager.getInstance().takeMentions(targetId);
            if (!ids.isEmpty()) content.setMentionedInfo(new MentionedInfo(MentionedInfo.MentionedType.PART, ids, null));
        }
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, content), null, null, null);
    }

    public EditText getInputEditText() { return input; }

    public PluginBoard getPluginBoard() { return pluginBoard; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public io.rong.imlib.model.ConversationIdentifier getConversationIdentifier() {
        return new io.rong.imlib.model.ConversationIdentifier(conversationType, targetId);
    }
}
