/*
 * Turns the banner list response into HomeEvents dispatches. A successful result sends its data
 * list. A failed result sends its message, and a transport error sends the exception message, both
 * as onGetBannerListFailOrange.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.home.BannerInfoSeed;

import java.util.List;

final class BannerCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<BannerInfoSeed>>> {
   public BannerCallback() {
   }

   @Override
   public void onError(Exception e) {
      // The error is logged before the failure event goes out.
      LemonLogger.logError("HomeCoreImplOrange", e.getMessage());
      Object[] args = {e.getMessage()};
      ServiceLocator.dispatch(HomeEvents.class, "onGetBannerListFailOrange" , args);
   }

   @Override
   public void onResponse(ServiceResultOrange<List<BannerInfoSeed>> orange) {
      // A null result ends the call without any dispatch, so listeners get neither event.
      if (orange != null) {
         if (orange.isSuccessOrange()) {
            Object[] args = {orange.getData()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetBannerListOrange" , args);
         } else {
            Object[] args = {orange.getMessage()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetBannerListFailOrange" , args);
         }

      }
   }
}
