/*
 * Reacts to a tab change on MallBananaFragment by rebuilding the goods list in its view model.
 * Reselecting the current tab, or a fragment that has no activity or is not added, does nothing.
 * Otherwise edit mode is switched off, the empty state is cleared, and each published entry has
 * its checked flag reset before the list goes to loadingState.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class RoomModeChangeListener implements OnItemSelectedListener {
   public final MallBananaFragment owner;

   public RoomModeChangeListener(MallBananaFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemSelected(int index) {
      if (index != this.owner.index && this.owner.getActivity() != null && this.owner.isAdded()) {
         this.owner.index = index;
         this.owner.getMallVm().editMode.setValue(Boolean.FALSE);
         this.owner.getMallVm().emptyState.setValue(null);
         ArrayList items = new ArrayList();
         // Tab 4 sets stateHolder itself rather than calling refreshList. Counts [2, 0, 5] publish
         // two entries and state -1, while all-zero counts publish an empty list and state 100.
         if (this.owner.index == 4) {
            // this tab only lists goods with a non-zero count
            List goods = (List)this.owner.getMallVm().approachListResult.getValue();
            if (goods != null) {
               ArrayList results = new ArrayList(CollectionUtils.collectionSizeOrDefault(goods, 10));

               for(Object item : goods) {
                  GiftMessage message = (GiftMessage)item;
                  if (message.count != 0) {
                     message.checked = false;
                     items.add(message);
                  }

                  results.add(Unit.INSTANCE);
               }
            }

            this.owner.getMallVm().loadingState.setValue(items);
            MutableLiveData emptyState = this.owner.getMallVm().stateHolder;
            List shown = (List)this.owner.getMallVm().loadingState.getValue();
            int state;
            // A null list also yields -1; only an empty list gives 100.
            if (shown == null || shown.size() != 0) {
               state = -1;
            } else {
               state = 100;
            }

            emptyState.setValue(state);
            return;
         }

         // All other tabs publish every entry unchanged apart from checked, then let refreshList
         // update the display.
         List goods = (List)this.owner.getMallVm().approachListResult.getValue();
         if (goods != null) {
            ArrayList results = new ArrayList(CollectionUtils.collectionSizeOrDefault(goods, 10));

            for(Object item : goods) {
               GiftMessage message = (GiftMessage)item;
               message.checked = false;
               results.add(Boolean.valueOf(items.add(message)));
            }
         }

         this.owner.getMallVm().loadingState.setValue(items);
         this.owner.refreshList();
      }
   }
}
