/*
 * Adds window insets to stored base spacing so the layout clears the system bars. The top inset
 * moves the container down. The bottom inset pads the bottom panel and lifts the bottom button.
 * Each value starts from the stored base, so repeated inset dispatches do not accumulate.
 */
package unnamed

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

class WheatPositionInsetsListener(
    val container: ConstraintLayout,
    val bottomPanel: LinearLayout,
    val basePaddingBottom: Int,
    val bottomButton: TextView,
    val baseTopMargin: Int,
    val baseBottomMargin: Int
) : OnApplyWindowInsetsListener {


    override fun onApplyWindowInsets(
        v: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {

        val binding = windowInsets
        // Insets type masks: 1 = status bars, 2 = navigation bars
        val systemBarsInsets = binding.getInsets(1)
        val imeOrNavInsets = binding.getInsets(2)

        container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = baseTopMargin + systemBarsInsets.top
        }
        // For example, a 16px base and a 48px navigation bar give 64px of bottom padding.
        val b = basePaddingBottom + imeOrNavInsets.bottom
        bottomPanel.updatePadding(
            bottom = b
        )
        bottomButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = baseBottomMargin + imeOrNavInsets.bottom
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
