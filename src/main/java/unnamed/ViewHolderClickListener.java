/*
 * Reports a click on a RecyclerView item to the ItemClickCallback of an ItemBindingAdapter,
 * passing the holder's current position and its GiftMessage. The constructor that takes the item
 * before the view holder sets kind 1, which only reports the click with 1. The other constructor
 * sets kind 0, which first records the previous and new clicked positions on the adapter and then
 * reports with 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderClickListener implements View.OnClickListener {
    /**
     * Fixed by whichever constructor ran, and selects the branch in onClick.
     */
    public final int kind;
  public final ItemBindingAdapter holder;
  public final RecyclerView.ViewHolder adapter;
  public final GiftMessage item;

   public ViewHolderClickListener(ItemBindingAdapter holder, GiftMessage item, RecyclerView.ViewHolder position) {
      super();
      kind = 1;
      this.holder = holder;
      this.item = item;
      this.adapter = position;
   }

   public ViewHolderClickListener(ItemBindingAdapter holder,  RecyclerView.ViewHolder position, GiftMessage item) {
      super();
      kind = 0;
      this.holder = holder;
      this.adapter = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         ItemBindingAdapter owner = holder;
         // Save the previous click as markedPosition before overwriting clickedPosition. Swapping
         // these two lines would lose it.
         owner.markedPosition = owner.clickedPosition;
         // The position is read at click time rather than at bind time, so it stays current after
         // items move. It can be RecyclerView.NO_POSITION (-1) while the holder is not bound.
         owner.clickedPosition = adapter.getBindingAdapterPosition();
         ItemClickCallback callback = owner.itemClickCallback;
         if(callback != null) {
            // Reports the newly stored clickedPosition, not the earlier markedPosition.
            callback.onItemClick(owner.clickedPosition, 0, item);
         }
         return;
      }
      default: {
         ItemClickCallback callback = holder.itemClickCallback;
         if(callback != null) {
            // This branch reads the position but leaves both stored positions on the adapter
            // unchanged.
            callback.onItemClick(adapter.getBindingAdapterPosition(), 1, item);
         }
         return;
      }
      }
   }
}
