/*
 * DiffUtil callback in which two rows are the same member when their accounts are equal, with null
 * equal to null. They are unchanged when the seeds are equal under their own equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorranix.live.core.bean.IMChatRoomMemberSeed;

import java.util.List;
import java.util.Objects;

/** Compares two lists of room members (the mic-queue list before and after a change) by account. */
public final class MemberDiffCallback extends DiffUtil.Callback {
    /**
     * Both lists must be set before diffing. A null list counts as empty for the sizes.
     */
    public List<IMChatRoomMemberSeed> oldList;
    public List<IMChatRoomMemberSeed> newList;

    @Override
    public int getOldListSize() {
        return this.oldList == null ? 0 : this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList == null ? 0 : this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks only for in-range positions, so a null or empty list never reaches this
        // get.
        return Objects.equals(this.oldList.get(oldItemPosition).getAccount(), this.newList.get(newItemPosition).getAccount());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
