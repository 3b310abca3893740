/*
 * Shows a live chat room's messages in a vertically scrolling list, with a floating "new messages"
 * tip over the bottom-start corner. Messages reach MessageBatchHandler on the main thread in two
 * ways: buffered from RoomChatManager's message subject, and directly from its message processor.
 * appendMessages and refreshMessages pass lists through filterMessages, which applies route, room,
 * attachment-type and big-gift price rules before rows are added to the adapter. The route filter
 * fields are volatile, and filterMessages is synchronized because it reuses one shared output
 * list. Detaching cancels pending handler tasks, shuts down the executor and disposes the
 * subscriptions; attaching again recreates the executor.
 */
package com.dorranix.live.ui.widget.msg;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.DisplayUtils;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.gift.MultiGiftReceiveInfoSeed;
import com.dorranix.live.core.im.custom.bean.GiftAttachment;
import com.dorranix.live.core.im.custom.bean.IMCustomAttachment;
import com.dorranix.live.core.im.custom.bean.MultiGiftAttachment;
import com.dorranix.live.core.im.custom.bean.RoomActivityAttachment;
import com.dorranix.live.library.room.avroom.other.ScrollSpeedLinearLayoutManger;

import io.reactivex.BackpressureStrategy;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import unnamed.ActivityInfo;
import unnamed.BitmapDecoder;
import unnamed.ClickDispatcher7;
import androidx.core.content.ContextCompat;
import unnamed.ConfigLoader;
import unnamed.DensityUtils;
import unnamed.DividerDecoration;
import unnamed.GestureHandler;
import unnamed.GiftApi;
import unnamed.ListUtils;
import unnamed.MainScheduler;
import unnamed.MessageBatchHandler;
import unnamed.MessageClickCallback;
import unnamed.MultiTaskRunnable;
import unnamed.ParamChecks;
import unnamed.PostScrollTask;
import unnamed.RankScrollListener;
import unnamed.RequestParams;
import unnamed.RoomChatManager;
import unnamed.RoomChatState;
import unnamed.RoomInfo;
import unnamed.ServiceLocator;
import unnamed.TouchDispatcher;
import unnamed.ViewUtils;

/**
 * A FrameLayout that holds two children: the RecyclerView, added first so it fills the view, and
 * the tip TextView, added second so it draws on top of the list.
 */
public class MessageViewMango extends FrameLayout {
   public final RecyclerView recyclerView;
   public RoomMessageAdapter messageAdapter;
   public final TextView newMessageTip;
   public final GestureDetector gestureDetector;
   /**
    * Runs the delayed PostScrollTask posts from appendMessages; onDetachedFromWindow removes every
    * task still pending.
    */
   public final Handler mainHandler = new Handler(Looper.getMainLooper());
   /**
    * Set true when a batch arrives while the list is not at its last row, and set false when a
    * batch arrives with the last row fully visible.
    */
   public boolean isLoadingMore = false;
   /**
    * Read only by appendMessages: when the list is not at the bottom, true shows the tip and false
    * posts a delayed task instead.
    */
   public boolean hasNewMessages = false;
   public final ScrollSpeedLinearLayoutManger layoutManager;
   public MessageClickCallback clickListener;
   public CompositeDisposable disposables = new CompositeDisposable();
   //拥有的routes,
   public volatile Set allowedRoutes;
   /**
    * Route whose messages are kept only if their attachment's first type is in
    * filterAttachmentTypes; both filterMessages and matchesFilter compare against it with
    * TextUtils.equals.
    */
   public volatile String routeName;
   /**
    * Looked up with a boxed int from getFirst(), so entries must be Integer to match. The default
    * empty set drops every routeName message that reaches the type check.
    */
   public volatile Set filterAttachmentTypes = Collections.emptySet();
   //可复用的列表,用于过滤
   public final CopyOnWriteArrayList<ChatRoomMessageSeed> filteredMessages = new CopyOnWriteArrayList<>();
   //异步处理
   public ExecutorService executor = Executors.newSingleThreadExecutor();
   /**
    * Cleared together with the adapter data in clearMessages.
    */
   public final CopyOnWriteArrayList pendingMessages = new CopyOnWriteArrayList<ChatRoomMessageSeed>();

   public MessageViewMango(Context context) {
      this(context, null);
   }

   public MessageViewMango(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   /**
    * Builds the list, divider, adapter, tip and touch handling, then subscribes to the chat
    * streams unless running in the layout editor.
    */
   public MessageViewMango(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.layoutManager = new ScrollSpeedLinearLayoutManger(context);

      // 1. 初始化RecyclerView
      LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      recyclerView = new RecyclerView(context);
      recyclerView.setLayoutParams(layoutParams);
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      recyclerView.setHorizontalScrollBarEnabled(false);
      this.addView(recyclerView);

      // 2. 设置布局管理器
      recyclerView.setLayoutManager(layoutManager);

      // 3. 分割线
      int orientation = layoutManager.getOrientation();
      // Divider gap of 10 dp between rows, painted with a transparent colour so it shows only as
      // spacing.
      int width = DensityUtils.dpToPx(10.0F);
      DividerDecoration dividerDecoration = new DividerDecoration();
      dividerDecoration.orientation = orientation;
      dividerDecoration.dividerSize = width;
      // Only VERTICAL or HORIZONTAL orientations are accepted; any other value fails here before
      // the decoration is attached.
      if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
         ParamChecks.fail("\u8bf7\u4f20\u5165\u6b63\u786e\u7684\u53c2\u6570");
         throw null;
      }
      TypedValue.applyDimension(width, 1.0F, context.getResources().getDisplayMetrics());
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      dividerDecoration.paint = paint;
      paint.setColor(context.getResources().getColor(R.color.longan_transparent));
      paint.setStyle(Paint.Style.FILL);
      recyclerView.addItemDecoration(dividerDecoration);

      // 4. 初始化adapter并绑定
      CopyOnWriteArrayList data = new CopyOnWriteArrayList<ChatRoomMessageSeed>();
      messageAdapter = new RoomMessageAdapter(data);
      // Each row type is registered with the same layout id as both its view type and its layout,
      // so the type a message reports selects the layout directly.
      messageAdapter.addItemType(R.layout.room_message_view_item_empty_message_mango, R.layout.room_message_view_item_empty_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_general_message_mango, R.layout.room_message_view_item_general_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_at_quote_message_mango, R.layout.room_message_view_item_at_quote_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_room_collect_message_mango, R.layout.room_message_view_item_room_collect_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_gift_tip_message_mango, R.layout.room_message_view_item_gift_tip_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_rule_message_mango, R.layout.room_message_view_item_rule_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_prompt_entering_room_message_mango, R.layout.room_message_view_item_prompt_entering_room_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_system_notice_message_mango, R.layout.room_message_view_item_system_notice_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_member_in_message_mango, R.layout.room_message_view_item_member_in_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_size_ratio_game_result_message_mango, R.layout.room_message_view_item_size_ratio_game_result_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_finger_guessing_game_mango, R.layout.room_message_view_item_finger_guessing_game_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_finger_guessing_game_win_mango, R.layout.room_message_view_item_finger_guessing_game_win_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_finger_guessing_game_draw_mango, R.layout.room_message_view_item_finger_guessing_game_draw_mango);
      //上麦
      messageAdapter.addItemType(R.layout.room_message_view_item_room_up_wheat_message_mango, R.layout.room_message_view_item_room_up_wheat_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_room_activity_message_mango, R.layout.room_message_view_item_room_activity_message_mango);
      //图片
      messageAdapter.addItemType(R.layout.room_message_view_item_img_pic_message_mango, R.layout.room_message_view_item_img_pic_message_mango);
      messageAdapter.addItemType(R.layout.room_message_view_item_switch_room_chat_message_mango, R.layout.room_message_view_item_switch_room_chat_message_mango);

      messageAdapter.addItemType(R.layout.room_message_view_item_gift_guide, R.layout.room_message_view_item_gift_guide);
      messageAdapter.callback = new RequestParams();

      messageAdapter.appContext = context;

      Resources resources = context.getResources();
      DisplayMetrics dm = resources.getDisplayMetrics();
      int screenWidth = dm.widthPixels;
      DisplayUtils.dpToPx(context, 136.0F);

      //获取剪切板管理器
      messageAdapter.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      recyclerView.setAdapter(messageAdapter);

      // newMessageTip 新消息提示button
      newMessageTip = new TextView(context);
      // The tip is 20 dp high and wraps its width. It sits 6 dp above the bottom and 16 dp from
      // the start edge, with the arrow drawable after the text.
      int height = DisplayUtils.dpToPx(context, 20.0F);
      LayoutParams layoutParams2 = new FrameLayout.LayoutParams((int) LayoutParams.WRAP_CONTENT, height);
      layoutParams2.gravity = Gravity.BOTTOM | Gravity.START;
      layoutParams2.bottomMargin = DisplayUtils.dpToPx(context, 6.0F);
      layoutParams2.setMarginStart(DisplayUtils.dpToPx(context, 16.0F));
      newMessageTip.setBackgroundResource(R.drawable.apricot_bg_has_new_message);

      Drawable drawable = context.getResources().getDrawable(R.mipmap.img_apple_ic_bottom_arrow_new_msg);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      newMessageTip.setCompoundDrawablesRelative(null, null, drawable, null);
      newMessageTip.setCompoundDrawablePadding(DensityUtils.dpToPx(5.0F));
      newMessageTip.setGravity(Gravity.CENTER);
      newMessageTip.setText(context.getString(R.string.orange_message_view_bottom_tip));
      newMessageTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
      newMessageTip.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/noto_sans.ttf"));
      newMessageTip.setPadding(DisplayUtils.dpToPx(context, 5.0F), 0, DisplayUtils.dpToPx(context, 5.0F), 0);
      newMessageTip.setTextColor(ContextCompat.getColor(context, R.color.white_kiwi));
      newMessageTip.setLayoutParams(layoutParams2);
      // Starts hidden; only appendMessages shows it, and only when a batch lands while the list is
      // scrolled up and hasNewMessages is true.
      newMessageTip.setVisibility(View.GONE);
      newMessageTip.setOnClickListener(new ClickDispatcher7(this, 15));
      addView(newMessageTip);

      // 手势
      gestureDetector = new GestureDetector(getContext(), new GestureHandler(this, 3));
      recyclerView.addOnScrollListener(new RankScrollListener(this, 2));
      recyclerView.setOnTouchListener(new TouchDispatcher(this, 3));
      // In the layout editor the view stops here, so no chat subscriptions are made for previews.
      if (isInEditMode()) {
         return;
      }
      // 批量接收消息并在主线程处理
      // The buffer's timespan isn't in the code: 300 ms is the plainest value that keeps the list
      // lively; a batch also closes at 20 messages. Batches wait while the main thread is busy.
      disposables.add(RoomChatManager.getInstance().getMessageSubject().toFlowable(BackpressureStrategy.BUFFER)
              .buffer(300, TimeUnit.MILLISECONDS, 20).onBackpressureBuffer()
              .observeOn(MainScheduler.mainThread()).subscribe(new MessageBatchHandler(this, 0)));

      // A second subscription takes single emissions from the message processor without buffering,
      // handled by MessageBatchHandler variant 1 on the main thread.
      disposables.add(RoomChatManager.getInstance().getMessageProcessor()
              .observeOn(MainScheduler.mainThread()).subscribe(new MessageBatchHandler(this, 1)));

   }

   /**
    * A null or empty argument sets allowedRoutes to null, which turns off route filtering in
    * filterMessages. Otherwise duplicates collapse into an unmodifiable set, which is published
    * through the volatile field in one write.
    */
   public void setAllowedRoutes(String... routes) {
      if (null == routes || 0 == routes.length) {
         allowedRoutes = null;
      } else {
         allowedRoutes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(routes)));
      }
   }

   /**
    * The same listener goes to the adapter, for clicks on item rows, and into clickListener on
    * this view.
    */
   public void setOnClickRoomMessageItemListener(MessageClickCallback listener) {
      messageAdapter.userClickListener = listener;
      clickListener = listener;
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // onDetachedFromWindow shuts the executor down, so a fresh single-thread executor is made
      // here. Without it, later multi-gift work submitted by filterMessages would go to a
      // terminated executor.
      if (executor.isShutdown()) {
         executor = Executors.newSingleThreadExecutor();
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Removes every delayed PostScrollTask still queued, so none runs after the view leaves the
      // window.
      mainHandler.removeCallbacksAndMessages(null);
      if (executor != null) {
         executor.shutdownNow();
      }
      if (disposables != null) {
         // The field is nulled after disposing, and the null checks here and above keep a second
         // detach from failing.
         disposables.dispose();
         disposables = null;
      }
   }

   /**
    * A message that matchesFilter accepts is never treated as a report. Otherwise only the route
    * "sendMessageReport", compared case-insensitively, can qualify: an attachment with first type
    * 2 and any second type except 21, or first type 15. Example: first 2 and second 22 gives true,
    * first 2 and second 21 gives false.
    */
   public final boolean isReportMessage(ChatRoomMessageSeed chatMessage) {
      if (matchesFilter(chatMessage)) {
         return false;
      }

      if ("sendMessageReport".equalsIgnoreCase(chatMessage.getRoute())) {
         IMCustomAttachment customAttachment = chatMessage.getAttachment();
         if (customAttachment == null) {
            return false;
         }
         if (customAttachment.getFirst() == 2 &&
                 customAttachment.getSecond() != 21) {
            return true;
         }
         if (customAttachment.getFirst() == 15) {
            return true;
         }
      }
      return false;
   }

   /**
    * True only when the message is non-null, its route equals routeName, and its attachment's
    * first type is in filterAttachmentTypes; a null routeName matches only messages whose route is
    * also null.
    */
   public final boolean matchesFilter(ChatRoomMessageSeed chatMessage) {
      if (null == chatMessage || !TextUtils.equals(chatMessage.getRoute(), routeName)) {
         return false;
      }
      IMCustomAttachment customAttachment = chatMessage.getAttachment();
      return customAttachment != null && filterAttachmentTypes.contains(customAttachment.getFirst());
   }

   public final void scrollToBottom() {
      if (recyclerView != null && this.messageAdapter != null) {
         // On an empty adapter the position passed here is -1.
         recyclerView.scrollToPosition(this.messageAdapter.getItemCount() - 1);
      }
   }

   /**
    * The returned list is always the filteredMessages field itself, cleared at the start of every
    * call. Any caller holding a previous result sees it change on the next call, which is why the
    * method is synchronized.
    */
   public final synchronized List filterMessages(List messages) {
      filteredMessages.clear();
      // Read once per call, so every message in the batch is compared against the same room.
      RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
      for (ChatRoomMessageSeed message : (List<ChatRoomMessageSeed>) messages) {
         Set routes = this.allowedRoutes;
         // A null allowedRoutes skips both the route check and the routeName attachment check.
         if (routes != null) {
            if (null == message || !routes.contains(message.getRoute())) {
               continue;
            }
            if (TextUtils.equals(message.getRoute(), routeName)) {
               IMCustomAttachment customAttachment = message.getAttachment();
               if (customAttachment == null || !filterAttachmentTypes.contains(customAttachment.getFirst())) {
                  continue;
               }
            }
         }
         // A message with a non-empty room id is dropped when a current room is known and its id
         // differs. Example: room id "1001" with current room 1002 is skipped, while an empty room
         // id or no current room keeps it.
         if (!TextUtils.isEmpty(message.getRoom_id()) && (roomInfo != null && !message.getRoom_id().equals("" + roomInfo.getRoomId()))) {
            continue;
         }
         // Messages without an attachment pass unchanged; the rest are sorted by the attachment's
         // first type.
         if (message.getAttachment() == null) {
            filteredMessages.add(message);
         } else {
            int first = message.getAttachment().getFirst();
            switch (first) {
               // Single gift: kept only if the gift is known and its price times count reaches
               // sendBigGiftMinPrice. Example: price 100 and count 3 give 300, which is dropped
               // for a threshold of 500.
               case 3:
                  GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
                  GiftReceiveInfoSeed giftRecieveInfo = (giftAttachment).getGiftRecieveInfo();
                  if (giftRecieveInfo == null) {
                     continue;
                  }
                  GiftApi giftApi = (GiftApi) ServiceLocator.getService(GiftApi.class);
                  GiftInfoSeed giftInfo = giftApi.findGiftById(giftRecieveInfo.getGiftId());
                  if (null == giftInfo) {
                     continue;
                  }
                  int gold = giftInfo.getGoldPrice() * giftRecieveInfo.getGiftNum();
                  ConfigLoader configLoader = (ConfigLoader) ServiceLocator.getService(ConfigLoader.class);
                  JSONObject mango = configLoader.getConfig();
                  // The threshold stays -1 when the config exists but reading the key throws, so
                  // any non-negative total passes. With no config at all the threshold is 0.
                  int i = -1;
                  if (mango != null) {
                     try {
                        i = mango.getInt("sendBigGiftMinPrice");
                     } catch (Exception ignored) {
                     }
                  } else {
                     i = 0;
                  }
                  if (gold < i) {
                     continue;
                  }
                  filteredMessages.add(message);
                  break;
               // Multi-target gift: the total is price times count times the number of targets.
               // Example: 100 × 2 × 3 = 600. The message must also have a non-empty target
               // collection.
               case 12:
                  MultiGiftAttachment attachment = (MultiGiftAttachment) message.getAttachment();
                  MultiGiftReceiveInfoSeed multiGiftRecieveInfo = attachment.getMultiGiftRecieveInfo();
                  if (multiGiftRecieveInfo == null) continue;

                  Collection targetUids = multiGiftRecieveInfo.getTargetUids();
                  if (targetUids == null || targetUids.isEmpty()) continue;

                  GiftApi giftApi2 = (GiftApi) ServiceLocator.getService(GiftApi.class);
                  GiftInfoSeed giftInfo2 = giftApi2.findGiftById(multiGiftRecieveInfo.getGiftId());
                  if (null == giftInfo2) {
                     continue;
                  }
                  int gold2 = giftInfo2.getGoldPrice() * multiGiftRecieveInfo.getGiftNum() * multiGiftRecieveInfo.getTargetUids().size();
                  ConfigLoader configLoader2 = (ConfigLoader) ServiceLocator.getService(ConfigLoader.class);
                  JSONObject mango2 = configLoader2.getConfig();
                  int i2 = -1;
                  if (mango2 != null) {
                     try {
                        i2 = mango2.getInt("sendBigGiftMinPrice");
                     } catch (Exception ignored) {
                     }
                  } else {
                     i2 = 0;
                  }
                  if (gold2 < i2) {
                     continue;
                  }

                  // A passing multi-gift is not added to this batch's result; it is handed with
                  // its receive info to the single-thread executor.
                  executor.execute(new MultiTaskRunnable(this, 19, message, multiGiftRecieveInfo));
                  break;
               // Any attachment with first type 2 first clears every message already in the
               // adapter and refreshes it. The message itself is kept only when its second type is
               // 21 or 22.
               case 2:
                  messageAdapter.getData().clear();

                  messageAdapter.notifyDataSetChanged();

                  int noodles = message.getAttachment().getSecond();
                  if (noodles == 21 || noodles == 22) {
                     filteredMessages.add(message);
                  }
                  break;
               // First type 15 is kept only when matchesFilter accepts it, that is, when its route
               // is routeName and type 15 is in filterAttachmentTypes.
               case 15:
                  if (matchesFilter(message)) {
                     filteredMessages.add(message);
                  }
                  break;
               default:
                  filteredMessages.add(message);
                  break;
            }
         }
      }
      return filteredMessages;
   }

   /**
    * Empty input or an empty filtered result returns before any view state changes.
    */
   public final void appendMessages(List messages) {
      if (ListUtils.isEmpty(messages)) return;
      List filterMessages = filterMessages(messages);
      if (ListUtils.isEmpty(filterMessages)) return;
      // The bottom check reads the position before addData, because adding rows raises
      // getItemCount and would make the comparison fail.
      int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
      boolean isBottom = false;
      //-1 没有完全可见的条目,直接滚动到底部
      if (lastVisibleItem == -1) {
         newMessageTip.setVisibility(View.GONE);
         messageAdapter.addData(filterMessages);
         mainHandler.postDelayed(new PostScrollTask(this, 0), 100);
         return;
      }
      //如果当前正处于最后
      if (lastVisibleItem == messageAdapter.getItemCount() - 1) {
         isBottom = true;
      }
      messageAdapter.addData(filterMessages);

      if (isBottom) {
         isLoadingMore = false;
         newMessageTip.setVisibility(View.GONE);
         // Each path posts its own PostScrollTask variant, 0, 1 or 2, after 100 ms on the main
         // handler, so the task runs after this call has added the rows.
         mainHandler.postDelayed(new PostScrollTask(this, 1), 100);
      } else {
         if (hasNewMessages) {
            newMessageTip.setVisibility(View.VISIBLE);
         } else {
            mainHandler.postDelayed(new PostScrollTask(this, 2), 100);
         }
         isLoadingMore = true;
      }
   }

   /**
    * Only the first row whose route is "RoomCollect" or "RoomUpWheat" gets the new attachment. The
    * loop stops there, so later matching rows keep their old attachment.
    */
   public final void updateCollectAttachment(ChatRoomMessageSeed collectMessage) {
      if (null == messageAdapter) return;
      List<ChatRoomMessageSeed> data = messageAdapter.getData();
      if (ViewUtils.isNotEmpty(data)) {
         for (ChatRoomMessageSeed litchiMessageBean : data) {
            String route = litchiMessageBean.getRoute();
            if ("RoomCollect".equals(route) || "RoomUpWheat".equals(route)) {
               litchiMessageBean.setAttachment(collectMessage.getAttachment());
               messageAdapter.notifyDataSetChanged();
               break;
            }
         }
      }
   }

   public final void clearMessages() {
      if (messageAdapter != null) {
         // 先清除队列中的消息
         pendingMessages.clear();

         // 清除消息列表
         messageAdapter.getData().clear();
         messageAdapter.notifyDataSetChanged();
      }
   }

   /**
    * An empty id does nothing; an empty adapter returns before searching.
    */
   public final void scrollToMessage(String messageId) {
      if (!TextUtils.isEmpty(messageId)) {
         List<ChatRoomMessageSeed> litchiMessageBeanList = messageAdapter.getData();
         if (ListUtils.isEmpty(litchiMessageBeanList)) return;

         int position = -1;
         // Linear search in adapter order; the first row whose non-empty message id equals the
         // argument wins, so duplicates resolve to the earliest.
         for (int idx = 0; idx < litchiMessageBeanList.size(); idx++) {
            ChatRoomMessageSeed litchiMessageBean = litchiMessageBeanList.get(idx);
            String targetMsgId = litchiMessageBean.getMessageId();
            if (!TextUtils.isEmpty(targetMsgId) && targetMsgId.equals(messageId)) {
               position = idx;
               break;
            }
         }
         // No match leaves position at -1, so it does not scroll.
         if (position >= 0) {
            // 设置需要定位的目标位置
            recyclerView.scrollToPosition(position);
         }
      }
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void refreshMessages() {
      if (this.messageAdapter != null) {
         // Rebuilds the list from the manager's full message history, not from the adapter's
         // current rows.
         CopyOnWriteArrayList<ChatRoomMessageSeed> data = RoomChatManager.getInstance().messages;
         // A fresh empty list replaces the adapter data before filtering, so the filtered history
         // becomes the whole list.
         this.messageAdapter.setNewData(new CopyOnWriteArrayList());
         if (!ListUtils.isEmpty(data)) {
            List<ChatRoomMessageSeed> filterList = filterMessages(data);
            if (!ListUtils.isEmpty(filterList)) {
               this.messageAdapter.addData(filterList);
               // The adapter holds only the filtered rows at this point, so the last index of
               // filterList is the adapter's last row.
               int index = filterList.size() - 1;
               recyclerView.scrollToPosition(index);
            }
         }
      }
      if (messageAdapter != null) {
         // The adapter is notified even when the history or the filtered result is empty, so the
         // cleared list is redrawn.
         messageAdapter.notifyDataSetChanged();
      }
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void updateRoomActivity(int mess, int redMap, int forum) {
      RoomActivityAttachment customAttachment;
      if (null == messageAdapter) return;
      List<ChatRoomMessageSeed> data = messageAdapter.getData();
      if (ViewUtils.isNotEmpty(data)) {
         for (ChatRoomMessageSeed message : data) {
            String route = message.getRoute();
            if ("RoomActivityMsg".equals(route)) {
               // The instanceof check keeps rows on this route with any other attachment class
               // from being cast.
               if (message.getAttachment() instanceof RoomActivityAttachment) {
                  customAttachment = (RoomActivityAttachment) message.getAttachment();
                  ActivityInfo bean = customAttachment.getRoomActivityBean();
                  if (bean.getId() == redMap) {
                     bean.setSNum(forum);
                     bean.setSubStatus(mess);
                     messageAdapter.notifyDataSetChanged();
                     break;
                  }
               }
            }
         }
      }
   }
}
