/*
 * Handles the server reply to a charge-record request made for a ChargeFragment. On success it
 * keeps the returned charge record id. A failed reply or a transport error hides the loading
 * dialog and reports a payment error with the fetch-failure message.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.bean.response.OrderBeanRepSeed;

import java.util.Objects;

final class ChargeRecordCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<OrderBeanRepSeed>> {
    public final ChargeFragment fragment;


    public ChargeRecordCallback(final ChargeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onResponse(final ServiceResultOrange<OrderBeanRepSeed> o) {
        ServiceResultOrange result = (ServiceResultOrange) o;
        Objects.toString(result);
        if (result.isSuccessOrange()) {
            this.fragment.titleText = ((OrderBeanRepSeed) result.getData()).getChargeRecordId();
            // The id is set as the fragment's titleText first and then saved under
            // "chargeRecordId" in the SpUtils instance obtained with an empty name.
            SpUtils.getInstance("").putString2("chargeRecordId", this.fragment.titleText);
            ((OrderBeanRepSeed) result.getData()).getChargeProdId();
        }
        else {
            this.fragment.loadingDialog.hide();
            this.fragment.onPayError(result.getCode(), this.fragment.getString(R.string.peach_fetch_goodId_fail));
        }
    }

    @Override
    public final void onError(final Exception ex) {
        this.fragment.loadingDialog.hide();
        // A transport error carries no server code, so -1 is passed as the code.
        this.fragment.onPayError(-1, this.fragment.getString(R.string.peach_fetch_goodId_fail));
    }
}
