package unnamed;

import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;

import java.util.HashMap;
import java.util.List;

/**
 * kind 0 reloads the list only for a non-empty change list. Every other kind passes the changed
 * map to the view model.
 */
public final class ConversationListListener implements OnDataChangeListener {
  public final ConversationListViewModel model;
  public final int kind;

  public ConversationListListener(ConversationListViewModel model, int kind) {
    this.kind = kind;
    this.model = model;
  }

  @Override
  public final void onDataChange(Object data) {
    switch (this.kind) {
      default:
        ConversationListViewModel.QmvHKK(this.model, (HashMap)data);
        break;
      case 0:
        List<?> list = (List)data;
        // A null or empty list means nothing changed, so no reload is started.
        if (list != null && !list.isEmpty()) {
          this.model.getConversationList(false, false, 0L);
        }

    }
  }
}
