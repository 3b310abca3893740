/*
 * Shows a full-width dialog holding an auto-playing, looping banner carousel of BannerInfoSeed
 * pages and a close button. The caller fills banners, and optionally onDismissCallback and
 * clickCallback, before show; the banner list is read only once the view exists. show adds the
 * fragment only under the fixed tag "IndexBannerDialog", so a second dialog is not added while one
 * is present. The lifecycle overrides forward pause, resume and destroy to the pager, and
 * dismissal runs the callback at most once.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dorranix.live.R
import com.dorranix.live.core.home.BannerInfoSeed
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

open class BannerDialogFragment : DialogFragment() {

    @JvmField
    var bannerViewPager: BannerViewPager<BannerInfoSeed>? = null

    @JvmField
    var banners: List<BannerInfoSeed> = emptyList()

    @JvmField
    var dismissed = false

    @JvmField
    var onDismissCallback: Runnable? = null

    @JvmField
    var clickCallback: BannerClickCallback? = null

    /**
     * If the host activity is null, finishing or destroyed, the dialog dismisses itself at once;
     * state loss is allowed because the activity may already have saved its state.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: Activity? = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            return
        }
        dismissAllowingStateLoss()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_banner_apple, container, false)
    }

    /**
     * Stops and releases the pager, then drops the reference so a later lifecycle call on a dead
     * view does nothing.
     */
    final override fun onDestroyView() {
        bannerViewPager?.onDestroy()
        bannerViewPager = null
        super.onDestroyView()
    }

    /**
     * The dismissed flag keeps onDismissCallback to a single run even if onDismiss is delivered
     * more than once.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissed) {
            dismissed = true
            onDismissCallback?.run()
        }
    }

    final override fun onPause() {
        bannerViewPager?.onPause()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        bannerViewPager?.onResume()
    }

    /**
     * The window only exists after the dialog is created, so the layout is set here rather than in
     * onCreateView.
     */
    final override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list has nothing to page through, so the dialog closes before any pager setup.
        if (banners.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        val bannerIndicator = view.findViewById<IndicatorView>(R.id.indicator)

        // The layout must contain R.id.banner; the !! throws if it is missing, while a missing
        // indicator is tolerated below.
        bannerViewPager = view.findViewById<BannerViewPager<BannerInfoSeed>>(R.id.banner)!!.apply {
            setAdapter(BannerItemBinder(1))
            setAutoPlay(true)
            setCanLoop(true)
            setInterval(3000)
            setScrollDuration(800)

            // Both sides reveal 28dp of the neighbouring pages, and a 15dp gap separates pages.
            val sideWidth = DensityUtils.dpToPx(28f)
            val otherSideWidth = DensityUtils.dpToPx(28f)
            setRevealWidth(otherSideWidth, sideWidth)
            val pageGap = DensityUtils.dpToPx(15f)
            setPageMargin(pageGap)
            setPageStyle(8, 0.88f)
            setOffScreenPageLimit(3)

            if (null != bannerIndicator) {
                setIndicatorView(bannerIndicator)
            }

            val indicatorNormalColor = androidx.core.content.ContextCompat.getColor(this.context, R.color.mango_white_alpha_30)
            val indicatorCheckedColor = androidx.core.content.ContextCompat.getColor(this.context, R.color.primary)

            bannerIndicator?.setSliderColor(indicatorNormalColor, indicatorCheckedColor)
            val sliderWidth = DensityUtils.dpToPx(4f)
            bannerIndicator?.setSliderWidth(sliderWidth.toFloat())
            val sliderHeight = DensityUtils.dpToPx(4f)
            bannerIndicator?.setSliderHeight(sliderHeight.toFloat())
            val sliderGap = DensityUtils.dpToPx(4f)
            bannerIndicator?.setSliderGap(sliderGap.toFloat())

            // The cast yields null when the pager has no adapter, and then no page click listener
            // is attached.
            val pageClickListener = BannerActionListener(this@BannerDialogFragment, 19)
            val bannerAdapter = adapter as InfiniteRecyclerAdapter?
            if (bannerAdapter != null) {
                bannerAdapter.listener = CallbackDispatcher3(1, this, pageClickListener)
            }
            // Pages are created from the current banners list, then the auto-play loop starts.
            create(banners)
            startLoop()
        }

        // The close button must also exist in the layout, or the !! throws.
        view.findViewById<View>(R.id.img_close)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The tag argument is ignored. Nothing is added when state is already saved or a fragment with
     * the fixed tag exists, and any exception from the transaction is printed and swallowed.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved && manager.findFragmentByTag("IndexBannerDialog") == null) {
            try {
                manager.beginTransaction().add(this, "IndexBannerDialog").commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
