/*
 * Receives the outcome of one Single request made by a RoomPkPresenter and writes it into a
 * LiveData. The branch value picks which presenter state it uses: 0 pairs with retryCount and
 * cancelDisposable, any other value with requestCode and surrenderDisposable. onSubscribe records
 * the subscription in both this observer and the presenter; onSuccess and onError then act only if
 * the request is still current, release the presenter's slot, and post either the data or null
 * with a toast.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

public final class SingleResultObserver implements SingleListener
{
   /**
    * Kept so the completion handlers can tell whether the presenter's slot still holds this
    * request's subscription.
    */
   public Disposable disposable;

   public final int branch;

   public final RoomPkPresenter owner;

   /**
    * Compared against the presenter's counter at completion; for example a requestId of 2 against
    * a counter now at 3 drops the result without touching callback.
    */
   public final int requestId;

   /**
    * Receives data on success and null on any failure of a current request; because
    * MutableLiveData.setValue must run on the main thread, results have to be delivered there.
    */
   public final MutableLiveData callback;

   public SingleResultObserver(RoomPkPresenter owner, int requestId, MutableLiveData callback, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.requestId = requestId;
        this.callback = callback;
    }

   @Override
   public final void onError(Throwable e) {
       RoomPkPresenter source = owner;
       switch (branch)
       {
         case 0:
         {
             int current = source.retryCount;

             // Only the latest request may update the state
             if (requestId == current)
             {
               Disposable subscribed = disposable;

               // The slot is cleared only if it still holds this subscription, so a newer request
               // stored there is not lost.
               if (requestId == current && source.cancelDisposable == subscribed)
               {
                 source.cancelDisposable = null;
               }
               callback.setValue (null);
               ToastHelper.show (ObjectsUtil.errorState (e, 1000).getErrorMessage ());
             }
             return;
         }
         default:
         {
             int current = source.requestCode;

             // Only the latest request may update the state
             if (requestId == current)
             {
               Disposable subscribed = disposable;

               if (requestId == current && source.surrenderDisposable == subscribed)
               {
                 source.surrenderDisposable = null;
               }
               callback.setValue (null);
               ToastHelper.show (ObjectsUtil.errorState (e, 1000).getErrorMessage ());
             }
             return;
         }
       }
   }

   @Override
   public final void onSubscribe(Disposable subscription) {
       RoomPkPresenter source = owner;
       switch (branch)
       {
         case 0:
           disposable = subscription;
           // Publishing the subscription lets the presenter reach the in-flight request through
           // this slot.
           source.cancelDisposable = subscription;
           return;
         default:
           disposable = subscription;
           source.surrenderDisposable = subscription;
           return;
       }
   }

   @Override
   public final void onSuccess(Object value) {
       RoomPkPresenter source = owner;
       switch (branch)
       {
         case 0:
         {
             ServiceResultOrange result = (ServiceResultOrange) value;
             int current = source.retryCount;

             // Only the latest request may update the state
             if (requestId == current)
             {
               Disposable subscribed = disposable;

               if (requestId == current && source.cancelDisposable == subscribed)
               {
                 source.cancelDisposable = null;
               }

               // Data is posted only when the result reports success and carries a non-null
               // payload; otherwise null is posted and the server message is shown.
               if (result.isSuccessOrange () && result.getData () != null)
               {
                 callback.setValue (result.getData ());
               } else
                 {
                   callback.setValue (null);
                   ToastHelper.show (result.getMessage ());
                 }
             }
             return;
         }
         default:
         {
             ServiceResultOrange result = (ServiceResultOrange) value;
             int current = source.requestCode;

             // Only the latest request may update the state
             if (requestId == current)
             {
               Disposable subscribed = disposable;

               if (requestId == current && source.surrenderDisposable == subscribed)
               {
                 source.surrenderDisposable = null;
               }

               if (result.isSuccessOrange () && result.getData () != null)
               {
                 callback.setValue (result.getData ());
               } else
                 {
                   callback.setValue (null);
                   ToastHelper.show (result.getMessage ());
                 }
             }
             return;
         }
       }
   }
}
