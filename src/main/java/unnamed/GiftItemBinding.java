/*
 * Data binding for a gift list item. setGift, or setVariable with id 30, stores the gift, marks it
 * dirty and requests a rebind. executeBindings later copies the gift's image URL, name and gold
 * price into the three views. dirtyFlags is shared by these paths and only touched under the
 * binding's own lock, so executeBindings snapshots and clears it in one step.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftInfoSeed;

public final class GiftItemBinding extends ViewDataBinding {
   // bit 0: gift changed, bit 1: full rebind
   public long dirtyFlags;
   public GiftInfoSeed gift;
   public final ImageView giftImage;
   public final TextView nameText;
   public final TextView priceText;

   public GiftItemBinding(View root) {
      super(root, 0, null);

      // Slots 0 to 3 of the mapped array are the container, image, name and price views.
      Object[] views = ViewDataBinding.mapBindings(root, 4, null, null);
      ImageView image = (ImageView)views[1];
      View container = (ConstraintLayout)views[0];
      TextView name = (TextView)views[2];
      TextView price = (TextView)views[3];
      this.giftImage = image;
      this.nameText = name;
      this.priceText = price;
      // The -1 placeholder is replaced by invalidateAll below, which sets the full-rebind bit.
      this.dirtyFlags = -1L;
      this.giftImage.setTag(null);
      container.setTag(null);
      this.nameText.setTag(null);
      this.priceText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      GiftInfoSeed gift = this.gift;
      // Either bit triggers the same work, so every rebind refreshes all three views.
      long changed = flags & 3L;
      String giftUrl = null;
      String giftName;
      String priceLabel;
      if (changed != 0L) {
         int goldPrice;
         if (gift != null) {
            goldPrice = gift.getGoldPrice();
            giftName = gift.getGiftName();
            giftUrl = gift.getGiftUrl();
         } else {
            giftUrl = null;
            // A null gift binds a null image URL and name, and the price label is built from 0.
            goldPrice = 0;
            giftName = null;
         }

         priceLabel = MiscUtils.concatStringInt("", goldPrice);
      } else {
         giftName = null;
         priceLabel = null;
      }

      if (changed != 0L) {
         ImageHelper.loadImage(this.giftImage, giftUrl);
         TextBinder.setText(this.nameText, giftName);
         TextBinder.setText(this.priceText, priceLabel);
      }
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
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only variable id 30 is accepted. Any other id returns false so the caller knows it was not
      // handled.
      if (30 == variableId) {
         this.setGift((GiftInfoSeed)value);
         return true;
      } else {
         return false;
      }
   }

   public final void setGift(GiftInfoSeed gift) {
      this.gift = gift;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(30);
      this.requestRebind();
   }
}
