/*
 * Wraps its children in a rounded-rectangle border with a gradient highlight that sweeps sideways
 * while a ValueAnimator runs. In init it reads colors, sizes, duration, repeat count and glow side
 * from attributes, and pads the content inward so the blurred stroke stays clear of the children.
 * onSizeChanged rebuilds the border path and gradient from the new size. startGlowAnimation then
 * animates from 0 to gradientLength, and onDraw (under the children) and dispatchDraw (over them)
 * both shift the one shared gradient by gradientOffset. A start requested before layout only sets
 * pendingStart, and hiding, detaching, resizing or setGlowRunning(false) stop the glow.
 */
package com.dorranix.live.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import unnamed.AnimatorCallback2
import unnamed.WidgetAttrIds
import unnamed.ColorHelper
import unnamed.GlowAnimationEndListener
import unnamed.MultiAnimatorUpdateListener

class GlowingBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    /**
     * glowPaint is the blurred stroke drawn beneath the children in onDraw. outerGlowPaint is the
     * same blur drawn over them in dispatchDraw, clipped to the border shape. gradientStrokePaint
     * is the thin stroke drawn last, and all three use the same gradient.
     */
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val outerGlowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val gradientStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val borderRect = RectF()
    private val clipPath = Path()
    /**
     * Shared by every draw pass, and each one sets the translation before use, so nothing carries
     * over between them.
     */
    private val shaderMatrix = Matrix()
    @JvmField var glowAnimator: ValueAnimator? = null
    private var gradient: LinearGradient? = null
    /**
     * The sweep position that both draw methods read. The animator spans 0 to gradientLength, and
     * the field is public so code outside this class can write it.
     */
    @JvmField
    var gradientOffset = 0f
    private var gradientLength = 0f
    @JvmField var isGlowing = false
    /**
     * Set when a start is asked for before layout, and read by onSizeChanged to start once a size
     * is known.
     */
    @JvmField var pendingStart = false
    private var glowColor = Color.parseColor("#66FF66")
    private var borderColor = ColorHelper.withAlpha(glowColor, 76)
    private var borderWidth = 1.5f * resources.displayMetrics.density
    private var blurRadius = 8f * resources.displayMetrics.density
    private var cornerRadius = 14f * resources.displayMetrics.density
    private var animationDuration = 2000L
    private var restartOnAttach = true
    private var insetEnabled = true
    /**
     * DEFAULT_VALUE (0, fully transparent) means onDraw draws no background fill.
     */
    private var backgroundColor = DEFAULT_VALUE
    internal var repeatCount = DEFAULT_VALUE
    /**
     * 0 draws the blurred glow under the children only, 1 drops the content inset and draws only
     * the clipped glow over them, and 2 draws both. Only setGlowSide clamps to 0..2, and the
     * attribute value is used as read.
     */
    private var glowSide = DEFAULT_VALUE
    /**
     * Padding captured in init before the inset is added. updatePadding always adds the inset to
     * these values, so padding set by other code after init is replaced.
     */
    private var basePaddingLeft = DEFAULT_VALUE
    private var basePaddingTop = DEFAULT_VALUE
    private var basePaddingRight = DEFAULT_VALUE
    private var basePaddingBottom = DEFAULT_VALUE

    init {
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false)

        // Attributes are read by index into the WidgetAttrIds array, so these indexes must follow
        // its order.
        val a = context.obtainStyledAttributes(attrs, WidgetAttrIds.glowingBorderLayout)
        glowColor = a.getColor(2, glowColor)
        // The default border is built from the resolved glow color, so a custom glow color also
        // tints the default border, at alpha 76 of 255.
        borderColor = a.getColor(10, ColorHelper.withAlpha(glowColor, 76))
        backgroundColor = a.getColor(1, backgroundColor)
        borderWidth = a.getDimension(3, borderWidth)
        blurRadius = a.getDimension(7, blurRadius)
        cornerRadius = a.getDimension(4, cornerRadius)
        // The duration is held to at least 300 ms.
        animationDuration = maxOf(300, a.getInt(5, 2000)).toLong()
        repeatCount = a.getInt(8, repeatCount)
        restartOnAttach = a.getBoolean(0, true)
        insetEnabled = a.getBoolean(6, true)
        glowSide = a.getInt(9, glowSide)
        a.recycle()
        basePaddingLeft = paddingLeft
        basePaddingTop = paddingTop
        basePaddingRight = paddingRight
        basePaddingBottom = paddingBottom

        backgroundPaint.color = backgroundColor
        borderPaint.color = borderColor
        borderPaint.strokeWidth = borderWidth
        glowPaint.strokeWidth = borderWidth + blurRadius
        glowPaint.maskFilter = if (blurRadius > 0f) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        outerGlowPaint.strokeWidth = borderWidth + blurRadius
        outerGlowPaint.maskFilter = if (blurRadius > 0f) BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) else null
        gradientStrokePaint.strokeWidth = borderWidth
        // BlurMaskFilter is not drawn by the hardware pipeline on many API levels, so a blur
        // forces a software layer.
        setLayerType(if (blurRadius > 0f) LAYER_TYPE_SOFTWARE else LAYER_TYPE_HARDWARE, null)

        updatePadding()
    }

    /**
     * ValueAnimator counts repeats after the first run, so repeatCount 3 becomes 2 and plays three
     * times. Zero or a negative value repeats forever.
     */
    private fun getAnimatorRepeatCount(): Int = if (repeatCount <= 0) {
        ValueAnimator.INFINITE
    } else {
        repeatCount - 1
    }

    /**
     * The content inset is borderWidth + blurRadius. At density 2 with the defaults that is 3 + 16
     * = 19 px, and it is 0 for glowSide 1 or when the inset is off.
     */
    private fun getContentInset(): Float = if (insetEnabled) {
        if (glowSide == 1) {
            0f
        } else {
            borderWidth + blurRadius
        }
    } else {
        0f
    }

    /**
     * Half the stroke width keeps the centred stroke inside the bounds, and the blur adds room for
     * its spread. At density 2, a 200x100 view gets 1.5 + 16 = 17.5, giving a rect of
     * 17.5,17.5,182.5,82.5.
     */
    private fun getOuterInset(): Float = if (glowSide == 1) {
        borderWidth / 2f
    } else {
        borderWidth / 2f + blurRadius
    }

    private fun updateBorderPath(width: Int, height: Int) {
        val outerInset = getOuterInset()
        borderRect.set(
            outerInset,
            outerInset,
            width - outerInset,
            height - outerInset
        )
        // The path must be reset first, or each rebuild would add another outline.
        clipPath.reset()
        clipPath.addRoundRect(
            borderRect,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    private fun updatePadding() {
        // The inset is rounded up, so 19.2 gives 20 px of extra padding on each side.
        val inset = if (insetEnabled) ceil(getContentInset()).toInt() else 0
        setPadding(
            basePaddingLeft + inset,
            basePaddingTop + inset,
            basePaddingRight + inset,
            basePaddingBottom + inset
        )
    }

    private fun updateGradient(width: Int, height: Int) {
        // A null gradient makes startGlowAnimation give up and all gradient drawing skip.
        if (width <= 0 || height <= 0) {
            gradient = null
            return
        }
        // For width 100: the band is 120 wide and gradientLength is 220.
        val gradientWidth = width * 1.2f
        gradientLength = width + gradientWidth
        val colors = intArrayOf(
            ColorHelper.withAlpha(glowColor, 0),
            ColorHelper.withAlpha(glowColor, 90),
            glowColor,
            ColorHelper.withAlpha(glowColor, 90),
            ColorHelper.withAlpha(glowColor, 0)
        )
        // The stops are symmetric, so the band fades in to a solid peak at its centre and fades
        // out again.
        val positions = floatArrayOf(0f, 0.32f, 0.5f, 0.68f, 1f)
        // The band runs diagonally from (0,0) to (gradientWidth,height). CLAMP extends the
        // transparent end colors, so nothing shows beyond the band.
        gradient = LinearGradient(
            0f,
            0f,
            gradientWidth,
            height.toFloat(),
            colors,
            positions,
            Shader.TileMode.CLAMP
        )
    }

    private fun startGlowAnimation() {
        // 尚未布局，等尺寸确定后再启动
        if (width <= 0 || height <= 0) {
            pendingStart = true
            return
        }

        // The path and gradient are built here if a start comes before onSizeChanged has built
        // them.
        if (gradient == null || gradientLength <= 0f) {
            updateBorderPath(width, height)
            updateGradient(width, height)
        }

        if (gradient == null || gradientLength <= 0f) {
            return
        }

        val animator = glowAnimator
        // A running animator makes this a no-op, so repeated calls never stack animators.
        if (animator?.isStarted == true) {
            return
        }

        pendingStart = false

        // isGlowing is set before the animator starts, so the static border appears at once.
        if (!isGlowing) {
            isGlowing = true
            invalidate()
        }

        val shouldRestart = Ref.BooleanRef()

        // The animation is linear and restarts on each repeat, so the offset used in drawing runs
        // from -gradientLength/2 to +gradientLength/2 on every pass.
        glowAnimator = ValueAnimator.ofFloat(DEFAULT_VALUE.toFloat(), gradientLength).apply {
            duration = animationDuration
            interpolator = LinearInterpolator()
            repeatCount = getAnimatorRepeatCount()
            repeatMode = ValueAnimator.RESTART
            addUpdateListener(MultiAnimatorUpdateListener(this@GlowingBorderLayout, 5))
            addListener(
                AnimatorCallback2(
                    2,
                    shouldRestart,
                    this@GlowingBorderLayout
                )
            )
            start()
        }
    }

    fun setGlowSide(side: Int) {
        // The path is rebuilt with the current size, which is 0 before layout; onSizeChanged
        // rebuilds it again later.
        glowSide = side.coerceIn(DEFAULT_VALUE, 2)
        updatePadding()
        updateBorderPath(width, height)
        invalidate()
    }

    fun setGlowRunning(running: Boolean) {
        if (running) {
            startGlowAnimation()
            return
        }

        pendingStart = false
        // glowAnimator is cleared before cancel() so that anything the cancel callbacks trigger
        // sees no animator. Listeners are removed only after cancel, so they still receive its
        // cancel and end events.
        val animator = glowAnimator
        glowAnimator = null
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        if (isGlowing) {
            isGlowing = false
            invalidate()
        }
    }

    fun setOnGlowAnimationEndListener(listener: GlowAnimationEndListener?) {
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // 可見性改变时，如果变为不可见，停止动画
        if (changedView == this && visibility != VISIBLE) {
            // This is the same stop sequence as setGlowRunning(false). Nothing here restarts the
            // glow when the view becomes visible again.
            pendingStart = false
            val animator = glowAnimator
            glowAnimator = null
            animator?.cancel()
            animator?.removeAllUpdateListeners()
            animator?.removeAllListeners()
            if (isGlowing) {
                isGlowing = false
                invalidate()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartOnAttach) {
            startGlowAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        pendingStart = false
        val animator = glowAnimator
        if (animator != null) {
            glowAnimator = null
            animator.cancel()
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
        }
        if (isGlowing) {
            isGlowing = false
            invalidate()
        }
        // The animator is stopped before the superclass detaches.
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 若尺寸变化，先安全停止旧动画
        val wasStarted = glowAnimator?.isStarted == true
        if (wasStarted) {
            val animator = glowAnimator
            glowAnimator = null
            animator?.cancel()
            animator?.removeAllUpdateListeners()
            animator?.removeAllListeners()
            if (isGlowing) {
                isGlowing = false
                invalidate()
            }
        }
        // Both are rebuilt because gradientLength, the animator's end value, depends on the width.
        updateBorderPath(w, h)
        updateGradient(w, h)
        // With restartOnAttach set, any resize while attached starts the glow, even after
        // setGlowRunning(false).
        if (isAttachedToWindow && (restartOnAttach || pendingStart || wasStarted)) {
            startGlowAnimation()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val radius = cornerRadius
        val rect = borderRect
        if (backgroundColor != DEFAULT_VALUE) {
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        }

        if (isGlowing) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint)
            if (glowSide != 1) {
                val currentGradient = gradient
                if (currentGradient != null) {
                    // With gradientLength 220, the offset runs from -110 to 110, so the band's
                    // peak moves from x=-50 to x=170 across a 100-wide view.
                    val offset = gradientOffset - gradientLength / 2f
                    shaderMatrix.setTranslate(offset, 0f)
                    currentGradient.setLocalMatrix(shaderMatrix)
                    glowPaint.shader = currentGradient
                    canvas.drawRoundRect(rect, radius, radius, glowPaint)
                }
            }
        }

        // Children are drawn later, in dispatchDraw, so everything drawn above sits beneath them.
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the glow layers that follow cover them.
        super.dispatchDraw(canvas)
        val radius = cornerRadius
        val rect = borderRect

        if (isGlowing && glowSide != DEFAULT_VALUE) {
            val currentGradient = gradient
            if (currentGradient != null) {
                val offset = gradientOffset - gradientLength / 2f
                shaderMatrix.setTranslate(offset, 0f)
                currentGradient.setLocalMatrix(shaderMatrix)
                outerGlowPaint.shader = currentGradient

                val save = canvas.save()
                // Clipping to the rounded rect lets only the inner half of the blurred stroke fall
                // over the children.
                canvas.clipPath(clipPath)
                canvas.drawRoundRect(rect, radius, radius, outerGlowPaint)
                canvas.restoreToCount(save)
            }
        }

        // The thin gradient stroke is drawn last, on top of everything else.
        if (isGlowing) {
            val gradientStroke = gradient
            if (gradientStroke != null) {
                val offset = gradientOffset - gradientLength / 2f
                shaderMatrix.setTranslate(offset, 0f)
                gradientStroke.setLocalMatrix(shaderMatrix)
                gradientStrokePaint.shader = gradientStroke
                canvas.drawRoundRect(rect, radius, radius, gradientStrokePaint)
            }
        }
    }
}
