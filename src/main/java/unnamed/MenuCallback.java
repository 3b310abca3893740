/*
 * Reports the classification menu response as onGetHomeDataByMenu events on HomeEvents. Success
 * sends the data list, and a failed result sends the resolved error message. A transport error
 * sends the exception message after the checkMember call.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.List;

final class MenuCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<List<TabInfo>>> {
   public MenuCallback() {
   }

   @Override
   public void onError(Exception e) {
      // On error checkMember is called with the failure event name, then the failure event is
      // dispatched with the exception message.
      BaseRepository.checkMember(HomeEvents.class, "onGetHomeDataByMenuFailOrange");
      ServiceLocator.dispatch(HomeEvents.class, "onGetHomeDataByMenuFailOrange" , new Object[] {e.getMessage()});
   }

   @Override
   public void onResponse(ServiceResultOrange<List<TabInfo>> orange) {
      // A null result leaves args unassigned and dispatches nothing.
      if (orange != null) {
         Object[] args;
         if (orange.isSuccessOrange()) {
            args = new Object[] {orange.getData()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetHomeDataByMenuSuccessOrange" , args);
         } else {
            // Unlike the other home callbacks, failure here uses getResolvedErrorMessageOrange
            // rather than getMessage.
            args = new Object[] {orange.getResolvedErrorMessageOrange()};
            ServiceLocator.dispatch(HomeEvents.class, "onGetHomeDataByMenuFailOrange" , args);
         }

      }
   }
}
