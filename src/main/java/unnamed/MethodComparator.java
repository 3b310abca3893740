package unnamed;

import java.util.Comparator;

/**
 * The list orders that the bill and conversation screens sort by, told apart by kind.
 * Kinds 11, 12 and 13 (bill earnings, bill records, exchange/transfer bills): the day strings
 * that head each group of bills, latest day first. Kind 28 (conversation list): pinned
 * conversations first, then the latest message first.
 */
public final class MethodComparator implements Comparator<Object> {
    public final int kind;

    public MethodComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 28) {
            io.rong.imlib.model.Conversation a = ((io.rong.imkit.conversationlist.model.BaseUiConversation) first).mCore;
            io.rong.imlib.model.Conversation b = ((io.rong.imkit.conversationlist.model.BaseUiConversation) second).mCore;
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            return Long.compare(b.getSentTime(), a.getSentTime());
        }
        return String.valueOf(second).compareTo(String.valueOf(first));
    }
}
