/*
 * Click handler for a turntable game, with behaviour chosen by an integer tag. Tag 0 treats the
 * target as the wheel view and reaches the TurntableDialogFragment through the wheel's rotate
 * listener. The room creator then starts the turntable through RewardApiClient, while other users
 * get a confirmation dialog for joining. Any other tag treats the target as an android.app.Dialog
 * and dismisses it.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.view.KeyEvent;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;
import com.dorranix.live.library.room.game.Turntable.view.WheelSurfViewPear;

import java.util.HashMap;
import java.util.List;

public final class WheelJoinClickListener implements View.OnClickListener {

    public final int type;
    public final KeyEvent.Callback target;

    public WheelJoinClickListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WheelRotateListener rotateListener = ((WheelSurfViewPear) this.target).rotateListener;
                if (rotateListener != null) {
                    // The rotate listener must be a CallbackAdapter2 whose target is the dialog
                    // fragment, or these casts throw.
                    TurntableDialogFragment turntableDialogFragment = (TurntableDialogFragment) ((CallbackAdapter2) rotateListener).target;
                    if (turntableDialogFragment.isCreator) {
                        // The creator needs at least two seed entries; with 0 or 1 a hint toast is
                        // shown and no request is sent.
                        if (TurntableTimer.INSTANCE.seeds.size() < 2) {
                            ToastHelper.show(R.string.strawberry_start_tb_tips);
                            return;
                        }
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                        if (roomInfo != null) {
                            // Before the request the background image is made visible and
                            // updateStartButton(false) is applied. The call runs on the io
                            // scheduler and its result arrives on the main scheduler at
                            // CallbackDispatcher4 with tag 10.
                            turntableDialogFragment.backgroundImageView.setVisibility(View.VISIBLE);
                            turntableDialogFragment.wheelView.updateStartButton(false);
                            RewardApiClient rewardApiClient = RewardApiClient.instance;
                            long uid = roomInfo.getUid();
                            HashMap map = ParamMapFactory.create();
                            rewardApiClient.service.startTurntable(map, uid).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new CallbackDispatcher4(turntableDialogFragment, 10));
                            return;
                        }
                        return;
                    }
                    RoomInfo room = RoomChatState.getInstance().currentRoom;
                    if (room != null) {
                        TurntableTimer turntableTimer = TurntableTimer.INSTANCE;
                        List<TurntableBeanRepSeed> seeds = turntableTimer.seeds;
                        if (seeds != null) {
                            // Non-creators get a refusal toast when the seed list holds exactly 9
                            // entries.
                            if (seeds.size() == 9) {
                                ToastHelper.show(R.string.strawberry_cannot_join_tb_tips);
                                return;
                            }
                            List<TurntableBeanRepSeed> list = turntableTimer.seeds;
                            ConfirmDialog dialog = new ConfirmDialog();
                            dialog.showDialog(turntableDialogFragment.getActivity().getSupportFragmentManager(), "chargeEnterRoom");
                            // The prompt puts the first seed's gold amount between two localized
                            // strings; the confirm callback WheelConfigTask receives the fragment,
                            // the room and the dialog itself.
                            String message = turntableDialogFragment.getString(R.string.strawberry_join_tb_tips01) + list.get(0).getGoldNum() + turntableDialogFragment.getString(R.string.strawberry_join_tb_tips02);
                            String confirmText = turntableDialogFragment.getString(R.string.strawberry_join);
                            dialog.message = message;
                            dialog.confirmText = confirmText;
                            dialog.callback = new WheelConfigTask(turntableDialogFragment, room, dialog);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any non-zero tag only dismisses the target dialog.
            default:
                ((android.app.Dialog) this.target).dismiss();
                return;
        }
    }
}
