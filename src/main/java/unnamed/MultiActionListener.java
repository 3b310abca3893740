/*
 * Routes the callbacks of many listener interfaces to behaviour for one screen or component. Which
 * behaviour runs depends on an integer kind and a target object, both fixed at construction.
 * Methods that serve several kinds switch on kind and cast target to the type that kind expects.
 * Methods that serve a single use cast target directly. Callers must pair each kind with a target
 * of the matching type, or the cast throws ClassCastException. The instance keeps no state of its
 * own beyond these two final fields, so every change lands on the target's fields, its view model
 * or shared singletons.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.data.model.PendingIntentRequiredException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dorranix.live.R;
import com.dorranix.live.core.file.FileFunction;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.core.room.bean.ProbabilityInfoSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.StoreGifSectionSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.bean.UserInfoBeanRspSeed;
import com.dorranix.live.data.bean.title.UserTitleBean;
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;
import com.dorranix.live.library.room.avroom.adapter.RoomProbabilityAdapter;
import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.launch.activity.SplashActivity;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.dorranix.live.library.ui.me.guild.activity.GuildMemberDataDetailsV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed;
import com.dorranix.live.library.ui.me.title.UserTitleActivity;
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.library.ui.sign.TaskActivity;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.me.support.SupportActivityKiwi;
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType;
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel;
import com.dorranix.live.ui.page.room.happybag.vm.UserHappyBagRecordsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCrop;

import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel;
import io.rong.imkit.widget.SimpleInputDialog;
import io.rong.imlib.thread.IAction;
import io.rong.imlib.url.StaticConfigManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class MultiActionListener implements OnApplyWindowInsetsListener, Transform, EventConsumer, io.reactivex.functions.Consumer, BaseQuickAdapter.OnItemChildClickListener, Callback3, KeepOnScreenCondition, BaseQuickAdapter.OnItemClickListener, ActionHandler, ActionListener, RefreshBinder, DateClickCallback, ActivityResultCallback, Continuation, io.reactivex.functions.Function {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    /**
     * The object each callback acts on. Its type depends on kind: a Calendar for kind 24, a
     * TaskActivity for kind 14, and for the other kinds whatever the matching switch branch casts
     * it to.
     */
    public final Object target;

    /**
     * Date-picker constructor. It fixes kind at 24 and keeps only the calendar, which onDateClick
     * reads back; the activity argument is not stored.
     */
    public MultiActionListener(UserInfoModifyActivityPapaya papaya, Calendar calendar) {
        this.kind = 24;
        this.target = calendar;
    }

    /**
     * General constructor. Nothing checks that the kind and the object match, so a mismatch only
     * shows up when a callback casts target.
     */
    public MultiActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind at 14, which onItemChildClick handles in its default branch as the task list. The
     * second argument is ignored.
     */
    public MultiActionListener(TaskActivity activity, Object marker) {
        this.kind = 14;
        this.target = activity;
    }

    /**
     * Keeps the splash screen showing while the SplashActivity target has not yet set initialized
     * to true; the result flips once the activity sets the flag.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        return !((SplashActivity) this.target).initialized;
    }

    /**
     * Rx Consumer entry point. Kinds 2 and 3 forward the value to a function object. Kind 10
     * drives the splash-ad countdown. Any other kind treats target as a TurntableTimer and handles
     * one timer tick.
     */
    @Override
    public void accept(Object t) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2:
                ((kotlin.jvm.functions.Function1) obj).invoke(t);
                break;
            case 3:
                ((FileFunction) obj).invoke(t);
                break;
            case 10:
                // Kind 10: t is the tick count. The label shows 2 minus the tick, so ticks 0, 1
                // and 2 display "2 s", "1 s" and "0 s". Tick 2 also calls jumpToMain.
                SplashAdActivity splashAdActivity = (SplashAdActivity) obj;
                Long l = (Long) t;
                splashAdActivity.timeTextView.setText(splashAdActivity.getString(R.string.durian_splash_tips) + ' ' + (2 - l.longValue()) + " s");
                if (l.longValue() == 2) {
                    splashAdActivity.jumpToMain();
                    break;
                }
                break;
            default:
                // Default branch: each tick moves through the turntable's seed list and reports
                // progress as game event 57, whose JSON payload has a single "second" entry.
                TurntableTimer turntableTimer = (TurntableTimer) obj;
                Long l2 = (Long) t;
                JSONObject jSONObject = new JSONObject();
                // The first seed is dropped on every tick except one that arrives while started is
                // true. Because started is cleared right after, only one tick per start keeps the
                // head seed. A tick that removes a seed needs the list to be non-empty, because
                // remove(0) on an empty list throws.
                if (!turntableTimer.started) {
                    turntableTimer.seeds.remove(0);
                }
                turntableTimer.started = false;
                // With more than two seeds left, the head becomes the current seed and the timer
                // keeps running. For example, 5 seeds with started false become 4, seeds[0] is
                // chosen, and the payload is {"second":5801}.
                if (turntableTimer.seeds.size() > 2) {
                    List list = turntableTimer.seeds;
                    turntableTimer.turntableSeed = (TurntableBeanRepSeed) list.get(0);
                    jSONObject.put("second", (Object) 5801);
                    RoomChatManager.getInstance().dispatchGameEvent(57, JSON.toJSONString(jSONObject));
                    break;
                } else if (turntableTimer.seeds.size() == 2) {
                    List list2 = turntableTimer.seeds;
                    turntableTimer.turntableSeed = (TurntableBeanRepSeed) list2.get(1);
                    // A seed with user status 3 takes precedence as the current one
                    for (TurntableBeanRepSeed next : (List<TurntableBeanRepSeed>) turntableTimer.seeds) {
                        if (next.getUserStatus() == 3) {
                            turntableTimer.turntableSeed = next;
                            break;
                        }
                    }
                    // The shared INSTANCE, which may be a different object from the target, gets
                    // seeds[0] as its seed and the type "win". The event goes out before the timer
                    // is disposed, so this is the last tick that reports anything.
                    TurntableTimer turntableTimer3 = TurntableTimer.INSTANCE;
                    turntableTimer3.seed = (TurntableBeanRepSeed) turntableTimer.seeds.get(0);
                    turntableTimer3.type = "win";
                    jSONObject.put("second", (Object) 5802);
                    RoomChatManager.getInstance().dispatchGameEvent(57, JSON.toJSONString(jSONObject));
                    turntableTimer.timer.dispose();
                    break;
                } else {
                    turntableTimer.timer.dispose();
                    break;
                }
        }
    }

    /**
     * Rx Function used as a flatMap step. It hands the input to the FileFunction target and
     * returns that function's result as the next source.
     */
    @Override
    public Object apply(Object obj) {
        FileFunction function = (FileFunction) this.target;
        // The result must be a SingleSource (a flatMap step), or the cast throws.
        return (io.reactivex.SingleSource) function.invoke(obj);
    }

    /**
     * Task continuation that ignores the task and its result. It only counts down the target latch
     * once, so a thread waiting on it is released after the latch's count of invocations. It
     * returns null as the continuation value.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task it) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    /**
     * Photo-picker result. A null Uri means nothing was picked, so only a log line is written.
     */
    @Override
    public void onActivityResult(Object obj) {
        UserModifyPhotosActivityLemon userModifyPhotosActivity = (UserModifyPhotosActivityLemon) this.target;
        Uri uri = (Uri) obj;
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            File cacheDir = userModifyPhotosActivity.getCacheDir();
            // The crop output goes to a new file in the app cache directory, named from the
            // current time in milliseconds with a ".jpg" suffix, so each pick writes a separate
            // file. UCrop then opens its crop screen and reports back to this same activity.
            Uri fromFile = Uri.fromFile(new File(cacheDir, CommonHelper.addLongString(System.currentTimeMillis(), ".jpg")));
            UCrop.of(uri, fromFile).start(userModifyPhotosActivity);
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    /**
     * Pads the dialog's content by the bottom inset so it is not drawn under the system bar. The
     * insets are returned without being consumed, so other views still receive them.
     */
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat k) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 handles the share dialog; any other kind is treated as the guild-member
            // dialog. Both branches add the inset to the saved original padding, not to the
            // current padding, so repeated dispatches do not pile up. For example, a base of 16
            // plus an inset of 48 stays 64 on every call.
            case 0:
                ShareDialog shareDialog = (ShareDialog) obj;
                int bottomInset = k.getInsets(2).bottom;
                shareDialog.contentView.setPadding(shareDialog.paddingLeft, shareDialog.paddingTop, shareDialog.paddingRight, shareDialog.paddingBottom + bottomInset);
                break;
            default:
                GuildMemberDialog guildMemberDialog = (GuildMemberDialog) obj;
                int bottomInset2 = k.getInsets(2).bottom;
                guildMemberDialog.rootView.setPadding(guildMemberDialog.paddingLeft, guildMemberDialog.paddingTop, guildMemberDialog.paddingRight, guildMemberDialog.paddingBottom + bottomInset2);
                break;
        }
        return k;
    }

    /**
     * Child-view clicks in list rows. Kind 4 serves the guild member search screen; any other kind
     * serves the task list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i3 = this.kind;
        Object obj = this.target;
        switch (i3) {
            case 4:
                SearchGuildMemberActivityCoconut searchGuildMemberActivity = (SearchGuildMemberActivityCoconut) obj;
                List data = adapter.getData();
                // A null data list does nothing. Otherwise position must be in range, because
                // data.get throws for an index outside the list.
                if (data != null) {
                    PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean unionMemberDataBean = (PresidentCheckDataBeanRepSeed.DataBean.UnionMemberDataBean) data.get(position);
                    // The delete button does not kick the member directly. It shows a confirm
                    // dialog and passes the activity and the member to GuildMemberOperation.
                    if (view.getId() == R.id.tv_delete) {
                        String string = searchGuildMemberActivity.getString(R.string.orange_Kick_the_guild);
                        searchGuildMemberActivity.getLoadingDialog().showConfirmDialog(string, true, 0, new GuildMemberOperation(searchGuildMemberActivity, unionMemberDataBean));
                        break;
                    } else if (view.getId() == R.id.ll_titlebar || view.getId() == R.id.ll_details_data) {
                        GuildInfoResponse guildBean = searchGuildMemberActivity.guildBean;
                        int uid = unionMemberDataBean.getUid();
                        String avatar = unionMemberDataBean.getAvatar();
                        String nick = unionMemberDataBean.getNick();
                        // Acts as a null check: guildBean must be non-null, or getClass throws
                        // NullPointerException before any Intent is built.
                        guildBean.getClass();
                        Intent intent = new Intent(searchGuildMemberActivity, (Class<?>) GuildMemberDataDetailsV2Activity.class);
                        intent.putExtra("guildBean", guildBean);
                        // The uid is widened to long, so the detail screen has to read "targetUid"
                        // as a long extra.
                        intent.putExtra("targetUid", (long) uid);
                        intent.putExtra("isShowSalary", true);
                        intent.putExtra("avatar", avatar);
                        intent.putExtra("nick", nick);
                        searchGuildMemberActivity.startActivity(intent);
                        break;
                    }
                }
                break;
            default:
                TaskActivity taskActivity = (TaskActivity) obj;
                // Rows whose mission status is 3 are ignored, and so is a null item. Status 2
                // claims the reward. Every other status navigates according to the mission id.
                MengCoinBeanSeed mengCoinBeanSeed = (MengCoinBeanSeed) taskActivity.adapter.getItem(position);
                if (mengCoinBeanSeed != null && mengCoinBeanSeed.getMissionStatus() != 3) {
                    if (mengCoinBeanSeed.getMissionStatus() == 2) {
                        // The tapped row is stored in currentIndex before the claim request is
                        // sent.
                        taskActivity.currentIndex = position;
                        GameViewModel viewModel = taskActivity.getViewModel();
                        int missionId = mengCoinBeanSeed.getMissionId();
                        McoinApi mcoinApi = viewModel.dataSource;
                        GuildQuitCallback callback = new GuildQuitCallback(viewModel);
                        // Only checks that dataSource is non-null, because gainMcoin is called
                        // statically.
                        mcoinApi.getClass();
                        McoinApi.gainMcoin(missionId, callback);
                        break;
                    } else {
                        // Mission ids with no case here, such as 3 or 12, do nothing.
                        switch (mengCoinBeanSeed.getMissionId()) {
                            case 1:
                                long currentUid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
                                Intent intent2 = new Intent(taskActivity, (Class<?>) UserModifyPhotosActivityLemon.class);
                                intent2.putExtra("userId", currentUid);
                                taskActivity.startActivity(intent2);
                                break;
                            case 2:
                            case 9:
                            case 10:
                            case 11:
                                // Room missions open the room the user is currently in. If there
                                // is none, they open the main screen at tab index 0.
                                RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                                if (roomInfo == null) {
                                    WeakReference weakReference = MainActivityApple.currentActivityRef;
                                    Intent intent3 = new Intent(taskActivity, (Class<?>) MainActivityApple.class);
                                    intent3.putExtra("index", 0);
                                    taskActivity.startActivity(intent3);
                                    break;
                                } else {
                                    JumpRouter.startRoomActivity(taskActivity, roomInfo.getUid(), 2, null, 0, 0);
                                    break;
                                }
                            case 4:
                                taskActivity.startActivity(new Intent(taskActivity, (Class<?>) BinderPhoneActivityViewLemon.class));
                                break;
                            case 5:
                                long currentUid2 = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
                                Intent intent4 = new Intent(taskActivity, (Class<?>) UserInfoModifyActivityPapaya.class);
                                intent4.putExtra("userId", currentUid2);
                                taskActivity.startActivity(intent4);
                                break;
                            // Missions 6 and 7 do the same thing apart from the code sent to
                            // sharePage (2 versus 4). Both report the share with a callback that
                            // does nothing and then open the share flow.
                            case 6:
                                McoinApi mcoinApi2 = taskActivity.getViewModel().dataSource;
                                NoopStringCallback callback2 = new NoopStringCallback();
                                mcoinApi2.getClass();
                                McoinApi.sharePage(2, callback2);
                                taskActivity.shareTaskInfo();
                                break;
                            case 7:
                                McoinApi mcoinApi3 = taskActivity.getViewModel().dataSource;
                                NoopStringCallback callback3 = new NoopStringCallback();
                                mcoinApi3.getClass();
                                McoinApi.sharePage(4, callback3);
                                taskActivity.shareTaskInfo();
                                break;
                            case 8:
                                WalletActivityApple.start(taskActivity);
                                break;
                            case 24:
                                WebCommonWebViewActivityMango.start(taskActivity, WebUrls.realNameUrl);
                                break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Row clicks. Kind 11 picks a probability in the finger-guessing dialog, kind 20 picks an item
     * in the unique-id store, and kind 27 opens title details. Any other kind is treated as the
     * vehicle store.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 11:
                FingerGuessingStartDialog fingerGuessingDialog2 = (FingerGuessingStartDialog) obj;
                // initialCount holds the index of the selected row, so tapping that row again does
                // nothing. Clicks from any other adapter type are ignored.
                if ((adapter instanceof RoomProbabilityAdapter) && fingerGuessingDialog2.initialCount != position) {
                    RoomProbabilityAdapter roomProbabilityAdapter = (RoomProbabilityAdapter) adapter;
                    ProbabilityInfoSeed probabilityInfoSeed = (ProbabilityInfoSeed) roomProbabilityAdapter.getItem(position);
                    if (probabilityInfoSeed != null && fingerGuessingDialog2.gameInfo != null) {
                        fingerGuessingDialog2.probability = probabilityInfoSeed.getProbability();
                        long roomId = fingerGuessingDialog2.gameInfo.getRoomId();
                        // The new probability is requested first, then the new row is marked and
                        // the old row unmarked. initialCount is updated last, because unmarking
                        // the old row reads its previous value.
                        fingerGuessingDialog2.requestMoraInfo(fingerGuessingDialog2.probability, roomId);
                        probabilityInfoSeed.setSelected(true);
                        roomProbabilityAdapter.setData(position, probabilityInfoSeed);
                        ProbabilityInfoSeed probabilityInfoSeed2 = (ProbabilityInfoSeed) roomProbabilityAdapter.getItem(fingerGuessingDialog2.initialCount);
                        if (probabilityInfoSeed2 != null) {
                            probabilityInfoSeed2.setSelected(false);
                            roomProbabilityAdapter.setData(fingerGuessingDialog2.initialCount, probabilityInfoSeed2);
                        }
                        fingerGuessingDialog2.initialCount = position;
                        break;
                    }
                }
                break;
            case 20:
                com.dorranix.live.library.ui.me.shopping.fragment.UniqueIdStoreFragment uniqueIdStoreFragment = (com.dorranix.live.library.ui.me.shopping.fragment.UniqueIdStoreFragment) obj;
                BaseQuickAdapter q = uniqueIdStoreFragment.uniqueIdAdapterCherry;
                // A null adapter always ends in an exception: if reportNullAdapter returns, "throw
                // null" raises a NullPointerException. Every later read of this adapter repeats
                // the same check.
                if (q == null) {
                    ObjectsUtil.reportNullAdapter("uniqueIdAdapterCherry");
                    throw null;
                }
                StoreGifSectionSeed storeGifSectionSeed = (StoreGifSectionSeed) q.getItem(position);
                // Header rows and the already selected lastTab are ignored. A null item passes
                // this check but changes nothing below, because its bean resolves to null.
                if ((storeGifSectionSeed == null || !storeGifSectionSeed.isHeader) && position != uniqueIdStoreFragment.getViewModel().lastTab) {
                    BaseQuickAdapter q2 = uniqueIdStoreFragment.uniqueIdAdapterCherry;
                    if (q2 == null) {
                        ObjectsUtil.reportNullAdapter("uniqueIdAdapterCherry");
                        throw null;
                    }
                    // Unselects the old row first. For example, with lastTab 3 and a tap on 5,
                    // item 3 is deselected and refreshed, item 5 is selected, lastTab becomes 5,
                    // and the selection is posted.
                    StoreGifSectionSeed storeGifSectionSeed2 = (StoreGifSectionSeed) q2.getItem(uniqueIdStoreFragment.getViewModel().lastTab);
                    StoreGiftListBeanSeed storeGiftListBeanSeed = storeGifSectionSeed2 != null ? (StoreGiftListBeanSeed) storeGifSectionSeed2.t : null;
                    if (storeGiftListBeanSeed != null) {
                        storeGiftListBeanSeed.setSelect(false);
                        androidx.recyclerview.widget.RecyclerView.Adapter q3 = uniqueIdStoreFragment.uniqueIdAdapterCherry;
                        if (q3 == null) {
                            ObjectsUtil.reportNullAdapter("uniqueIdAdapterCherry");
                            throw null;
                        }
                        q3.notifyItemChanged(uniqueIdStoreFragment.getViewModel().lastTab);
                    }
                    BaseQuickAdapter q4 = uniqueIdStoreFragment.uniqueIdAdapterCherry;
                    if (q4 == null) {
                        ObjectsUtil.reportNullAdapter("uniqueIdAdapterCherry");
                        throw null;
                    }
                    StoreGifSectionSeed storeGifSectionSeed3 = (StoreGifSectionSeed) q4.getItem(position);
                    StoreGiftListBeanSeed storeGiftListBeanSeed2 = storeGifSectionSeed3 != null ? (StoreGiftListBeanSeed) storeGifSectionSeed3.t : null;
                    if (storeGiftListBeanSeed2 != null) {
                        storeGiftListBeanSeed2.setSelect(true);
                        androidx.recyclerview.widget.RecyclerView.Adapter q5 = uniqueIdStoreFragment.uniqueIdAdapterCherry;
                        if (q5 == null) {
                            ObjectsUtil.reportNullAdapter("uniqueIdAdapterCherry");
                            throw null;
                        }
                        q5.notifyItemChanged(position);
                        uniqueIdStoreFragment.getViewModel().lastTab = position;
                        uniqueIdStoreFragment.getViewModel().selectedGift = (StoreGiftListBeanSeed) storeGifSectionSeed3.t;
                        // Tells subscribers about the new selection, tagged with the unique-id
                        // store type's ordinal, the view model's showType and the selected gift.
                        EventBus.getDefault().post(new SwitchingOperationEvent(StoreTypeSeed.UNIQUEID.ordinal(), uniqueIdStoreFragment.getViewModel().showType, uniqueIdStoreFragment.getViewModel().selectedGift));
                        break;
                    }
                }
                break;
            case 27:
                // Kind 27 opens a details dialog for the tapped title, passing it as the
                // "userTitle" parcelable. A null item does nothing.
                UserTitleActivity userTitleActivity = (UserTitleActivity) obj;
                UserTitleBean userTitleBean = (UserTitleBean) userTitleActivity.adapter.getItem(position);
                if (userTitleBean != null) {
                    androidx.fragment.app.FragmentManager supportFragmentManager = userTitleActivity.getSupportFragmentManager();
                    TitleDetailsDialogFragment titleDetailsDialogFragment = new TitleDetailsDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("userTitle", userTitleBean);
                    titleDetailsDialogFragment.setArguments(bundle);
                    titleDetailsDialogFragment.show(supportFragmentManager);
                    break;
                }
                break;
            default:
                // Same selection flow as kind 20, using the vehicle adapter and the VEHICLE store
                // type ordinal in the posted event.
                com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment vehicleStoreFragment = (com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment) obj;
                BaseQuickAdapter q6 = vehicleStoreFragment.vehicleAdapterCherry;
                if (q6 == null) {
                    ObjectsUtil.reportNullAdapter("vehicleAdapterCherry");
                    throw null;
                }
                StoreGifSectionSeed storeGifSectionSeed4 = (StoreGifSectionSeed) q6.getItem(position);
                if ((storeGifSectionSeed4 == null || !storeGifSectionSeed4.isHeader) && position != vehicleStoreFragment.getViewModel().lastTab) {
                    BaseQuickAdapter q7 = vehicleStoreFragment.vehicleAdapterCherry;
                    if (q7 == null) {
                        ObjectsUtil.reportNullAdapter("vehicleAdapterCherry");
                        throw null;
                    }
                    StoreGifSectionSeed storeGifSectionSeed5 = (StoreGifSectionSeed) q7.getItem(vehicleStoreFragment.getViewModel().lastTab);
                    StoreGiftListBeanSeed storeGiftListBeanSeed3 = storeGifSectionSeed5 != null ? (StoreGiftListBeanSeed) storeGifSectionSeed5.t : null;
                    if (storeGiftListBeanSeed3 != null) {
                        storeGiftListBeanSeed3.setSelect(false);
                        androidx.recyclerview.widget.RecyclerView.Adapter q8 = vehicleStoreFragment.vehicleAdapterCherry;
                        if (q8 != null) {
                            q8.notifyItemChanged(vehicleStoreFragment.getViewModel().lastTab);
                        } else {
                            ObjectsUtil.reportNullAdapter("vehicleAdapterCherry");
                            throw null;
                        }
                    }
                    BaseQuickAdapter q9 = vehicleStoreFragment.vehicleAdapterCherry;
                    if (q9 == null) {
                        ObjectsUtil.reportNullAdapter("vehicleAdapterCherry");
                        throw null;
                    }
                    StoreGifSectionSeed storeGifSectionSeed6 = (StoreGifSectionSeed) q9.getItem(position);
                    StoreGiftListBeanSeed storeGiftListBeanSeed4 = storeGifSectionSeed6 != null ? (StoreGiftListBeanSeed) storeGifSectionSeed6.t : null;
                    if (storeGiftListBeanSeed4 != null) {
                        storeGiftListBeanSeed4.setSelect(true);
                        androidx.recyclerview.widget.RecyclerView.Adapter q10 = vehicleStoreFragment.vehicleAdapterCherry;
                        if (q10 == null) {
                            ObjectsUtil.reportNullAdapter("vehicleAdapterCherry");
                            throw null;
                        }
                        q10.notifyItemChanged(position);
                        vehicleStoreFragment.getViewModel().lastTab = position;
                        vehicleStoreFragment.getViewModel().selectedGift = (StoreGiftListBeanSeed) storeGifSectionSeed6.t;
                        EventBus.getDefault().post(new SwitchingOperationEvent(StoreTypeSeed.VEHICLE.ordinal(), vehicleStoreFragment.getViewModel().showType, vehicleStoreFragment.getViewModel().selectedGift));
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Load-more hook for the happy-bag records list; the layout argument itself is not used.
     */
    @Override
    public void bindRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        HappyBagRecordsFragment happyBagRecordsFragment = (HappyBagRecordsFragment) this.target;
        UserHappyBagRecordsViewModel viewModel = happyBagRecordsFragment.getGetViewModel();
        HappyBagUserRecordType recordType = happyBagRecordsFragment.getRecordType();
        viewModel.getClass();
        // Request the next page only while idle and not everything is loaded yet
        if (!viewModel.getLoading() && viewModel.getRecords().size() < viewModel.getTotal()) {
            viewModel.loadRecords(recordType, UserHappyBagRecordsLoadType.LOAD_MORE, viewModel.getPage() + 1);
        }
    }

    /**
     * Completion callback. Kind 16 closes the turntable. Kinds 17 and any other kind refresh
     * NumberFormatter with a dialog's context.
     */
    @Override
    public void onComplete3() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 16:
                TurntableDialogFragment baseDialogFragment4 = (TurntableDialogFragment) obj;
                RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                // Outside a room nothing happens and the dialog stays open. Inside one, the
                // "turntableSuccess" flag is cleared and the shared timer is reset for that room's
                // uid before the dialog is dismissed.
                if (roomInfo != null) {
                    ConfigCache.getInstance("").putBoolean2("turntableSuccess", false, false);
                    TurntableTimer.INSTANCE.reset(roomInfo.getUid());
                    baseDialogFragment4.dismiss();
                    break;
                }
                break;
            case 17:
                // For kind 17 the target is a TaggedHolder whose secondary field holds the
                // turntable dialog.
                NumberFormatter.refresh(((TurntableDialogFragment) ((TaggedHolder) obj).secondary).getContext());
                break;
            default:
                NumberFormatter.refresh(((TurntableSettingDialog) obj).getContext());
                break;
        }
    }

    /**
     * Date-picker result, used with the kind 24 constructor. The clicked view must be a TextView,
     * or the cast throws.
     */
    @Override
    public void onDateClick(Date date, View view) {
        Calendar calendar = (Calendar) this.target;
        TextView textView = (TextView) view;
        int i = UserInfoModifyActivityPapaya.REQUEST_CODE_NONE;
        // The field shows the date as yyyy-MM-dd, while the value sent to the server uses
        // formatDate. The two log lines write both forms side by side.
        textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
        // The update carries only the current uid and the birth string; no other profile fields
        // are set on it.
        UserInfoSeed userInfoSeed = new UserInfoSeed();
        userInfoSeed.setUid(((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid());
        calendar.getTime().getTime();
        userInfoSeed.setBirthStr(UserInfoModifyActivityPapaya.formatDate(date));
        Log.e("err============", new SimpleDateFormat("yyyy-MM-dd").format(date));
        Log.e("err===========2=", UserInfoModifyActivityPapaya.formatDate(date));
        ((UserService) ServiceLocator.get(UserService.class)).updateUserInfo(userInfoSeed);
    }

    /**
     * Opens the profile of the selected user. A null uid is passed on as 0.
     */
    @Override
    public void onItemSelected(int i, Object obj) {
        SupportActivityKiwi supportActivity = (SupportActivityKiwi) this.target;
        UserInfoBeanRspSeed userInfoBeanRspSeed = (UserInfoBeanRspSeed) obj;
        int i2 = SupportActivityKiwi.DEFAULT_VALUE;
        Long uid = userInfoBeanRspSeed.getUid();
        long longValue = uid != null ? uid.longValue() : 0L;
        int i3 = UserInfoActivityApple.DEFAULT_INDEX;
        LayoutUtils.openUserInfo(supportActivity, longValue);
    }
}
