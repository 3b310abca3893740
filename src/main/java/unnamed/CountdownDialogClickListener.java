/*
 * Click handler for CountdownGameDialog whose action is fixed by mode: 0 opens the rules dialog,
 * and any other value reports the selected duration through the parent FragmentManager's
 * fragment-result API and then dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class CountdownDialogClickListener implements View.OnClickListener {

    public final int mode;

    public final CountdownGameDialog fragment;

    public CountdownDialogClickListener(CountdownGameDialog countdownGameDialog, int i) {
        this.mode = i;
        this.fragment = countdownGameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FragmentManager fragmentManager = this.fragment.getParentFragmentManager();
                // Showing after state is saved would throw IllegalStateException, and the tag
                // lookup keeps a second tap from stacking another rules dialog.
                if (!fragmentManager.isStateSaved()
                        && fragmentManager.findFragmentByTag("RoomCountdownGameRulesDialog") == null) {
                    new CountdownGameRulesDialog().show(fragmentManager, "RoomCountdownGameRulesDialog");
                }
                break;
            default:
                FragmentManager fragmentManager2 = this.fragment.getParentFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putInt("result_key_duration_minutes",
                        this.fragment.selectedDurationMinutes);
                // Listeners for this request key on the parent manager get the minutes under
                // result_key_duration_minutes; the result is set before dismiss.
                fragmentManager2.setFragmentResult("request_key_countdown_game_started", bundle);
                this.fragment.dismiss();
                break;
        }
    }
}
