/*
 * Sends a gift pack item on click, posting uid, prettyId, itemId, type and validDay to the gift
 * send endpoint. The pretty id comes from holder, the day count from the presenter's binding, the
 * sender uid from the session service, and the result goes to a callback holding the presenter's
 * current view model. With an empty or null id field the click sends nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.bd.GiftPackItemBean;

import java.util.HashMap;

/**
 * 输入的靓号不为空时，向该靓号赠送礼包道具
 */
public final class GiftSendClickListener
        implements View.OnClickListener {

    /**
     * Supplies the typed pretty id; the day text is read from presenter.mBinding, not from this
     * binding.
     */
    public final DialogGiftPackItemBinding holder;

    public final GiftPackItemDialog presenter;

    public final GiftPackItemBean giftItem;

    /**
     * Sent as the "type" parameter as given.
     */
    public final int giftType;

    public GiftSendClickListener(DialogGiftPackItemBinding dtOperBinding,
                                 GiftPackItemDialog giftPackItemDialog,
                                 GiftPackItemBean giftPackItem, int type) {
        holder = dtOperBinding;
        presenter = giftPackItemDialog;
        giftItem = giftPackItem;
        this.giftType = type;
    }

    @Override
    public final void onClick(View view) {
        DialogGiftPackItemBinding temp = this.holder;
        CharSequence inputContent = temp.userIdText.getText();
        if (inputContent != null && inputContent.length() != 0) {
            String inputPrettyId = temp.userIdText.getText().toString();
            DialogGiftPackItemBinding dtOperBinding = presenter.mBinding;
            String giftDays = dtOperBinding.dayText.getText().toString();
            Integer temp3 = NumberParser2.parseInteger(giftDays);
            // When parseInteger yields null the validity defaults to 1 day; e.g. "7" sends 7.
            int validDay = temp3 != null ? temp3.intValue() : 1;

            UserSession userSession = (UserSession) ServiceLocator.get(UserSession.class);
            long userId = userSession.getUserId();
            // The view model is read at click time and handed to GiftPackageSendCallback to receive the
            // result.
            RankViewModel viewModel2 = (RankViewModel) this.presenter.viewModel.getValue();
            String uid = String.valueOf(userId);
            long itemId = this.giftItem.getId();

            // Every value is sent as a string, e.g. the long itemId as its decimal text.
            HashMap map = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("uid", uid), new kotlin.Pair("prettyId", inputPrettyId));
            map.put("itemId", String.valueOf(itemId));
            map.put("type", String.valueOf(giftType));
            map.put("validDay", String.valueOf(validDay));
            // The URL is the token prefix joined with the send path.
            OkHttpManagerCherry.getInstance()
                    .doPostRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/bd/gift/send"), map, new GiftPackageSendCallback(viewModel2));
        }
    }
}
