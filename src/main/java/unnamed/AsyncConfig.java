package unnamed;

import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;

/**
 * Hears one video compression (VideoCompressTask) made for a page, chosen by kind. Kind 17: the
 * recharge feedback page (ChargeFeedbackActivityApricot) compressing its picked video into path.
 * Its errorState turns true once the compression has ended, which lets a waiting submit go on; a
 * failed compression marks the submit as pending (isPendingSubmit), so that submit reports failure.
 */
public final class AsyncConfig implements VideoCompressTask.CompressListener {
    public final Object target;
    public final int kind;
    public final String path;
    public final boolean flag;

    public AsyncConfig(Object target, int kind, String path, boolean flag) {
        this.target = target;
        this.kind = kind;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float percent) {
    }

    @Override
    public void onSuccess() {
        ChargeFeedbackActivityApricot activity = (ChargeFeedbackActivityApricot) target;
        // A later pick may have started another compression into another path; only the latest counts.
        if (path != null && path.equals(activity.videoPath)) {
            activity.mViewModelApricot.errorState.setValue(true);
        }
    }

    @Override
    public void onFail() {
        ChargeFeedbackActivityApricot activity = (ChargeFeedbackActivityApricot) target;
        if (path != null && path.equals(activity.videoPath)) {
            activity.isPendingSubmit = true;
            activity.mViewModelApricot.errorState.setValue(true);
        }
    }
}
