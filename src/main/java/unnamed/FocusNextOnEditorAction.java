/*
 * Moves focus to the next edit row when the keyboard sends its next or done action, finding the
 * current row by its position in the owner fragment's data list.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.ArrayList;

public final class FocusNextOnEditorAction implements TextView.OnEditorActionListener {
   public final EditRowViews current;
   public final WithdrawalMoneyFragment owner;

   public FocusNextOnEditorAction(EditRowViews current, WithdrawalMoneyFragment owner) {
      super();
      this.owner = owner;
      this.current = current;
   }

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // 5 and 6 are the "next" and "done" IME actions
      if (actionId != 5 && actionId != 6) {
         return false;
      } else {
         ArrayList items = owner.getDataList();
         // indexOf gives -1 for a missing row, so focus then goes to the first row. On the last
         // row, false is returned, which leaves the event unconsumed.
         int nextIndex = items.indexOf(this.current) + 1;
         if (nextIndex >= items.size()) return false;

         EditRowViews editItem = (EditRowViews) items.get(nextIndex);
         editItem.inputField.requestFocus();
         return true;
      }
   }
}
