package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a list's last rows above the navigation bar: the list's bottom padding is its layout
 * padding plus the system bars' bottom inset, worked out again on each pass so it never stacks.
 * kind 1: target is a BillFragment (its bill list); kind 3: target is the search page's
 * FragmentSearchHistoryBinding (its result list).
 */
class ViewInsetsPadding(val target: Any, val paddingBottom: Int, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val list: View? = when (kind) {
            1 -> (target as BillFragment).binding?.recyclerView
            else -> (target as FragmentSearchHistoryBinding).rvSearchResult
        }
        val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        list?.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, paddingBottom + bottom)
        return insets
    }
}
