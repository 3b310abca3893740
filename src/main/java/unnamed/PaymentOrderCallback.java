/*
 * Handles the result of an order request made for a ChargeFragment. On a successful result it
 * opens the web payment screen with the returned payment URL. On a failed result or a transport
 * error, it reports a fetch failure through the fragment's onPayError. Both callbacks dismiss the
 * fragment's loading dialog first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.bean.response.OrderBeanRepSeed;
import com.dorranix.live.library.ui.web.WebPayWebViewActivityApple;

final class PaymentOrderCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<OrderBeanRepSeed>> {
    public final ChargeFragment host;

    public PaymentOrderCallback(ChargeFragment host) {
        this.host = host;
    }

    @Override
    public final void onResponse(ServiceResultOrange<OrderBeanRepSeed> response) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) response;
        ChargeFragment chargeFragment = this.host;
        // Dismissed before branching so the dialog closes whatever the outcome.
        chargeFragment.loadingDialog.dismiss();
        if (!serviceResult.isSuccessOrange()) {
            chargeFragment.onPayError(serviceResult.getCode(), chargeFragment.getString(R.string.peach_fetch_goodId_fail));
        } else {
            Context context = chargeFragment.getContext();
            String paymentUrl = ((OrderBeanRepSeed) serviceResult.getData()).getPaymentUrl();
            Intent intent = new Intent(context, WebPayWebViewActivityApple.class);
            // Passes the payment URL to the web activity under the "url" key.
            intent.putExtra("url", paymentUrl);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onError(Exception e) {
        e.getMessage();
        ChargeFragment chargeFragment = this.host;
        chargeFragment.loadingDialog.dismiss();
        // No service code exists on this path, so -1 is passed as the code.
        chargeFragment.onPayError(-1, chargeFragment.getString(R.string.peach_fetch_goodId_fail));
    }
}
