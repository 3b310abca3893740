package unnamed;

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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.initial.InitInfoPicSeed;
import com.dorranix.live.core.mengcoin.MengCoinBeanSeed;
import com.dorranix.live.core.room.bean.ChatSelectBgBeanCherry;
import com.dorranix.live.core.room.presenter.RoomInvitePresenterKiwi;
import com.dorranix.live.data.bean.StoreGifSectionSeed;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.bean.room.RoomSettingItemBeanRspSeed;
import com.dorranix.live.library.room.avroom.activity.RoomRoomInviteActivityKiwi;
import com.dorranix.live.library.room.avroom.activity.RoomRoomSelectBgActivityCherry;
import com.dorranix.live.library.room.avroom.adapter.RoomRoomSelectBgAdapterCherry;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.common.widget.NetworkErrorView;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed;
import com.dorranix.live.library.ui.me.wallet.activity.BinderPhoneActivityViewLemon;
import com.dorranix.live.library.ui.me.setting.activity.SetChangePasswordActivityOrange;
import com.dorranix.live.library.ui.me.shopping.adapter.StoreSendListAdapterPineapple;
import com.dorranix.live.library.ui.me.shopping.adapter.VehicleAdapterCherry;
import com.dorranix.live.library.ui.me.shopping.fragment.VehicleStoreFragment;
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreShowTypeSeed;
import com.dorranix.live.library.ui.me.shopping.utils.StoreTagTypeSeed;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.ui.sign.adapter.SignAdMengCoinAdapterApple;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.pick.CountrySeed;
import com.dorranix.live.pick.PickActivityOrange;
import com.dorranix.live.ui.page.home.find.adapter.OfficialActivityAdapterDragon;
import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;
import com.dorranix.live.ui.page.rc_room.activity.RcRoomBlackListActivityKiwi;
import com.dorranix.live.ui.page.rc_room.activity.RcStoreSendActivityExplorePineapple;
import com.dorranix.live.ui.page.rc_room.adapter.RCRoomBlackAdapterKiwi;
import com.dorranix.live.ui.page.rc_room.bean.BlackListBeanSeed;
import com.dorranix.live.ui.page.rc_room.bean.PrettyNoBeanSeed;
import com.dorranix.live.ui.page.rc_room.message.provider.RcSharePrettyNoProviderFig;
import com.dorranix.live.ui.page.room.countdowngame.GiftRankingFragment;
import com.dorranix.live.ui.page.room.countdowngame.event.RoomGiftStatRankingItem;
import com.dorranix.live.ui.page.room.happybag.enums.HappyBagUserRecordType;
import com.dorranix.live.ui.page.room.happybag.enums.UserHappyBagRecordsLoadType;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagDetailViewModel;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagRecordsViewModel;
import com.dorranix.live.ui.page.room.hot.RoomHotClickListener;
import com.dorranix.live.ui.page.room.hot.RoomHotFragmentBanana;
import com.dorranix.live.v2.business.ui.commonpage.vip.adapter.VipSendFriendsAdapterBanana;
import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipSendFriendCallback;
import com.opensource.svgaplayer.SVGAImageView;

import io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameFragment;
import io.rong.imkit.usermanage.friend.my.nikename.UpdateNickNameViewModel;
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
     * Selects the branch in onClick. target and arg must match the types that branch casts them
     * to.
     */
    public final int code;
    public final Object target;
    public final Object arg;

    public ClickDispatcher8(int code, Object target, Object arg) {
        this.code = code;
        this.target = target;
        this.arg = arg;
    }

    @Override
    @SuppressWarnings({"CodeBlock2Expr", "DataFlowIssue", "unchecked"})
    public void onClick(View v) {
        // Each code fixes the runtime types of target and arg. Pairing a code with the wrong
        // objects throws ClassCastException only when the click happens, not at construction.
        switch (code) {
            case 0 -> ((OfficialActivityAdapterDragon) target).openRoom((HomeRoomInfo) arg);
            case 1 -> {
                Fragment fragment = (PaidByAgentFragment) target;
                RoomUserItemBinding binding = (RoomUserItemBinding) arg;
                FragmentManager fm = fragment.getChildFragmentManager();
                String title = fragment.getString(R.string.salary_confirm_submission_title);
                String content = fragment.getString(R.string.salary_confirm_submission_content);
                ConfirmDialogHelper.showConfirm(fm, title, content, new ConfirmCallback(11, fragment, binding));
            }
            case 2 -> {
                PickAdapterOrange adapter = (PickAdapterOrange) target;
                CountrySeed country = (CountrySeed) arg;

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
                    JsonParser converter = new JsonParser();
                    // The chosen country goes back to the caller as a JSON string under "country",
                    // not as a Parcelable.
                    result.putExtra("country", converter.toJson(country));
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                }
            }
            case 3 -> {
                WithdrawBinding binding = (WithdrawBinding) target;
                Fragment fragment = (CoinWithdrawFragment) arg;
                String amount = String.valueOf(((AppCompatEditText) binding.amountEdit).getText());
                String coins = ((AppCompatTextView) binding.coinsText).getText().toString();
                String account = String.valueOf(((AppCompatEditText) ((AccountInputBinding) binding.accountInput).editText).getText());

                FragmentManager fm = fragment.getChildFragmentManager();
                // The amount and account strings are captured at click time, so edits made while
                // the dialog is open do not change what gets submitted.
                WithdrawSubmitAction confirmAction = new WithdrawSubmitAction(fragment, 2, amount, account);
                WithdrawConfirmDialog sheet = new WithdrawConfirmDialog();
                Bundle bundle = new Bundle();
                bundle.putString("withdraw_amount", amount);
                bundle.putString("withdraw_coins", coins);
                sheet.setArguments(bundle);
                sheet.onConfirm = new ForwardingCallback(confirmAction, 9);
                sheet.show(fm, "n");
            }
            case 4 -> {
                SalaryWithdrawFragment fragment = (SalaryWithdrawFragment) target;
                RoomUserItemBinding binding = (RoomUserItemBinding) arg;
                // 显示提交确认弹窗
                ReceiveChannelsBeanSeed channelsBean = (ReceiveChannelsBeanSeed) fragment.getViewModel().receiveChannels.getValue();
                // Until the channel data has loaded, the click does nothing.
                if (channelsBean != null) {
                    int minAmount = channelsBean.getSalaryWithdrawDollarAmountForCash();
                    RoomUserItemBinding fragmentBinding = fragment.binding;
                    String currentAmount = String.valueOf(((AppCompatEditText) ((AmountInputBinding) fragmentBinding.amountInput).editText).getText());

                    // new BigInteger throws NumberFormatException for empty text or anything that
                    // is not a plain integer, such as "12.5". The amount field has to hold digits
                    // only by the time this click fires.
                    BigInteger withdrawAmount = new BigInteger(currentAmount);
                    ReceiveChannelsBeanSeed finishDaysBean = (ReceiveChannelsBeanSeed) fragment.getViewModel().receiveChannels.getValue();
                    // Reads receiveChannels a second time. The fallback of 3 days applies only if
                    // the value became null after the check above.
                    int auditDays = (finishDaysBean != null) ? finishDaysBean.getAuditFinishDays() : 3;

                    BigInteger minAmount_big = BigInteger.valueOf(minAmount);
                    // The comparison is strict, so an amount equal to the minimum goes to the
                    // confirm dialog. With a minimum of 10, input "10" confirms and "9" shows the
                    // tip.
                    if (withdrawAmount.compareTo(minAmount_big) < 0) {
                        // 提现金额小于最小金额，显示提示弹窗
                        FragmentManager fm = fragment.getChildFragmentManager();
                        ConfirmDialogHelper.showTip(
                            fm,
                            fragment.getString(R.string.salary_submit),
                            String.format(Locale.US, fragment.getString(R.string.salary_withdrawal_tips_less), String.valueOf(minAmount)),
                            new IndexedCallback(18)
                        );
                    } else {
                        // 提现金额大于等于最小金额，显示确认弹窗
                        FragmentManager fm = fragment.getChildFragmentManager();
                        ConfirmDialogHelper.showConfirm(
                            fm,
                            fragment.getString(R.string.salary_submit),
                            String.format(Locale.US, fragment.getString(R.string.salary_withdrawal_tips_greater),
                                String.valueOf(minAmount), String.valueOf(auditDays)),
                            new WithdrawSubmitAction(fragment, 3, currentAmount, binding)
                        );
                    }
                }
            }
            case 5 -> {
                StorePreviewBinding binding = (StorePreviewBinding) target;
                StorePreviewDialog dialog = (StorePreviewDialog) arg;
                // 播放动画
                ImageView iconIv = (ImageView) binding.coverImage;
                SVGAImageView svgaIv = (SVGAImageView) binding.svgaImage;
                // The cover is hidden before playback so the animation is visible in its place.
                iconIv.setVisibility(View.GONE);
                if (!dialog.isMp4) {
                    // setLoops(1) plays the SVGA animation once.
                    svgaIv.setLoops(1);
                    svgaIv.startAnimation();
                } else {
                    dialog.playMp4(binding);
                }
            }
            case 6 -> {
                RCRoomBlackAdapterKiwi adapter = (RCRoomBlackAdapterKiwi) target;
                BlackListBeanSeed item = (BlackListBeanSeed) arg;
                RcRoomBlackListActivityKiwi activity = adapter.activity;
                // Clicks after the adapter has lost its activity are ignored.
                if (activity != null) {
                    activity.onBlackItemClick(item);
                }
            }
            case 7 -> {
                RcSharePrettyNoProviderFig.onItemClick((PrettyNoBeanSeed) target, (ViewHolder) arg, v);
            }
            case 8 -> {
                RemoveGroupMembersFragment removeFrag = (RemoveGroupMembersFragment) target;
                RemoveGroupMembersViewModel removeViewModel = (RemoveGroupMembersViewModel) arg;
                removeViewModel.kickGroupMembers(new FragmentCallback(removeFrag, 9));
            }
            case 9 -> {
                SelectableAdapter adapter = (SelectableAdapter) target;
                RecyclerView.ViewHolder helper = (RecyclerView.ViewHolder) arg;
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder
                // is no longer bound or an adapter update is pending. That value is passed on to
                // selectItem unchanged.
                final int position = helper.getBindingAdapterPosition();
                adapter.selectItem(position, false);
            }
            case 10 -> {
                OptionAdapter adapter = (OptionAdapter) target;
                OptionItem item = (OptionItem) arg;
                // The item's value, not the item itself, is passed to the adapter's onItemClick.
                adapter.onItemClick.invoke(item.value);
            }
            case 11 -> {
                GiftRankingFragment fragment = (GiftRankingFragment) target;
                RoomGiftStatRankingItem item = (RoomGiftStatRankingItem) arg;
                long uid = item.getUid();
                // A uid of 0 or below opens no profile.
                if (uid > 0) {
                    LayoutUtils.openUserInfo(fragment.requireContext(), uid);
                }
            }
            case 12 -> {
                RoomSettingAdapter item = (RoomSettingAdapter) target;
                RoomSettingItemBeanRspSeed bean = (RoomSettingItemBeanRspSeed) arg;
                RoomSettingClickListener listener = (RoomSettingClickListener) item.listener;
                // A missing listener makes the click a no-op. The second argument is always false
                // from this path.
                if (listener != null) listener.onSettingClick(bean.getId(), false);
            }
            case 13 -> {
                RoomHotFragmentBanana.RoomHotWithHeaderAdapterBanana adapter = (RoomHotFragmentBanana.RoomHotWithHeaderAdapterBanana) target;
                RoomInfo roomInfo = (HomeRoomInfo) arg;
                RoomHotClickListener listener = adapter.listener;
                if (listener != null) {
                    RoomHotFragmentBanana fragment = listener.fragment;
                    // The fragment is dismissed before navigation. If getContext returns null, the
                    // room is not entered, though the dismiss still goes ahead.
                    fragment.dismiss();
                    Context context = fragment.getContext();
                    if (context != null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.getSupportFragmentManager();
                        }
                        RoomNavigator.enterRoom(context, roomInfo.getRoomUid());
                    }
                }
            }
            case 14 -> {
                ImageView imagePreview = (ImageView) target;
                String url = (String) arg;
                Context baseContext;
                // 向上查找宿主 FragmentActivity
                for (Context context = imagePreview.getContext(); context instanceof ContextWrapper; context = baseContext) {
                    if (context instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) context;
                        if (!UrlChecker.isBlank(url) && !activity.isFinishing() && !activity.isDestroyed()) {
                            FragmentManager fm = activity.getSupportFragmentManager();
                            // The view must be attached and laid out with a nonzero size, because
                            // its on-screen bounds become the source rect of the preview. The tag
                            // lookup keeps a quick second tap from stacking another preview
                            // dialog.
                            if (!fm.TgvTNTgv()
                                    && fm.findFragmentByTag("ImagePreviewDialogFragment") == null
                                    && imagePreview.isAttachedToWindow() && imagePreview.getWidth() > 0 && imagePreview.getHeight() > 0) {
                                int[] location = new int[2];
                                imagePreview.getLocationOnScreen(location);
                                // The rect is in screen coordinates. For example, a 200×150 view
                                // at location (100, 400) gives left 100, top 400, right 300 and
                                // bottom 550.
                                Rect rect = new Rect(location[0], location[1], location[0] + imagePreview.getWidth(), location[1] + imagePreview.getHeight());
                                imagePreview.setTag(R.id.tag_image_preview_url, url);
                                ImagePreviewDialog previewDialog = new ImagePreviewDialog();

                                Bundle bundle = BundleHelper.of("image_url", url);
                                bundle.putInt("source_left", rect.left);
                                bundle.putInt("source_top", rect.top);
                                bundle.putInt("source_right", rect.right);
                                bundle.putInt("source_bottom", rect.bottom);
                                previewDialog.setArguments(bundle);
                                // Held through a WeakReference so the dialog does not keep the
                                // source view alive after it leaves the hierarchy.
                                previewDialog.sourceView = new WeakReference<>(imagePreview);
                                previewDialog.show(fm, "ImagePreviewDialogFragment");
                            }
                        }
                        // Stops at the first FragmentActivity found, whether or not the preview
                        // was shown, so outer wrappers are never examined.
                        break;
                    }
                    baseContext = ((ContextWrapper) context).getBaseContext();
                    // A wrapper whose base context is itself would otherwise spin forever, so this
                    // check guarantees the loop terminates.
                    if (baseContext == context) {
                        break;
                    }
                }
            }
            case 15 -> {
                InviteAdapter adapter = (InviteAdapter) target;
                IMChatRoomMemberSeed member = (IMChatRoomMemberSeed) arg;
                RoomRoomInviteActivityKiwi activity = adapter.target;
                if (activity != null) {
                    String uid = String.valueOf(member.getUid());
                    // Members already on mic are skipped. A member who is in the room gets an IM
                    // invite and the screen closes. Anyone else is invited through the presenter,
                    // and the screen stays open.
                    if (!RoomChatState.getInstance().containsSeatAccount(uid)) {
                        if (RoomChatState.getInstance().containsMemberAccount(uid)) {
                            RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                            if (roomInfo != null) {
                                ImMessageSender.getInstance().sendInviteMessage(roomInfo,
                                    String.valueOf(activity.position), uid, null);
                                activity.finish();
                            }
                        } else {
                            ((RoomInvitePresenterKiwi) activity.getPresenter()).inviteMember(Long.parseLong(uid), activity.position);
                        }
                    }
                }
            }
            case 16 -> {
                RoomRoomSelectBgAdapterCherry adapter = (RoomRoomSelectBgAdapterCherry) target;
                ChatSelectBgBeanCherry bean = (ChatSelectBgBeanCherry) arg;
                // The selected id is stored before notifyDataSetChanged so that every row rebinds
                // against the new selection.
                adapter.selectedId = bean.id;
                adapter.notifyDataSetChanged();
                SelectBgListener listener = adapter.listener;
                if (listener != null) {
                    Activity activity = (RoomRoomSelectBgActivityCherry) listener.activity;
                    Intent intent = new Intent();
                    intent.putExtra("selectIndex", bean.id);
                    intent.putExtra("selectUrl", bean.picUrl);
                    // The result code is 2 rather than RESULT_OK (-1), so the caller has to check
                    // for 2 to read selectIndex and selectUrl.
                    activity.setResult(2, intent);
                    activity.finish();
                }
            }
            case 17 -> {
                RoomSettingAdapter item = (RoomSettingAdapter) target;
                RoomSettingItemBeanRspSeed bean = (RoomSettingItemBeanRspSeed) arg;
                RoomSettingItemListener listener = (RoomSettingItemListener) item.listener;
                if (listener != null) listener.onSettingClick(bean.getId(), false);
            }
            case 18 -> {
                SearchInputFragment fragment = (SearchInputFragment) target;
                SearchBinding holder = (SearchBinding) arg;
                fragment.hideKeyboard();
                AppCompatEditText searchEdit = (AppCompatEditText) holder.searchEdit;
                searchEdit.setText("");
                searchEdit.clearFocus();
                // The keyword is reset to null, not to an empty string, while the edit text itself
                // is set to "".
                fragment.getViewModel().searchKeyword.setValue(null);
                fragment.getViewModel().isSearching.setValue(Boolean.FALSE);
            }
            case 19 -> {
                SetPasswordBinding binding = (SetPasswordBinding) target;
                SetChangePasswordActivityOrange activity = (SetChangePasswordActivityOrange) arg;

                String password = ((EditText) binding.passwordEdit).getText().toString();
                String afterPassword = ((EditText) binding.confirmEdit).getText().toString();
                // Matching is exact and case-sensitive. On a mismatch the toast shows and nothing
                // else happens.
                if (!password.contentEquals(afterPassword)) {
                    ToastUtils.show(R.string.cherry_inconsistency_between_two_passwords_entered);
                    return;
                }
                Intent intent = new Intent(activity, BinderPhoneActivityViewLemon.class);
                intent.putExtra("password", password);
                activity.startActivity(intent);
                // Finishing after the start removes the password screen from the back stack, so
                // Back does not return to it.
                activity.finish();
            }
            case 20 -> {
                SignAdMengCoinAdapterApple adapter = (SignAdMengCoinAdapterApple) target;
                MengCoinBeanSeed coinBean = (MengCoinBeanSeed) arg;
                adapter.onCoinClick(coinBean);
            }
            case 21 -> {
                NetworkErrorView errorView = (NetworkErrorView) target;
                HappyBagDetailDialog dialog = (HappyBagDetailDialog) arg;
                errorView.setVisibility(View.GONE);
                Bundle args = dialog.getArguments();
                HappyBagDetailViewModel vm = (HappyBagDetailViewModel) dialog.viewModel.getValue();
                // Missing arguments load happy bag id 0.
                long happyBagId = args != null ? args.getLong("arg_happy_bag_id", 0L) : 0L;
                vm.loadDetail(happyBagId);
            }
            case 22 -> {
                SplashAdActivity activity = (SplashAdActivity) target;
                InitInfoPicSeed bean = (InitInfoPicSeed) arg;
                // 根据跳转类型处理
                String type = bean.getJumpActionType();
                String content = bean.getJumpParam();
                if (!TextUtils.isEmpty(type)) {
                    // A null or empty jump type, or any type not listed here, leaves the splash in
                    // place. Only "rechargePage" acts without a jump parameter.
                    switch (type) {
                        case "room":
                            // 房间
                            if (!TextUtils.isEmpty(content)) {
                                // 跳转首页
                                MainActivityApple.start(activity);
                                activity.finishSplash();
                                // 延迟进入房间
                                new Handler().postDelayed(new DelayedTask(content, 5), 1000);
                            }
                            break;
                        case "chatMessage":
                            // 私信
                            if (!TextUtils.isEmpty(content)) {
                                // The main screen starts first, so it sits beneath the
                                // conversation once the splash finishes.
                                MainActivityApple.start(activity);
                                Conversation.ConversationType privateType = Conversation.ConversationType.PRIVATE;
                                Intent messageIntent = new Intent(activity, RcConversationActivityFig.class);

                                String targetId = content;
                                String conversationType = null;
                                boolean disableSystemEmoji = false;
                                if (privateType != null) {
                                    String name = privateType.name();
                                    if (name != null) {
                                        // The extra carries the lower-cased enum name, so PRIVATE
                                        // becomes "private". Locale.ROOT keeps the result
                                        // independent of the device language.
                                        conversationType = name.toLowerCase(Locale.ROOT);
                                    }
                                }
                                messageIntent.putExtra("ConversationType", conversationType);
                                messageIntent.putExtra("targetId", targetId);
                                messageIntent.putExtra("disableSystemEmoji", disableSystemEmoji);
                                activity.startActivity(messageIntent);
                                activity.finishSplash();
                            }
                            break;
                        case "h5":
                            // h5页面
                            if (!TextUtils.isEmpty(content)) {
                                MainActivityApple.start(activity);
                                WebCommonWebViewActivityMango.start(activity, content);
                                activity.finishSplash();
                            }
                            break;
                        case "rechargePage":
                            // 充值的弹窗
                            MainActivityApple.start(activity);
                            RechargeLauncher.open(activity);
                            activity.finishSplash();
                            break;
                    }
                }
            }
            case 23 -> {
                StoreSendListAdapterPineapple adapter = (StoreSendListAdapterPineapple) target;
                UserModelRspSeed bean = (UserModelRspSeed) arg;
                StoreSendCallback callback = adapter.callback;
                // A null bean or missing callback leaves the screen open with no receiver set.
                if (callback != null && bean != null) {
                    Activity activity = (RcStoreSendActivityExplorePineapple) callback.activity;

                    StoreSendBus busData = StoreSendBus.getInstance();
                    long userId = bean.getUid();
                    String nick = bean.getNick();

                    String icon = bean.getAvatar();

                    long erbanId = bean.getErbanNo();

                    ReceiverInfo userInfo = new ReceiverInfo(userId, erbanId, nick, icon);
                    // The receiver is stored on the shared StoreSendBus before finish, so the
                    // screen underneath can read it when it resumes.
                    busData.setReceiver(userInfo);

                    activity.finish();
                }
            }
            case 24 -> {
                UpdateNickNameFragment fragment = (UpdateNickNameFragment) target;
                UpdateNickNameViewModel vm = (UpdateNickNameViewModel) arg;
                fragment.vgNTxxNH(vm);
            }
            case 25 -> {
                NetworkErrorView errorView = (NetworkErrorView) target;
                HappyBagRecordsFragment fragment = (HappyBagRecordsFragment) arg;
                errorView.setVisibility(View.GONE);
                HappyBagRecordsViewModel vm = fragment.getViewModel();
                HappyBagUserRecordType currentType = fragment.getRecordType();
                // The error view is already hidden at this point. If a load is running, the click
                // only hides the view and starts nothing new.
                if (vm.isLoading) {
                    return;
                }
                // A retry always restarts from page 1 with INITIAL, for the record type currently
                // selected in the fragment.
                vm.loadRecords(currentType, UserHappyBagRecordsLoadType.INITIAL, 1);
            }
            case 26 -> {
                UserIdItem item = (UserIdItem) arg;
                Context context = (Context) target;
                UserIdClickHandler.handle(context, item.displayId);
            }
            case 27 -> {
                UserIdInfo info = (UserIdInfo) arg;
                Context context = (Context) target;
                UserIdClickHandler.handle(context, info.displayId);
            }
            case 28 -> {
                VehicleAdapterCherry baseQuickAdapter = (VehicleAdapterCherry) target;
                SectionEntity data = (StoreGifSectionSeed) arg;
                CallbackRouter callback = baseQuickAdapter.itemListener;
                if (callback != null) {
                    final StoreGiftListBeanSeed storeBean = (StoreGiftListBeanSeed) data.t;

                    final VehicleStoreFragment fr = (VehicleStoreFragment) callback.target;

                    String vvaUrl = storeBean != null ? storeBean.getCarMp4Url() : null;
                    // A null or empty MP4 URL selects the VGG path. A null storeBean also lands
                    // here, with an empty URL.
                    if (vvaUrl == null || vvaUrl.length() == 0) {
                        // 预览VGG
                        final FragmentManager fm = fr.getChildFragmentManager();
                        final String vggUrl = storeBean != null ? storeBean.getVggUrl() : null;
                        final String url = vggUrl != null ? vggUrl : "";
                        // The SELL show type always gives BUY. Otherwise a VIP_EXCLUSIVE tag gives
                        // VIEW, and everything else gives ACTIVITY. Objects.equals tolerates a
                        // null tag type.
                        final int globalPreviewType = fr.getViewModel().showType == StoreShowTypeSeed.SELL.ordinal()
                                ? PreviewEnumSeed.BUY.ordinal()
                                : storeBean != null && Objects.equals(storeBean.getTagType(), StoreTagTypeSeed.VIP_EXCLUSIVE.getType()) ? PreviewEnumSeed.VIEW.ordinal() : PreviewEnumSeed.ACTIVITY.ordinal();
                        // The last argument is 0 on the VGG path and 1 on the MP4 path, matching
                        // isMp4.
                        PreviewCloseCallback closeCallback = new PreviewCloseCallback(storeBean, fr, 0);
                        final StorePreviewDialog previewDialog = new StorePreviewDialog();
                        previewDialog.url = url;
                        previewDialog.previewType = globalPreviewType;
                        previewDialog.isMp4 = false;
                        previewDialog.mp4Type = 0;
                        previewDialog.onClose = closeCallback;
                        previewDialog.show(fm, StorePreviewDialog.class.getSimpleName());
                    } else {
                        // 预览MP4
                        final FragmentManager fm = fr.getChildFragmentManager();
                        final String mp4Url = storeBean != null ? storeBean.getCarMp4Url() : null;
                        final String url = mp4Url != null ? mp4Url : "";
                        final int globalPreviewType = fr.getViewModel().showType == StoreShowTypeSeed.SELL.ordinal()
                                ? PreviewEnumSeed.BUY.ordinal()
                                : storeBean != null && Objects.equals(storeBean.getTagType(), StoreTagTypeSeed.VIP_EXCLUSIVE.getType()) ? PreviewEnumSeed.VIEW.ordinal() : PreviewEnumSeed.ACTIVITY.ordinal();
                        // A null bean gives mp4Type 0, the same value the VGG path sets.
                        int mp4Type = storeBean != null ? storeBean.getMp4Type() : 0;
                        PreviewCloseCallback closeCallback = new PreviewCloseCallback(storeBean, fr, 1);
                        final StorePreviewDialog previewDialog = new StorePreviewDialog();
                        previewDialog.url = url;
                        previewDialog.previewType = globalPreviewType;
                        previewDialog.isMp4 = true;
                        previewDialog.mp4Type = mp4Type;
                        previewDialog.onClose = closeCallback;
                        previewDialog.show(fm, StorePreviewDialog.class.getSimpleName());
                    }
                }
            }
            // Handles every code not listed above, including negative values and values above 28,
            // so those must carry a VipSendFriendsAdapterBanana and a UserModelRspSeed.
            default -> {
                VipSendFriendsAdapterBanana adapter = (VipSendFriendsAdapterBanana) target;
                UserModelRspSeed bean = (UserModelRspSeed) arg;
                VipSendFriendCallback callback = adapter.callback;
                if (callback != null) {
                    callback.onFriendSelected(bean);
                }
            }
        }
    }
}
