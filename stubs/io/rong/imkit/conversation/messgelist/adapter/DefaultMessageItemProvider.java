// Stand-in for RongCloud IM kit: draws the kit's own message types (text, notice, picture, voice, video)
// as one line of text each, and any type that has no provider as its type name.
package io.rong.imkit.conversation.messgelist.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    public static final DefaultMessageItemProvider INSTANCE = new DefaultMessageItemProvider();

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(16, 8, 16, 8);
        text.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(getSummarySpannable(holder.getContext(), content));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) { return true; }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        if (content instanceof TextMessage) return new SpannableString(((TextMessage) content).getContent());
        if (content instanceof InformationNotificationMessage) {
            return new SpannableString(((InformationNotificationMessage) content).getContent());
        }
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return new SpannableString("[" + (tag == null ? "?" : tag.value()) + "]");
    }
}
