/*
 * Handles three kinds of click on the recharge feedback screen, chosen by the id given at
 * construction. Id 0 submits the form. Id 1 tells the binding's view model the flow is complete.
 * Any other id shows a bill image in a dialog. Every branch reads and changes state on the
 * activity it was built with.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChargeFeedbackClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 submits, 1 completes, and any other value shows the image
     * dialog.
     */
    public final int id;
    public final ChargeFeedbackActivityApricot activity;

    public ChargeFeedbackClickListener(ChargeFeedbackActivityApricot chargeFeedbackActivity, int i) {
        this.id = i;
        this.activity = chargeFeedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean hasVideo;
        int id = this.id;
        ChargeFeedbackFinisher finisher = null;
        final ChargeFeedbackActivityApricot chargeFeedbackActivity = this.activity;
        switch (id) {
            case 0:
                // Ignores repeat taps while a submission is in flight, because isSubmitting is set
                // true further down before any upload starts.
                if (chargeFeedbackActivity.isSubmitting) {
                    return;
                }
                Editable describeText = ((FeedbackActivityBinding) chargeFeedbackActivity.binding).edtDescribe.getText();
                // Only the description is trimmed before the blank check; contact and order number
                // text are passed as they are. Each failed check shows its own message and stops
                // before any state changes.
                if (StringUtils3.isBlank(StringUtils3.trim(describeText))) {
                    BaseBindingActivity.toastIfNotEmpty(chargeFeedbackActivity.getString(R.string.peach_recharge_feedback_contact_problems));
                    return;
                }
                if (StringUtils3.isBlank(((FeedbackActivityBinding) chargeFeedbackActivity.binding).edtContact.getText().toString())) {
                    BaseBindingActivity.toastIfNotEmpty(chargeFeedbackActivity.getString(R.string.peach_recharge_feedback_contact_information));
                    return;
                }
                if (StringUtils3.isBlank(((FeedbackActivityBinding) chargeFeedbackActivity.binding).edtOrder.getText().toString())) {
                    BaseBindingActivity.toastIfNotEmpty(chargeFeedbackActivity.getString(R.string.peach_recharge_feedback_order_number));
                    return;
                }
                // These flags are set and the loading dialog is shown before the media scan, so
                // every path below runs with the dialog already visible.
                chargeFeedbackActivity.isSubmitting = true;
                chargeFeedbackActivity.isUploading = false;
                chargeFeedbackActivity.getLoadingDialog().show(chargeFeedbackActivity);
                ArrayList selectedMedia = chargeFeedbackActivity.selectedMedia;
                hasVideo = false;
                // A null or empty selection leaves hasVideo false, so a text-only submission
                // uploads at once.
                if (selectedMedia != null && !selectedMedia.isEmpty()) {
                    Iterator it = selectedMedia.iterator();
                    while (it.hasNext()) {
                        if (PictureMimeType.isHasVideo(((LocalMedia) it.next()).getMimeType())) {
                            hasVideo = true;
                            break;
                        }
                    }
                }
                if (!hasVideo) {
                    chargeFeedbackActivity.startUpload();
                    return;
                }
                // A video submission needs the view model; if it was never assigned, this throws
                // instead of going on.
                StateViewModel3 stateViewModel3 = chargeFeedbackActivity.mViewModelApricot;
                if (stateViewModel3 == null) {
                    ObjectsUtil.throwUninitializedPropertyAccessException("mViewModelApricot");
                    throw null;
                }
                // When errorState is not TRUE, nothing more happens here and the method returns
                // with the dialog still shown and isSubmitting still true.
                if (ObjectsUtil.areEqual(stateViewModel3.errorState.getValue(), Boolean.TRUE)) {
                    // With errorState TRUE, the upload starts only if no submit is pending and the
                    // video file is ready; in any other case onUploadFailed is called.
                    if (!chargeFeedbackActivity.isPendingSubmit && chargeFeedbackActivity.isVideoFileReady()) {
                        chargeFeedbackActivity.startUpload();
                        return;
                    }
                    chargeFeedbackActivity.onUploadFailed();
                }
                return;
            case 1:
                int initialIndex = ChargeFeedbackActivityApricot.INITIAL_INDEX;
                CompletionListener bindingModel = ((FeedbackActivityBinding) chargeFeedbackActivity.binding).mViewModel;
                // The view model is declared as CompletionListener, so onComplete is only called
                // when it is also a ChargeFeedbackFinisher; otherwise the click does nothing.
                if (bindingModel instanceof ChargeFeedbackFinisher) {
                    finisher = (ChargeFeedbackFinisher) bindingModel;
                }
                if (finisher != null) {
                    finisher.onComplete();
                }
                return;
            default:
                int initialIndex2 = ChargeFeedbackActivityApricot.INITIAL_INDEX;
                Bundle bundle = new Bundle();
                // The dialog reads the drawable to display from the "ids" argument; the fragment
                // is shown under the tag "image".
                bundle.putInt("ids", R.mipmap.img_strawberry_ic_recharge_bill);
                MedalDialogFragment medalDialogFragment = new MedalDialogFragment();
                medalDialogFragment.setArguments(bundle);
                medalDialogFragment.show(chargeFeedbackActivity.getSupportFragmentManager(), "image");
                return;
        }
    }
}
