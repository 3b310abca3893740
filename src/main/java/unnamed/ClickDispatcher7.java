/*
 * Handles clicks for many unrelated screens and dialogs through a single listener type, with
 * caseId choosing the action and target holding the object it acts on. The caller must pair each
 * caseId with a target of the matching class, because every case casts target without checking it.
 * Cases finish activities, forward the click to the target's own handler, dismiss dialogs, reload
 * paged lists, or open new screens and dialogs. Any caseId that matches no case, including a
 * negative one, falls through to the jewel box dialog branch.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.library.ui.bd.CreateAgencyActivity;
import com.dorranix.live.library.ui.bd.MyAgencyActivity;
import com.dorranix.live.library.ui.bd.MyBDTeamActivity;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;
import com.dorranix.live.library.ui.login.activity.LoginForgetPswActivityLychee;
import com.dorranix.live.library.ui.login.activity.LoginPhoneLoginActivityLychee;
import com.dorranix.live.library.ui.login.activity.LoginSignupActivityApple;
import com.dorranix.live.library.ui.me.bills.activity.InviteRewardListActivityPapaya;
import com.dorranix.live.library.ui.me.guild.activity.MemberDetailDataActivityPear;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear;
import com.dorranix.live.library.ui.me.medal.activity.MedalActivityLime;
import com.dorranix.live.library.ui.me.medal.activity.MyMedalActivityDurian;
import com.dorranix.live.library.ui.me.setting.activity.MessageNotDisturbActivityMango;
import com.dorranix.live.library.ui.me.setting.activity.ModifyPhoneNumberActivityGoji;
import com.dorranix.live.library.ui.me.setting.activity.ModifyPhoneNumberConfirmActivityGoji;
import com.dorranix.live.library.ui.me.user.activity.ModifyInfoActivityPepino;
import com.dorranix.live.ui.widget.msg.MessageViewMango;

import io.rong.imkit.conversation.readreceipt.MessageReadDetailFragment;
import io.rong.imkit.usermanage.friend.my.profile.MyProfileFragment;

import java.util.regex.Pattern;

/**
 * caseId must match one of the switch cases below for target to be cast to the right type; a wrong
 * pairing fails with ClassCastException at click time.
 */
public final class ClickDispatcher7 implements View.OnClickListener {
   public final int caseId;
   public final Object target;

   /**
    * This constructor always sets case 6, so the click dismisses the given loading dialog's inner
    * Dialog.
    */
   public ClickDispatcher7(LoadingDialog dialog, AppContextHolder holder) {
      this.caseId = 6;
      this.target = dialog;
   }

   public ClickDispatcher7(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Cases 20, 25 and 27 take a holder object and read its target field to get the fragment;
      // the other cases use target directly.
      switch(this.caseId) {
      case 0:
         InviteMultipleChoiceTipDialog tipDialog = (InviteMultipleChoiceTipDialog)this.target;
         // The tip callback is optional, and it runs before the dialog is dismissed.
         DispatchTask2 tipCallback = tipDialog.tipCallback;
         if (tipCallback != null) {
            tipCallback.invoke();
         }

         tipDialog.dismiss();
         break;
      case 1:
         ((InviteRewardListActivityPapaya)this.target).finish();
         break;
      case 2:
         LoginAddUserInfoActivityPear addUserInfoActivity = (LoginAddUserInfoActivityPear)this.target;
         ((UserSession)ServiceLocator.get(UserSession.class)).clearSession();
         addUserInfoActivity.finish();
         break;
      case 3:
         ((LoginForgetPswActivityLychee)this.target).finish();
         break;
      case 4:
         ((LoginPhoneLoginActivityLychee)this.target).onViewClicked(view);
         break;
      case 5:
         ((LoginSignupActivityApple)this.target).onViewClicked(view);
         break;
      case 6:
         Dialog loadingDialog = ((LoadingDialog)this.target).dialog;
         loadingDialog.dismiss();
         break;
      case 7:
         MainActivityApple mainActivity = (MainActivityApple)this.target;
         // The new dialog is kept on the activity's recordDialog field, and its viewModel field is
         // assigned only after show is called.
         mainActivity.recordDialog = new NumberGiveRecordDialog();
         mainActivity.recordDialog.show(mainActivity.getSupportFragmentManager(), "number_dialog");
         mainActivity.recordDialog.viewModel = new ContextHolder3(mainActivity, 23);
         break;
      case 8:
         MallBananaFragment bananaFragment = (MallBananaFragment)this.target;
         int bananaState = MallBananaFragment.DEFAULT_STATE;
         bananaFragment.showLoading();
         ApproachListViewModel.loadApproachList(bananaFragment.getMallVm());
         break;
      case 9:
         GiftMessage giftMessage = (GiftMessage)this.target;
         // The car animation is requested only when the gift message has a non-empty image URL;
         // the call goes through ServiceLocator with the URL and the number 2 as arguments.
         if (!TextUtils.isEmpty(giftMessage.imageUrl)) {
            Object[] animArgs = new Object[]{giftMessage.imageUrl, 2};
            ServiceLocator.invoke(RoomCoreClient.class, "showCarAnimGoji", animArgs);
         }
         break;
      case 10:
         MallNumberFragment numberFragment = (MallNumberFragment)this.target;
         numberFragment.showLoading();
         // Shows the loading state and then asks the fragment for page 1.
         numberFragment.loadPage(1, 0, null, null);
         break;
      case 11:
         ((MedalActivityLime)this.target).onClick(view);
         break;
      case 12:
         ((MemberDetailDataActivityPear)this.target).onViewClicked(view);
         break;
      case 13:
         ((MessageNotDisturbActivityMango)this.target).finish();
         break;
      case 14:
         ((MessageReadDetailFragment)this.target).finishActivity();
         break;
      case 15:
         MessageViewMango messageView = (MessageViewMango)this.target;
         // Clears the new-message flag and tip, then scrolls to the last adapter position (item
         // count minus one).
         messageView.hasNewMessages = false;
         messageView.newMessageTip.setVisibility(View.GONE);
         messageView.recyclerView.scrollToPosition(messageView.messageAdapter.getItemCount() - 1);
         break;
      case 16:
         ModifyInfoActivityPepino infoActivity = (ModifyInfoActivityPepino)this.target;
         String content = infoActivity.contentInput.getText().toString();
         String nick = infoActivity.nickInput.getText().toString();
         // Tabs, carriage returns and newlines are removed from the nickname before it is checked
         // or returned.
         String cleanedNick = Pattern.compile("\t|\r|\n").matcher(nick).replaceAll("");
         // Non-blank content wins over the nickname. With content "  " and nick "Ann\n", the
         // content is blank after trim, so "Ann" goes back under "contentNick"; -1 is RESULT_OK.
         if (!content.trim().isEmpty()) {
            Intent contentIntent = new Intent();
            contentIntent.putExtra("content", content);
            infoActivity.setResult(-1, contentIntent);
            infoActivity.finish();
         } else if (!cleanedNick.trim().isEmpty()) {
            Intent nickIntent = new Intent();
            nickIntent.putExtra("contentNick", cleanedNick);
            infoActivity.setResult(-1, nickIntent);
            infoActivity.finish();
         } else {
            View rootView = infoActivity.rootView;
            com.google.android.material.snackbar.Snackbar.make(rootView, rootView.getResources().getText(R.string.grenadine_user_info_tips), com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
         }
         break;
      case 17:
         ((ModifyPhoneNumberActivityGoji)this.target).onViewClicked(view);
         break;
      case 18:
         ((ModifyPhoneNumberConfirmActivityGoji)this.target).onViewClicked(view);
         break;
      case 19:
         MyAgencyActivity agencyActivity = (MyAgencyActivity)this.target;
         int agencyState = MyAgencyActivity.DEFAULT_STATE;
         agencyActivity.startActivity(new Intent(agencyActivity, CreateAgencyActivity.class));
         break;
      case 20:
         // Paging is reset before page 1 is loaded again, so the list restarts from the first
         // page.
         ActivityListFragment activityListFragment = (ActivityListFragment)((ServiceHolder)this.target).target;
         activityListFragment.resetPaging();
         activityListFragment.loadPage(1);
         break;
      case 21:
         MyBDTeamActivity teamActivity = (MyBDTeamActivity)this.target;
         int teamState = MyBDTeamActivity.DEFAULT_STATE;
         InviteBdDialog inviteDialog = new InviteBdDialog();
         FragmentManager fragmentManager = teamActivity.getSupportFragmentManager();
         inviteDialog.show(fragmentManager, "invite_bd_dialog");
         break;
      case 22:
         ((MyGuildHomeActivityPear)this.target).onViewClicked(view);
         break;
      case 23:
         ((MyMedalActivityDurian)this.target).onClick(view);
         break;
      case 24:
         ((MyProfileFragment)this.target).finishActivity();
         break;
      case 25:
         RoomActivityListFragment roomListFragment = (RoomActivityListFragment)((FollowHolder)this.target).target;
         roomListFragment.resetPaging();
         roomListFragment.loadRooms(1);
         break;
      case 26:
         // Opens a room for the current user's uid with type 2; if no user info is cached, only a
         // failure toast is shown.
         Fragment fragment = (ListAdapterHolder)this.target;
         UserInfoSeed userInfo = ((UserService)ServiceLocator.get(UserService.class)).getUserInfo();
         if (userInfo != null) {
            JumpRouter.openRoomByType(fragment.getContext(), userInfo.getUid(), 2, 0);
         } else {
            ToastHelper.show(R.string.tomato_failed_Userinfo);
         }
         break;
      case 27:
         // Resets paging and then fires four independent requests (official activities, banner,
         // game count, hot index) to refresh the whole discover screen.
         ListAdapterHolder findFragment = (ListAdapterHolder)((AchievementDialogBinding)this.target).target;
         findFragment.resetPaging();
         findFragment.requestOfficialActivities();
         findFragment.requestDiscoverBanner();
         findFragment.requestDiscoverGameNum();
         findFragment.requestHotIndex();
         break;
      case 28:
         ((NewGuildRulesDialog)this.target).dismiss();
         break;
      default:
         OpenJewelBoxDialog jewelBoxDialog = (OpenJewelBoxDialog)this.target;
         // Marks the dialog for auto-dismiss and winds down the SVGA view; each step checks
         // svgaView for null again before using it.
         jewelBoxDialog.autoDismiss = true;
         if (jewelBoxDialog.svgaView != null) {
            jewelBoxDialog.svgaView.stopAnimation();
         }

         if (jewelBoxDialog.svgaView != null) {
            jewelBoxDialog.svgaView.clearAnimation();
         }

         if (jewelBoxDialog.svgaView != null) {
            jewelBoxDialog.svgaView.stopAnimation(true);
         }

         if (jewelBoxDialog.svgaView != null) {
            jewelBoxDialog.svgaView.setImageDrawable(null);
         }

         // Claims the reward for boxIndex on the io scheduler and handles the result on the
         // scheduler from MainScheduler, with an AchievementDialogBinding built with code 29 as
         // the subscriber.
         RewardApiClient.instance.receiveTreasureReward(jewelBoxDialog.boxIndex).subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()).subscribe(new AchievementDialogBinding(jewelBoxDialog, 29));
      }

   }
}
