package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.room.bean.StartFingerGuessingGameInfoSeed;

import java.util.List;

/**
 * The finger-guessing dialog's gift choices for the chosen probability (/play/mora/getMoraInfo):
 * the dialog keeps them, drops an earlier pick, and shows each of the three gift tiles with its
 * picture, count and price. A failed reply leaves the dialog as it is.
 */
final class MoraInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<StartFingerGuessingGameInfoSeed>> {
    public final FingerGuessingStartDialog dialog;

    public MoraInfoCallback(FingerGuessingStartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(ServiceResultOrange<StartFingerGuessingGameInfoSeed> response) {
        if (response == null || !response.isSuccessOrange() || response.getData() == null) {
            return;
        }
        dialog.seed = response.getData();
        dialog.selectedGift = null;
        List<StartFingerGuessingGameInfoSeed.GiftInfoVOListBean> gifts = dialog.seed.getGiftInfoVOList();
        ImageView[] images = {dialog.gift1Image, dialog.gift2Image, dialog.gift3Image};
        TextView[] counts = {dialog.count1Text, dialog.count2Text, dialog.count3Text};
        TextView[] prices = {dialog.money1Text, dialog.money2Text, dialog.money3Text};
        for (int i = 0; gifts != null && i < gifts.size() && i < images.length; i++) {
            StartFingerGuessingGameInfoSeed.GiftInfoVOListBean gift = gifts.get(i);
            GiftInfoSeed info = ServiceLocator.get(GiftApi.class).findGiftById(gift.getGiftId());
            counts[i].setText("x" + gift.getGiftNum());
            if (info != null) {
                prices[i].setText(String.valueOf((long) info.getGoldPrice() * gift.getGiftNum()));
                ImageLoader.loadImage(images[i].getContext(), info.getGiftUrl(), images[i]);
            }
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
