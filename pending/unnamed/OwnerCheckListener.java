package unnamed;

import android.widget.CompoundButton;

/**
 * selector 0 writes optionFirst, 1 writes optionSecond, and any other value writes optionThird.
 */
public final class OwnerCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int selector;
   public final SetAdminDialogFragment owner;

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      switch(this.selector) {
      case 0:
         // Checked stores 1 and unchecked stores 2, so this listener never writes 0.
         if (isChecked) {
            // The view model is fetched again on every change and not cached.
            this.owner.getViewModel().optionFirst = 1;
         } else {
            this.owner.getViewModel().optionFirst = 2;
         }
         break;
      case 1:
         if (isChecked) {
            this.owner.getViewModel().optionSecond = 1;
         } else {
            this.owner.getViewModel().optionSecond = 2;
         }
         break;
      default:
         if (isChecked) {
            this.owner.getViewModel().optionThird = 1;
         } else {
            this.owner.getViewModel().optionThird = 2;
         }
      }

   }

   public OwnerCheckListener(SetAdminDialogFragment owner, int selector) {
      this.selector = selector;
      this.owner = owner;
   }
}
