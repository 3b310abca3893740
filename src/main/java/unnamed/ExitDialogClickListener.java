/*
 * Handles a click in an exit dialog, choosing what to do by the action code given at construction.
 * Action 0 only dismisses the dialog. Any other code first walks the activity collection held by
 * RopeBuilder and finishes every activity that is not MainActivityApple. It then logs out through
 * the UserSession from ServiceLocator and dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.library.ui.MainActivityApple;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final BaseDialog2 dialog;
    public final int action;

    public ExitDialogClickListener(BaseDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogFragment dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // A null collection skips the cleanup, but logout and dismiss still run.
                AbstractCollection activities = RopeBuilder.getInstance().activities;
                if (activities != null) {
                    try {
                        Iterator items = activities.iterator();

                        // Close every open activity except the main one.
                        while (items.hasNext()) {
                            Activity activity = (Activity) items.next();
                            if (!activity.getClass().equals(MainActivityApple.class)) {
                                activity.finish();
                                // Removing through the iterator keeps the walk valid while the
                                // collection shrinks.
                                items.remove();
                            }
                        }

                    } catch (Exception ex) {
                        // A failure ends the walk early, but logout and dismiss still follow.
                        ex.printStackTrace();
                    }
                }

                ServiceLocator.get(UserSession.class).logout();

                dialog.dismiss();
                break;
        }
    }
}
