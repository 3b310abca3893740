/*
 * Handles the reply to a pay order request made by ChargeFragment, and always dismisses the
 * fragment's loading dialog first. A successful result opens the web payment activity with the
 * returned request URL. A failed result or an exception is reported through onPayError with the
 * same fetch-failure string, using the result code or -1.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;
import com.dorranix.live.R;
import com.dorranix.live.library.bean.response.OrderBeanRepSeed;
import com.dorranix.live.library.ui.web.WebPayWebViewActivityApple;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;

final class PayOrderCallback extends ResponseCallback<ServiceResultOrange<OrderBeanRepSeed>> {
    public final ChargeFragment fragment;

    public PayOrderCallback(final ChargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(final Exception ex) {
        ex.getMessage();
        final ChargeFragment fragment = this.fragment;
        fragment.loadingDialog.dismiss();
        // With no response there is no result code, so -1 is passed.
        fragment.onPayError(-1, fragment.getString(R.string.peach_fetch_goodId_fail));
    }

    @Override
    public final void onResponse(final ServiceResultOrange<OrderBeanRepSeed> o) {
        final ServiceResultOrange serviceResult = (ServiceResultOrange)o;
        final ChargeFragment fragment = this.fragment;
        fragment.loadingDialog.dismiss();
        Objects.toString(serviceResult);
        if (serviceResult.isSuccessOrange()) {
            final OrderBeanRepSeed orderBeanRepSeed = ((ServiceResultOrange<OrderBeanRepSeed>)serviceResult).getData();
            final Context context = fragment.getContext();
            final String requestUrl = orderBeanRepSeed.getRequestUrl();
            final int no_FLAG = WebPayWebViewActivityApple.NO_FLAG;
            final Intent intent = new Intent(context, WebPayWebViewActivityApple.class);
            // The request URL is passed to the activity under the "url" extra key.
            intent.putExtra("url", requestUrl);
            // Starting an activity needs a context, so the fragment must still be attached when
            // this response arrives.
            context.startActivity(intent);
        }
        else {
            fragment.onPayError(serviceResult.getCode(), fragment.getString(R.string.peach_fetch_goodId_fail));
        }
    }
}
