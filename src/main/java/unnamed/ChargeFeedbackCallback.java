/*
 * One callback class serving two roles, chosen by mode, acting on a ChargeFeedbackActivityApricot.
 * Mode 0 reacts to a Boolean signal: if a submit is waiting, it either starts the upload or
 * reports failure. Any other mode handles a submit result: it closes the loading dialog, then
 * either finishes the activity or clears the submit flags. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;

public final class ChargeFeedbackCallback implements ItemFunction {
    public final int mode;
    public final ChargeFeedbackActivityApricot activity;

    public ChargeFeedbackCallback(ChargeFeedbackActivityApricot chargeFeedbackActivity, int i) {
        this.mode = i;
        this.activity = chargeFeedbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ChargeFeedbackActivityApricot chargeFeedbackActivity = this.activity;
        // The argument is cast to Boolean, so any other type throws ClassCastException. The
        // default branch unboxes it, so a null argument throws NullPointerException there.
        Boolean bool = (Boolean) obj;
        switch (mode) {
            case 0:
                // Acts only while a submit is in progress, the signal is true and no upload is
                // already running. Otherwise the signal is ignored.
                if (chargeFeedbackActivity.isSubmitting && ObjectsUtil.equals(bool, Boolean.TRUE) && !chargeFeedbackActivity.isUploading) {
                    // Failure is reported if a submit is already marked pending or the video file
                    // is not ready. The upload starts only when neither holds.
                    if (chargeFeedbackActivity.isPendingSubmit || !chargeFeedbackActivity.isVideoFileReady()) {
                        chargeFeedbackActivity.onUploadFailed();
                        break;
                    } else {
                        chargeFeedbackActivity.startUpload();
                        break;
                    }
                }
                break;
            default:
                int i = ChargeFeedbackActivityApricot.INITIAL_INDEX;
                chargeFeedbackActivity.getLoadingDialog().dismiss();
                if (bool.booleanValue()) {
                    chargeFeedbackActivity.finish();
                } else {
                    // Clearing both flags after a failed result lets the user submit again. A
                    // successful result finishes the activity instead.
                    chargeFeedbackActivity.isSubmitting = false;
                    chargeFeedbackActivity.isUploading = false;
                }
        }
        return unit;
    }
}
