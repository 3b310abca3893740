package unnamed;

import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.contrarywind.view.WheelView;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.ChatRoomMessageSeed;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.im.custom.bean.GiftAttachmentCoconut;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.room.countdowngame.widget.RoomCountdownGameEntranceView;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;
import com.dorranix.live.ui.widget.SendLuckyGiftViewGoji;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One Runnable whose action is picked by taskId. target is cast to a different type in each case,
 * so a mismatched id and target throws ClassCastException when run.
 */
public final class TaskRunnable3 implements Runnable {

    // Selects which action run() performs on the target.
    public final int taskId;
    public final Object target;

    /**
     * target must have the type expected by the case for id.
     */
    public TaskRunnable3(Object target, int id) {
        this.taskId = id;
        this.target = target;
    }

    /**
     * The activity is held weakly so a pending post does not keep it alive; run() does nothing
     * once it is collected.
     */
    public TaskRunnable3(RoomMainActivityApple activity){
        this.taskId = 2;
        this.target = new WeakReference<>(activity);
    }

    public TaskRunnable3(CharSequence charSequence){
        this.taskId = 10;
        ToastUtil2 toastUtil = ToastUtil2.INSTANCE;
        this.target = charSequence;
    }

    @Override
    public final void run() {
        switch (this.taskId){
            case 0: {
                com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager)this.target;
                requestManager.owner.onRequestComplete(requestManager);
                return;
            }
            case 1: {
                RoomCountdownGameEntranceView gameEntranceView = (RoomCountdownGameEntranceView)target;
                int state = RoomCountdownGameEntranceView.DEFAULT_STATE;
                gameEntranceView.updateCountdown();
                return;
            }
            case 2: {
                RoomMainActivityApple roomMainActivity = (RoomMainActivityApple)((WeakReference<?>)target).get();
                if(roomMainActivity != null){
                    GiftApi giftApi = (GiftApi) ServiceLocator.get(GiftApi.class);
                    giftApi.refreshGiftList();
                }
                return;
            }
            case 3: {
                SendLuckyGiftViewGoji sendLuckyGiftViewGoji = (SendLuckyGiftViewGoji)this.target;
                if(sendLuckyGiftViewGoji.diffuseView != null){
                    sendLuckyGiftViewGoji.diffuseView.start();
                }
                // Reposts itself every 200 ms with no stop condition here; it runs until removed
                // from the view's queue.
                sendLuckyGiftViewGoji.postDelayed(this, 200);
                return;
            }
            case 4: {
                SmartRefreshLayout smart = (SmartRefreshLayout)target;
                RefreshBinder refreshBinder = smart.NxxKG;
                if (refreshBinder != null) {
                    refreshBinder.bindRefreshLayout(smart);
                    return;
                } else {
                    smart.QTNvgvQ(2000, true, false);
                    return;
                }
            }
            case 5: {
                RoomChatManager chatManager = (RoomChatManager)target;
                Map < String, Long > map = chatManager.lastSeenMap;
                Map< String, List<ChatRoomMessageSeed>> map2 = chatManager.firstSeenMap;
                // Polls every 2000 ms; with nothing to merge it only reschedules itself.
                if (map2 == null || map == null || map.size() <= 0) {
                    chatManager.uiHandler.postDelayed(this, 2000);
                    int chatConfig = ChatRoomConfig.sCount;
                    return;
                }
                List < String > removeIds = new ArrayList < > ();
                // Merge gift messages older than two seconds into their first message.
                for (Map.Entry < String, Long > next: map.entrySet()) {
                    String key = next.getKey();
                    long value = next.getValue();
                    // With a last-seen time of 10,000 ms, a pass at 11,500 skips the key (1,500 <
                    // 2,000), and the first pass at or after 12,000 merges it.
                    if (System.currentTimeMillis() - value < 2000) {
                        continue;
                    }

                    List < ChatRoomMessageSeed > list = map2.get(key);
                    // A key whose list is missing or empty is not removed, so it is checked again
                    // on every pass.
                    if (list != null && list.size() > 0) {
                        ChatRoomMessageSeed info = list.get(0);
                        // Sums the gift count of every message under the key, the first included;
                        // messages 1, 5 and 1 give the first message a count of 7. Messages
                        // without an attachment or receive info add nothing.
                        int allgiftnum = 0;
                        for (int i2 = 0; i2 < list.size(); i2++) {
                            ChatRoomMessageSeed msg = list.get(i2);
                            GiftAttachmentCoconut nGiftAttachment = (GiftAttachmentCoconut) msg.getAttachment();
                            if (nGiftAttachment != null) {
                                GiftReceiveInfoSeed giftRecieveInfo = nGiftAttachment.getGiftRecieveInfo();
                                if (giftRecieveInfo != null) {
                                    allgiftnum += giftRecieveInfo.getGiftNum();
                                }
                            }
                        }
                        GiftAttachmentCoconut nGiftAttachment = (GiftAttachmentCoconut) info.getAttachment();
                        if (nGiftAttachment != null) {
                            GiftReceiveInfoSeed giftRecieveInfo = nGiftAttachment.getGiftRecieveInfo();
                            if (giftRecieveInfo != null) {
                                // Only the first message is posted, now carrying the total, so the
                                // others under the same key are never shown on their own.
                                giftRecieveInfo.setGiftNum(allgiftnum);
                            }
                        }
                        chatManager.addLocalMessage(info);
                        // Keys are only collected here and removed after the loop, because
                        // removing from either map while iterating its entry set would throw
                        // ConcurrentModificationException.
                        removeIds.add(key);
                    }
                }
                for (String id: removeIds) {
                    map2.remove(id);
                    map.remove(id);
                }

                // Reschedules even after merging, so this loop only stops once it is removed from
                // the handler.
                chatManager.uiHandler.postDelayed(this, 2000);
                int chatConfig = ChatRoomConfig.sCount;
                return;
            }
            case 6:
                ((StaggeredGridLayoutManager)this.target).checkForGaps();
                return;
            case 7:
                ((SwitchButton)this.target).setPressed(false);
                return;
            case 8: {
                TextInputLayout textInputLayout = (TextInputLayout) target;
                View endIconView = textInputLayout.endLayout.endIconView;
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            }
            case 9: {
                TextRoundCornerProgressBar progressBar = (TextRoundCornerProgressBar)this.target;
                progressBar.drawTextProgressPosition();
                return;
            }
            case 10: {
                EventDispatcher.dispatch(new MaintenanceTask(9));
                ToastUtil2 toastUtil = ToastUtil2.INSTANCE;
                ToastBase toastBase;
                // Notifications enabled without overlay permission use a plain short toast.
                // Overlay permission uses a window of TYPE_APPLICATION_OVERLAY. Otherwise a window
                // holder in mode 0 is used.
                if (new NotificationChecker(AppContextHolder.getApp()).manager.areNotificationsEnabled() && !Settings.canDrawOverlays(AppContextHolder.getApp())) {
                    toastBase = new ShortToast(toastUtil);
                } else if (Settings.canDrawOverlays(AppContextHolder.getApp())) {
                    ToastWindowHolder windowHolder = new ToastWindowHolder(toastUtil, 1);
                    toastBase = windowHolder;
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    windowHolder.layoutParams = params;
                    windowHolder.windowManager = (WindowManager) AppContextHolder.getApp().getSystemService(android.content.Context.WINDOW_SERVICE);
                    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    toastBase = new ToastWindowHolder(toastUtil, 0);
                }
                // Only a weak reference is kept, so this does not keep the toast alive.
                ToastUtil2.lastToast = new WeakReference<>(toastBase);

                View inflate = null;
                TextView textView = null;
                CharSequence text = (CharSequence)target;
                // Icon slots are read as 0 left, 1 top, 2 right, 3 bottom, so the array needs at
                // least four entries.
                Drawable[] drawableArr = toastBase.settings.icons;
                // A custom view is only inflated when a style or an icon is set.
                if ("dark".equals(null) || "light".equals(null) || drawableArr[0] != null || drawableArr[1] != null || drawableArr[2] != null || drawableArr[3] != null) {
                    inflate = ((LayoutInflater) AppContextHolder.getApp().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.utils_toast_view, null);
                    textView = inflate.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        GradientDrawable gradientDrawable = (GradientDrawable) inflate.getBackground().mutate();
                        gradientDrawable.setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    textView.setText(text);
                    if (drawableArr[0] != null) {
                        View view = inflate.findViewById(R.id.utvLeftIconView);
                        WeakHashMap viewCache = AccessibilityAnnouncer.viewCache;
                        view.setBackground(drawableArr[0]);
                        // 0 is View.VISIBLE.
                        view.setVisibility(0);
                    }
                    if (drawableArr[1] != null) {
                        View view6 = inflate.findViewById(R.id.utvTopIconView);
                        WeakHashMap viewCache = AccessibilityAnnouncer.viewCache;
                        view6.setBackground(drawableArr[1]);
                        view6.setVisibility(0);
                    }
                    if (drawableArr[2] != null) {
                        View view3 = inflate.findViewById(R.id.utvRightIconView);
                        WeakHashMap viewCache = AccessibilityAnnouncer.viewCache;
                        view3.setBackground(drawableArr[2]);
                        view3.setVisibility(0);
                    }
                    if (drawableArr[3] != null) {
                        View view4 = inflate.findViewById(R.id.utvBottomIconView);
                        WeakHashMap viewCache = AccessibilityAnnouncer.viewCache;
                        view4.setBackground(drawableArr[3]);
                        view4.setVisibility(0);
                    }
                }
                if (inflate != null) {
                    toastBase.view = inflate;
                    toastBase.toast.setView(inflate);
                    toastBase.applyView();
                } else {
                    toastBase.view = toastBase.toast.getView();
                    // The existing view is reused only if it has android.R.id.message. Otherwise
                    // the app layout is inflated, so the lookup below finds a TextView.
                    if (toastBase.view == null || toastBase.view.findViewById(android.R.id.message) == null) {
                        toastBase.view = ((LayoutInflater) AppContextHolder.getApp().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.utils_toast_view, null);
                        toastBase.toast.setView(toastBase.view);
                    }
                    ((TextView) toastBase.view.findViewById(android.R.id.message)).setText(text);
                    toastBase.applyView();
                }

                toastBase.show();
                return;
            }
            // Ids 11 and 12 do the same thing.
            case 11:
            case 12:
                ((ToastWindowHolder)this.target).cancel();
                return;
            case 13:
                ((Toolbar)this.target).showOverflowMenu();
                return;
            case 14: {
                ToolbarActionBar actionBar = (ToolbarActionBar)target;
                Window.Callback wrapped = actionBar.mWindowCallback;
                Menu menu2 = actionBar.getMenu();
                MenuBuilder menuBuilder = (menu2 instanceof MenuBuilder) ? (MenuBuilder)menu2 : null;
                if (menuBuilder != null) {
                    // Change notifications are paused while the menu is rebuilt; the finally block
                    // restores them even if a callback throws.
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu2.clear();
                    // onPreparePanel is called only when onCreatePanelMenu returns true; if either
                    // returns false, the menu is left empty.
                    if (!wrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu2) || !wrapped.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu2)) {
                        menu2.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
                return;
            }
            case 15: {
                // The pending flag is cleared before the bindings run, so a change requested while
                // they execute can schedule another pass.
                synchronized(this){
                    ((androidx.databinding.ViewDataBinding) target).mPendingRebind = false;
                }

                // Drains every collected reference, releasing those that support it, before
                // binding.
                for(;;){
                    Reference reference = androidx.databinding.ViewDataBinding.sReferenceQueue.poll();
                    if (reference == null){
                        break;
                    }
                    if(reference instanceof ReleasableReference){
                        ((ReleasableReference) reference).release();
                    }
                }

                // Wait for the root to be reattached before executing bindings.
                if(((androidx.databinding.ViewDataBinding) target).mRoot.isAttachedToWindow()){
                    ((androidx.databinding.ViewDataBinding) target).executePendingBindings();
                }else{
                    ((androidx.databinding.ViewDataBinding) target).mRoot.removeOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    ((androidx.databinding.ViewDataBinding) target).mRoot.addOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.ROOT_REATTACHED_LISTENER);
                }
                return;
            }
            case 16:
                ((ScrollController)this.target).scrollToPosition(0);
                return;
            case 17:
                ((ScrollController)this.target).selectPosition(0);
                return;
            case 18: {
                ViewPager viewPager = (ViewPager)target;
                // The pager is set idle before populate() so the layout pass treats it as not
                // scrolling.
                viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                viewPager.populate();
                return;
            }
            case 19: {
                WebCommonWebViewActivityMango webActivity = (WebCommonWebViewActivityMango)target;
                // Adds 3 every 10 ms while below 96; from 0 it reaches 96 after 32 steps, about
                // 320 ms. It posts loadingRunnable, not this runnable.
                if(webActivity.progressValue < 96){
                    webActivity.progressValue += 3;
                    webActivity.handler.postDelayed(webActivity.loadingRunnable, 10);
                }
                return;
            }
            case 20: {
                WheelView wheelView = (WheelView)target;
                wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
                return;
            }
            case 21: {
                GameEventRunnable gameEventRunnable = (GameEventRunnable)target;
                gameEventRunnable.game.listener.onLoadComplete();
                return;
            }
            case 22: {
                ClientCallContext callContext = (ClientCallContext)target;
                callContext.resume();
                return;
            }
            case 23: {
                Disconnected client = ((ClientCallContext) ((ResultSubscriber)this.target).callContext).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 24: {
                RequestHolder2 requestHolder = (RequestHolder2)target;
                requestHolder.handler.dispatch(new EventMessage(4));
                return;
            }
            // Ids without their own case do nothing.
            default:
                return;
        }
    }

}
