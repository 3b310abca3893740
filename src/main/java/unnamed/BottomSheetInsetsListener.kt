package unnamed

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lihang.ShadowLayout

class BottomSheetInsetsListener(
    val baseHeight: Int,
    val sheetView: View,
    val holder: WearingTitleDialog,
    val container: FrameLayout,
    val behavior: BottomSheetBehavior<*>,
    val bottomOffset: Int
) : OnApplyWindowInsetsListener {

    /**
     * The sheet and its shadow grow by the bottom inset, and the container margin moves up by the
     * same amount. With baseHeight 600 and an inset of 48, both heights become 648.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Bottom inset for inset type 2
        val bottomInset = insets.getInsets(2).bottom
        val adjustedHeight = baseHeight + bottomInset

        val sheetParams = sheetView.layoutParams as ViewGroup.LayoutParams
        sheetParams.height = adjustedHeight
        sheetView.layoutParams = sheetParams

        val shadow = holder.binding.tertiary as ShadowLayout
        val shadowParams = shadow.layoutParams as ViewGroup.LayoutParams
        shadowParams.height = adjustedHeight
        shadow.layoutParams = shadowParams

        val containerParams = container.layoutParams as ViewGroup.MarginLayoutParams
        containerParams.bottomMargin = bottomOffset + bottomInset
        container.layoutParams = containerParams

        // The behavior receives the same adjusted height so it matches the resized sheet (as its
        // peek height: Material 1.4.0's behavior has no maxHeight, the sheet's height caps it).
        behavior.peekHeight = adjustedHeight
        return insets
    }
}
