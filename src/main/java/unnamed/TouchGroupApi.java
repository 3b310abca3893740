/*
 * Resettable contract for a group control: open state, container view, refresh, group action and a
 * send-prohibition check.
 */
package unnamed;

import com.petterp.floatingx.view.FxBasicContainerView;

public interface TouchGroupApi extends Resettable {
  public boolean isGroupOpen();

  public FxBasicContainerView getContainerView();

  public void refreshGroup();

  public void onGroupAction();

  public boolean isSendingProhibited();
}
