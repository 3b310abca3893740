/*
 * A Handler whose behavior is picked by the type code fixed at construction, with target holding
 * the object that branch casts and works on. Type 0 wraps the whole dispatch and reports failures
 * through a provider, while the other types act in handleMessage. Those branches drive a sign-in
 * wheel, a one-second countdown on an action sheet, room-list merging, dialog closing, room
 * actions and guild searches. A target of the wrong class for its type fails with
 * ClassCastException when a message arrives.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.blankj.utilcode.util.MessengerUtils;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.im.custom.bean.RoomCollectionAttachment;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildListActivityMango;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;
import com.dorranix.live.ui.widget.signinturntable.LuckyMonkeyPanelViewDragon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchHandler extends Handler {
   /**
    * Codes without a case fall back to plain Handler behavior.
    */
   public final int type;
   public final Object target;

   /**
    * Builds a type-0 guard on the given looper; looper.getClass() only rejects null.
    */
   public DispatchHandler(Looper looper, ValueProvider3 callback) {
      super(looper);
      this.type = 0;
      looper.getClass();
      this.target = callback;
   }

  @Override
   public void dispatchMessage(Message msg) {
      // Type 0 wraps delivery so a throwable from handling does not propagate to the looper. The
      // provider is then invoked as the report (the sampler's trips its breaker); its result, Unit, and
      // any failure it raises are ignored.
      switch (type) {
         case 0:
            msg.getClass();
            try {
               super.dispatchMessage(msg);
            } catch (Throwable error) {
               ValueProvider3 callback = (ValueProvider3) target;
               callback.getClass();
               Object provided = null;
               try {
                  provided = callback.invoke();
               } catch (Throwable ignored) {
               }
               kotlin.Unit reporter = (kotlin.Unit) provided;
            }
            break;
         default:
            // Other types deliver normally, which reaches handleMessage.
            super.dispatchMessage(msg);
      }
   }

  @Override
   public void handleMessage(Message msg) {
      switch(this.type) {
         case 1:
            super.handleMessage(msg);
            if (msg.what == 0) {
               // what 0 advances the sign-in day through 1..7, since passing 7 wraps to 1: 7→8→1.
               SignDialogFragment state = (SignDialogFragment) this.target;
               ++state.signDays;
               if (state.signDays >= 8) {
                  state.signDays = 1;
               }

               LuckyMonkeyPanelViewDragon panelView = state.binding11.luckyPanel;
               // Each day sets its own spinStep, e.g. day 2 sets 7 and day 7 sets 0.
               int day = state.signDays;
               if (day == 1) {
                  panelView.spinStep = 1;
               } else if (day == 2) {
                  panelView.spinStep = 7;
               } else if (day == 3) {
                  panelView.spinStep = 3;
               } else if (day == 4) {
                  panelView.spinStep = 5;
               } else if (day == 5) {
                  panelView.spinStep = 2;
               } else if (day == 6) {
                  panelView.spinStep = 4;
               } else if (day == 7) {
                  panelView.spinStep = 0;
               } else if (day == 8) {
                  panelView.spinStep = 6;
               }

               // Once the step is chosen, the panel is flagged to decelerate and a WheelSpinEvent
               // goes to the default EventBus.
               panelView.isDecelerating = true;
               EventBus.getDefault().post(new WheelSpinEvent());
            }
            break;
         case 3:
            ActionSheetHost host = (ActionSheetHost) this.target;
            // Ticks are reposted through the host's own handler, so clearing that handler below
            // stops the countdown.
            Handler handler = (DispatchHandler) host.dispatchHandler;
            super.handleMessage(msg);
            if (msg.what == 0) {
               int remaining = host.remaining;
               // Each tick lowers the count by one and only an exact zero ends it, so the count
               // must start positive. Starting at 3 shows "label(2)", then "label(1)", and the
               // third tick dismisses.
               host.remaining = remaining - 1;
               if (host.remaining == 0) {
                  host.dismiss();
                  CancelListener cl = (CancelListener) host.cancelListener;
                  if (cl != null) {
                     cl.onCancel();
                  }

                  // Drops every pending message and callback so no tick fires after dismissal.
                  handler.removeCallbacksAndMessages((Object)null);
               } else {
                  TextView textView = (TextView)msg.obj;
                  StringBuilder text = new StringBuilder();
                  text.append((String) host.label);
                  text.append("(");
                  text.append(host.remaining);
                  text.append(")");
                  textView.setText((CharSequence)text.toString());
                  // The next tick carries the same TextView and runs one second later.
                  Message next = new Message();
                  next.obj = textView;
                  next.what = 0;
                  handler.sendMessageDelayed(next, 1000L);
               }
            }
            break;
         case 5:
            super.handleMessage(msg);
            // Appends each incoming room whose roomId matches none already in the adapter, keeping
            // existing entries and order. The inner scan reads the whole list even after a match.
            List<RoomInfo> incoming = (List)msg.obj;
            ListAdapterHolder fragment = (ListAdapterHolder) this.target;
            List data = fragment.officialActivityAdapter.getData();
            Iterator incomingIterator = incoming.iterator();

            while(incomingIterator.hasNext()) {
               RoomInfo room = (RoomInfo)incomingIterator.next();
               Iterator existingIterator = data.iterator();

               boolean found = false;
               while (existingIterator.hasNext()) {
                  RoomInfo existing = (RoomInfo)existingIterator.next();
                  if (room.getRoomId() == existing.getRoomId()) {
                     found = true;
                  }
               }

               if (!found) {
                  // Requires each added element to be a HomeRoomInfo.
                  fragment.officialActivityAdapter.addData((HomeRoomInfo) room);
               }
            }
            break;
         case 7:
            super.handleMessage(msg);
            JewelBoxDialog dialog = (JewelBoxDialog) this.target;
            // A message arriving after the dialog closed does nothing.
            if (dialog.isShowing()) {
               dialog.dismiss();
            }
            break;
         case 8:
            msg.getClass();
            super.handleMessage(msg);
            // what 0 and unknown codes do nothing.
            switch(msg.what) {
               case 0:
                  break;
               case 1:
                  ((RoomFragmentLemon) this.target).getRoomMainViewModel().pendingFlag.setValue(Boolean.TRUE);
                  // what 1 has set pendingFlag true. Next, a local chat message with route
                  // RoomUpWheat, the localized string and a 1010/1010 attachment is added through
                  // the shared manager.
                  RoomChatManager manager = RoomChatManager.getInstance();
                  RoomChatManager.getInstance().getClass();
                  String content = ApplicationApp.appContext.getString(R.string.peach_room_up_wheat);
                  ChatRoomMessageSeed seed = new ChatRoomMessageSeed();
                  RoomCollectionAttachment customAttachment = new RoomCollectionAttachment(1010, 1010);
                  seed.setRoute("RoomUpWheat");
                  seed.setContent(content);
                  seed.setAttachment(customAttachment);
                  manager.addLocalMessage(seed);
                  break;
               case 2:
                  RoomMainViewModelFig fig = ((RoomFragmentLemon) this.target).getRoomMainViewModel();
                  // Stays empty when no room is current, otherwise holds the room's uid as text.
                  String roomUid = "";
                  if (RoomChatState.getInstance().currentRoom != null) {
                     StringBuilder builder = new StringBuilder();
                     builder.append("");
                     builder.append(RoomChatState.getInstance().currentRoom.getUid());
                     roomUid = builder.toString();
                  }

                  TextUtils3 helper = fig.roomHelper;
                  ObservableData liveData = fig.anchorLiveData;
                  helper.getClass();
                  liveData.getClass();
                  HashMap hashMap = ParamMapFactory.create();
                  hashMap.put("roomUid", roomUid);
                  OkHttpManagerCherry util = OkHttpManagerCherry.getInstance();
                  // Headers are signed for the /roomActivity/new path using the token prefix and
                  // the query map.
                  Map map = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/roomActivity/new", util, (Map) null, hashMap);
                  LinkedHashMap headerMap = ApiClient.headerMap;
                  LiveApi api = ServiceFactory2.createService();
                  // The request runs on the IO scheduler and its result reaches anchorLiveData
                  // through a ResultSubscriber on the main thread.
                  api.getNewActivities(hashMap, map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new ResultSubscriber(liveData, 1));
                  break;
            }
            break;
         case 9:
            super.handleMessage(msg);
            String keyword = (String)msg.obj;
            // msg.obj carries the keyword, queried against the activity's current page.
            SearchGuildListActivityMango activity = (SearchGuildListActivityMango) this.target;
            ((AnchorApplyPresenter)activity.getPresenter()).selectValidUnion(activity.page, keyword);
            break;
         case 10:
            super.handleMessage(msg);
            String memberKeyword = (String)msg.obj;
            SearchGuildMemberActivityCoconut memberActivity = (SearchGuildMemberActivityCoconut) this.target;
            // Passes the activity's page and time range along with the keyword.
            GuildPresenter presenter = (GuildPresenter)memberActivity.getPresenter();
            String startTime = memberActivity.startTime;
            String endTime = memberActivity.endTime;
            presenter.findUnionEveryBodyData(memberActivity.page, startTime, endTime, memberKeyword);
            break;
         default:
            super.handleMessage(msg);
      }
   }

   public DispatchHandler(Object target, Looper looper, int type) {
      super(looper);
      this.type = type;
      this.target = target;
   }

   /**
    * The no-arg Handler constructor binds to the calling thread's Looper, so it must run on a
    * thread that has one.
    */
   public DispatchHandler(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }
}
