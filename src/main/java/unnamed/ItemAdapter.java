package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A list of gift receivers (GiftReceiverViewHolder rows): onItemClick hears the receiver of a tapped row
 * that sits on a seat (ClickDispatcher3 kind 25).
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<GiftReceiverViewHolder> {
    public Function1<GiftItem, ?> onItemClick;
}
