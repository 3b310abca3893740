/*
 * A CompletionListener that holds one activity reference and keeps no other state.
 */
package unnamed;

import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;

/**
 * On completion, finishes the charge feedback activity given at construction.
 */
public final class ChargeFeedbackFinisher implements CompletionListener {
    @Override
    public final void onComplete() {
        this.activity.finish();
    }

    public final ChargeFeedbackActivityApricot activity;

    public ChargeFeedbackFinisher(ChargeFeedbackActivityApricot chargeFeedbackActivity) {
        this.activity = chargeFeedbackActivity;
    }
}
