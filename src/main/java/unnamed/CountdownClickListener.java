/*
 * Click handler for the mic invite dialog's two buttons: each path stops the dialog's countdown,
 * runs the matching optional callback, then dismisses the dialog.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

/**
 * timerRef selects the action. 0 runs the dialog's listener; any other value calls guildModel with
 * avatarGender (the seat) and inviteUid.
 */
public final class CountdownClickListener implements View.OnClickListener {
   public final int timerRef;
   public final InviteMicDialog viewRef;

   public CountdownClickListener(InviteMicDialog dialog, int timerRef) {
      this.timerRef = timerRef;
      this.viewRef = dialog;
   }

   @Override
   public final void onClick(View view) {
      InviteMicDialog dialog = this.viewRef;
      switch(this.timerRef) {
      case 0:
      {
         // Cancelling first stops the countdown from running on after the choice is made; a null
         // timer is skipped.
         CountDownTimer timer = dialog.countDownTimer;
         if(timer != null) {
            timer.cancel();
         }

         // Both callbacks are optional; the dialog is dismissed even when none is set.
         ValueProvider3 listener = dialog.listener;
         if(listener != null) {
            listener.invoke();
         }

         dialog.dismissSafely();
         return;
      }
      default:
      {
         CountDownTimer timer = dialog.countDownTimer;
         if(timer != null) {
            timer.cancel();
         }

         FragmentDialogLauncher guildModel = dialog.guildModel;
         if(guildModel != null) {
            guildModel.invoke(dialog.avatarGender, dialog.inviteUid);
         }

         dialog.dismissSafely();
         return;
      }
      }
   }
}
