/*
 * Serves three roles for the custom room background fragment, chosen by type; each returns Unit.
 * Type 0 writes a price tip from a service result, with a fixed fallback figure on failure. Type 1
 * sets the tip's background from whether a string is empty. Any other type handles the apply
 * result: on success it posts an apply event through the shared view model and navigates up. Code
 * 2103 opens a charge dialog, and the loading dialog is dismissed afterwards.
 */
package unnamed;

import kotlin.Unit;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;

public final class RoomBgCustomCallback implements ItemFunction {
    /**
     * 0 for the price text, 1 for the tip background; any other value handles the apply result.
     */
    public final int type;
    public final RoomBgCustomFragmentView fragment;

    public RoomBgCustomCallback(RoomBgCustomFragmentView roomBgCustomFragmentView, int i) {
        this.type = i;
        this.fragment = roomBgCustomFragmentView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        RoomBgCustomFragmentView roomBgCustomFragmentView = this.fragment;
        switch (i) {
            case 0:
                ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                int i2 = RoomBgCustomFragmentView.REQUEST_CODE;
                // Success puts the returned data before the coin and day strings, e.g. data 500
                // gives "500 <coins> 30/<day>"; failure shows 140000 in the same format.
                if (serviceResult.isSuccessOrange()) {
                    ((RoomBgCustomBinding) roomBgCustomFragmentView.getBinding()).tipsText.setText(serviceResult.getData() + " " + roomBgCustomFragmentView.getString(R.string.kiwifruit_gold_coins) + " 30/" + roomBgCustomFragmentView.getString(R.string.durian_shadow_day));
                    return unit;
                }
                ((RoomBgCustomBinding) roomBgCustomFragmentView.getBinding()).tipsText.setText("140000 " + roomBgCustomFragmentView.getString(R.string.kiwifruit_gold_coins) + " 30/" + roomBgCustomFragmentView.getString(R.string.durian_shadow_day));
                return unit;
            case 1:
                String str = (String) obj;
                int i3 = RoomBgCustomFragmentView.REQUEST_CODE;
                // TextUtils.isEmpty is true for null and "", and either gives the normal shape;
                // any other text gives the ensure image.
                if (TextUtils.isEmpty(str)) {
                    ((RoomBgCustomBinding) roomBgCustomFragmentView.getBinding()).tipsText.setBackgroundResource(R.drawable.mango_shape_cus_room_bg_normal);
                    return unit;
                }
                ((RoomBgCustomBinding) roomBgCustomFragmentView.getBinding()).tipsText.setBackgroundResource(R.mipmap.img_pineapple_ic_cus_bg_ensure);
                return unit;
            default:
                ServiceResultOrange serviceResultOrange2 = (ServiceResultOrange) obj;
                int i4 = RoomBgCustomFragmentView.REQUEST_CODE;
                // A null result counts as failure and goes to the checks below.
                if (serviceResultOrange2 != null && serviceResultOrange2.isSuccessOrange()) {
                    RoomBgShareViewModel shareViewModel = roomBgCustomFragmentView.roomBgShareVmView;
                    if (shareViewModel != null) {
                        shareViewModel.eventBus.postValue(new ChatSelectBgBean("apply", 0, (String) shareViewModel.pendingRequests.getValue()));
                        RoomBgShareViewModel liveRoomViewModel22 = roomBgCustomFragmentView.roomBgShareVmView;
                        if (liveRoomViewModel22 != null) {
                            // After the apply event, pending is cleared, cancel events get a null
                            // value, and the fragment navigates up.
                            liveRoomViewModel22.pendingRequests.postValue(null);
                            RoomBgShareViewModel liveRoomViewModel23 = roomBgCustomFragmentView.roomBgShareVmView;
                            if (liveRoomViewModel23 != null) {
                                liveRoomViewModel23.cancelEvents.postValue(null);
                                androidx.navigation.fragment.NavHostFragment.findNavController(roomBgCustomFragmentView).navigateUp();
                            } else {
                                // If roomBgShareVmView is null at any of its three reads, this
                                // branch ends by throwing, so the loading dialog below is not
                                // dismissed.
                                ObjectsUtil.throwUninitialized("roomBgShareVmView");
                                throw null;
                            }
                        } else {
                            ObjectsUtil.throwUninitialized("roomBgShareVmView");
                            throw null;
                        }
                    } else {
                        ObjectsUtil.throwUninitialized("roomBgShareVmView");
                        throw null;
                    }
                } else if (serviceResultOrange2 != null && serviceResultOrange2.getCode() == 2103 && roomBgCustomFragmentView.getActivity() != null && roomBgCustomFragmentView.isAdded()) {
                    // Not enough coins: offer a recharge
                    ChargeTipDialog chargeTipDialog = new ChargeTipDialog();
                    FragmentManager supportFragmentManager = roomBgCustomFragmentView.requireActivity().getSupportFragmentManager();
                    // The dialog gets type 1, title and confirm text from string resources, and a
                    // confirm action of RoomBgPhotoPicker with type 0.
                    chargeTipDialog.type = 1;
                    chargeTipDialog.show(supportFragmentManager, "chargeEnterRoom");
                    String string = roomBgCustomFragmentView.getString(R.string.strawberry_charm_gold_tips);
                    String string2 = roomBgCustomFragmentView.getString(R.string.grape_recharge);
                    chargeTipDialog.title = string;
                    chargeTipDialog.confirmText = string2;
                    chargeTipDialog.onConfirm = new RoomBgPhotoPicker(roomBgCustomFragmentView, 0);
                }
                // Reached on success, on code 2103 and on any other failure, so the loading dialog
                // closes in each case.
                LoadingDialog loadingDialog = roomBgCustomFragmentView.getRouter();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                return unit;
        }
    }
}
