// Stand-in for RongCloud IM kit (io.rong.imkit.MessageItemLongClickAction): an entry of a message's
// long-press menu, shown for the messages its filter accepts.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    public interface Filter {
        boolean filter(UiMessage message);
    }

    private final String title;
    private final MessageItemLongClickListener listener;
    private final Filter filter;

    public MessageItemLongClickAction(String title, MessageItemLongClickListener listener, Filter filter) {
        this.title = title;
        this.listener = listener;
        this.filter = filter;
    }

    public String getTitle() { return title; }

    public boolean shows(UiMessage message) { return filter == null || filter.filter(message); }

    public boolean click(Context context, UiMessage message) {
        return listener != null && listener.onMessageItemLongClick(context, message);
    }
}
