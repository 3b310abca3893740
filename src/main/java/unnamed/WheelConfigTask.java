/*
 * Completion callback that joins the turntable for a room. It first disables the fragment's start
 * button when the wheel view exists. It then calls joinTurntable with a fresh parameter map and
 * the room's uid. The request runs on the io scheduler, and its result is delivered on the Android
 * main thread to a TaggedHolder built from the fragment and the confirm dialog.
 */
package unnamed;

import android.content.Context;

import com.dorranix.live.library.room.game.Turntable.view.WheelSurfViewPear;


import java.util.HashMap;

/**
 * The meaning of the three fields depends on the entry point. onComplete expects a fragment, a
 * RoomInfo and the join ConfirmDialog. Any
 * other pairing throws ClassCastException.
 */
public final class WheelConfigTask implements CompletionCallback {
    public final Object context;
    public final Object holder;
    public final Object config;

    public WheelConfigTask(Object obj, Object obj2, Object obj3) {
        this.context = obj;
        this.holder = obj2;
        this.config = obj3;
    }

    @Override
    public void onComplete() {
        TurntableDialogFragment fragment = (TurntableDialogFragment) this.context;
        RoomInfo roomInfo = (RoomInfo) this.holder;
        ConfirmDialog wheelConfig = (ConfirmDialog) this.config;
        WheelSurfViewPear wheelSurfView = fragment.wheelView;
        // The wheel view may be null; the button step is then skipped, but the request is still
        // sent.
        if (wheelSurfView != null) {
            wheelSurfView.updateStartButton(false);
        }
        RewardApiClient requestChain = RewardApiClient.instance;
        long uid = roomInfo.getUid();
        // getClass makes a null RewardApiClient.instance fail here, before the request map is
        // built.
        requestChain.getClass();
        HashMap requestParams = ParamMapFactory.create();
        requestChain.service.joinTurntable(requestParams, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaggedHolder(fragment, 8, wheelConfig, false));
    }
}
