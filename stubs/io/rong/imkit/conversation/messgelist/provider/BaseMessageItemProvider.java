// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider):
// frames a message's own content view in a row with the sender's portrait (rc_item_message layout:
// rc_left_portrait, rc_right_portrait, rc_content) and hands clicks to the subclass.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<UiMessage> {
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public MessageItemProviderConfig getConfig() { return mConfig; }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    protected boolean onItemLongClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                      IViewProviderListener<UiMessage> listener) {
        return listener != null && listener.onViewLongClick(CONTENT_LONG_CLICK, uiMessage);
    }

    /** The click type of a long-press on a message's content. */
    public static final int CONTENT_LONG_CLICK = -2;

    protected abstract boolean isMessageViewType(MessageContent messageContent);

    public abstract Spannable getSummarySpannable(Context context, T t);

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && item.getContent() != null && isMessageViewType(item.getContent());
    }

    @Override
    public boolean isSummaryType(MessageContent content) {
        return content != null && isMessageViewType(content);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Spannable getSummary(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
        ViewHolder parentHolder = new ViewHolder(parent.getContext(), row);
        FrameLayout content = parentHolder.getView(R.id.rc_content);
        ViewHolder contentHolder = onCreateMessageContentViewHolder(content, viewType);
        content.addView(contentHolder.itemView);
        row.setTag(contentHolder);
        return parentHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        // Only the portraits' visibility and the content's alignment are set here, whereas the
        // kit's provider also binds the sender's name, the time and the sent status.
        ViewHolder contentHolder = (ViewHolder) holder.itemView.getTag();
        boolean sent = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        holder.getView(R.id.rc_left_portrait).setVisibility(mConfig.showPortrait && !sent ? View.VISIBLE : View.GONE);
        holder.getView(R.id.rc_right_portrait).setVisibility(mConfig.showPortrait && sent ? View.VISIBLE : View.GONE);
        FrameLayout content = holder.getView(R.id.rc_content);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentHolder.itemView.getLayoutParams();
        params.gravity = mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL : (sent ? Gravity.END : Gravity.START);
        T t = (T) uiMessage.getContent();
        bindMessageContentViewHolder(contentHolder, holder, t, uiMessage, position, list, listener);
        content.setOnClickListener(v -> onItemClick(contentHolder, t, uiMessage, position, list, listener));
        content.setOnLongClickListener(v -> onItemLongClick(contentHolder, t, uiMessage, position, list, listener));
    }
}
