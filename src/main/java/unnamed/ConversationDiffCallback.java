/*
 * Tells DiffUtil how two lists of BaseUiConversation items line up. Items are matched by the
 * target id and conversation type of their mCore. Contents are never reported as the same, so
 * every matched item is treated as changed.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import io.rong.imkit.conversationlist.model.BaseUiConversation;

import java.util.List;

public final class ConversationDiffCallback extends DiffUtil.Callback {
    
    /**
     * Both lists are read in place, not copied.
     */
    public final List oldList;
    public final List newList;

    public ConversationDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    // Contents are always reported as changed.
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldItemPosition >= 0 && oldItemPosition < this.oldList.size() && newItemPosition >= 0) {
            this.newList.size();
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions outside either list return false instead of throwing. Elements must be
        // BaseUiConversation, or the cast fails.
        if (oldItemPosition >= 0 && oldItemPosition < this.oldList.size() && newItemPosition >= 0 && newItemPosition < this.newList.size()) {
            var oldItem = (BaseUiConversation) this.oldList.get(oldItemPosition);
            var newItem = (BaseUiConversation) this.newList.get(newItemPosition);
            var targetId1 = oldItem.mCore.getTargetId();
            var targetId2 = newItem.mCore.getTargetId();
            // Equal target ids with different conversation types stay separate items.
            return ObjectsUtil.areEqual(targetId1, targetId2) && oldItem.mCore.getConversationType() == newItem.mCore.getConversationType();
        }
        return false;
    }
}
