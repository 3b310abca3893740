/*
 * Plain mutable holder for two views, counters, margins, a saved Bundle, five flags, a listener
 * and three model objects, with no logic of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewStateHolder {
   public View contentView;
   public int retryCount;
   public View headerView;
   public int bottomMargin;
   public int topMargin;
   public Bundle savedState;
   public boolean isEnabled;
   public boolean isChecked;
   public boolean isSelected;
   public boolean isLoading;
   public boolean isVisible;
   public MenuHost listener;
   public int maxCount;
   public ItemModel itemModel;
   public StateModel stateModel;
   public PendingAction pendingAction;
}
