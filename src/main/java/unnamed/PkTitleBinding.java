/*
 * Data binding for a gift list panel with a close button, a title and a RecyclerView, driven by a
 * viewModel, an adapter and a fragment holder. setVariable, onFieldChange and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values to the views. The bits are 1 for the observed messageLiveData, 2
 * viewModel, 4 adapter, 8 fragment and 16 full bind. The masks 23 (16|4|2|1) and 19 (16|2|1) pick
 * what to refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.pk.PkGiftListFragmentLychee;

import java.util.List;

public final class PkTitleBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {
   /**
    * Maps the title view id to slot 4 of the bindings array built by mapBindings.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ImageView closeButton;
   public final TextView titleView;
   public GuildDialogViewModel viewModel;
   public ListAdapter2 giftAdapter;
   public PkGiftListHolder fragment;
   public final ClickListener5 clickHandler;
   public long mDirtyFlags;
   public final RecyclerView giftList;

   public PkTitleBinding(View bindingRoot) {
      this(bindingRoot, androidx.databinding.ViewDataBinding.mapBindings(bindingRoot, 5, null, sViewsWithIds));
   }

   // The views are mapped before the base constructor runs.
   private PkTitleBinding(View bindingRoot, Object[] bindings) {
      super(bindingRoot, 1, null);
      ImageView closeView = (ImageView)bindings[2];
      TextView pkTitleView = (TextView)bindings[4];
      TextView titleTextView = (TextView)bindings[1];
      this.closeButton = closeView;
      this.titleView = titleTextView;
      // All bits are set first; the invalidateAll call at the end then replaces them with bit 16.
      this.mDirtyFlags = -1L;
      this.closeButton.setTag(null);
      ConstraintLayout clRoomGift = (ConstraintLayout)bindings[0];
      clRoomGift.setTag(null);
      this.giftList = (RecyclerView)bindings[3];
      this.giftList.setTag(null);
      this.titleView.setTag(null);
      bindingRoot.setTag(R.id.dataBinding, this);
      this.clickHandler = new ClickListener5(this, 1, 2);
      this.invalidateAll();
   }

   @Override
   public final void onClick(int position) {
      // Does nothing until a fragment is set; the close button then leaves the gift list.
      // requireNonNull fails if that holder's fragment is null.
      PkGiftListHolder fragment = this.fragment;
      if (fragment != null) {
         PkGiftListFragmentLychee lychee = fragment.fragment;
         int defaultIndex = PkGiftListFragmentLychee.DEFAULT_INDEX;
         androidx.navigation.fragment.NavHostFragment.findNavController(java.util.Objects.requireNonNull(lychee)).navigateUp();
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch(localFieldId) {
      case 0:
         ObservableData messageLiveData = (ObservableData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      // Flags are read and zeroed under the lock, so a change made during binding sets fresh bits
      // for the next pass instead of being lost.
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GuildDialogViewModel viewModel = this.viewModel;
      ListAdapter2 giftAdapter = this.giftAdapter;
      boolean visibleGifts = false;
      List messageGifts = null;
      if ((23L & dirtyFlags) != 0L) {
         ObservableData messageLiveData = null;
         if (viewModel != null) {
            messageLiveData = viewModel.messageLiveData;
         }

         // Passes the current messageLiveData as local field 0, the id handled in onFieldChange.
         this.updateLiveDataRegistration(0, messageLiveData);
         if (messageLiveData != null) {
            messageGifts = (List)messageLiveData.getValue();
         }

         if ((19L & dirtyFlags) != 0L && messageGifts != null) {
            visibleGifts = true;
         }
      }

      // Bit 16 is set only by invalidateAll, so the listener and title style are applied on a full bind
      // only.
      if ((16L & dirtyFlags) != 0L) {
         this.closeButton.setOnClickListener(this.clickHandler);
         ViewUtils.applyStyle(this.titleView, -12831160, 0, 0.0F, 0.0F, null, null);
      }

      // Example: after setting viewModel, bit 2 passes both masks, so the list is read and a
      // non-null list makes the gift list visible. An adapter-only change (bit 4) fails mask 19
      // and leaves visibility alone.
      if ((19L & dirtyFlags) != 0L) {
         CoroutineLauncher.setVisible(this.giftList, visibleGifts);
      }

      // Bit 8 (fragment) is in neither mask, so setting the fragment triggers a rebind that
      // changes no view; onClick reads the field directly.
      if ((23L & dirtyFlags) != 0L) {
         ImageHelper.setupAdapter(this.giftList, giftAdapter, messageGifts);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This is an assignment, not an OR, so pending bits are dropped. Bit 16 lies in both
         // masks, so the next pass refreshes everything anyway.
         this.mDirtyFlags = 16L;
      }

      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Ids 30, 1 and 7 each store their variable, mark bits 2, 4 and 8 respectively, notify and
      // rebind. Any other id returns false and changes nothing.
      if (30 == variableId) {
         this.viewModel = (GuildDialogViewModel)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(30);
         requestRebind();
         return true;
      } else {
         if (1 == variableId) {
            this.giftAdapter = (ListAdapter2)variable;
            synchronized(this) {
               this.mDirtyFlags |= 4L;
            }

            this.notifyPropertyChanged(1);
            requestRebind();
            return true;
         } else {
            if (7 == variableId) {
               this.fragment = (PkGiftListHolder)variable;
               synchronized(this) {
                  this.mDirtyFlags |= 8L;
               }

               this.notifyPropertyChanged(7);
               requestRebind();
               return true;
            } else {
               return false;
            }
         }
      }
   }

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_room_pk_title, 4);
   }
}
