/*
 * Shows a fixed, non-scrolling horizontal row of medals from a list of strings, using its own
 * inflated layout and a VadMedalListAdapter. Two dimension attributes, read once in init, set the
 * adapter's item size and spacing.
 */
package com.dorranix.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.medal.VadMedalListAdapter
import unnamed.WidgetAttrIds

class MedalListViewGoji @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter: VadMedalListAdapter =
        VadMedalListAdapter(R.layout.adapter_medal_list_item_plum)

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, WidgetAttrIds.medalListView, defStyleAttr, 0)
        // Index 0 gives the item size, and -1 when it is absent.
        val medalWidth = typedArray.getDimensionPixelSize(
            0,
            -1
        )
        val medalHeight = typedArray.getDimensionPixelSize(
            1,
            -1
        )
        typedArray.recycle()

        LayoutInflater.from(context).inflate(R.layout.layout_medal_list_goji, this)
        val recyclerView: RecyclerView? = findViewById(R.id.recycler_medal_list)
        // Both scroll checks return false, so the row never scrolls.
        val layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView?.layoutManager = layoutManager
        // The adapter keeps these -1 spacings unless the attribute at index 1 is set.
        adapter.edgeSpacing = -1
        adapter.itemSpacing = -1
        if (medalWidth > 0) {
            // Items are square, with width and height both taken from index 0. Only a positive
            // size is applied.
            adapter.itemHeight = medalWidth
            adapter.itemWidth = medalWidth
        }
        // The value at index 1 becomes the gap between items, with zero edge spacing. A value of 0
        // is accepted.
        if (medalHeight >= 0) {
            adapter.edgeSpacing = 0
            adapter.itemSpacing = medalHeight
        }
        recyclerView?.adapter = adapter
    }

    /**
     * A null list is passed to setNewData as it is.
     */
    fun setMedalListData(list: List<String>?) {
        adapter.setNewData(list)
    }
}
