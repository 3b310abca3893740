/*
 * Data binding for a layout whose root holds one ImageView, with no values bound to it. The
 * constructor takes the image view from the mapped bindings, tags the root with this binding and
 * marks everything dirty. executeBindings only clears the dirty flags, and hasPendingBindings
 * reports whether any are still set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dorranix.live.R;

public final class ImageItemBinding extends androidx.databinding.ViewDataBinding {
   public final ImageView imageView;
   public long dirtyFlags;

   public ImageItemBinding(View root) {
      super(root, 0, null);
      // mapBindings is asked for one binding slot, and slot 0 holds the image view.
      ImageView image = (ImageView)androidx.databinding.ViewDataBinding.mapBindings(root, 1, null, null)[0];
      this.imageView = image;
      this.dirtyFlags = -1L;
      this.imageView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Value 2 marks the binding dirty, so hasPendingBindings stays true until executeBindings
         // resets the flags to 0.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true only for variable id 4; the item itself is not read by this layout, so any value
      // is accepted.
      if (4 == variableId) {
         Object item = value;
         return true;
      } else {
         return false;
      }
   }
}
