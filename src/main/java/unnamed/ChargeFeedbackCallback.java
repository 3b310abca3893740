package unnamed;

import kotlin.Unit;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;

public final class ChargeFeedbackCallback implements ItemFunction {
    public final int mode;
    public final ChargeFeedbackActivityApricot activity;

    public ChargeFeedbackCallback(ChargeFeedbackActivityApricot chargeFeedbackActivityApricot, int i) {
        this.mode = i;
        this.activity = chargeFeedbackActivityApricot;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ChargeFeedbackActivityApricot chargeFeedbackActivityApricot = this.activity;
        Boolean bool = (Boolean) obj;
        switch (mode) {
            case 0:
                // Mode 0 acts only on TRUE while a submit is in progress and no upload runs; null
                // or false does nothing.
                if (chargeFeedbackActivityApricot.isSubmitting && ObjectsUtil.equals(bool, Boolean.TRUE) && !chargeFeedbackActivityApricot.isUploading) {
                    // A pending submit or an invalid video counts as a failure instead of starting
                    // an upload.
                    if (chargeFeedbackActivityApricot.isPendingSubmit || !chargeFeedbackActivityApricot.isVideoFileReady()) {
                        chargeFeedbackActivityApricot.onUploadFailed();
                        break;
                    } else {
                        chargeFeedbackActivityApricot.startUpload();
                        break;
                    }
                }
                break;
            default:
                int i = ChargeFeedbackActivityApricot.INITIAL_INDEX;
                chargeFeedbackActivityApricot.getLoadingDialog().dismiss();
                // The value must be non-null here, since unboxing null throws; on failure both
                // flags reset so the user can submit again.
                if (bool.booleanValue()) {
                    chargeFeedbackActivityApricot.finish();
                } else {
                    chargeFeedbackActivityApricot.isSubmitting = false;
                    chargeFeedbackActivityApricot.isUploading = false;
                }
        }
        return unit;
    }
}
