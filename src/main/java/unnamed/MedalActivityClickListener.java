/*
 * One click listener class shared by several views of a MedalActivityDialog, with actionId
 * choosing what a click does. Action 0 activates the dialog's medal on the IO scheduler and
 * observes the result on MainScheduler's scheduler. Actions 1 and 2 dismiss the dialog. Any other
 * id opens the dialog's skip URL when activityStatus is 1 and otherwise shows an activity-ended
 * toast.
 */
package unnamed;

import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;
import android.view.View;
import android.widget.Toast;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

public final class MedalActivityClickListener implements View.OnClickListener {
    public final MedalActivityDialog owner;
    public final int actionId;

    public MedalActivityClickListener(MedalActivityDialog dialog, int actionId) {
        this.actionId = actionId;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = actionId;
        MedalActivityDialog dialog = owner;
        switch (action) {
            case 0: {
                // A medalId of -1 skips the request entirely.
                if (dialog.medalId != -1) {
                    Disposable disposable = dialog.helper;
                    // Any earlier subscription still held in helper is disposed before the new
                    // request is sent.
                    if (disposable != null && !disposable.isDisposed()) {
                        dialog.helper.dispose();
                    }
                    RewardApiClient.instance.activateMedal(String.valueOf(dialog.medalId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(MainScheduler.getScheduler())
                            .subscribe(new MedalActivateObserver(dialog));
                }
                break;
            }
            case 1:
            case 2: {
                dialog.dismiss();
                break;
            }
            default: {
                if (dialog.activityStatus == 1) {
                    WebCommonWebViewActivityMango.start(dialog.getContext(), dialog.skipUrl);
                } else {
                    // The 0 passed to makeText is Toast.LENGTH_SHORT.
                    Toast.makeText(dialog.getContext(), dialog.getResources().getString(R.string.lychee_activity_ends), 0).show();
                }
                break;
            }
        }
    }
}
