package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.ui.page.room.happybag.model.HappyBagAmountConfig
import com.hjq.shape.layout.ShapeConstraintLayout

/**
 * The happy-bag dialog's row of coin amounts, each cell [itemWidth] x [itemHeight]. A tap (ActionClickListener2
 * kind 6) moves [selectedIndex] while [enabled] and tells [listener]; the picked cell is drawn selected and bold.
 */
class CoinOptionAdapter(private val itemWidth: Int, private val itemHeight: Int) :
    RecyclerView.Adapter<TypefaceViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: HappyBagAmountConfig)
    }

    @JvmField var listener: OnItemClickListener? = null
    @JvmField var amounts: List<HappyBagAmountConfig> = emptyList()
    @JvmField var selectedIndex: Int = -1
    @JvmField var enabled: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypefaceViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_happy_bag_coin_option, parent, false) as ShapeConstraintLayout
        root.layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight)
        val views = ResourceCoordinator(0, root.findViewById<TextView>(R.id.tvCoinAmount), root,
            root.findViewById<ImageView>(R.id.ivCoinIcon), null)
        val holder = TypefaceViewHolder(this, views)
        root.setOnClickListener(ActionClickListener2(6, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: TypefaceViewHolder, position: Int) {
        val item = amounts[position]
        val selected = position == selectedIndex
        val amountView = holder.binding.quaternary as TextView
        amountView.text = AmountFormatter.format(item.amount.toString())
        amountView.typeface = if (selected) holder.boldTypeface else holder.originalTypeface
        (holder.binding.tertiary as ShapeConstraintLayout).isSelected = selected
        val icon = holder.binding.primary as ImageView
        if (item.icon.isNotEmpty()) {
            Glide.with(icon).load(item.icon).into(icon)
        } else {
            Glide.with(icon).clear(icon)
            icon.setImageResource(R.drawable.grape_ic_sign_in_coin)
        }
    }

    override fun getItemCount(): Int = amounts.size
}
