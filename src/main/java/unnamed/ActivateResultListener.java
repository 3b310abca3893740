/*
 * Handles the outcome of a medal-activation request for a MedalAchievementDialog. The subscription
 * handle is stored on the dialog. On a successful result the dialog's gear count and adapter are
 * updated, the activate button is disabled and restyled, and a StatusInfo carrying the new gear
 * count and image URL is posted on the default EventBus. A failed result only shows the server
 * message in a toast.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import android.util.Log;
import android.widget.Toast;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.model.ActivateModelSeed;

public final class ActivateResultListener implements SingleListener {
    public final MedalAchievementDialog dialog;

    public ActivateResultListener(MedalAchievementDialog medalAchievementDialog) {
        this.dialog = medalAchievementDialog;
    }

    @Override
    public final void onSubscribe(Disposable scancel) {
        // The Disposable goes into the dialog's helper field, replacing any earlier one.
        this.dialog.helper = scancel;
    }

    @Override
    public final void onSuccess(Object t) {
        // The result must be a ServiceResultOrange whose data is an ActivateModelSeed; any other
        // type throws ClassCastException on these casts.
        ServiceResultOrange result = (ServiceResultOrange) t;
        if (result.isSuccessOrange()) {
            this.dialog.gears = ((ActivateModelSeed) result.getData()).getData().getGears();
            Toast.makeText(this.dialog.getContext(), result.getMessage(), 0).show();
            // The adapter gets the same gear value, and notifyDataSetChanged then rebinds all of
            // its rows with it.
            this.dialog.adapter.unlockedCount = ((ActivateModelSeed) result.getData()).getData().getGears();
            this.dialog.adapter.notifyDataSetChanged();
            // A disabled button takes no clicks, so no second activation can start from this
            // button after a success.
            this.dialog.activateButton.setEnabled(false);
            MedalAchievementDialog medalAchievementDialog = this.dialog;
            medalAchievementDialog.activateButton.setBackground(medalAchievementDialog.getResources().getDrawable(R.drawable.watermelon_shape_979899_25));
            MedalAchievementDialog medalAchievementDialog2 = this.dialog;
            medalAchievementDialog2.activateButton.setTextColor(medalAchievementDialog2.getResources().getColor(R.color.hami_color_C3C3C3));
            MedalAchievementDialog medalAchievementDialog3 = this.dialog;
            medalAchievementDialog3.activateButton.setText(medalAchievementDialog3.getResources().getText(R.string.lychee_has_activation));
            if (((ActivateModelSeed) result.getData()).getData().getGears() > this.dialog.gearsList.size() - 1) {
                MedalAchievementDialog medalAchievementDialog4 = this.dialog;
                medalAchievementDialog4.gearsList.size();
            } else {
                ((ActivateModelSeed) result.getData()).getData().getGears();
            }
            EventBus eventBus = EventBus.getDefault();
            int gears = ((ActivateModelSeed) result.getData()).getData().getGears();
            String imageUrl = ((ActivateModelSeed) result.getData()).getData().getImageUrl();
            // StatusInfo carries the gear count in its code field and the image URL in its message
            // field, so subscribers must read those fields in that sense.
            StatusInfo statusInfo = new StatusInfo();
            statusInfo.code = gears;
            statusInfo.message = imageUrl;
            eventBus.post(statusInfo);
            return;
        }
        // On failure only a short toast with the server message is shown; the gears, the adapter
        // and the button are left unchanged.
        Toast.makeText(this.dialog.getContext(), result.getMessage(), 0).show();
    }

    /**
     * Errors are logged only: no toast, and the button keeps its state.
     */
    @Override
    public final void onError(Throwable th) {
        Log.w("ActivateResultListener", "Medal activation request failed", th);
    }
}
