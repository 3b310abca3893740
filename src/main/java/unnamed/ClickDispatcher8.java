/*
 * Routes a click to one of many screen-specific actions, picked by an integer code that is fixed
 * when the listener is built. The constructor stores the code with two untyped objects, a target
 * and an argument. Each branch of onClick casts these two to the types it expects and then calls
 * into that adapter, activity, fragment or dialog. A wrong pairing of code and objects fails with
 * a ClassCastException only when the view is tapped, not when the listener is created. Besides
 * these three final fields, branches only touch shared singletons such as RoomChatState,
 * ImMessageSender and StoreSendBus.
 */
package unnamed;

import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorranix.live.ui.page.room.hot.RoomHotFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.initial.InitInfoPicSeed;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
import com.dorranix.live.core.room.presenter.RoomInvitePresenter;
import com.dorranix.live.data.bean.StoreGifSectionSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;
import com.dorranix.live.library.room.avroom.activity.RoomRoomSelectBgActivity;
import com.dorranix.live.library.room.avroom.adapter.RoomRoomSelectBgAdapter;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.me.setting.activity.SetChangePasswordActivityOrange;
import com.dorranix.live.library.ui.me.shopping.adapter.StoreSendListAdapter;
import com.dorranix.live.library.ui.me.shopping.adapter.VehicleAdapter;
import com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment;
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.sign.adapter.SignAdMengCoinAdapter;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;
import com.dorranix.live.ui.page.home.find.adapter.OfficialActivityAdapter;
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;
import com.dorranix.live.ui.page.rc_room.adapter.RCRoomBlackAdapter;
import com.dorranix.live.ui.page.rc_room.bean.BlackListBeanSeed;
import com.dorranix.live.ui.page.rc_room.bean.PrettyNoBeanSeed;
import com.dorranix.live.ui.page.rc_room.message.provider.RcSharePrettyNoProvider;
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType;
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;
import com.dorranix.live.ui.page.room.happybag.vm.SingleHappyBagReceiveRecordsViewModel;
import com.dorranix.live.ui.page.room.happybag.vm.UserHappyBagRecordsViewModel;
import com.dorranix.live.v2.business.ui.commonpage.vip.adapter.VipSendFriendsAdapterBanana;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendCallback;
import com.opensource.svgaplayer.SVGAImageView;

import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersFragment;
import io.rong.imkit.usermanage.group.remove.RemoveGroupMembersViewModel;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Locale;
import java.util.Objects;

/**
 * 通用点击监听：根据 {@code code} 分发到对应目标对象的点击处理逻辑。
 */
public final class ClickDispatcher8 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; a value with no case of its own goes to the default branch.
     */
    public final int code;
    /**
     * Usually the adapter, activity, binding or view that owns the action; each branch casts it to
     * its own expected type.
     */
    public final Object target;
    /**
     * The per-item payload, such as a bean, view holder, fragment or dialog; it may be null only
     * where a branch checks for that.
     */
    public final Object arg;

    /**
     * Holds no logic and checks nothing; whether the code matches the types of target and arg is
     * only tested by the casts at click time.
     */
    public ClickDispatcher8(int code, Object target, Object arg) {
        this.code = code;
        this.target = target;
        this.arg = arg;
    }

    /**
     * The clicked view v is never read; everything the branch needs comes from the three fields.
     */
    @Override
    @SuppressWarnings({"CodeBlock2Expr", "DataFlowIssue", "unchecked"})
    public void onClick(View v) {
        // Arrow cases do not fall through, so exactly one branch runs per click even though the
        // cases are not in numeric order.
        switch (code) {
            // Both the room to open and how it is opened are left to the adapter.
            case 0 -> ((OfficialActivityAdapter) target).openRoom((HomeRoomInfo) arg);
            case 2 -> {
                PickAdapter adapter = (PickAdapter) target;
                CountrySeed country = (CountrySeed) arg;

                // The activity flag decides between confirming a change to the logged-in user's
                // country in a dialog and returning the pick to the caller.
                PickActivityOrange activity = adapter.activity;
                if (activity.modifyLoginUserCountry) {
                    // 显示国家地区弹窗
                    FragmentManager fm = activity.getSupportFragmentManager();
                    // The dialog is shown only when the state is not saved yet and no fragment
                    // already holds the tag. Because showNow commits synchronously, the tag lookup
                    // sees the dialog on the very next tap, so at most one dialog is added.
                    if (!fm.isStateSaved()) {
                        String tag = ChangeNationalityDialog.TAG;
                        if (fm.findFragmentByTag(tag) == null) {
                            ChangeNationalityDialog areaDialog = new ChangeNationalityDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("arg_country", country);
                            areaDialog.setArguments(bundle);
                            areaDialog.showNow(fm, tag);
                        }
                    }
                } else {
                    // 返回结果
                    Intent result = new Intent();
                    // The country goes back to the caller as a JSON string under "country", not as
                    // a Parcelable, so the receiving side has to parse it again.
                    JsonParser converter = new JsonParser();
                    result.putExtra("country", converter.toJson(country));
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                }
            }
            case 7 -> {
                // The "check it" link of a shared pretty number: opens its activity page when it has one.
                PrettyNoBeanSeed prettyNo = (PrettyNoBeanSeed) target;
                // Both the page URL and the holder must be non-null; if either is missing the tap
                // does nothing.
                if (prettyNo.getActUrl() != null && arg != null) WebCommonWebViewActivityMango.start(((ViewHolder) arg).getContext(), prettyNo.getActUrl());
            }
            case 9 -> {
                ThemeBgAdapter adapter = (ThemeBgAdapter) target;
                RecyclerView.ViewHolder helper = (RecyclerView.ViewHolder) arg;
                // The position is read at click time, so moves since binding are taken into
                // account; for a holder that is no longer bound, RecyclerView gives NO_POSITION
                // (-1), and that value is passed on unchanged.
                final int position = helper.getBindingAdapterPosition();
                adapter.selectItem(position, false);
            }
            case 10 -> {
                // The lambda callback receives only a uid, so any other item data must be found
                // again by the receiver.
                RoomCountDownRankAdapter adapter = (RoomCountDownRankAdapter) target;
                RoomCountDownRankItem item = (RoomCountDownRankItem) arg;
                // The item's uid, not the item itself, is passed to the adapter's callback.
                adapter.callback.invoke(item.uid);
            }
            case 12 -> {
                SupportListAdapter item = (SupportListAdapter) target;
                RoomSettingItemBeanRspSeed bean = (RoomSettingItemBeanRspSeed) arg;
                // The room edit screen's settings rows: their host (TypedDispatcher) is told the row's key.
                SupportSettingCallBack listener = (SupportSettingCallBack) item.host;
                // A null host makes the tap a no-op; the second argument is always false from this
                // branch.
                if (listener != null) listener.handleCommand(bean.getId(), false);
            }
            case 15 -> {
                InviteAdapter adapter = (InviteAdapter) target;
                IMChatRoomMemberSeed member = (IMChatRoomMemberSeed) arg;
                // The adapter's target is the invite screen; when it is null the whole branch does
                // nothing.
                RoomRoomInviteActivityKiwi activity = adapter.target;
                if (activity != null) {
                    String uid = String.valueOf(member.getUid());
                    // A user who already holds a seat is skipped silently; the checks below run
                    // only for users not on a seat.
                    if (!RoomChatState.getInstance().containsSeatAccount(uid)) {
                        // A member already in the chat room gets an IM invite message carrying the
                        // seat position, while anyone else is invited through the presenter.
                        if (RoomChatState.getInstance().containsMemberAccount(uid)) {
                            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                            // If there is no current room, no message is sent and the screen stays
                            // open.
                            if (roomInfo != null) {
                                ImMessageSender.getInstance().sendInviteMessage(roomInfo,
                                    String.valueOf(activity.position), uid, null);
                                activity.finish();
                            }
                        } else {
                            ((RoomInvitePresenter) activity.getPresenter()).inviteMember(Long.parseLong(uid), activity.position);
                        }
                    }
                }
            }
            case 16 -> {
                RoomRoomSelectBgAdapter adapter = (RoomRoomSelectBgAdapter) target;
                ChatSelectBgBean bean = (ChatSelectBgBean) arg;
                // The selection is stored before notifyDataSetChanged so the rebind shows the new
                // highlight.
                adapter.selectedId = bean.id;
                adapter.notifyDataSetChanged();
                ClickDispatcher9 listener = adapter.dispatcher;
                if (listener != null) {
                    // The dispatcher's target must be the select-background activity or this cast
                    // throws; result code 2 with the chosen id and URL is sent back before
                    // finishing.
                    Activity activity = (RoomRoomSelectBgActivity) listener.target;
                    Intent intent = new Intent();
                    intent.putExtra("selectIndex", bean.id);
                    intent.putExtra("selectUrl", bean.picUrl);
                    activity.setResult(2, intent);
                    activity.finish();
                }
            }
            case 17 -> {
                SupportListAdapter item = (SupportListAdapter) target;
                RoomSettingItemBeanRspSeed bean = (RoomSettingItemBeanRspSeed) arg;
                MultiTargetHandler listener = (MultiTargetHandler) item.host;
                // Same flow as code 12, except the host is a MultiTargetHandler and
                // handleRoomSetting is called; a null host is again a no-op.
                if (listener != null) listener.handleRoomSetting(bean.getId(), false);
            }
            case 19 -> {
                FragmentGuildAgencyBinding binding = (FragmentGuildAgencyBinding) target;
                SetChangePasswordActivityOrange activity = (SetChangePasswordActivityOrange) arg;

                // The two password fields are compared by character content; two empty fields
                // count as equal and pass.
                String password = ((EditText) binding.secondary).getText().toString();
                String afterPassword = ((EditText) binding.tertiary).getText().toString();
                if (!password.contentEquals(afterPassword)) {
                    ToastHelper.show(R.string.cherry_inconsistency_between_two_passwords_entered);
                    // Returning from onClick leaves both fields as they are, so the user can
                    // correct them.
                    return;
                }
                Intent intent = new Intent(activity, BinderPhoneActivityViewLemon.class);
                // The password is carried to the phone-binding screen as an intent extra; this
                // screen finishes right after so Back does not return to it.
                intent.putExtra("password", password);
                activity.startActivity(intent);
                activity.finish();
            }
            case 20 -> {
                SignAdMengCoinAdapter adapter = (SignAdMengCoinAdapter) target;
                MengCoinBeanSeed coinBean = (MengCoinBeanSeed) arg;
                adapter.handleMissionClick(coinBean);
            }
            case 21 -> {
                NetworkErrorView errorView = (NetworkErrorView) target;
                HappyBagReceiveRecordsDialog dialog = (HappyBagReceiveRecordsDialog) arg;
                // The error view is hidden before the reload starts, so a reload that fails has to
                // show it again.
                errorView.setVisibility(View.GONE);
                Bundle args = dialog.getArguments();
                SingleHappyBagReceiveRecordsViewModel vm = dialog.getViewModel();
                // Missing dialog arguments or a missing key both give id 0, which is still passed
                // to loadInitial.
                long happyBagId = args != null ? args.getLong("arg_happy_bag_id", 0L) : 0L;
                vm.loadInitial(happyBagId);
            }
            case 22 -> {
                SplashAdActivity activity = (SplashAdActivity) target;
                InitInfoPicSeed bean = (InitInfoPicSeed) arg;
                // 根据跳转类型处理
                String type = bean.getJumpActionType();
                String content = bean.getJumpParam();
                // An empty type, or one not matched below, does nothing and the splash stays open.
                if (!TextUtils.isEmpty(type)) {
                    switch (type) {
                        case "room":
                            // 房间
                            if (!TextUtils.isEmpty(content)) {
                                // 跳转首页
                                MainActivityApple.start(activity);
                                activity.closeSplash();
                                // 延迟进入房间
                                new Handler().postDelayed(() -> JumpRouter.openRoomByUid(activity, Long.parseLong(content)), 1000);
                            }
                            break;
                        case "chatMessage":
                            // 私信
                            if (!TextUtils.isEmpty(content)) {
                                MainActivityApple.start(activity);
                                // The type name is lower-cased with Locale.ROOT so the result does
                                // not depend on the device language; PRIVATE becomes "private".
                                Conversation.ConversationType privateType = Conversation.ConversationType.PRIVATE;
                                Intent messageIntent = new Intent(activity, RcConversationActivityFig.class);

                                String targetId = content;
                                String conversationType = null;
                                boolean disableSystemEmoji = false;
                                if (privateType != null) {
                                    String name = privateType.name();
                                    if (name != null) {
                                        conversationType = name.toLowerCase(Locale.ROOT);
                                    }
                                }
                                messageIntent.putExtra("ConversationType", conversationType);
                                messageIntent.putExtra("targetId", targetId);
                                messageIntent.putExtra("disableSystemEmoji", disableSystemEmoji);
                                // Unlike the room case, the conversation is started before the
                                // splash closes, so no delay is needed.
                                activity.startActivity(messageIntent);
                                activity.closeSplash();
                            }
                            break;
                        case "h5":
                            // h5页面
                            if (!TextUtils.isEmpty(content)) {
                                MainActivityApple.start(activity);
                                WebCommonWebViewActivityMango.start(activity, content);
                                activity.closeSplash();
                            }
                            break;
                        case "rechargePage":
                            // 充值的弹窗
                            MainActivityApple.start(activity);
                            NumberFormatter.refresh(activity);
                            activity.closeSplash();
                            break;
                    }
                }
            }
            case 25 -> {
                NetworkErrorView errorView = (NetworkErrorView) target;
                HappyBagRecordsFragment fragment = (HappyBagRecordsFragment) arg;
                errorView.setVisibility(View.GONE);
                UserHappyBagRecordsViewModel vm = fragment.getGetViewModel();
                HappyBagUserRecordType currentType = fragment.getRecordType();
                // The error view is already hidden at this point even when a load is running and
                // the tap is dropped.
                if (vm.getLoading()) {
                    return;
                }
                // A retry always restarts at page 1 with the INITIAL load type for the fragment's
                // current record type.
                vm.loadRecords(currentType, UserHappyBagRecordsLoadType.INITIAL, 1);
            }
            case 27 -> {
                UserPrettyIdView info = (UserPrettyIdView) arg;
                Context context = (Context) target;
                // Only the displayed id of the view is passed on; what the click opens is left to
                // UserIdClickHandler.
                UserIdClickHandler.handle(context, info.currentId);
            }
            case 3 -> {
                FocusPair binding = (FocusPair) target;
                Fragment fragment = (PlatformWithdrawalFragment) arg;
                // String.valueOf is used because getText returns an Editable, which may be null; a
                // null value becomes the text "null".
                String amount = String.valueOf(((AppCompatEditText) binding.third).getText());
                String coins = ((AppCompatTextView) binding.tenth).getText().toString();
                // The account field sits inside a nested binding, fifth, whose primary view is the
                // edit text.
                String account = String.valueOf(((AppCompatEditText) ((HomeDataController) binding.fifth).primary).getText());

                FragmentManager fm = fragment.getChildFragmentManager();
                // The withdrawal itself is not started here: it is wrapped as the confirm action
                // and runs only through the sheet's presenter.
                SalaryWithdrawTask confirmAction = new SalaryWithdrawTask(fragment, 2, amount, account);
                WithdrawGoldCoinsDialog sheet = new WithdrawGoldCoinsDialog();
                Bundle bundle = new Bundle();
                bundle.putString("withdraw_amount", amount);
                bundle.putString("withdraw_coins", coins);
                sheet.setArguments(bundle);
                sheet.presenter = new CallbackRouter(confirmAction, 9);
                sheet.show(fm, "n");
            }
            case 23 -> {
                StoreSendListAdapter adapter = (StoreSendListAdapter) target;
                UserModelRspSeed bean = (UserModelRspSeed) arg;
                StoreSendCallback callback = adapter.callback;
                // A null bean or a missing callback makes the tap a no-op.
                if (callback != null && bean != null) {
                    Activity activity = (RcStoreSendActivityExplorePineapple) callback.activity;

                    StoreSendBus busData = StoreSendBus.getInstance();
                    long userId = bean.getUid();
                    String nick = bean.getNick();

                    String icon = bean.getAvatar();

                    long erbanId = bean.getErbanNo();

                    // The constructor order is uid, erbanNo, nick and then avatar, which is not
                    // the order the getters are read in above.
                    ReceiverInfo userInfo = new ReceiverInfo(userId, erbanId, nick, icon);
                    // The chosen receiver is handed over through the StoreSendBus singleton, not
                    // an activity result, and then the picker screen finishes.
                    busData.setReceiver(userInfo);

                    activity.finish();
                }
            }
            case 28 -> {
                VehicleAdapter baseQuickAdapter = (VehicleAdapter) target;
                SectionEntity data = (StoreGifSectionSeed) arg;
                CallbackRouter callback = baseQuickAdapter.itemListener;
                if (callback != null) {
                    final StoreGiftListBeanSeed storeBean = (StoreGiftListBeanSeed) data.t;

                    final VehicleStoreFragment fr = (VehicleStoreFragment) callback.target;

                    String vvaUrl = storeBean != null ? storeBean.getCarMp4Url() : null;
                    // An empty or missing MP4 URL selects the VGG preview; otherwise the MP4
                    // preview is used.
                    if (vvaUrl == null || vvaUrl.length() == 0) {
                        // 预览VGG
                        final FragmentManager fm = fr.getChildFragmentManager();
                        final String vggUrl = storeBean != null ? storeBean.getVggUrl() : null;
                        final String url = vggUrl != null ? vggUrl : "";
                        // SELL show type gives BUY; otherwise a VIP_EXCLUSIVE tag gives VIEW, and
                        // anything else gives ACTIVITY. For example, a VIP-exclusive item on a
                        // page that is not SELL previews as VIEW.
                        final int globalPreviewType = fr.getViewModel().showType == StoreShowTypeSeed.SELL.ordinal()
                                ? PreviewEnumSeed.BUY.ordinal()
                                : storeBean != null && Objects.equals(storeBean.getTagType(), StoreTagTypeSeed.VIP_EXCLUSIVE.getType()) ? PreviewEnumSeed.VIEW.ordinal() : PreviewEnumSeed.ACTIVITY.ordinal();
                        // The last argument is 0 on this VGG path and 1 on the MP4 path, so the
                        // close callback knows which preview ran.
                        PreviewCloseCallback closeCallback = new PreviewCloseCallback(storeBean, fr, 0);
                        final ProductPreviewDialog previewDialog = new ProductPreviewDialog();
                        previewDialog.animUrl = url;
                        previewDialog.previewType = globalPreviewType;
                        // The VGG preview is marked non-local and gets loop count 0, while the MP4
                        // preview below is marked local and uses the item's mp4Type as loop count.
                        previewDialog.isLocalSource = false;
                        previewDialog.loopCount = 0;
                        previewDialog.animCallback = closeCallback;
                        previewDialog.show(fm, ProductPreviewDialog.class.getSimpleName());
                    } else {
                        // 预览MP4
                        final FragmentManager fm = fr.getChildFragmentManager();
                        final String mp4Url = storeBean != null ? storeBean.getCarMp4Url() : null;
                        final String url = mp4Url != null ? mp4Url : "";
                        final int globalPreviewType = fr.getViewModel().showType == StoreShowTypeSeed.SELL.ordinal()
                                ? PreviewEnumSeed.BUY.ordinal()
                                : storeBean != null && Objects.equals(storeBean.getTagType(), StoreTagTypeSeed.VIP_EXCLUSIVE.getType()) ? PreviewEnumSeed.VIEW.ordinal() : PreviewEnumSeed.ACTIVITY.ordinal();
                        // A null store bean gives mp4Type 0, the same loop count the VGG path
                        // uses.
                        int mp4Type = storeBean != null ? storeBean.getMp4Type() : 0;
                        PreviewCloseCallback closeCallback = new PreviewCloseCallback(storeBean, fr, 1);
                        final ProductPreviewDialog previewDialog = new ProductPreviewDialog();
                        previewDialog.animUrl = url;
                        previewDialog.previewType = globalPreviewType;
                        previewDialog.isLocalSource = true;
                        previewDialog.loopCount = mp4Type;
                        previewDialog.animCallback = closeCallback;
                        previewDialog.show(fm, ProductPreviewDialog.class.getSimpleName());
                    }
                }
            }
            case 13 -> {
                RoomHotFragment.RoomHotWithHeaderAdapterBanana adapter = (RoomHotFragment.RoomHotWithHeaderAdapterBanana) target;
                RoomInfo roomInfo = (HomeRoomInfo) arg;
                com.dorranix.live.ui.page.room.hot.RoomHotFragmentHolder listener = adapter.listener;
                if (listener != null) {
                    RoomHotFragment fragment = listener.fragment;
                    // The fragment is dismissed before the room opens; its context is read after
                    // dismiss, and if that is null no room is opened.
                    fragment.dismiss();
                    Context context = fragment.getContext();
                    if (context != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.getSupportFragmentManager();
                        }
                        // The room is opened by the uid of the room info that was tapped.
                        JumpRouter.openRoomByUid(context, roomInfo.getUid());
                    }
                }
            }
            default -> {
                // Any code without its own case ends up here, so target and arg must then be this
                // friends adapter and a user bean.
                VipSendFriendsAdapterBanana adapter = (VipSendFriendsAdapterBanana) target;
                UserModelRspSeed bean = (UserModelRspSeed) arg;
                VipSendFriendCallback callback = adapter.callback;
                // A missing callback makes the selection a no-op; the bean is passed on even if it
                // is null.
                if (callback != null) {
                    callback.onFriendSelected(bean);
                }
            }
        }
    }
}
