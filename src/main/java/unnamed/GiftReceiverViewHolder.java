/*
 * Row holder whose root view is the binding's primaryRef; clicks on the row go to a dispatcher
 * built with this holder and the adapter.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class GiftReceiverViewHolder extends RecyclerView.ViewHolder {
    public final ViewHelper binding;

    public GiftReceiverViewHolder(ItemAdapter adapter, ViewHelper viewHelper) {
        // Throws ClassCastException if primaryRef is not a LinearLayout.
        super((LinearLayout) viewHelper.primaryRef);
        binding = viewHelper;
        itemView.setOnClickListener(new ClickDispatcher3(25, this, adapter));
    }

    public GiftItem adapterData;
}
