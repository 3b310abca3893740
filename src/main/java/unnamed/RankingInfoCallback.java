/*
 * Response callback in which every path ends in throw null, which raises a NullPointerException.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.RankingInfoSeed;

final class RankingInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RankingInfoSeed>> {
    @Override
    public final void onError(Exception exception) {
        throw null;
    }

    @Override
    public final void onResponse(ServiceResultOrange<RankingInfoSeed> obj) {
        ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
        // A null result throws before any field is read.
        if (serviceResult == null) {
            new Exception();
            throw null;
        }
        // Success requires non-null data whose total count is above zero; this branch and the
        // fall-through both throw the same way.
        if (serviceResult.isSuccessOrange() && serviceResult.getData() != null && ((RankingInfoSeed) serviceResult.getData()).getTotalNum() > 0.0) {
            throw null;
        }
        new Exception();
        throw null;
    }
}
