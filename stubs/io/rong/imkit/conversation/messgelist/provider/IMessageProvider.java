// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.provider.IMessageProvider):
// draws one kind of message in the chat list and gives its one-line summary.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

public interface IMessageProvider<T extends UiMessage> {
    boolean isItemViewType(T item);

    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(ViewHolder holder, T item, int position, List<T> list, IViewProviderListener<T> listener);

    boolean isSummaryType(MessageContent content);

    Spannable getSummary(Context context, MessageContent content);
}
