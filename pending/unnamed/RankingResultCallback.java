/*
 * Response callback for a ranking request that ignores errors and, on a non-null response, calls
 * isSuccessOrange without using its result.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.bean.RankingResultInfoSeed;

final class RankingResultCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<RankingResultInfoSeed>> {
   @Override
   public final void onError(Exception e) {
   }

   @Override
   public final void onResponse(Object response) {
      ServiceResultOrange result = (ServiceResultOrange)response;
      if (result != null) {
         result.isSuccessOrange();
      }
   }
}
