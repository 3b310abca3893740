/*
 * Completion callback that finishes the feedback activity it holds when onComplete is called.
 */
package unnamed;

import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

public final class FinishListener implements CompletionListener {
    public final FeedbackActivityWaxberry activity;

    public FinishListener(FeedbackActivityWaxberry activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
