/*
 * Passes the ranking response on to HomeEvents. A successful result sends its data as a plain
 * Object. A failed result's message and any transport error's message both go out as
 * onGetHomeRankingListFailOrange.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

final class RankingCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>> {
   public RankingCallback() {
   }

   @Override
   public void onError(Exception e) {
      Object[] args = {e.getMessage()};
      ServiceLocator.dispatch(HomeEvents.class, "onGetHomeRankingListFailOrange" , args);
   }

   @Override
   public void onResponse(ServiceResultOrange<Object> orange) {
      // A null result dispatches nothing, so neither a ranking nor a failure event reaches
      // listeners.
      if (orange != null) {
         if (orange.isSuccessOrange()) {
            Object[] args2 = {orange.getData()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetHomeRankingListOrange" , args2);
         } else {
            Object[] args3 = {orange.getMessage()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetHomeRankingListFailOrange" , args3);
         }
      }
   }
}
