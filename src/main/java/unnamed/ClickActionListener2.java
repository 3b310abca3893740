/*
 * Routes clicks from many screens through one listener type. The constructor stores an action id
 * and three untyped payloads, and onClick casts those payloads back to the types that id expects
 * and runs that screen's handler. The handlers step a gift-pack day count, open a blocked user's
 * profile, send a gift package by pretty id, toggle a gift favorite, open the group-name editor
 * when the role allows it, submit dialog text, select or deselect store entries, headwear and
 * vehicles, prompt about a red packet, open a form option picker, and forward adapter item clicks.
 * The payload order given at construction must match the casts for that id, or the click throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.android.material.button.MaterialButton;
import com.hjq.shape.view.ShapeEditText;
import com.dorranix.live.R;
import com.dorranix.live.core.im.custom.bean.RedPacketNewP2PAttachment;
import com.dorranix.live.core.room.bean.ChatSelectBgBean;
import com.dorranix.live.data.bean.StoreGiftListBeanSeed;
import com.dorranix.live.data.bean.bd.GiftPackItemBean;
import com.dorranix.live.data.bean.bd.GiftPackageListItemBean;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.room.gift.data.GiftPanelRepository;
import com.dorranix.live.library.ui.me.guild.bean.FormItem;
import com.dorranix.live.library.ui.me.shopping.adapter.MineEnteryAdapter;
import com.dorranix.live.library.ui.me.shopping.adapter.MineHeadwearAdapter;
import com.dorranix.live.library.ui.me.shopping.adapter.MineVehicleAdapter;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreUseDispatcher;
import com.dorranix.live.library.ui.message.adapter.FriendBlackAdapter;
import com.dorranix.live.library.ui.message.model.UserModelRspSeed;
import com.dorranix.live.library.utils.BannerManager;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.rc_room.activity.GroupNameActivityV2;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupProfileViewModelV2;

import io.rong.imkit.model.ContactModel;
import io.rong.imkit.usermanage.group.follows.GroupFollowsFragment;
import io.rong.imkit.usermanage.group.follows.GroupFollowsViewModel;
import io.rong.imkit.usermanage.group.manage.GroupManagementFragment;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;
import io.rong.imkit.usermanage.group.managerlist.GroupManagerListViewModel;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionFragment;
import io.rong.imkit.usermanage.group.memberselect.GroupMemberSelectionViewModel;
import io.rong.imkit.usermanage.group.memberselect.impl.GroupAddFollowsActivity;
import io.rong.imkit.usermanage.group.name.GroupNameFragment;
import io.rong.imkit.usermanage.group.name.GroupNameViewModel;
import io.rong.imkit.usermanage.group.notice.GroupNoticeFragment;
import io.rong.imkit.usermanage.group.notice.GroupNoticeViewModel;
import io.rong.imkit.usermanage.group.profile.GroupProfileViewModel;
import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.GroupMemberInfo;
import io.rong.imlib.model.GroupMemberRole;
import io.rong.imlib.model.GroupOperationPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Result;

/**
 * All fields are final, so each listener is bound to one action and one set of payloads for its
 * whole life.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Ids 1 to 4 and 11 to 18 have their own cases; every other value, 5 to 10 included, falls
     * through to the default theme-background branch.
     */
    public final int actionId;
    /**
     * The meaning of each payload depends on the action id; for id 16, for example, this is the
     * red-packet attachment.
     */
    public final Object firstPayload;
    public final Object secondPayload;
    public final Object thirdPayload;

    /**
     * Fixes the action id to 16 and stores the attachment, activity and layout as the first,
     * second and third payloads, the order case 16 casts them in.
     */
    public ClickActionListener2(BannerManager h, RedPacketNewP2PAttachment grape, Activity activity, ConstraintLayout layout) {
        this.actionId = 16;
        this.firstPayload = grape;
        this.secondPayload = activity;
        this.thirdPayload = layout;
    }

    /**
     * In this general form the action id is the second argument, between the first and second
     * payloads, so argument order matters when building one.
     */
    public ClickActionListener2(Object firstPayload, int actionId, Object secondPayload, Object thirdPayload) {
        this.actionId = actionId;
        this.firstPayload = firstPayload;
        this.secondPayload = secondPayload;
        this.thirdPayload = thirdPayload;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        // Used by case 4 as the favorite-operation flag and by cases 13 to 15 as the fallback item
        // id 0 when the bean has no id.
        int flag = 0;
        // Default day count for case 1 when the day text does not parse to a number.
        int count = 1;
        Object third = thirdPayload;
        Object second = secondPayload;
        Object first = firstPayload;
        // The action id selects which click handler the three payloads belong to.
        switch (id) {
            // Day-plus button: the payloads are the dialog, its binding and the pack item whose
            // limit caps the count.
            case 1: {
                GiftPackItemDialog dialog = (GiftPackItemDialog) first;
                DialogGiftPackItemBinding imageHost = (DialogGiftPackItemBinding) second;
                GiftPackItemBean bean = (GiftPackItemBean) third;
                dialog.playClickFeedback(imageHost.addDayIcon);
                DialogGiftPackItemBinding binding = dialog.mBinding;
                binding.getClass();
                // When the parser yields null, count keeps its default of 1.
                Integer integer = NumberParser2.parseInteger(binding.dayText.getText().toString());
                if (integer != null) {
                    count = integer;
                }
                // The increment is capped at the pack's day limit: with text "3" and limit 3, next
                // becomes 4, exceeds 3 and falls back to 3, so the shown value stops at the limit.
                int next = count + 1;
                if (next > bean.getLimitDay()) {
                    next = count;
                }
                imageHost.dayText.setText(String.valueOf(next));
                return;
            }
            case 2: {
                // Blacklist row click: the payloads are the adapter, the row holder and the row's
                // user bean.
                FriendBlackAdapter blackAdapter = (FriendBlackAdapter) first;
                RecyclerView.ViewHolder holder = (BaseViewHolder) second;
                UserModelRspSeed seed = (UserModelRspSeed) third;
                TaggedDispatcher dispatcher = blackAdapter.listener;
                // Nothing happens when the adapter has no listener or when the fragment's adapter
                // is null or holds no data.
                if (dispatcher != null) {
                    holder.getLayoutPosition();
                    BlackListFragment fragment = (BlackListFragment) dispatcher.target;
                    BaseQuickAdapter adapter = fragment.adapter;
                    if (adapter != null && !ListUtils.isEmpty(adapter.getData())) {
                        Context context = fragment.context;
                        long uid = seed.getUid();
                        int index = UserInfoActivityApple.DEFAULT_INDEX;
                        // The profile is opened for the uid taken from the payload bean, not from
                        // a lookup by holder position.
                        LayoutUtils.openUserInfo(context, uid);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                GiftPackageDetailsDialog dialog = (GiftPackageDetailsDialog) first;
                CherryHost dao = (CherryHost) second;
                GiftPackageListItemBean bean = (GiftPackageListItemBean) third;
                // Taps are ignored while the dialog is loading.
                if (!dialog.isLoading) {
                    // The pretty id is the trimmed text of the edit field; when trimming leaves it
                    // empty, no request is made and the button stays enabled.
                    String keyword = StringUtils3.trim(String.valueOf(((ShapeEditText) dao.photoInserter).getText())).toString();
                    if (keyword.length() != 0) {
                        ((MaterialButton) dao.userInfoInserter).setEnabled(false);
                        long inventoryId = bean.getInventoryId();
                        RankViewModel value = (RankViewModel) dialog.viewModel.getValue();
                        value.getClass();
                        // resultLiveData is set before the POST; the response goes to
                        // GiftPackageSendCallback with the same view model.
                        value.resultLiveData.setValue(GiftPackageSendingState.instance);
                        HashMap map = ParamMapFactory.create();
                        map.put("prettyId", keyword);
                        // The request map carries prettyId, and putBuilderCombined is given the
                        // inventory id with its key before the POST goes to the token-prefixed
                        // send path; GiftPackageSendCallback receives the same view model that was
                        // just set to sending.
                        CommonUtils2.putBuilderCombined(inventoryId, map, "inventoryId").doPostRequest(MiscUtils2.tokenPrefix.concat("/privilegeserv/bd/giftPackage/send"), map, new GiftPackageSendCallback(value));
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // Favorite toggle: the payloads are the tapped button, the gift panel and the
                // gift's UI model.
                TextView button = (TextView) first;
                GiftPanel panel = (GiftPanel) second;
                GiftItemUiModel item = (GiftItemUiModel) third;
                // The button is disabled right away; SwitchLambda is built with the panel and
                // button so the result path can reach them.
                button.setEnabled(false);
                GiftPanelRepository repository = panel.repository;
                SwitchLambda switchLambda = new SwitchLambda(4, panel, button);
                repository.getClass();
                int favoriteId = item.favoriteId;
                // Pack gifts are refused locally: the error goes through the same callback type as
                // a network failure, and no request is sent.
                if (item.packGift) {
                    IllegalArgumentException e = new IllegalArgumentException("Backpack gifts cannot be favorited");
                    // The failure Result is built on the Kotlin side, as for a failed request.
                    new ResumingResponseCallback(switchLambda).onError(e);
                    return;
                }
                HashMap map2 = ParamMapFactory.create();
                // A gift marked favorite or with a positive favoriteId is removed: flag 1, its id
                // sent, opType "2". Otherwise it is added with opType "1" and no id. Example:
                // favorite false and favoriteId 0 give flag 0, so the map holds only giftId and
                // opType "1".
                if (item.favorite || favoriteId > 0) {
                    flag = 1;
                }
                if (flag != 0) {
                    map2.put("id", String.valueOf(favoriteId));
                }
                map2.put("giftId", String.valueOf(item.giftId));
                map2.put("opType", flag != 0 ? "2" : "1");
                OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/gift/user/commonUpdate"), map2, new ResumingResponseCallback(switchLambda));
                return;
            }
            case 11: {
                // Group name click: the payloads are the profile fragment, its view model and the
                // conversation identifier.
                Fragment fragment = (GroupProfileV2Fragment) first;
                GroupProfileViewModel model = (GroupProfileViewModelV2) second;
                ConversationIdentifier identifier = (ConversationIdentifier) third;
                // Without loaded group info in the live data, the click does nothing.
                GroupInfo info = (GroupInfo) model.getGroupInfoLiveData().getValue();
                if (info != null) {
                    // Editing is allowed when the permission is Everyone, when it is
                    // OwnerOrManager and the role is Manager or Owner, or when it is Owner and the
                    // role is Owner; any other pairing shows the toast and stops. Example:
                    // permission Owner with role Manager is refused.
                    if (info.getGroupInfoEditPermission() != GroupOperationPermission.Everyone && ((info.getGroupInfoEditPermission() != GroupOperationPermission.OwnerOrManager || (info.getRole() != GroupMemberRole.Manager && info.getRole() != GroupMemberRole.Owner)) && (info.getGroupInfoEditPermission() != GroupOperationPermission.Owner || info.getRole() != GroupMemberRole.Owner))) {
                        ToastUtils.show(fragment.getContext(), fragment.getString(R.string.longan_only_owners_admins_can_edit), 0);
                        return;
                    }
                    Context context = fragment.getContext();
                    int defaultValue = GroupNameActivityV2.DEFAULT_VALUE;
                    Intent intent = new Intent(context, GroupNameActivityV2.class);
                    Bundle bundle = new Bundle();
                    // The editor activity receives both the conversation identifier and the
                    // current group info in its extras, under these two keys.
                    bundle.putParcelable("KEY_CONVERSATION_IDENTIFIER", identifier);
                    bundle.putParcelable("KEY_GROUP_INFO", info);
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                    return;
                }
                return;
            }
            case 12: {
                LoadingDialog loading = (LoadingDialog) first;
                AppContextHolder holder = (AppContextHolder) second;
                EditText text = (EditText) third;
                // Null or empty text is ignored, so the dialog stays as it is.
                if (text.getText() != null && !TextUtils.isEmpty(text.getText().toString())) {
                    // The loading dialog is hidden first, then the entered text is passed to
                    // submit.
                    loading.hide();
                    holder.submit(text.getText().toString());
                    return;
                }
                return;
            }
            case 13: {
                // Store entry click: the payloads are the row holder, the entry adapter and the
                // row's item bean.
                RecyclerView.ViewHolder holder = (BaseViewHolder) first;
                MineEnteryAdapter cherry = (MineEnteryAdapter) second;
                StoreGiftListBeanSeed seed = (StoreGiftListBeanSeed) third;
                // In these store lists status 2 marks an item as selected and status 1 as not
                // selected.
                Integer statusSelected = 2;
                Integer statusNone = 1;
                int layoutPosition = holder.getLayoutPosition();
                int lastPos = cherry.lastPosition;
                // Tapping the row at lastPosition toggles it. Any status other than 1, null
                // included, resets it to 1 and reports -1; status 1 selects it again and reports
                // its approach id.
                if (layoutPosition == lastPos) {
                    Integer status = seed.getStatus();
                    if (status == null || status.intValue() != 1) {
                        seed.setStatus(statusNone);
                        cherry.notifyItemChanged(holder.getLayoutPosition());
                        StoreUseDispatcher dispatcher = cherry.fragment;
                        if (dispatcher != null) {
                            dispatcher.useItem(-1);
                            return;
                        }
                        return;
                    }
                    seed.setStatus(statusSelected);
                    cherry.notifyItemChanged(holder.getLayoutPosition());
                    StoreUseDispatcher dispatcher = cherry.fragment;
                    if (dispatcher != null) {
                        Integer approachId = seed.getApproachId();
                        // A null approach id is reported as 0, since flag is still 0 in this case.
                        dispatcher.useItem(approachId != null ? approachId.intValue() : flag);
                        return;
                    }
                    return;
                }
                // Tapping a different row first clears the row at lastPosition, unless it is -1,
                // then selects the tapped row.
                if (lastPos != -1) {
                    ((StoreGiftListBeanSeed) cherry.getData().get(cherry.lastPosition)).setStatus(statusNone);
                    cherry.notifyItemChanged(cherry.lastPosition);
                }
                seed.setStatus(statusSelected);
                cherry.notifyItemChanged(holder.getLayoutPosition());
                StoreUseDispatcher dispatcher = cherry.fragment;
                if (dispatcher != null) {
                    Integer approachId = seed.getApproachId();
                    dispatcher.useItem(approachId != null ? approachId.intValue() : flag);
                    return;
                }
                return;
            }
            case 14: {
                // Headwear click: the same toggle as case 13, keyed on the adapter's
                // layoutPosition and reporting the headwear id.
                RecyclerView.ViewHolder holder = (MineHeadwearAdapter.MineHeadWearViewHolderCherry) first;
                MineHeadwearAdapter cherry = (MineHeadwearAdapter) second;
                StoreGiftListBeanSeed seed = (StoreGiftListBeanSeed) third;
                Integer statusSelected = 2;
                Integer statusNone = 1;
                int layoutPosition = holder.getLayoutPosition();
                int lastPos = cherry.layoutPosition;
                if (layoutPosition == lastPos) {
                    Integer status = seed.getStatus();
                    if (status == null || status.intValue() != 1) {
                        seed.setStatus(statusNone);
                        cherry.notifyItemChanged(holder.getLayoutPosition());
                        StoreUseDispatcher listener = cherry.listener;
                        if (listener != null) {
                            listener.useItem(-1);
                            return;
                        }
                        return;
                    }
                    seed.setStatus(statusSelected);
                    cherry.notifyItemChanged(holder.getLayoutPosition());
                    StoreUseDispatcher listener = cherry.listener;
                    if (listener != null) {
                        Integer headwearId = seed.getHeadwearId();
                        // A null headwear id is reported as 0.
                        listener.useItem(headwearId != null ? headwearId.intValue() : flag);
                        return;
                    }
                    return;
                }
                // The previously selected row is cleared only when the saved position is not -1,
                // before the tapped row is selected.
                if (lastPos != -1) {
                    ((StoreGiftListBeanSeed) cherry.getData().get(cherry.layoutPosition)).setStatus(statusNone);
                    cherry.notifyItemChanged(cherry.layoutPosition);
                }
                seed.setStatus(statusSelected);
                cherry.notifyItemChanged(holder.getLayoutPosition());
                StoreUseDispatcher listener = cherry.listener;
                if (listener != null) {
                    Integer headwearId = seed.getHeadwearId();
                    listener.useItem(headwearId != null ? headwearId.intValue() : flag);
                    return;
                }
                return;
            }
            case 15: {
                // Vehicle click: the same toggle as case 13, keyed on the adapter's layoutPosition
                // and reporting the car id.
                RecyclerView.ViewHolder holder = (BaseViewHolder) first;
                MineVehicleAdapter cherry = (MineVehicleAdapter) second;
                StoreGiftListBeanSeed seed = (StoreGiftListBeanSeed) third;
                Integer statusSelected = 2;
                Integer statusNone = 1;
                int layoutPosition = holder.getLayoutPosition();
                int savedPosition = cherry.layoutPosition;
                if (layoutPosition == savedPosition) {
                    Integer status = seed.getStatus();
                    if (status == null || status.intValue() != 1) {
                        seed.setStatus(statusNone);
                        cherry.notifyItemChanged(holder.getLayoutPosition());
                        StoreUseDispatcher listener = cherry.listener;
                        if (listener != null) {
                            listener.useItem(-1);
                            return;
                        }
                        return;
                    }
                    seed.setStatus(statusSelected);
                    cherry.notifyItemChanged(holder.getLayoutPosition());
                    StoreUseDispatcher listener = cherry.listener;
                    if (listener != null) {
                        Integer carId = seed.getCarId();
                        // A null car id is reported as 0.
                        listener.useItem(carId != null ? carId.intValue() : flag);
                        return;
                    }
                    return;
                }
                // The earlier selection is reset to status 1 before the tapped vehicle is marked
                // 2.
                if (savedPosition != -1) {
                    ((StoreGiftListBeanSeed) cherry.getData().get(cherry.layoutPosition)).setStatus(statusNone);
                    cherry.notifyItemChanged(cherry.layoutPosition);
                }
                seed.setStatus(statusSelected);
                cherry.notifyItemChanged(holder.getLayoutPosition());
                StoreUseDispatcher listener = cherry.listener;
                if (listener != null) {
                    Integer carId = seed.getCarId();
                    listener.useItem(carId != null ? carId.intValue() : flag);
                    return;
                }
                return;
            }
            case 16: {
                RedPacketNewP2PAttachment grape = (RedPacketNewP2PAttachment) first;
                Activity activity = (Activity) second;
                ConstraintLayout constraintLayout = (ConstraintLayout) third;
                // The prompt is shown only when isNotOwner is true for the red packet's room uid;
                // otherwise the click does nothing.
                if (RoomChatState.getInstance().isNotOwner(grape.getRedenvelopeInfo().getRoomUid())) {
                    PromptDialog promptDialog = new PromptDialog(activity, 2);
                    // pendingData is set before show and holds action 16 with the dialog, layout
                    // and attachment, so the prompt has them when it is used.
                    promptDialog.pendingData = new RefreshHolder(16, promptDialog, constraintLayout, grape, false);
                    promptDialog.show();
                    return;
                }
                return;
            }
            case 17: {
                // Form selector click: the payloads are the withdrawal fragment, the row views and
                // the form item that supplies the options.
                Fragment fragment = (WithdrawalMoneyFragment) first;
                EditRowViews rows = (EditRowViews) second;
                FormItem item = (FormItem) third;
                // The keyboard is hidden before the picker dialog opens.
                CommonUtils.hideKeyboard(fragment.requireActivity());
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                childFragmentManager.getClass();
                String label = rows.labelView.getText().toString();
                String value2 = rows.valueView.getText().toString();
                List<String> options = item.getOptions();
                // A RoomUpdateTask with id 18 over the same row views becomes the dialog's
                // listener.
                RoomUpdateTask task = new RoomUpdateTask(rows, 18);
                // These getClass calls throw on a null label or value before the dialog is built.
                label.getClass();
                value2.getClass();
                // The picker opens in the fragment's child fragment manager, with the row's
                // current label and value and the form item's options.
                FormSelectorDialog dialog2 = new FormSelectorDialog(label, value2, options);
                dialog2.listener = task;
                dialog2.show(childFragmentManager);
                return;
            }
            case 18: {
                // More-menu row click: the payloads are the adapter, the row text and the holder.
                BindingListAdapter adapter = (RoomMoreAdapter) first;
                String text = (String) second;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) third;
                ItemClickCallback callback = adapter.itemClickCallback;
                if (callback != null) {
                    // Reports the holder's adapter position with the fixed value 1 and the row
                    // text; without a callback nothing happens.
                    callback.onItemClick(holder.getBindingAdapterPosition(), 1, text);
                    return;
                }
                return;
            }
            default: {
                // Any unmatched id lands here and must carry a theme-background adapter, a
                // background bean and a holder; other payload types throw ClassCastException.
                ThemeBgAdapter adapter2 = (ThemeBgAdapter) first;
                ChatSelectBgBean cherry = (ChatSelectBgBean) second;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) third;
                ItemClickCallback callback = adapter2.itemClickCallback;
                if (callback != null) {
                    // Passes the adapter's editMode where case 18 passes the fixed 1, with the
                    // selected background bean as the item.
                    callback.onItemClick(holder.getBindingAdapterPosition(), adapter2.editMode, cherry);
                    return;
                }
                return;
            }
        }
    }
}
