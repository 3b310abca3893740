package unnamed;

import com.dorranix.live.ui.widget.msg.MessageViewMango;

/**
 * Posted by MessageViewMango after messages are appended: scrolls the chat to its last message.
 * The mode tells which case posted it (0 nothing fully visible, 1 already at the bottom, 2 no
 * new-message tip); each scrolls the same way.
 */
public final class PostScrollTask implements Runnable {
    public final MessageViewMango view;
    public final int mode;

    public PostScrollTask(MessageViewMango view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void run() {
        view.scrollToBottom();
    }
}
