/*
 * Sends room PK requests to LiveApi: receiveRoomPk, following a room, surrendering a PK and
 * cancelling a PK. Each call builds its params with ParamMapFactory and runs the request on the io
 * scheduler. Results are delivered on the Android main thread to a callback object that receives
 * the view and this presenter. Following, surrendering and cancelling also send headers from
 * MiscUtils.getSignHeader, built from the token prefix, the endpoint path and the params map;
 * sendPkInvite sends no such headers.
 */
package unnamed;

import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RoomPkPresenter extends ObjectsUtil {
   public final ObservableData pkView;
   public int requestCode;
   public int retryCount;
   public Disposable followDisposable;
   public Disposable surrenderDisposable;
   public Disposable cancelDisposable;

   public RoomPkPresenter(ObservableData pkView) {
      super();
      this.pkView = pkView;
   }

   /**
    * The receiving room uid comes from RoomChatState's current room; with no current room, the
    * request carries only createRoomUid.
    */
   public final void sendPkInvite(ObservableData view, RoomPkInfoBeanSeed pkInfo) {
      HashMap params = ParamMapFactory.createParams();
      params.put("createRoomUid", String.valueOf(pkInfo.getCreatorRoomUid()));
      RoomInfo room = RoomChatState.getInstance().currentRoom;
      if (room != null) {
         params.put("reciveRoomUid", String.valueOf(room.getUid()));
      }

      LinkedHashMap serviceCache = ApiClient.headerMap;
      ((LiveApi)ApiClient.getLiveApi()).receiveRoomPk(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiModeHandler(view, pkInfo, this, 16));
   }

   public final void followRoom(ObservableData view, String refRoomUid) {
      HashMap params = ParamMapFactory.createParams();
      params.put("viewUid", refRoomUid);
      // The params map is passed to getSignHeader, so it is filled in before the headers are
      // built.
      Map headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/followUserRoom", OkHttpManagerCherry.getInstance(), null, params);
      LinkedHashMap serviceCache = ApiClient.headerMap;
      LiveApi api = (LiveApi)ApiClient.getLiveApi();
      // sendPkInvite and followRoom both subscribe a MultiModeHandler and differ only in its last
      // argument, 16 there and 17 here.
      api.followUserRoom(params, headers).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiModeHandler(view, refRoomUid, this, 17));
   }

   public final void surrenderPk(ObservableData view, RoomPkInfoBeanSeed pkInfo) {
      HashMap params = ParamMapFactory.createParams();
      // surrenderPk and cancelPk build identical params and differ only in endpoint path, API
      // method and callback type.
      params.put("pkRecordId", String.valueOf(pkInfo.getPkRecordId()));
      Map headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "room/pk/surrender", OkHttpManagerCherry.getInstance(), null, params);
      LinkedHashMap serviceCache = ApiClient.headerMap;
      LiveApi api = (LiveApi)ApiClient.getLiveApi();
      api.surrenderRoomPk(params, headers).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new DispatchCallback(view, this));
   }

   public final void cancelPk(ObservableData view, RoomPkInfoBeanSeed pkInfo) {
      HashMap params = ParamMapFactory.createParams();
      params.put("pkRecordId", String.valueOf(pkInfo.getPkRecordId()));
      Map headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/pk/cancel", OkHttpManagerCherry.getInstance(), null, params);
      LinkedHashMap serviceCache = ApiClient.headerMap;
      LiveApi api = (LiveApi)ApiClient.getLiveApi();
      api.cancelRoomPk(params, headers).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new ServiceResultSubscriber(view, this));
   }

}
