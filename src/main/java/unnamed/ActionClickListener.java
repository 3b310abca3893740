/*
 * Handles several click actions with one listener, where kind chooses the action and four Object
 * slots are cast differently for each kind. Kind 1 opens the group manager list and passes on the
 * fragment's arguments. Kind 0 reacts to picking a friend on the give-goods screen and branches on
 * the activity's `from` value. For "vip" it requests a membership purchase in the background, for
 * "mall" it shows a confirmation, and otherwise it confirms either the pending third-store gift or
 * a generic give message. Any other kind does nothing.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee;
import com.dorranix.live.library.ui.me.shopping.adapter.FriendListGiftAdapter;

import io.rong.imkit.feature.reference.ReferenceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileFragment;
import io.rong.imkit.usermanage.friend.user.profile.UserProfileViewModel;
import io.rong.imkit.usermanage.group.nickname.GroupNicknameActivity;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.ReferenceMessage;

import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * In kind 0 this is the friend's nickname, placed at the end of the generic confirmation text.
     */
    public final Object model;
    /**
     * In kind 0 this is the chosen friend's uid string, sent as giveUid and passed on to every
     * confirmation action.
     */
    public final Object payload;
    /**
     * Holds the GroupManagementFragment for kind 1 or the FriendListGiftAdapter for kind 0.
     */
    public final Object target;
    /**
     * In kind 0 this is the friend's avatar URL, which is stored on the activity.
     */
    public final Object identifier;


    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object payload = this.payload;
        Object identifier = this.identifier;
        Object model = this.model;
        Object target = this.target;
        // kind selects which of the bundled click actions runs
        switch (i) {
            case 1: {
                // The group management page's admin entry opens the group's manager list.
                GroupManagementFragment fragment = (GroupManagementFragment) target;
                android.content.Intent intent = new android.content.Intent(fragment.getContext(), com.dorranix.live.ui.page.rc_room.activity.GroupManagerListActivityV2.class);
                // Arguments are copied only when the fragment has them, so the manager list opens
                // with the same extras as this fragment.
                if (fragment.getArguments() != null) {
                    intent.putExtras(fragment.getArguments());
                }
                fragment.startActivity(intent);
                break;
            }
            case 0:
                FriendListGiftAdapter blackListAdapter = (FriendListGiftAdapter) target;
                String blacklistViewModel = (String) payload;
                String nickname = (String) model;
                String avatarUrl = (String) identifier;
                CallbackDispatcher5 callBack = blackListAdapter.inviteListener;
                // If the adapter has no invite listener, a kind 0 click does nothing.
                if (callBack != null) {
                    // The listener's target is cast without a check, so any target that is not a
                    // GiveGoodsActivityLychee throws ClassCastException.
                    GiveGoodsActivityLychee giveGoodsActivity = (GiveGoodsActivityLychee) callBack.getTarget();
                    if ("vip".equals(giveGoodsActivity.from)) {
                        giveGoodsActivity.getLoadingDialog().show(giveGoodsActivity.getString(R.string.cherry_loading_toast_02));
                        String str5 = giveGoodsActivity.goodsId;
                        HashMap params = ParamMapFactory.create();
                        // TextUtils.isEmpty covers both null and "", so giveUid is left out of the
                        // request when no uid is present, while memberId is always added.
                        if (!TextUtils.isEmpty(blacklistViewModel)) {
                            params.put("giveUid", blacklistViewModel);
                        }

                        params.put("memberId", str5);

                        // The purchase call subscribes on the io scheduler and delivers its result
                        // on MainScheduler to an AchievementBinding of kind 23, which holds the
                        // activity and the uid.
                        RewardApiClient.instance.service.buyMember(params)
                                .subscribeOn(Schedulers.io()).observeOn(MainScheduler.getScheduler())
                                .subscribe(new AchievementBinding(23, giveGoodsActivity, (String) blacklistViewModel));
                    } else if ("mall".equals(giveGoodsActivity.from)) {
                        int type = giveGoodsActivity.type;
                        giveGoodsActivity.getLoadingDialog().showConfirm(giveGoodsActivity.carName, true, 1, new RoomPkTask(giveGoodsActivity, (String) blacklistViewModel, type, 0));
                    } else if (giveGoodsActivity.giftViewModel.thirdStore.getValue() != null) {
                        GiftMessage gift = (GiftMessage) giveGoodsActivity.giftViewModel.thirdStore.getValue();
                        String carName = gift.carName;
                        String sendIntoTips = giveGoodsActivity.getString(R.string.lychee_send_into_tips);

                        giveGoodsActivity.getLoadingDialog().showConfirm(sendIntoTips + carName, true, 1, new LycheeTipAction(giveGoodsActivity, gift, (String) blacklistViewModel));
                    } else {
                        // Builds send01 + " " + carName + send02 + " " + nickname + a full-width
                        // question mark, for example "<send01> Car<send02> Alice？".
                        String remain = new StringBuilder()
                                .append(giveGoodsActivity.getString(R.string.peach_give_goods_send01)).append(" ")
                                .append(giveGoodsActivity.carName).append(giveGoodsActivity.getString(R.string.peach_give_goods_send02))
                                .append(" ").append(nickname).append("\uff1f").toString();
                        // The avatar URL is stored on the activity before the confirmation opens,
                        // so it is already set when the dialog's action runs.
                        giveGoodsActivity.avatarUrl = avatarUrl;
                        giveGoodsActivity.getLoadingDialog().showConfirm(remain, true, 1, new ClickAction2(giveGoodsActivity, ((String) blacklistViewModel), 1));
                    }
                }
                break;
        }
    }

    /**
     * The parameter order (target, payload, model, identifier) differs from the field order, so
     * callers must follow this signature.
     */
    public ActionClickListener(int kind, Object target, Object payload, Object model, Object identifier) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.model = model;
        this.identifier = identifier;
    }


    /** Kind 1: target is the GroupManagementFragment, payload its view model. */
    public ActionClickListener(int kind, Object target, Object payload) {
        // Model and identifier stay null because kind 1 reads only target.
        this(kind, target, payload, null, null);
    }
}
