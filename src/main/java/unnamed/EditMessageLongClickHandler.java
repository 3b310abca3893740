/*
 * Links the message long-click action to the edit manager: filter answers with canEdit for the
 * message, and a long click returns the result of edit.
 */
package unnamed;

import android.content.Context;

import io.rong.imkit.MessageItemLongClickAction;
import io.rong.imkit.feature.editmessage.EditMessageManager;
import io.rong.imkit.model.UiMessage;

public final class EditMessageLongClickHandler implements MessageItemLongClickAction.MessageItemLongClickListener, MessageItemLongClickAction.Filter {
    public final EditMessageManager editManager;

    public EditMessageLongClickHandler(EditMessageManager editManager) {
        this.editManager = editManager;
    }

    @Override
    public boolean filter(UiMessage message) {
        return this.editManager.canEdit(message);
    }

    @Override
    public boolean onMessageItemLongClick(Context context, UiMessage message) {
        return this.editManager.edit(context, message);
    }
}
