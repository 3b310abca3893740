/*
 * Click listener that finishes the review activity it was built with; the index picks a branch,
 * but both branches act the same way.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyUnderReviewActivityFig;

public final class ActivityFinishListener implements View.OnClickListener {
    public final int index;
    public final CreateAgencyUnderReviewActivityFig activity;

    public ActivityFinishListener(CreateAgencyUnderReviewActivityFig activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Activity activity = this.activity;
        // Case 0 and every other index each read initialReviewState and then call finish, so the
        // index value changes nothing a user can see.
        switch (i) {
            case 0: {
                int reviewState = CreateAgencyUnderReviewActivityFig.initialReviewState;
                activity.finish();
                return;
            }
            default: {
                int reviewState = CreateAgencyUnderReviewActivityFig.initialReviewState;
                activity.finish();
                return;
            }
        }
    }
}
