package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A page of the room's happy bag carousel: the bag's view and the id of the bag it shows. */
class HappyBagViewHolder(itemView: View, @JvmField val bagView: HappyBagView) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var bagId: String? = null
}
