/*
 * Handles the reply to a network request whose payload carries a count, and writes that count into
 * a TextView in the owner's header binding. Errors only print a stack trace and leave the view
 * unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.home.DiscoverGameNumBeanSeed;

final class DiscoverGameNumCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<DiscoverGameNumBeanSeed>> {
    public final ListAdapterHolder owner;

    public DiscoverGameNumCallback(ListAdapterHolder findFragment) {
        this.owner = findFragment;
    }

    @Override
    public final void onError(Exception exc) {
        exc.printStackTrace();
    }

    @Override
    public final void onResponse(ServiceResultOrange<DiscoverGameNumBeanSeed> obj) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        // An unsuccessful result, or a successful one with null data, leaves the text as it was.
        if (serviceResult.isSuccessOrange()) {
            DiscoverGameNumBeanSeed discoverGameNumBeanSeed = (DiscoverGameNumBeanSeed) serviceResult.getData();
            // Concatenating with "" turns the value into a string, so a count of 12 shows as "12".
            if (discoverGameNumBeanSeed != null) {
                ((TextView) this.owner.headerBinding.quinary).setText("" + discoverGameNumBeanSeed.getPk_num());
            }
        }
    }
}
