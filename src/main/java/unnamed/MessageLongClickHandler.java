package unnamed;

import android.content.Context;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;

/**
 * The recall entry of a message's long-press menu: one object serves as both filter and long-click
 * listener. Both calls forward to the view model.
 */
public final class MessageLongClickHandler implements MessageItemLongClickAction.MessageItemLongClickListener, MessageItemLongClickAction.Filter {
    public final MessageViewModel viewModel;

    public MessageLongClickHandler(MessageViewModel vm) {
        viewModel = vm;
    }

    @Override
    public boolean filter(UiMessage uiMessage) {
        return viewModel.canRecall(uiMessage);
    }

    @Override
    public boolean onMessageItemLongClick(Context context, UiMessage uiMessage) {
        return viewModel.recallMessage(context, uiMessage);
    }
}
