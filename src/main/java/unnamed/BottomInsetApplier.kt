/*
 * Moves a pair of views clear of the bottom window inset by adding the inset's bottom value to
 * fixed base amounts each time insets are dispatched. The mode set at construction decides how
 * container and target are cast and which one gets padding, a bottom margin or a height. If a
 * view's type does not match its mode, the cast throws ClassCastException. Values are recomputed
 * from the bases on every dispatch, so repeated dispatches do not add up, and the insets object is
 * returned as received.
 */
package unnamed

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.lihang.ShadowLayout
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi
import com.dorranix.live.ui.page.me.support.SupportActivityKiwi
import com.dorranix.live.ui.page.rc_room.activity.RcDialogConversationActivityLemon
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon

class BottomInsetApplier : OnApplyWindowInsetsListener {
    /**
     * Cast per mode to ShadowLayout (modes 0, 2 and 3), NestedScrollView (1), LinearLayout (4) or
     * RecyclerView (any other value).
     */
    val container: ViewGroup
    /**
     * Base added to the bottom inset to give the bottom padding of the view that scrolls or holds
     * content.
     */
    val paddingBase: Int
    val target: View
    /**
     * Base added to the inset: a bottom margin in modes 0 to 2, a height in mode 3, and a second
     * view's bottom padding in mode 4 and the fallback branch.
     */
    val marginBase: Int
    /**
     * Values 0 to 4 pick a branch; any other value falls through to the branch that expects a
     * RecyclerView container and a TextView target.
     */
    val mode : Int
    constructor(container: ViewGroup, paddingBase: Int, target: View, marginBase : Int , mode : Int){
        this.mode = mode
        this.container = container
        this.paddingBase = paddingBase
        this.target = target
        this.marginBase = marginBase
    }
    /**
     * The ShadowLayout becomes container and the passed container becomes target, so in the
     * ShadowLayout modes the shadow gets the margin or height and the second view gets the
     * padding.
     */
    constructor(shadow : ShadowLayout, container: ViewGroup, paddingBase: Int, marginBase : Int, mode : Int){
        this.mode = mode
        this.container = shadow
        this.target = container
        this.paddingBase = paddingBase
        this.marginBase = marginBase
    }


    override fun onApplyWindowInsets(v: View, WindowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when(this.mode){
            0 -> {
                val shadowLayout = this.container as ShadowLayout
                val scrollView = this.target as ScrollView
                val flag = CreateActivityActivityBlackberry.DEFAULT_FLAG
                // Example: with marginBase 16, paddingBase 20 and an inset bottom of 48, the
                // shadow's bottomMargin becomes 64 and the ScrollView's bottom padding becomes 68.
                val bottomInsets = WindowInsets.getInsets(2).bottom
                val params = shadowLayout.layoutParams
                // Params that are not MarginLayoutParams, or are null, leave the shadow's margin
                // unchanged, but the ScrollView padding is still applied.
                val params2 = if (params is ViewGroup.MarginLayoutParams) params else null
                if (params2 != null) {
                    params2.bottomMargin = this.marginBase + bottomInsets
                    shadowLayout.layoutParams = params2
                }
                scrollView.setPadding(
                    scrollView.paddingLeft,
                    scrollView.paddingTop,
                    scrollView.paddingRight,
                    this.paddingBase + bottomInsets
                )
                return WindowInsets
            }
            1 -> {
                val scrollView2 = this.container as NestedScrollView
                val frame = this.target as FrameLayout
                val bottomInsets2 = WindowInsets.getInsets(2).bottom
                scrollView2.setPadding(
                    scrollView2.paddingLeft,
                    scrollView2.paddingTop,
                    scrollView2.paddingRight,
                    this.paddingBase + bottomInsets2
                )
                // Unlike modes 0 and 2, null params here throw NullPointerException, and params
                // without margins throw ClassCastException at the cast below.
                val it = frame.layoutParams
                if (it != null) {
                    // The padding was already applied before this cast, so a failed cast leaves
                    // the NestedScrollView padded but the FrameLayout margin unchanged.
                    val layoutParams = it as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = this.marginBase + bottomInsets2
                    frame.layoutParams = layoutParams
                    return WindowInsets
                }
                else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
            }
            2 -> {
                val shadowLayout2 = this.container as ShadowLayout
                val recyclerView = this.target as RecyclerView
                val defaultFlag = NewActivityDetailsActivityKiwi.DEFAULT_FLAG
                val bottomInsets3 = WindowInsets.getInsets(2).bottom
                val params3 = shadowLayout2.layoutParams
                val layoutParams2 = if (params3 is ViewGroup.MarginLayoutParams) params3 else null
                if (layoutParams2 != null) {
                    layoutParams2.bottomMargin = this.marginBase + bottomInsets3
                    shadowLayout2.layoutParams = layoutParams2
                }
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    bottomInsets3 + this.paddingBase
                )
                return WindowInsets
            }
            3 -> {
                val shadowLayout3 = this.container as ShadowLayout
                val linearLayout = this.target as LinearLayout
                val bottomInsets4 = WindowInsets.getInsets(2).bottom
                val it2 = shadowLayout3.layoutParams
                // This mode sets the shadow's height instead of a margin, so marginBase acts as a
                // base height: a base of 56 and an inset of 48 give a height of 104.
                if (it2 != null) {
                    it2.height = this.marginBase + bottomInsets4
                    shadowLayout3.layoutParams = it2
                    linearLayout.setPadding(
                        linearLayout.paddingLeft,
                        linearLayout.paddingTop,
                        linearLayout.paddingRight,
                        this.paddingBase + bottomInsets4
                    )
                    return WindowInsets
                }
                else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
            4 ->{
                val linearLayout2 = this.container as LinearLayout
                val constraintLayout = this.target as ConstraintLayout
                val DEFAULT_FLAG = RoomEditActivityWatermelon.DEFAULT_FLAG
                val bottomInsets5: Int = WindowInsets.getInsets(2).bottom
                // Both views are padded here, the LinearLayout by paddingBase and the
                // ConstraintLayout by marginBase, each plus the same inset.
                linearLayout2.setPadding(
                    linearLayout2.paddingLeft,
                    linearLayout2.paddingTop,
                    linearLayout2.paddingRight,
                    this.paddingBase + bottomInsets5
                )
                constraintLayout.setPadding(
                    constraintLayout.paddingLeft,
                    constraintLayout.paddingTop,
                    constraintLayout.paddingRight,
                    this.marginBase + bottomInsets5
                )
                return WindowInsets
            }
            else -> {
                val recyclerView2 : RecyclerView = this.container as RecyclerView
                val textView : TextView = this.target as TextView
                val defaultValue : Int = SupportActivityKiwi.DEFAULT_VALUE
                val bottomInsets8 : Int = WindowInsets.getInsets(2).bottom
                // The RecyclerView is padded instead of given a margin, so its last items can
                // scroll above the inset while the list still draws behind it.
                recyclerView2.setPadding(
                    recyclerView2.paddingLeft,
                    recyclerView2.paddingTop,
                    recyclerView2.paddingRight,
                    this.paddingBase + bottomInsets8
                )
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    textView.paddingRight,
                    this.marginBase + bottomInsets8
                )
                return WindowInsets
            }
        }


    }

}
