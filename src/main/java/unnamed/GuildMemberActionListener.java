/*
 * Handles clicks inside a guild member info card dialog, choosing one action by the kind fixed at
 * construction. Kinds 0 and 1 open the user's profile or a report screen from the dialog's host
 * context, 2 opens a member dialog, 3 and 4 run or apply the dialog's loader action, and 5 and any
 * other kind page the card pager back or forward. Most actions dismiss the card afterward, while
 * the paging ones keep it open.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed;
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;

public final class GuildMemberActionListener implements View.OnClickListener {
   public final int kind;
   public final GuildUserInfoCardDialog dialog;

   public GuildMemberActionListener(GuildUserInfoCardDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Context mContext;
      switch (this.kind) {
         case 0:
            mContext = this.dialog.hostContext;
            // Nothing happens, and the dialog stays open, when the dialog has no host context.
            if (mContext != null) {
               LayoutUtils.openUserInfo(mContext, this.dialog.uid);

               this.dialog.dismiss();
            }
            break;
         case 1:
            mContext = this.dialog.hostContext;
            if (mContext != null) {
               UserInfoSeed userInfo = this.dialog.userInfoSeed;
               if (userInfo != null) {
                  String uid = String.valueOf(userInfo.getUid());
                  Intent intent = new Intent(mContext, ReportActivityPineapple.class);
                  Bundle extras = new Bundle();
                  extras.putString("ROOM_UID", uid);
                  // The report screen receives the user id under ROOM_UID and a null whereFrom
                  // entry.
                  extras.putSerializable("whereFrom", null);
                  intent.putExtras(extras);
                  mContext.startActivity(intent);
                  this.dialog.dismiss();
               }
            }
            break;
         case 2:
            GuildMemberDialog memberDialog = new GuildMemberDialog(this.dialog.uid);
            FragmentManager fragmentManager = this.dialog.getChildFragmentManager();
            // Mode is set on the new dialog before show, so it is in place by the time the dialog
            // is shown.
            memberDialog.mode = 1;
            memberDialog.show(fragmentManager, "");
            break;
         case 3:
            AchievementBinding action = this.dialog.loader;
            if (action != null) {
               action.performAction();
            }

            // Dismisses even when no loader action is set.
            this.dialog.dismiss();
            break;
         case 4:
            AchievementBinding memberAction = this.dialog.loader;
            if (memberAction != null) {
               FamilyMemberInfoSeed member = (FamilyMemberInfoSeed) memberAction.member;
               GuildMessageFragment fragment = (GuildMessageFragment) memberAction.owner;
               Integer type = fragment.messageType;
               // Message type 1 sends the apply check with code 3 and type 2 with code 6; a null
               // or other type sends nothing, but the card is still dismissed.
               if (type != null && type == 1) {
                  GuildViewModel viewModel = fragment.getViewModel();
                  String id = member.getId();
                  viewModel.checkUnionMemberApply(3, id);
               } else {
                  type = fragment.messageType;
                  if (type != null && type == 2) {
                     GuildViewModel viewModel = fragment.getViewModel();
                     String id = member.getId();
                     viewModel.checkUnionMemberApply(6, id);
                  }
               }
            }

            this.dialog.dismiss();
            break;
         case 5:
            int index = this.dialog.currentIndex - 1;
            UserInfoCardBinding2 cardBinding = this.dialog.viewBinding;
            // Moves back one page only if the binding exists and the new index is within 0 until
            // memberCount; from index 0 the target is -1, so nothing changes.
            if (cardBinding != null && index >= 0 && index < this.dialog.memberCount) {
               this.dialog.currentIndex = index;
               cardBinding.vpCp.setCurrentItem(index, true);
               this.dialog.updateArrows();
            }
            break;
         default:
            int nextIndex = this.dialog.currentIndex + 1;
            UserInfoCardBinding2 nextCardBinding = this.dialog.viewBinding;
            // Any kind other than 0 to 5 moves forward; with memberCount 3 and currentIndex 2, the
            // target 3 fails the bound check and nothing changes.
            if (nextCardBinding != null && nextIndex >= 0 && nextIndex < this.dialog.memberCount) {
               this.dialog.currentIndex = nextIndex;
               nextCardBinding.vpCp.setCurrentItem(nextIndex, true);
               this.dialog.updateArrows();
            }
      }

   }
}
