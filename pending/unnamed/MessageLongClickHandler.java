package unnamed;

import android.content.Context;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;

/**
 * One object serves as both filter and long-click listener. Both calls forward to the view model.
 */
public final class MessageLongClickHandler implements MessageItemLongClickAction.MessageItemLongClickListener, MessageItemLongClickAction.Filter {
    public final MessageViewModel viewModel;

    public MessageLongClickHandler(MessageViewModel vm) {
        viewModel = vm;
    }

    @Override
    public boolean filter(UiMessage uiMessage) {
        return viewModel.HgGgK(uiMessage);
    }

    @Override
    public boolean onMessageItemLongClick(Context context, UiMessage uiMessage) {
        // Returns the static MessageViewModel.QmvHKK result as the long-click result.
        return MessageViewModel.QmvHKK(viewModel, context,
            uiMessage);
    }
}
