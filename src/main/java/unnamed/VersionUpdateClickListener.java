/*
 * Serves both buttons of a VersionUpdateDialog, chosen by the action fixed at construction. Action
 * 0 runs the dialog's update action and any other value runs its later action. A null action is
 * skipped, and the dialog is dismissed either way.
 */
package unnamed;

import android.view.View;

public final class VersionUpdateClickListener implements View.OnClickListener {
  public final int action;
  public final VersionUpdateDialog dialog;

  public VersionUpdateClickListener(VersionUpdateDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    int actionKind = this.action;
    VersionUpdateDialog dialog = this.dialog;
    switch (actionKind) {
      case 0:
        ValueProvider3 update = dialog.updateAction;
        if (update != null) update.invoke();
        dialog.dismiss();
        break;
      default:
        ValueProvider3 later = dialog.laterAction;
        if (later != null) later.invoke();
        dialog.dismiss();
        break;
    }
  }
}
