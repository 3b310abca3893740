package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a scrolling page and its bottom button clear of the navigation bar: the page's bottom
 * padding and the button's bottom margin are their base values plus the bar's height, so repeated
 * passes don't stack.
 */
class BottomInsetsListener(
    private val content: View,
    private val basePadding: Int,
    private val bottomView: View,
    private val baseMargin: Int,
    private val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, basePadding + bar)
        (bottomView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = baseMargin + bar
            bottomView.layoutParams = it
        }
        return insets
    }
}
