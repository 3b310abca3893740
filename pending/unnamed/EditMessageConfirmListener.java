/*
 * Handles the positive button of the edit-message dialog by passing the stored config and force
 * flag to the edit manager. The click's view and bundle are not used.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import io.rong.imkit.feature.editmessage.EditMessageConfig;
import io.rong.imkit.feature.editmessage.EditMessageDialog;
import io.rong.imkit.feature.editmessage.EditMessageManager;

public final class EditMessageConfirmListener implements EditMessageDialog.OnClickListener {

    public final EditMessageManager editManager;
    public final EditMessageConfig config;
    /**
     * Fixed when the listener is built and passed unchanged as the second argument when the user
     * confirms.
     */
    public final boolean force;

    public EditMessageConfirmListener(EditMessageManager editManager, EditMessageConfig config, boolean force) {
        this.editManager = editManager;
        this.config = config;
        this.force = force;
    }

    @Override
    public final void onPositiveClick(View view, Bundle bundle) {
        editManager.HgGgK(config, force);
    }
}
