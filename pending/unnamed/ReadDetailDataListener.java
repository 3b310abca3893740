/*
 * Forwards a data-change result, cast to a List, to the read-detail view model. Index 0 routes the
 * list to QmvHKK and any other index routes it to GgG, so one class serves both callbacks.
 */
package unnamed;

import io.rong.imkit.conversation.readreceipt.MessageReadDetailViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeEnhancedListener;

import java.util.List;

public final class ReadDetailDataListener implements OnDataChangeEnhancedListener {
   public final int index;
   public final MessageReadDetailViewModel viewModel;

   public ReadDetailDataListener(MessageReadDetailViewModel viewModel, int index) {
      this.index = index;
      this.viewModel = viewModel;
   }

   @Override
   public final void onDataChange(Object data) {
      MessageReadDetailViewModel model = this.viewModel;
      List list = (List)data;
      switch(this.index) {
      case 0:
         model.QmvHKK(list);
         break;
      default:
         model.GgG(list);
      }

   }
}
