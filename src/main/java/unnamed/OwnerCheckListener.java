/*
 * Listener that writes one permission flag on the owning dialog's view model whenever a compound
 * button toggles. Checked stores 1 and unchecked stores 2, never 0.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * selector 0 writes inPerm, 1 writes outPerm, and any other value writes goldPerm.
 */
public final class OwnerCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int selector;
   public final SetAdminDialogFragment owner;

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // The view model is fetched again on every change, so the write lands on whatever
      // getViewModel returns at that moment.
      switch(this.selector) {
      case 0:
         if (isChecked) {
            this.owner.getViewModel().inPerm = 1;
         } else {
            this.owner.getViewModel().inPerm = 2;
         }
         break;
      case 1:
         if (isChecked) {
            this.owner.getViewModel().outPerm = 1;
         } else {
            this.owner.getViewModel().outPerm = 2;
         }
         break;
      default:
         if (isChecked) {
            this.owner.getViewModel().goldPerm = 1;
         } else {
            this.owner.getViewModel().goldPerm = 2;
         }
      }

   }

   /**
    * The argument order is owner then selector, the reverse of the field order.
    */
   public OwnerCheckListener(SetAdminDialogFragment owner, int selector) {
      this.selector = selector;
      this.owner = owner;
   }
}
