/*
 * A LinearLayoutManager that always reports horizontal scrolling as possible, whatever its
 * orientation, and keeps an Exception thrown during a layout pass from reaching the RecyclerView.
 */
package com.dorranix.live.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    val horizontalScrollEnabled = true
    override fun canScrollHorizontally() = horizontalScrollEnabled
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Only Exception is caught; an Error still propagates, and a pass that throws keeps
        // whatever the superclass had laid out before it threw.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout exceptions are swallowed
        }
    }
}
