/*
 * Routes a click to one of about thirty small handlers, picked by the int kind, each working on
 * its own target/payload pair stored at construction. The handlers add group managers, edit a
 * group avatar, open a web page, select a coin option, preview shop animations and reload an image
 * preview. Most of them react to a room broadcast attachment: they compare RoomChatState's current
 * room with the attachment's room. If the user is already there they post an EventBus event, and
 * otherwise they show a PromptDialog. The casts happen only inside onClick, so a kind paired with
 * the wrong objects fails when the view is clicked, not when the listener is built.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.im.custom.bean.BecomeCpAttachment;
import com.dorranix.live.core.im.custom.bean.BoxAttachment;
import com.dorranix.live.core.im.custom.bean.FruitMachineAndFishingAttachment;
import com.dorranix.live.core.im.custom.bean.FruitPartyAttachment;
import com.dorranix.live.core.im.custom.bean.GameKingdomAttachment;
import com.dorranix.live.core.im.custom.bean.GameStreamerAttachment;
import com.dorranix.live.core.im.custom.bean.HappyBagStreamerAttachment;
import com.dorranix.live.core.im.custom.bean.Lucky77GameAttachment;
import com.dorranix.live.core.im.custom.bean.LuckyGiftAllServersAttachment;
import com.dorranix.live.core.im.custom.bean.PirateFishingGameAttachment;
import com.dorranix.live.core.im.custom.bean.PkInfoAttachment;
import com.dorranix.live.core.im.custom.bean.PokerAttachment;
import com.dorranix.live.core.im.custom.bean.RocketGameAttachment;
import com.dorranix.live.core.im.custom.bean.SkyWheelAttachment;
import com.dorranix.live.core.im.custom.bean.SlotsAttachment;
import com.dorranix.live.core.im.custom.bean.TextAttachment;
import com.dorranix.live.core.im.custom.bean.WealthLevelReachAttachment;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.constant.GameIndex;
import com.dorranix.live.library.ui.home.adpater.HomeHotAdapter;
import com.dorranix.live.library.ui.me.shopping.adapter.MineEnteryAdapter;
import com.dorranix.live.library.ui.me.shopping.adapter.MineVehicleAdapter;
import com.dorranix.live.library.ui.me.shopping.fragment.MineEnteryFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.MineVehicleFragment;
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.library.utils.BannerManager;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupProfileViewModelV2;
import com.dorranix.live.ui.page.room.happybag.model.HappyBagAmountConfig;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagStreamerView;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.adapter.GroupMembersAdapter;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListViewModel;
import io.rong.imkit.usermanage.group.nickname.GroupNicknameFragment;
import io.rong.imkit.usermanage.group.nickname.GroupNicknameViewModel;
import io.rong.imkit.usermanage.group.profile.GroupProfileFragment;
import io.rong.imkit.usermanage.group.profile.GroupProfileViewModel;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperationPermission;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared click listener; {@code kind} selects which handler runs on {@code target} and {@code payload}.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 to 28 each expect a specific target/payload pair; any other
     * value falls to the default branch, which casts target to LuckyGiftAllServersAttachment
     * and payload to Activity. A mismatched pair fails with ClassCastException on click.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, such as a fragment, adapter, TextView, bean or chat
     * attachment, depending on kind. It is stored as Object and cast only in onClick.
     */
    public final Object target;
    /**
     * The branch's second input, such as a view model, URL string, view holder, shop bean, preview
     * dialog or the Activity used for room checks and dialogs. Only cases 10 and 11 test it for
     * null, and they treat a null bean as having no URL.
     */
    public final Object payload;

    /**
     * Stores the three values unchecked. Type agreement between kind, target and payload is only
     * tested by the casts in onClick.
     */
    public ActionClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Temporary used by cases 10 and 11 so that each URL getter is called once for both its
        // null test and its use.
        String animUrl;
        // Fallback URL. The preview dialogs get this empty string when the bean or its URL is
        // null, never a null URL.
        String str = "";
        switch (this.kind) {
            case 0:
                GroupManagerListFragmentImpl groupManagerListFragmentImpl = (GroupManagerListFragmentImpl) this.target;
                GroupManagerListViewModel groupManagerListViewModel = (GroupManagerListViewModel) this.payload;
                // The conversation comes from the fragment's arguments under
                // KEY_CONVERSATION_IDENTIFIER, read through ParcelableCompat.
                ConversationIdentifier conversationIdentifier = (ConversationIdentifier) ParcelableCompat.getParcelableCompat(groupManagerListFragmentImpl.getArguments(), "KEY_CONVERSATION_IDENTIFIER", ConversationIdentifier.class);
                ArrayList arrayList = new ArrayList();
                // The current managers come from the LiveData's last value. Before it is set the
                // value is null and an empty id list is passed on.
                List<ContactModel> list = (List) groupManagerListViewModel.getAllGroupManagersLiveData().getValue();
                if (list != null) {
                    for (ContactModel contactModel : list) {
                        // Only entries whose bean is a GroupMemberInfo give an id, and any other
                        // bean type is skipped.
                        if (contactModel.getBean() instanceof GroupMemberInfo) {
                            arrayList.add(((GroupMemberInfo) contactModel.getBean()).getUserId());
                        }
                    }
                }
                // Hands over the ids of the managers already present, for example ["u1", "u2"]
                // when two managers are listed, along with the conversation.
                groupManagerListFragmentImpl.addGroupManager(conversationIdentifier, arrayList);
                return;
            case 4:
                GroupProfileV2Fragment groupInfoEditFragment = (GroupProfileV2Fragment) this.target;
                // A null value means the group info has not been delivered yet, and the click then
                // does nothing.
                GroupInfo groupInfo = (GroupInfo) ((GroupProfileViewModelV2) this.payload).getGroupInfoLiveData().getValue();
                if (groupInfo != null) {
                    // The rule for editing: Everyone lets anyone edit, OwnerOrManager needs role
                    // Manager or Owner, and Owner needs role Owner. Example: OwnerOrManager with
                    // role Manager passes, while Owner with role Manager fails and shows the
                    // only-owners-admins toast.
                    if (!(groupInfo.getGroupInfoEditPermission() == GroupOperationPermission.Everyone || (groupInfo.getGroupInfoEditPermission() == GroupOperationPermission.OwnerOrManager && (groupInfo.getRole() == GroupMemberRole.Manager || groupInfo.getRole() == GroupMemberRole.Owner)) || (groupInfo.getGroupInfoEditPermission() == GroupOperationPermission.Owner && groupInfo.getRole() == GroupMemberRole.Owner))) {
                        ToastUtils.show(groupInfoEditFragment.getContext(), groupInfoEditFragment.getString(R.string.longan_only_owners_admins_can_edit), 0);
                        return;
                    } else if (Build.VERSION.SDK_INT < 30) {
                        groupInfoEditFragment.openImagePicker();
                        return;
                    } else {
                        try {
                            androidx.activity.result.ActivityResultLauncher imagePickerLauncher = groupInfoEditFragment.imagePickerLauncher;
                            // The media type restricts the picker request to images only.
                            androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly noOpCallback = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                            androidx.activity.result.PickVisualMediaRequest permissionRequest = new androidx.activity.result.PickVisualMediaRequest.Builder()
                                    .setMediaType(noOpCallback).build();
                            // Launches the PickVisualMedia request through the launcher the
                            // fragment holds. That launcher has to be registered before this click
                            // happens.
                            imagePickerLauncher.launch(permissionRequest);
                            return;
                        } catch (Exception e) {
                            groupInfoEditFragment.openImagePicker();
                            e.printStackTrace();
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 5:
                Fragment fragment = (GuildAgencyV2Fragment) this.target;
                // The payload string is passed unchanged as the page to open, using the fragment's
                // context. requireContext throws if the fragment is detached.
                WebCommonWebViewActivityMango.start(fragment.requireContext(), (String) this.payload);
                return;
            case 6:
                CoinOptionAdapter coinOptionAdapter = (CoinOptionAdapter) this.target;
                // The row index comes from the view holder at click time, not at bind time, so it
                // stays right after items move.
                int bindingAdapterPosition = ((TypefaceViewHolder) this.payload).getBindingAdapterPosition();
                // While the adapter is disabled, taps change neither the selection nor the
                // listener.
                if (coinOptionAdapter.enabled) {
                    // getOrNull returns null for any index outside the amounts list, including the
                    // -1 a detached holder reports, so such taps are ignored.
                    HappyBagAmountConfig happyBagAmountConfig = (HappyBagAmountConfig) kotlin.collections.CollectionsKt.getOrNull(coinOptionAdapter.amounts, bindingAdapterPosition);
                    if (happyBagAmountConfig != null) {
                        int i = coinOptionAdapter.selectedIndex;
                        // Tapping the row that is already selected does nothing, so the listener
                        // fires only when the choice changes.
                        if (bindingAdapterPosition != i) {
                            coinOptionAdapter.selectedIndex = bindingAdapterPosition;
                            // -1 marks "nothing selected yet", so there is no old row to redraw.
                            if (i != -1) {
                                coinOptionAdapter.notifyItemChanged(i);
                            }
                            // Example: selectedIndex 2, tap row 0. selectedIndex becomes 0, rows 2
                            // and 0 are redrawn, and then the listener receives (0, config of row
                            // 0).
                            coinOptionAdapter.notifyItemChanged(coinOptionAdapter.selectedIndex);
                            // The dialog's listener keeps the index and the config id per tab and shows
                            // the formatted amount.
                            CoinOptionAdapter.OnItemClickListener listener = coinOptionAdapter.listener;
                            if (listener != null) {
                                listener.onItemClick(bindingAdapterPosition, happyBagAmountConfig);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                // Delegates all handling of a hot-room tap to the adapter's static onItemClick
                // with the tapped room.
                HomeHotAdapter.onItemClick((HomeHotAdapter) this.target, (HomeRoomInfo) this.payload);
                return;
            case 8:
                BannerImageAdapter bannerImageAdapter = (BannerImageAdapter) this.target;
                BannerInfoSeed bannerInfoSeed = (BannerInfoSeed) this.payload;
                // The banner action runs only while the adapter has a helper attached. Otherwise
                // the tap is ignored.
                if (bannerImageAdapter.helper != null) {
                    HomeBannerView.setTopBannerDataApple$lambda$0(bannerInfoSeed);
                    return;
                }
                return;
            case 9:
                TextView textView = (TextView) this.target;
                ImagePreviewDialog imagePreviewDialog = (ImagePreviewDialog) this.payload;
                // Hides the tapped text (GONE) and shows the dialog's progress view (VISIBLE)
                // before loadImage starts again.
                textView.setVisibility(8);
                View view2 = imagePreviewDialog.progressView;
                view2.setVisibility(0);
                imagePreviewDialog.loadImage();
                return;
            case 10:
                MineEnteryAdapter mineEnteryAdapter = (MineEnteryAdapter) this.target;
                StoreGiftListBeanSeed storeGiftListBeanSeed = (StoreGiftListBeanSeed) this.payload;
                // Without a click handler the preview is skipped. Its host field is cast to
                // MineEnteryFragment, whose child fragment manager shows the dialog.
                ContextHolder3 contextHolder3 = mineEnteryAdapter.clickHandler;
                if (contextHolder3 != null) {
                    FragmentManager childFragmentManager = ((MineEnteryFragment) contextHolder3.host).getChildFragmentManager();
                    // Uses the bean's VGG URL when both bean and URL exist, and otherwise keeps
                    // the empty fallback.
                    if (!(storeGiftListBeanSeed == null || (animUrl = storeGiftListBeanSeed.getVggUrl()) == null)) {
                        str = animUrl;
                    }
                    // The HIDE constant is stored by its ordinal, since previewType is an int.
                    int ordinal = PreviewEnumSeed.HIDE.ordinal();
                    ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(8);
                    ProductPreviewDialog productPreviewDialog = new ProductPreviewDialog();
                    productPreviewDialog.animUrl = str;
                    productPreviewDialog.previewType = ordinal;
                    // VGG preview: a remote source (isLocalSource false) with loopCount 0, and
                    // ActionDispatcher2(8) as the animation callback. The fields are set before
                    // show().
                    productPreviewDialog.isLocalSource = false;
                    productPreviewDialog.loopCount = 0;
                    productPreviewDialog.animCallback = actionDispatcher2;
                    productPreviewDialog.show(childFragmentManager, ProductPreviewDialog.class.getSimpleName());
                    return;
                }
                return;
            case 11:
                MineVehicleAdapter mineVehicleAdapter = (MineVehicleAdapter) this.target;
                StoreGiftListBeanSeed storeGiftListBeanSeed2 = (StoreGiftListBeanSeed) this.payload;
                // The item listener's target is cast to MineVehicleFragment, which hosts the
                // dialog. A null listener means nothing happens.
                TaskDispatcher taskDispatcher = mineVehicleAdapter.itemListener;
                if (taskDispatcher != null) {
                    MineVehicleFragment mineVehicleFragment = (MineVehicleFragment) taskDispatcher.target;
                    String carMp4Url = storeGiftListBeanSeed2 == null ? null : storeGiftListBeanSeed2.getCarMp4Url();
                    // A vehicle without an MP4 URL (null bean, null or empty string) falls back to
                    // the same VGG preview as case 10, but with ActionDispatcher2(11).
                    if (carMp4Url == null || carMp4Url.length() == 0) {
                        FragmentManager childFragmentManager2 = mineVehicleFragment.getChildFragmentManager();
                        if (!(storeGiftListBeanSeed2 == null || (animUrl = storeGiftListBeanSeed2.getVggUrl()) == null)) {
                            str = animUrl;
                        }
                        PreviewEnumSeed previewEnumSeed = PreviewEnumSeed.HIDE;
                        int ordinal2 = previewEnumSeed.ordinal();
                        ActionDispatcher2 actionDispatcher22 = new ActionDispatcher2(11);
                        ProductPreviewDialog productPreviewDialog2 = new ProductPreviewDialog();
                        productPreviewDialog2.animUrl = str;
                        productPreviewDialog2.previewType = ordinal2;
                        productPreviewDialog2.isLocalSource = false;
                        productPreviewDialog2.loopCount = 0;
                        productPreviewDialog2.animCallback = actionDispatcher22;
                        productPreviewDialog2.show(childFragmentManager2, ProductPreviewDialog.class.getSimpleName());
                        return;
                    }
                    // Reached only with a non-empty MP4 URL, so the bean is non-null here and str
                    // becomes that URL.
                    FragmentManager childFragmentManager3 = mineVehicleFragment.getChildFragmentManager();
                    if (!(storeGiftListBeanSeed2 == null || (animUrl = storeGiftListBeanSeed2.getCarMp4Url()) == null)) {
                        str = animUrl;
                    }
                    int ordinal3 = PreviewEnumSeed.HIDE.ordinal();
                    // The bean's MP4 type is passed as loopCount, and a null bean would give 0.
                    int mp4Type = storeGiftListBeanSeed2 == null ? 0 : storeGiftListBeanSeed2.getMp4Type();
                    ActionDispatcher2 actionDispatcher23 = new ActionDispatcher2(12);
                    ProductPreviewDialog productPreviewDialog3 = new ProductPreviewDialog();
                    productPreviewDialog3.animUrl = str;
                    productPreviewDialog3.previewType = ordinal3;
                    // The MP4 preview sets isLocalSource true and uses ActionDispatcher2(12) as
                    // its callback, unlike the VGG path.
                    productPreviewDialog3.isLocalSource = true;
                    productPreviewDialog3.loopCount = mp4Type;
                    productPreviewDialog3.animCallback = actionDispatcher23;
                    productPreviewDialog3.show(childFragmentManager3, ProductPreviewDialog.class.getSimpleName());
                    return;
                }
                return;
            case 12:
                HappyBagStreamerAttachment happyBagStreamerAttachment = (HappyBagStreamerAttachment) this.target;
                Activity activity = (Activity) this.payload;
                // Rapid repeat taps are dropped by AppConfig.isFastClick before any room check.
                if (!AppConfig.isFastClick()) {
                    RoomInfo currentRoomInfo = RoomChatState.getInstance().currentRoom;
                    // This case compares the attachment's room id with getRoomId, while the other
                    // room cases compare getUid with a room uid. Being "in the room" also requires
                    // the activity to be RoomMainActivityApple.
                    if (currentRoomInfo == null || currentRoomInfo.getRoomId() != happyBagStreamerAttachment.getRoomId() || !(activity instanceof RoomMainActivityApple)) {
                        // Wraps the work of leaving for the happy-bag room as a Runnable built
                        // from the attachment and activity.
                        TaskDispatchRunnable taskDispatchRunnable = new TaskDispatchRunnable(3, happyBagStreamerAttachment, activity);
                        if (currentRoomInfo == null) {
                            // With no current room there is nothing to leave, so the runnable runs
                            // at once without a prompt.
                            taskDispatchRunnable.run();
                            return;
                        }
                        // Inside another room, the runnable is wrapped in the dialog's pendingData
                        // before show(), so running it waits on the dialog.
                        PromptDialog promptDialog = new PromptDialog(activity, 2);
                        promptDialog.pendingData = new SvgaCallbackTask(promptDialog, 20, taskDispatchRunnable, false);
                        promptDialog.show();
                        return;
                    }
                    // Removes the previous sticky HappyBagSwitchEvent first, so a subscriber
                    // registering later gets only this switch, stamped with the click time.
                    EventBus.getDefault().removeStickyEvent(HappyBagSwitchEvent.class);
                    EventBus.getDefault().postSticky(new HappyBagSwitchEvent(happyBagStreamerAttachment.getRoomId(), false, System.currentTimeMillis()));
                    return;
                }
                return;
            case 13:
                GameStreamerAttachment gameStreamerAttachment = (GameStreamerAttachment) this.target;
                Activity activity2 = (Activity) this.payload;
                RoomInfo currentRoomInfo2 = RoomChatState.getInstance().currentRoom;
                // Already being in the streamer's room does nothing here. Only a different room,
                // no room or another activity shows the prompt.
                if (currentRoomInfo2 == null || currentRoomInfo2.getUid() != gameStreamerAttachment.getRoomUid() || !(activity2 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog2 = new PromptDialog(activity2, 2);
                    promptDialog2.pendingData = new BindingHolder(19, promptDialog2, activity2, gameStreamerAttachment, false);
                    promptDialog2.show();
                    return;
                }
                return;
            case 14:
                BecomeCpAttachment becomeCpAttachment = (BecomeCpAttachment) this.target;
                Activity activity3 = (Activity) this.payload;
                RoomInfo currentRoomInfo3 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo3 == null || currentRoomInfo3.getUid() != becomeCpAttachment.getRoomUid() || !(activity3 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog3 = new PromptDialog(activity3, 2);
                    // The holder keeps the dialog, the activity and the CP attachment, and is set
                    // as pendingData before the dialog is shown.
                    promptDialog3.pendingData = new DatabaseHolder(promptDialog3, 19, activity3, becomeCpAttachment);
                    promptDialog3.show();
                    return;
                }
                return;
            case 15:
                GiftReceiveInfoSeed giftReceiveInfoSeed = (GiftReceiveInfoSeed) this.target;
                Activity activity4 = (Activity) this.payload;
                RoomInfo currentRoomInfo4 = RoomChatState.getInstance().currentRoom;
                // The gift info's room id goes through Long.valueOf before the compare with the
                // current room uid.
                if (currentRoomInfo4 == null || currentRoomInfo4.getUid() != Long.valueOf(giftReceiveInfoSeed.getRoomId()).longValue() || !(activity4 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog4 = new PromptDialog(activity4, 2);
                    promptDialog4.pendingData = new ConfirmActionHolder(promptDialog4, 15, activity4, giftReceiveInfoSeed);
                    promptDialog4.show();
                    return;
                }
                return;
            case 16:
                PkInfoAttachment pkInfoAttachment = (PkInfoAttachment) this.target;
                Context activity5 = (Activity) this.payload;
                RoomInfo currentRoomInfo5 = RoomChatState.getInstance().currentRoom;
                // Already in the PK winner's room: a "you are in the room" toast replaces the
                // prompt.
                if (currentRoomInfo5 != null && currentRoomInfo5.getUid() == pkInfoAttachment.getPkWinRoomUid() && (activity5 instanceof RoomMainActivityApple)) {
                    ToastHelper.show(activity5.getString(R.string.grape_you_are_in_the_room));
                    return;
                } else if (pkInfoAttachment.getPkWinRoomUid() != 0) {
                    PromptDialog promptDialog5 = new PromptDialog(activity5, 2);
                    promptDialog5.pendingData = new BindingHolder(16, promptDialog5, pkInfoAttachment, activity5, false);
                    promptDialog5.show();
                    return;
                } else {
                    return;
                }
            case 17:
                TextAttachment textAttachment = (TextAttachment) this.target;
                Context activity6 = (Activity) this.payload;
                RoomInfo currentRoomInfo6 = RoomChatState.getInstance().currentRoom;
                // Unlike case 13, being in the room already shows the "you are in the room" toast
                // instead of doing nothing.
                if (currentRoomInfo6 == null || currentRoomInfo6.getUid() != textAttachment.getRoomUid() || !(activity6 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog6 = new PromptDialog(activity6, 2);
                    promptDialog6.pendingData = new DatabaseHolder(promptDialog6, 16, activity6, textAttachment);
                    promptDialog6.show();
                    return;
                }
                ToastHelper.show(activity6.getString(R.string.grape_you_are_in_the_room));
                return;
            case 18:
                FruitMachineAndFishingAttachment fruitMachineAndFishingAttachment = (FruitMachineAndFishingAttachment) this.target;
                Activity activity7 = (Activity) this.payload;
                RoomInfo currentRoomInfo7 = RoomChatState.getInstance().currentRoom;
                // Being in the attachment's room opens the game in place through an event.
                // Anywhere else a prompt is shown with the attachment in pendingData.
                if (currentRoomInfo7 == null || currentRoomInfo7.getUid() != fruitMachineAndFishingAttachment.getRoomUid() || !(activity7 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog7 = new PromptDialog(activity7, 2);
                    promptDialog7.pendingData = new TaggedDispatcher2(16, promptDialog7, fruitMachineAndFishingAttachment, activity7, false);
                    promptDialog7.show();
                    return;
                }
                // The event index depends on getFirst(): 81 gives 1, and any other value gives 0.
                EventBus.getDefault().post(new OpenGameEvent(fruitMachineAndFishingAttachment.getFirst() != 81 ? 0 : 1));
                return;
            case 19:
                SlotsAttachment slotsAttachment = (SlotsAttachment) this.target;
                Activity activity8 = (Activity) this.payload;
                RoomInfo currentRoomInfo8 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo8 == null || currentRoomInfo8.getUid() != slotsAttachment.getRoomUid() || !(activity8 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog8 = new PromptDialog(activity8, 2);
                    promptDialog8.pendingData = new ConfirmActionHolder(promptDialog8, 16, activity8, slotsAttachment);
                    promptDialog8.show();
                    return;
                }
                // Cases 19 to 26 follow one pattern: in the matching room they post OpenGameEvent
                // with their own GameIndex entry, and outside it they prompt.
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.SLOTS_Cherry.getIndex()));
                return;
            case 20:
                FruitPartyAttachment fruitPartyAttachment = (FruitPartyAttachment) this.target;
                Activity activity9 = (Activity) this.payload;
                RoomInfo currentRoomInfo9 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo9 == null || currentRoomInfo9.getUid() != fruitPartyAttachment.getRoomUid() || !(activity9 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog9 = new PromptDialog(activity9, 2);
                    promptDialog9.pendingData = new BindingHolder(17, promptDialog9, activity9, fruitPartyAttachment, false);
                    promptDialog9.show();
                    return;
                }
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.FRUIT_PARTY_Cherry.getIndex()));
                return;
            case 21:
                SkyWheelAttachment skyWheelAttachment = (SkyWheelAttachment) this.target;
                Activity activity10 = (Activity) this.payload;
                RoomInfo currentRoomInfo10 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo10 == null || currentRoomInfo10.getUid() != skyWheelAttachment.getRoomUid() || !(activity10 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog10 = new PromptDialog(activity10, 2);
                    promptDialog10.pendingData = new DatabaseHolder(promptDialog10, 17, activity10, skyWheelAttachment);
                    promptDialog10.show();
                    return;
                }
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.STY_WHEEL_Cherry.getIndex()));
                return;
            case 22:
                PokerAttachment pokerAttachment = (PokerAttachment) this.target;
                Activity activity11 = (Activity) this.payload;
                RoomInfo currentRoomInfo11 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo11 == null || currentRoomInfo11.getUid() != pokerAttachment.getRoomUid() || !(activity11 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog11 = new PromptDialog(activity11, 2);
                    promptDialog11.pendingData = new RefreshHolder(17, promptDialog11, activity11, pokerAttachment, false);
                    promptDialog11.show();
                    return;
                }
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.POKER_Cherry.getIndex()));
                return;
            case 23:
                BoxAttachment boxAttachment = (BoxAttachment) this.target;
                Activity activity12 = (Activity) this.payload;
                RoomInfo currentRoomInfo12 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo12 == null || currentRoomInfo12.getUid() != boxAttachment.getRoomUid() || !(activity12 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog12 = new PromptDialog(activity12, 2);
                    promptDialog12.pendingData = new TaggedDispatcher2(17, promptDialog12, activity12, boxAttachment, false);
                    promptDialog12.show();
                    return;
                }
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.BOX_Cherry.getIndex()));
                return;
            case 24:
                Lucky77GameAttachment lucky77GameAttachment = (Lucky77GameAttachment) this.target;
                Activity activity13 = (Activity) this.payload;
                RoomInfo currentRoomInfo13 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo13 == null || currentRoomInfo13.getUid() != lucky77GameAttachment.getRoomUid() || !(activity13 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog13 = new PromptDialog(activity13, 2);
                    promptDialog13.pendingData = new ConfirmActionHolder(promptDialog13, 17, activity13, lucky77GameAttachment);
                    promptDialog13.show();
                    return;
                }
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.LUCKY_77_Cherry.getIndex()));
                return;
            case 25:
                PirateFishingGameAttachment pirateFishingGameAttachment = (PirateFishingGameAttachment) this.target;
                Activity activity14 = (Activity) this.payload;
                RoomInfo currentRoomInfo14 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo14 == null || currentRoomInfo14.getUid() != pirateFishingGameAttachment.getRoomUid() || !(activity14 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog14 = new PromptDialog(activity14, 2);
                    promptDialog14.pendingData = new BindingHolder(18, promptDialog14, activity14, pirateFishingGameAttachment, false);
                    promptDialog14.show();
                    return;
                }
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.PIRATE_FISHING_Cherry.getIndex()));
                return;
            case 26:
                RocketGameAttachment rocketGameAttachment = (RocketGameAttachment) this.target;
                Activity activity15 = (Activity) this.payload;
                RoomInfo currentRoomInfo15 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo15 == null || currentRoomInfo15.getUid() != rocketGameAttachment.getRoomUid() || !(activity15 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog15 = new PromptDialog(activity15, 2);
                    promptDialog15.pendingData = new DatabaseHolder(promptDialog15, 18, activity15, rocketGameAttachment);
                    promptDialog15.show();
                    return;
                }
                EventBus.getDefault().post(new OpenGameEvent(GameIndex.ROCKET_Cherry.getIndex()));
                return;
            case 27:
                GameKingdomAttachment gameKingdomAttachment = (GameKingdomAttachment) this.target;
                Activity activity16 = (Activity) this.payload;
                RoomInfo currentRoomInfo16 = RoomChatState.getInstance().currentRoom;
                if (currentRoomInfo16 == null || currentRoomInfo16.getUid() != gameKingdomAttachment.getRoomUid() || !(activity16 instanceof RoomMainActivityApple)) {
                    PromptDialog promptDialog16 = new PromptDialog(activity16, 2);
                    promptDialog16.pendingData = new RefreshHolder(18, promptDialog16, gameKingdomAttachment, activity16, false);
                    promptDialog16.show();
                    return;
                }
                // CATCH_FISH is the default index, and getFirst() equal to 81 switches it to
                // FRUIT. Example: getFirst() = 81 posts FRUIT_Cherry's index.
                int index = GameIndex.CATCH_FISH_Cherry.getIndex();
                if (gameKingdomAttachment.getFirst() == 81) {
                    index = GameIndex.FRUIT_Cherry.getIndex();
                }
                EventBus.getDefault().post(new OpenGameEvent(index));
                return;
            case 28:
                WealthLevelReachAttachment wealthLevelReachAttachment = (WealthLevelReachAttachment) this.target;
                Activity activity17 = (Activity) this.payload;
                RoomInfo currentRoomInfo17 = RoomChatState.getInstance().currentRoom;
                // An empty room uid does nothing. isEmpty is tested first, so Long.valueOf never
                // receives an empty string, and a non-numeric uid makes it throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(wealthLevelReachAttachment.getRoomUid()) && (currentRoomInfo17 == null || currentRoomInfo17.getUid() != Long.valueOf(wealthLevelReachAttachment.getRoomUid()).longValue() || !(activity17 instanceof RoomMainActivityApple))) {
                    PromptDialog promptDialog17 = new PromptDialog(activity17, 2);
                    // The prompt's pendingData holds the activity and the wealth-level attachment,
                    // and is set before show().
                    promptDialog17.pendingData = new TaggedDispatcher2(18, promptDialog17, activity17, wealthLevelReachAttachment, false);
                    promptDialog17.show();
                    return;
                }
                return;
            default:
                LuckyGiftAllServersAttachment luckyGiftAllServersAttachment = (LuckyGiftAllServersAttachment) this.target;
                Activity activity18 = (Activity) this.payload;
                RoomInfo currentRoomInfo18 = RoomChatState.getInstance().currentRoom;
                // Any kind outside 0 to 28 lands here. A room uid of 0 does nothing, and otherwise
                // the prompt appears unless the user is already in that room in
                // RoomMainActivityApple.
                if (luckyGiftAllServersAttachment.getRoomUid() != 0 && (currentRoomInfo18 == null || currentRoomInfo18.getUid() != luckyGiftAllServersAttachment.getRoomUid() || !(activity18 instanceof RoomMainActivityApple))) {
                    PromptDialog promptDialog18 = new PromptDialog(activity18, 2);
                    promptDialog18.pendingData = new ConfirmActionHolder(promptDialog18, 18, activity18, luckyGiftAllServersAttachment);
                    promptDialog18.show();
                    return;
                }
                return;
        }
    }

    /**
     * Same fields with the int last: the Serializable becomes target and the Activity becomes
     * payload. bannerManager is not stored.
     */
    public ActionClickListener2(BannerManager bannerManager, Serializable serializable, Activity activity, int i) {
        this.kind = i;
        this.target = serializable;
        this.payload = activity;
    }
}
