/*
 * Shows a room's happy bags as a swipeable carousel in a full-screen dialog, with indicator dots,
 * a looping SVGA shine behind the current bag, and the result of each receive request. The bag
 * list comes from the arguments in onCreate and is submitted to pagerAdapter in onViewCreated; the
 * adapter then calls back into requestHappyBagReceive, onHappyBagOpened, onHappyBagReady,
 * showHappyBagReceiveRecords and closeHappyBagFragment. The shine state is spread over shineVideo,
 * shineVideoSet, shineAnimating, shineProgress and shineAnimatorSet: the asset is parsed at most
 * once per fragment, bound to the view once per view lifetime, and faded in only on a page whose
 * bag was received. Most view-touching methods return early when binding is null, because binding
 * only exists between onCreateView and onDestroyView.
 */
package com.dorranix.live.ui.page.room.happybag

import com.opensource.svgaplayer.SVGAVideoEntity
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import unnamed.ReceiveFailedState
import unnamed.ReceiveSuccessState
import unnamed.HappyBagDialogProvider

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorranix.live.R
import com.dorranix.live.ui.page.room.happybag.adapter.RoomHappyBagPagerAdapter
import com.dorranix.live.ui.page.room.happybag.model.RoomHappyBagItem
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel
import com.opensource.svgaplayer.SVGAImageView

import kotlin.LazyThreadSafetyMode

import unnamed.HappyBagPageChangeListener
import androidx.fragment.app.DialogFragment
import unnamed.CarouselPageTransformer
import unnamed.HappyBagReceiveRecordsDialog
import unnamed.ReceiveParams
import com.opensource.svgaplayer.SVGAParser
import unnamed.ViewBindingHolder
import unnamed.ViewFinder
import unnamed.WindowStyler

class RoomHappyBagListDialog : DialogFragment() {
    private val viewModel: HappyBagViewModel by lazy {
        // The room page's view model (HappyBagDialogProvider kind 0): it holds the room whose bags are shown.
        HappyBagDialogProvider(this, 0).invoke() as HappyBagViewModel
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView; outside that window requireBinding
     * throws, so adapter and loader callbacks test binding first.
     */
    @JvmField
    var binding: ViewBindingHolder? = null
    /**
     * Stays empty when the argument is absent or not an ArrayList, in which case the pager shows
     * nothing and the indicator is hidden.
     */
    @JvmField
    var happyBags: List<RoomHappyBagItem> = emptyList()
    /**
     * The parsed shine asset; onDestroyView does not clear it, so a recreated view binds it again
     * without reparsing.
     */
    private var shineVideo: SVGAVideoEntity? = null
    /**
     * Set when the parse starts, so repeated loadShine calls before it finishes start no second
     * parse.
     */
    private var shineRequested: Boolean = false
    /**
     * Whether shineVideo has been handed to the current shine view; reset in onDestroyView so a
     * new view gets the video again.
     */
    private var shineVideoSet: Boolean = false
    private var shineAnimatorSet: AnimatorSet? = null
    @JvmField
    var lightAnimator: ObjectAnimator? = null
    /**
     * Unlike pendingPageIndex, which hideLightView resets, this one is not touched by any shown
     * caller.
     */
    @JvmField
    var scrollPageIndex: Int = RecyclerView.NO_POSITION
    @JvmField
    var pendingPageIndex: Int = RecyclerView.NO_POSITION
    /**
     * Kept in 0..1: 1 after showShine, 0 after hideShine, anything in between from
     * setShineProgress.
     */
    private var shineProgress: Float = 0f
    /**
     * Adapter callbacks compare a bag's position against this, so events from bags that are not
     * the centred page are ignored.
     */
    @JvmField
    var currentPageIndex: Int = 0
    /**
     * True while showShine waits for the asset; the load callback then runs animateShineIn.
     * animateShineIn and resetShine clear it, which cancels that pending fade-in.
     */
    private var shineAnimating: Boolean = false
    @JvmField
    var userInputLocked: Boolean = false
    /**
     * Makes closeHappyBagFragment dismiss at most once, even if several bags time out.
     */
    @JvmField
    var dismissed: Boolean = false

    /**
     * NONE mode relies on first access happening on the main thread; requireContext means it must
     * also happen while the fragment is attached.
     */
    private val svgaDownloader: SVGAParser by lazy(LazyThreadSafetyMode.NONE) {
        SVGAParser(requireContext())
    }

    // The pager's listener: indicator dots on select, the shine while swiping, the page state once settled.
    private val pageChangeListener = HappyBagPageChangeListener(this)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateIndicator()
            updateCurrentPage(animateShine = true)
        }
    }

    /**
     * Built at construction, before any view exists, so each callback it receives must cope with a
     * null binding.
     */
    @JvmField
    val pagerAdapter = RoomHappyBagPagerAdapter(
        requestReceive = ::requestHappyBagReceive,
        onBagOpened = ::onHappyBagOpened,
        onBagReady = ::onHappyBagReady,
        onBagClick = ::showHappyBagReceiveRecords,
        onBagTimeout = ::closeHappyBagFragment
    )

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView.
     */
    fun requireBinding(): ViewBindingHolder = checkNotNull(binding)

    /**
     * Returns false without touching the view model when the id is not numeric: "12" becomes 12L
     * and is sent with the amount, while "abc" yields false.
     */
    private fun requestHappyBagReceive(itemId: String, amount: Long): Boolean {
        val id = itemId.toLongOrNull() ?: return false
        return viewModel.receiveHappyBag(ReceiveParams(id = id, amount = amount))
    }

    /**
     * indexOfFirst gives -1 for an unknown id, which never equals currentPageIndex, so such events
     * are dropped. For the centred bag, visible both toggles the shine and sets the page alpha.
     */
    private fun onHappyBagOpened(itemId: String, visible: Boolean) {
        if (binding == null) return
        val position = happyBags.indexOfFirst { it.id == itemId }
        if (position != currentPageIndex) return
        if (visible) showShine()
        else hideShine()
        setPageState(position, visible)
    }

    /**
     * Only marks the centred page as openable (alpha 1); unlike onHappyBagOpened it leaves the
     * shine alone.
     */
    private fun onHappyBagReady(itemId: String) {
        if (binding == null) return
        val position = happyBags.indexOfFirst { it.id == itemId }
        if (position == currentPageIndex) {
            setPageState(position, true)
        }
    }

    /**
     * A non-numeric id is ignored silently; the tag lookup skips showing when a records dialog
     * with that tag is already in the child manager.
     */
    private fun showHappyBagReceiveRecords(bagId: String, receivedCount: Int, totalCount: Int) {
        val id = bagId.toLongOrNull() ?: return
        if (childFragmentManager.findFragmentByTag("SingleHappyBagReceiveRecordsFragment") != null) {
            return
        }
        val recordsDialog = HappyBagReceiveRecordsDialog()
        recordsDialog.arguments = Bundle().apply {
            putLong("arg_happy_bag_id", id)
            putInt("arg_received_count", receivedCount)
            putInt("arg_total_count", totalCount)
        }
        recordsDialog.show(childFragmentManager, "SingleHappyBagReceiveRecordsFragment")
    }

    /**
     * isAdded prevents dismissing a fragment that is no longer attached.
     */
    private fun closeHappyBagFragment() {
        if (!dismissed && isAdded) {
            dismissed = true
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val list = arguments?.getSerializable(ARG_HAPPY_BAGS) as? ArrayList<RoomHappyBagItem>
        if (list != null) {
            happyBags = list.toList()
        }
    }

    /**
     * Binds the views by hand; missingId always holds the id of the view being looked up, so the
     * exception names the first absent view. If llIndicator is missing, the message names
     * R.id.llIndicator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_happy_bag_list, container, false)
        val rootLayout = view as ConstraintLayout
        var missingId = R.id.ivClose
        val ivClose = ViewFinder.findChildViewById(R.id.ivClose, view) as ImageView?
        if (ivClose != null) {
            missingId = R.id.ivHappyBagStartLight
            val ivHappyBagStartLight = ViewFinder.findChildViewById(R.id.ivHappyBagStartLight, view) as ImageView?
            if (ivHappyBagStartLight != null) {
                missingId = R.id.llIndicator
                val llIndicator = ViewFinder.findChildViewById(R.id.llIndicator, view) as LinearLayout?
                if (llIndicator != null) {
                    missingId = R.id.svgaHappyBagShine
                    val svgaHappyBagShine = ViewFinder.findChildViewById(R.id.svgaHappyBagShine, view) as SVGAImageView?
                    if (svgaHappyBagShine != null) {
                        missingId = R.id.vpHappyBag
                        val vpHappyBag = ViewFinder.findChildViewById(R.id.vpHappyBag, view) as ViewPager2?
                        if (vpHappyBag != null) {
                            binding = ViewBindingHolder(
                                rootLayout,
                                rootLayout,
                                ivClose,
                                ivHappyBagStartLight,
                                llIndicator,
                                svgaHappyBagShine,
                                vpHappyBag,
                                8
                            )
                            dialog?.window?.run {
                                // The transparent window background lets only the layout draw,
                                // with no default dialog frame around it.
                                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                setWindowAnimations(R.style.RoomHappyBagDialogAnimation)
                                setGravity(Gravity.CENTER)
                            }
                            isCancelable = true
                            return requireBinding().root as ConstraintLayout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Every step that uses requireBinding runs before binding is cleared; detaching the adapter
     * and cancelling both animators stops later callbacks from reaching a dead view.
     */
    override fun onDestroyView() {
        (requireBinding().pager as ViewPager2).unregisterOnPageChangeCallback(pageChangeListener)
        (requireBinding().pager as ViewPager2).adapter = null
        shineAnimatorSet?.cancel()
        shineAnimatorSet = null
        lightAnimator?.cancel()
        lightAnimator = null
        (requireBinding().shineView as SVGAImageView).stopAnimation(false)
        shineVideoSet = false
        shineAnimating = false
        shineProgress = 0f
        binding = null
        super.onDestroyView()
    }

    /**
     * Sizing the window in onStart, once the dialog window exists, makes it fill the screen before
     * WindowStyler applies its styling.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            WindowStyler.style(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swallows clicks on the content area.
        (requireBinding().rootLayout as ConstraintLayout).setOnClickListener { }
        (requireBinding().closeView as ImageView).setOnClickListener { dismissAllowingStateLoss() }
        // Starts the asset parse early so the shine is usually ready by the time the first page is
        // settled.
        loadShine()
        viewModel.receiveState.observe(viewLifecycleOwner) { message ->
            // The state holds loading and success objects too; only a failure carries a text.
            if (message is ReceiveFailedState) Toast.makeText(requireContext(), message.message, Toast.LENGTH_SHORT).show()
            // A grab the server granted opens the bag on its amount.
            if (message is ReceiveSuccessState) {
                val id = message.receiveParams.id.toString()
                // A success without data stores 0L; notifyItemChanged then rebinds that bag's page
                // so it shows the amount.
                pagerAdapter.receivedMoney[id] = message.response.data?.receiveAmount ?: 0L
                pagerAdapter.notifyItemChanged(pagerAdapter.currentList.indexOfFirst { it.id == id })
            }
        }
        (requireBinding().pager as ViewPager2).run {
            adapter = pagerAdapter
            // Turning off clipping on the pager and its inner RecyclerView lets neighbouring pages
            // draw outside their bounds for the carousel look; offscreenPageLimit 2 keeps two
            // pages laid out on each side.
            clipChildren = false
            clipToPadding = false
            offscreenPageLimit = 2
            setPageTransformer(CarouselPageTransformer())
            registerOnPageChangeCallback(pageChangeListener)
            (getChildAt(0) as? RecyclerView)?.run {
                // With no item animator, notifyItemChanged rebinds a page in place with no change
                // animation.
                itemAnimator = null
                overScrollMode = View.OVER_SCROLL_NEVER
                clipChildren = false
                clipToPadding = false
            }
        }
        val bagsSnapshot = happyBags
        // The callback runs once the list is committed, so itemCount and currentItem are final
        // when the indicator and first page state are computed.
        pagerAdapter.submitList(bagsSnapshot) {
            updateIndicator()
            updateCurrentPage(animateShine = true)
        }
    }

    /**
     * Three cases: the asset is already parsed, so it is bound at once; a parse is already
     * running, so nothing is done; otherwise a single parse starts.
     */
    private fun loadShine() {
        shineVideo?.let {
            playShineVideo(it)
            return
        }
        if (shineRequested) return
        shineRequested = true
        svgaDownloader.load(ASSET_HAPPY_BAG_SHINE) { entity ->
            shineVideo = entity
            // Posting runs the binding on the view's thread; if the view is gone, nothing plays
            // but shineVideo stays cached for the next view.
            view?.post {
                playShineVideo(entity)
                if (shineAnimating) animateShineIn()
            }
        }
    }

    private fun playShineVideo(entity: SVGAVideoEntity) {
        // Binding only once per view avoids restarting the looping video on every showShine or
        // setShineProgress call.
        if (binding == null || shineVideoSet) return
        (requireBinding().shineView as SVGAImageView).run {
            loops = -1
            setVideoItem(entity)
        }
        shineVideoSet = true
    }

    /**
     * Rebuilds all dots on each call. With 3 bags, currentItem 1 and density 2.75, it adds three
     * 22 px dots, the middle one selected, and a 22 px start margin before the second and third.
     */
    fun updateIndicator() {
        val pagerBinding = binding ?: return
        val pointSize = (resources.displayMetrics.density * 8f).toInt()
        val pointSpace = (8f * resources.displayMetrics.density).toInt()
        val indicatorLayout = pagerBinding.indicatorLayout as LinearLayout
        indicatorLayout.removeAllViews()
        repeat(pagerAdapter.itemCount) { index ->
            indicatorLayout.addView(
                View(requireContext()).apply {
                    setBackgroundResource(
                        if (index == (pagerBinding.pager as ViewPager2).currentItem) {
                            R.drawable.shape_room_happy_bag_indicator_point_selected
                        } else {
                            R.drawable.shape_room_happy_bag_indicator_point_default
                        }
                    )
                },
                LinearLayout.LayoutParams(pointSize, pointSize).apply {
                    if (index > 0) marginStart = pointSpace
                }
            )
        }
        indicatorLayout.isVisible = pagerAdapter.itemCount > 0
    }

    fun setPageState(position: Int, hasOpenableBag: Boolean) {
        // Sends a single-entry map, so only this page's shine alpha changes, to fully shown or
        // fully hidden.
        val alpha = if (hasOpenableBag) 1f else 0f
        pagerAdapter.updateShineAlphas(mapOf(position to alpha))
    }

    /**
     * Called after the list is submitted. A received bag gets the shine, animated in or shown at
     * once at full progress; the page alpha is 1 when the bag is openable or received, else 0.
     */
    fun updateCurrentPage(animateShine: Boolean) {
        val pagerBinding = binding
        if (pagerBinding == null || pagerAdapter.itemCount == 0) {
            hideShine()
            return
        }
        val position = (pagerBinding.pager as ViewPager2).currentItem
        currentPageIndex = position
        if (pagerAdapter.isReceived(position)) {
            if (animateShine) showShine() else setShineProgress(1f)
        } else {
            hideShine()
        }
        setPageState(position, pagerAdapter.isOpenable(position) || pagerAdapter.isReceived(position))
    }

    /**
     * Without the asset, it only parks the view at zero alpha and scale and triggers loading;
     * since shineAnimating is true, the load callback fades it in later.
     */
    private fun showShine() {
        shineProgress = 1f
        shineAnimating = true
        val entity = shineVideo
        if (entity == null) {
            (requireBinding().shineView as SVGAImageView).run {
                isVisible = true
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
            }
            loadShine()
            return
        }
        playShineVideo(entity)
        animateShineIn()
    }

    /**
     * Cancels any earlier set first, so repeated calls restart the fade from zero rather than
     * stacking animators. Alpha and scale run together from 0 to 1 over 700 ms.
     */
    private fun animateShineIn() {
        if (binding == null || shineVideo == null) return
        shineAnimating = false
        shineAnimatorSet?.cancel()
        val shineView = requireBinding().shineView as SVGAImageView
        shineView.run {
            isVisible = true
            alpha = 0f
            scaleX = 0f
            scaleY = 0f
            if (!isAnimating) {
                startAnimation()
            }
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(shineView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(shineView, View.SCALE_X, 0f, 1f),
                ObjectAnimator.ofFloat(shineView, View.SCALE_Y, 0f, 1f)
            )
            duration = 700
            interpolator = AccelerateDecelerateInterpolator()
        }
        animatorSet.start()
        shineAnimatorSet = animatorSet
    }

    /**
     * Listeners are removed before cancel, because cancel would otherwise fire their cancel and
     * end callbacks.
     */
    fun hideLightView() {
        val animator = lightAnimator
        lightAnimator = null
        pendingPageIndex = RecyclerView.NO_POSITION
        animator?.removeAllListeners()
        animator?.cancel()
        if (binding != null) {
            (requireBinding().lightView as ImageView).run {
                isVisible = false
                alpha = 0f
                scaleX = 0f
                scaleY = 0f
            }
        }
    }

    private fun setUserInputLocked(locked: Boolean) {
        if (binding == null) return
        userInputLocked = locked
        if (locked) {
            scrollPageIndex = (requireBinding().pager as ViewPager2).currentItem
            ((requireBinding().pager as ViewPager2).getChildAt(0) as? RecyclerView)?.stopScroll()
        } else {
            scrollPageIndex = RecyclerView.NO_POSITION
        }
        (requireBinding().pager as ViewPager2).isUserInputEnabled = !locked
    }

    /**
     * Clamps first, so 1.4 becomes 1 and -0.2 becomes 0. At 1, a running fade-in is left alone;
     * otherwise alpha follows the progress at full scale, so 0.3 shows the shine at 30% opacity.
     */
    fun setShineProgress(progress: Float) {
        if (binding == null) return
        shineProgress = progress.coerceIn(0f, 1f)
        if (shineProgress == 1f && shineAnimatorSet?.isRunning == true) return
        val currentShineProgress = shineProgress
        (requireBinding().shineView as SVGAImageView).run {
            if (currentShineProgress > 0f) {
                isVisible = true
                val entity = shineVideo
                if (entity == null) {
                    loadShine()
                } else {
                    playShineVideo(entity)
                }
                // The video is only started when the asset exists; while it loads, the view is
                // just made visible.
                if (entity != null && !isAnimating) startAnimation()
            }
            alpha = currentShineProgress
            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * resetShine also clears shineAnimating, so an asset that finishes loading later does not fade
     * the shine back in.
     */
    fun hideShine() {
        if (binding == null) return
        shineProgress = 0f
        resetShine()
        (requireBinding().shineView as SVGAImageView).run {
            alpha = 0f
            scaleX = 1f
            scaleY = 1f
            stopAnimation(false)
            isVisible = false
        }
    }

    /**
     * Returns scale to 1 so a fade-in cut short does not leave the view shrunk.
     */
    fun resetShine() {
        shineAnimating = false
        shineAnimatorSet?.cancel()
        shineAnimatorSet = null
        if (binding != null) {
            (requireBinding().shineView as SVGAImageView).run {
                scaleX = 1f
                scaleY = 1f
            }
        }
    }

    private companion object {
        const val ARG_HAPPY_BAGS = "arg_happy_bags"
        const val ASSET_HAPPY_BAG_SHINE = "happy_bag_bg_shine.svga"
    }

    // The shine's SVGA parse callback in its listener form (CallbackAdapter2 kind 6) reaches the
    // shine state through these names.
    @JvmField var isParsing = false
    var animationEntity: SVGAVideoEntity?
        get() = shineVideo
        set(value) { shineVideo = value }
    /**
     * Null when no view is bound, so callers can check this before touching the shine.
     */
    val animationView: View? get() = binding?.let { requireBinding().shineView as View }
    fun bindAnimation(entity: SVGAVideoEntity) = playShineVideo(entity)
    val playWhenReady: Boolean get() = shineAnimating
    fun startAnimation() = showShine()
    val pendingProgress: Float get() = shineProgress
    fun seekTo(progress: Float) = setShineProgress(progress)
}
