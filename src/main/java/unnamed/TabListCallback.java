/*
 * Reports the tag list response on HomeEvents. Success sends the TabInfo list as
 * onGetHomeTabListOrange. A failed result's message or a transport error's message goes out as
 * onGetHomeTabListFailOrange.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.List;

final class TabListCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<TabInfo>>> {
   public TabListCallback() {
   }

   @Override
   public void onError(Exception e) {
      Object[] args = {e.getMessage()};
      ServiceLocator.dispatch(HomeEvents.class, "onGetHomeTabListFailOrange" , args);
   }

   @Override
   public void onResponse(ServiceResultOrange<List<TabInfo>> orange) {
      // A null result dispatches no event. The list is only sent onward, and tabList is never set
      // here.
      if (orange != null) {
         if (orange.isSuccessOrange()) {
            Object[] args = {orange.getData()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetHomeTabListOrange" , args);
         } else {
            Object[] args = {orange.getMessage()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetHomeTabListFailOrange" , args);
         }

      }
   }
}
