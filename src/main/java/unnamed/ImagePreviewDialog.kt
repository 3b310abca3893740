/*
 * Shows the image from the ARG_IMAGE_URL argument in a full-screen black dialog, loaded by Glide
 * into a SizedImageTarget and retried by tapping the failure text. Pinch, double tap, drag and
 * fling zoom and pan the preview, but only when hasSourceView is true. The pan and zoom offsets
 * are relative to imageBounds, and the exit animation starts from targetBounds; this class reads
 * both rectangles but never fills them. A dismissal first undoes any zoom, then either animates
 * the preview back into its source thumbnail or unwinds it in place, and removes the dialog when
 * that animation ends.
 */
package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.dorranix.live.R
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class ImagePreviewDialog : DialogFragment() {

    // Thumbnail the preview was opened from; set by the caller
    var sourceViewRef: WeakReference<ImageView>? = null
    /**
     * Gates every gesture and the animated dismissal; when false, pinches and drags do nothing and
     * a dismissal closes the dialog at once.
     */
    @JvmField
    var hasSourceView = false
    /**
     * Makes the layout listener added in onViewCreated load the image only on its first call,
     * since that listener is never removed.
     */
    @JvmField var isFirstCreate = true
    lateinit var rootView: FrameLayout
    lateinit var previewView: AppCompatImageView
    lateinit var progressView: ProgressBar
    lateinit var failureView: TextView
    var enterAnimator: ValueAnimator? = null
    @JvmField var transitionAnimator: ValueAnimator? = null
    /**
     * Resting rectangle of the preview; applyTransform and clampOffset measure the pan offsets
     * from its top-left corner and its size.
     */
    @JvmField val imageBounds = RectF()
    /**
     * Starting rectangle of the exit animation, and also its end when no thumbnail qualifies as a
     * target.
     */
    @JvmField val targetBounds = RectF()
    /**
     * Zoom factor, kept between 1 and 4 by the pinch handler.
     */
    @JvmField var scale = 1f
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f
    @JvmField var scaleDetector: ScaleGestureDetector? = null
    var gestureDetector: GestureDetector? = null
    var imageTarget: SizedImageTarget? = null
    /**
     * Set once a dismissal begins, so repeated taps or back presses cannot start a second exit
     * animation.
     */
    @JvmField var isDismissing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        // Every instance, restored or new, starts with isFirstCreate true, so the layout listener
        // in onViewCreated loads the image for it.
        isFirstCreate = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            // Back-key handling goes to BackKeyListener, which is given this fragment.
            setOnKeyListener(BackKeyListener(this@ImagePreviewDialog))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            isClickable = true
            setBackgroundColor(Color.BLACK)
            // Tapping the black area outside the image dismisses the dialog; taps on the preview
            // never reach here because its touch listener consumes them.
            setOnClickListener { dismissWithAnimation() }
        }
        previewView = AppCompatImageView(requireContext()).apply {
            visibility = View.INVISIBLE
            // Starts at 1×1 and hidden; layoutPreview later gives it its real size and position.
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        progressView = ProgressBar(requireContext()).apply {
            isIndeterminate = true
            indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        }
        failureView = TextView(requireContext()).apply {
            visibility = View.GONE
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            text = getString(R.string.load_failed)
            textSize = 14f
            setPadding(dpToPx(24), dpToPx(16), dpToPx(24), dpToPx(16))
            // Tapping the failure text retries the load.
            setOnClickListener { loadImage() }
        }
        rootView.addView(
            previewView,
            FrameLayout.LayoutParams(1, 1)
        )
        rootView.addView(
            progressView,
            FrameLayout.LayoutParams(dpToPx(36), dpToPx(36), Gravity.CENTER)
        )
        rootView.addView(
            failureView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        scaleDetector = ScaleGestureDetector(
            requireContext(),
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    // A pinch stops any running reset animation and continues from the current zoom.
                    if (hasSourceView) previewView.animate().cancel()
                    return true
                }

                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    if (!hasSourceView) return true
                    // Scale factors multiply across pinch frames, e.g. 1.5 × 1.2 = 1.8, and the
                    // result is capped at 4.
                    scale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
                    // Clamping again after a zoom-out keeps the existing pan within the smaller
                    // allowed range.
                    clampOffset()
                    applyTransform()
                    return true
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    // A pinch that ends at almost no zoom snaps back to the resting position.
                    if (scale <= 1.01f) resetTransform()
                }
            }
        )
        gestureDetector = GestureDetector(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    if (!hasSourceView) return true
                    // Above 1.05 a double tap unzooms; otherwise it zooms to 2× centred on the
                    // resting rectangle.
                    if (scale > 1.05f) resetTransform() else {
                        scale = 2f
                        offsetX = 0f
                        offsetY = 0f
                        clampOffset()
                        applyTransform()
                    }
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    if (!hasSourceView || scale <= 1f) return false
                    // distanceX is the previous position minus the current one, so subtracting it
                    // makes the image follow the finger.
                    offsetX -= distanceX
                    offsetY -= distanceY
                    clampOffset()
                    applyTransform()
                    return true
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    if (!hasSourceView || scale <= 1f) return false
                    // Fling velocity is in px/s; at 2000 px/s the image moves another 50 px.
                    offsetX += velocityX * 0.025f
                    offsetY += velocityY * 0.025f
                    clampOffset()
                    applyTransform()
                    return true
                }
            }
        )
        previewView.setOnTouchListener { _, event ->
            scaleDetector?.onTouchEvent(event)
            gestureDetector?.onTouchEvent(event)
            // Returning true consumes every touch on the preview, so both detectors see the full
            // gesture and the root click never fires from it.
            true
        }
        return rootView
    }

    override fun onDestroyView() {
        // Cancelled first so that no update listener touches the views after they are released.
        transitionAnimator?.cancel()
        enterAnimator?.cancel()
        previewView.animate().cancel()
        imageTarget?.let {
            // Clearing the Glide target stops a pending load from delivering into a destroyed
            // view.
            Glide.with(rootView).clear(it)
        }
        imageTarget = null
        (previewView.drawable as? Animatable)?.stop()
        sourceViewRef?.clear()
        sourceViewRef = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.FILL)
            // System window animations are off because the fade-in is driven by enterAnimator in
            // onViewCreated.
            setWindowAnimations(0)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            CommonUtils3.setLightStatusBar(this, false)
            // On Android R and later, removing the status and navigation bars from fitInsetsTypes
            // lets the window extend under both bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowAttributes = attributes
                windowAttributes.fitInsetsTypes = windowAttributes.fitInsetsTypes and
                    (WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()).inv()
                attributes = windowAttributes
            }
            @Suppress("DEPRECATION")
            statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isStatusBarContrastEnforced = false
                isNavigationBarContrastEnforced = false
            }
            // Light appearance set to false gives light bar icons over the black background.
            val insetsController = WindowCompat.getInsetsController(this, decorView)
            insetsController.isAppearanceLightStatusBars = false
            insetsController.isAppearanceLightNavigationBars = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterAnimator?.cancel()
        ValueAnimator.ofInt(0, 255).apply {
            duration = 200L
            // mutate() gives this drawable its own state, so changing its alpha affects no other
            // drawable that shares the same state.
            addUpdateListener { rootView.background?.mutate()?.alpha = it.animatedValue as Int }
            start()
            enterAnimator = this
        }
        val layout = rootView
        // If the root is already laid out the image loads now; otherwise loading waits for the
        // first layout pass.
        if (layout.isLaidOut && !layout.isLayoutRequested) {
            loadImage()
        } else {
            layout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (isFirstCreate) {
                    isFirstCreate = false
                    loadImage()
                }
            }
        }
    }

    fun loadImage() {
        val imageUrl = arguments?.getString(ARG_IMAGE_URL)
        // A null or blank URL goes straight to the failure view.
        if (imageUrl.isNullOrBlank()) {
            showFailure()
            return
        }
        // Clearing the previous target first means a retry from the failure view cancels the
        // earlier request instead of running alongside it.
        imageTarget?.let { Glide.with(rootView).clear(it) }
        val target = SizedImageTarget(this, 5)
        imageTarget = target
        Glide.with(rootView)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            // SizedImageTarget takes any resource type (its kind picks one); this load gives a Drawable.
            .into(@Suppress("UNCHECKED_CAST") (target as com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>))
    }

    fun showFailure() {
        progressView.visibility = View.GONE
        previewView.visibility = View.INVISIBLE
        failureView.visibility = View.VISIBLE
    }

    fun dismissWithAnimation() {
        if (isDismissing) return
        // Without a source view there is nothing to animate back to, so the dialog closes at once.
        if (!hasSourceView) {
            isDismissing = true
            dismissAllowingStateLoss()
            return
        }
        // While zoomed, the first dismissal only unzooms, and a later tap is needed to close.
        if (scale > 1.01f) {
            resetTransform()
            return
        }
        isDismissing = true
        failureView.visibility = View.GONE
        progressView.visibility = View.GONE
        transitionAnimator?.cancel()
        previewView.animate().cancel()
        val targetRect = sourceViewRef?.get()
            ?.takeIf {
                // The thumbnail counts as a target only if it still shows this URL and is
                // attached, visible, not fully transparent and of non-zero size.
                it.getTag(R.id.tag_image_preview_url) == arguments?.getString(ARG_IMAGE_URL) &&
                    it.isAttachedToWindow &&
                    it.isShown &&
                    it.alpha > 0f &&
                    it.width > 0 &&
                    it.height > 0
            }
            ?.let {
                val visibleRect = Rect()
                // A thumbnail scrolled completely off-screen has no visible rectangle and gets no
                // target.
                if (!it.getGlobalVisibleRect(visibleRect) || visibleRect.isEmpty) {
                    return@let null
                }
                val sourceRect = toRootCoordinates(IntArray(2).let { loc ->
                    it.getLocationOnScreen(loc)
                    RectF(
                        loc[0].toFloat(),
                        loc[1].toFloat(),
                        (loc[0] + it.width).toFloat(),
                        (loc[1] + it.height).toFloat()
                    )
                })
                // A rectangle that falls outside the root after conversion also gets no target.
                if (intersectsRoot(sourceRect)) sourceRect else null
            }
        if (targetRect == null) {
            // Start and end are the same rectangle, so the preview stays put while the zoom is
            // unwound for 180 ms.
            startAnimation(targetBounds, targetBounds, true)
        } else {
            startAnimation(targetBounds, targetRect, false)
        }
    }

    fun intersectsRoot(rect: RectF): Boolean {
        // A rectangle with no area never counts as an intersection.
        if (rect.width() <= 0f || rect.height() <= 0f) {
            return false
        }
        val rootRect = RectF(0f, 0f, rootView.width.toFloat(), rootView.height.toFloat())
        return RectF.intersects(rect, rootRect)
    }

    fun startAnimation(from: RectF, to: RectF, resetTransform: Boolean) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = if (resetTransform) 180L else 260L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                layoutPreview(interpolateRect(from, to, value))
                if (resetTransform) {
                    // Leaves scale unchanged at progress 0 and gives exactly 1 at progress 1, e.g.
                    // scale 2 at progress 0.5 becomes 1 + (−0.5)(−1) = 1.5.
                    scale = 1f + (value - 1f) * (1f - scale)
                    // Offsets shrink toward 0 each frame and reach 0 at the end.
                    offsetX *= (1f - value)
                    offsetY *= (1f - value)
                }
                applyTransform()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // Android also calls onAnimationEnd after cancel(), so a cancelled transition
                // still dismisses the dialog.
                override fun onAnimationEnd(animation: Animator) {
                    this@ImagePreviewDialog.dismissAllowingStateLoss()
                }
            })
            start()
            transitionAnimator = this
        }
    }

    fun layoutPreview(rect: RectF) {
        val params = previewView.layoutParams as FrameLayout.LayoutParams
        // A size of at least 1 px keeps the layout params positive, e.g. a width of 0.4 rounds to
        // 0 and becomes 1.
        params.width = rect.width().roundToInt().coerceAtLeast(1)
        params.height = rect.height().roundToInt().coerceAtLeast(1)
        previewView.layoutParams = params
        // x and y are set directly, so the FrameLayout's own placement of the view is overridden.
        previewView.x = rect.left
        previewView.y = rect.top
    }

    fun resetTransform() {
        scale = 1f
        offsetX = 0f
        offsetY = 0f
        previewView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .x(imageBounds.left)
            .y(imageBounds.top)
            .setDuration(180L)
            .start()
    }

    fun applyTransform() {
        previewView.scaleX = scale
        previewView.scaleY = scale
        // The view scales about its centre pivot, and the offset moves it away from the resting
        // corner.
        previewView.x = imageBounds.left + offsetX
        previewView.y = imageBounds.top + offsetY
    }

    fun clampOffset() {
        // Scaling about the centre adds width × (scale − 1) / 2 on each side, e.g. width 1000 at
        // 2× allows offsets of ±500.
        val maxX = imageBounds.width() * (scale - 1f) / 2f
        val maxY = imageBounds.height() * (scale - 1f) / 2f
        offsetX = offsetX.coerceIn(-maxX, maxX)
        offsetY = offsetY.coerceIn(-maxY, maxY)
    }

    fun interpolateRect(from: RectF, to: RectF, progress: Float): RectF {
        return RectF(
            CommonHelper.scaleAndOffset(to.left, from.left, progress, from.left),
            CommonHelper.scaleAndOffset(to.top, from.top, progress, from.top),
            CommonHelper.scaleAndOffset(to.right, from.right, progress, from.right),
            CommonHelper.scaleAndOffset(to.bottom, from.bottom, progress, from.bottom)
        )
    }

    fun dpToPx(value: Int): Int {
        // E.g. 24 dp at density 2.75 gives 66 px.
        return (value * resources.displayMetrics.density).roundToInt()
    }

    fun toRootCoordinates(sourceScreenRect: RectF): RectF {
        val rootLocation = IntArray(2)
        rootView.getLocationOnScreen(rootLocation)
        // Works on a copy so the caller's rectangle is left unchanged; e.g. screen (100, 500) with
        // the root at (0, 80) gives (100, 420).
        return RectF(sourceScreenRect).apply {
            offset(-rootLocation[0].toFloat(), -rootLocation[1].toFloat())
        }
    }

    companion object {
        /**
         * Argument key read by loadImage and compared with the thumbnail's tag_image_preview_url
         * tag on dismissal.
         */
        private const val ARG_IMAGE_URL = "image_url"
    }
}
