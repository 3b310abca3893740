/*
 * Dialog that previews a product's animation and offers close, replay and one action label chosen
 * by previewType. onViewCreated runs initView, which sets the label. It then plays animUrl at once
 * when isLocalSource is true, or first downloads it with SVGAParser. Playback goes through
 * VideoCacheUtils into the mp4 view using loopCount. onStart sizes the window to its content over
 * a transparent background. onDestroy stops the SVGA view and releases onCloseCallback's sound
 * before dropping binding. The fields must be set before the dialog is shown, because initView
 * reads them once.
 */
package unnamed

import com.opensource.svgaplayer.SVGAParser

import com.opensource.svgaplayer.SVGAVideoEntity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimView
import java.net.MalformedURLException
import java.net.URL

/**
 * 产品预览对话框
 *
 * 加载并播放产品的预览动画，并根据预览类型显示按钮文本。
 *
 * @property loopCount 动画循环次数
 * @property isLocalSource 为 true 时直接播放 animUrl，否则先通过下载器加载远程资源
 * @property previewType 预览类型，用于显示不同的按钮文本
 * @property binding 视图绑定对象
 * @property onCloseCallback 对话框销毁时释放的对象
 * @property animUrl 动画资源路径
 */
class ProductPreviewDialog : DialogFragment() {
    /**
     * Passed to VideoCacheUtils.loadBitmap on every play, including replays started from imgPlay.
     */
    @JvmField
    var loopCount = 0
    @JvmField
    var isLocalSource = false
    @JvmField
    var previewType = 0
    @JvmField
    var binding: DialogProductPreviewMangoBinding? = null
    @JvmField
    var animCallback: ((Any?) -> Any?)? = null
    /**
     * When non-null, its releaseSound is called in onDestroy.
     */
    @JvmField
    var onCloseCallback: SVGAVideoEntity? = null
    /**
     * Played as is when isLocalSource is true. Otherwise it is first normalized by SdkBridge and
     * parsed as a URL.
     */
    @JvmField
    var animUrl = ""

    /**
     * 初始化子视图，包括显示类型、播放控制按钮、动画播放器等
     */
    private fun initView() {
        // Uses the binding built in onCreateView, so initView must only run after it, as
        // onViewCreated does.
        val binding = binding!!

        // 设置预览文本
        val previewText = binding.tvPreviewText
        // previewType is compared with PreviewEnumSeed ordinals, so reordering that enum changes
        // which label appears. A value matching none keeps the layout's default text. HIDE removes
        // the view, but its click listener below is still set.
        when {
            previewType == PreviewEnumSeed.BUY.ordinal -> previewText.text =
                getString(R.string.mango_buy)

            previewType == PreviewEnumSeed.I_WANT_IT.ordinal -> previewText.text =
                getString(R.string.mango_i_want_it)

            previewType == PreviewEnumSeed.ACTIVITY.ordinal -> previewText.text =
                getString(R.string.mango_activity)

            previewType == PreviewEnumSeed.VIEW.ordinal -> previewText.text =
                getString(R.string.mango_view)

            previewType == PreviewEnumSeed.HIDE.ordinal -> previewText.visibility = View.GONE
        }

        // 根据资源类型加载动画
        if (isLocalSource.not()) {
            // A malformed URL is only printed, so the dialog stays open with no animation started.
            try {
                // 使用 URL 下载器加载远程动画
                val downloader = SVGAParser(context)
                val url = URL(SdkBridge.normalizeUrl(animUrl))
                // A remote resource is played through ProductPreviewSvgaCallback after downloading. A local
                // one is played at once.
                downloader.download(url, ProductPreviewSvgaCallback(binding, this@ProductPreviewDialog))
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        } else {
            playAnimation(binding)
        }

        // 设置点击事件处理
        binding.apply {
            imgClose.setOnClickListener { dismiss() }
            // Replay reads the fragment's current binding rather than the captured one, and skips
            // playback if it has been cleared.
            imgPlay.setOnClickListener {
                imgPlay.visibility = View.GONE
                this@ProductPreviewDialog.binding?.run { playAnimation(this) }
            }
            previewText.setOnClickListener { dismiss() }
        }
    }

    /**
     * 播放动画
     *
     * 加载并播放动画资源
     */
    fun playAnimation(binding: DialogProductPreviewMangoBinding) {
        // Any exception from loading is caught and printed, so a failed load leaves the dialog
        // open without an animation.
        try {
            VideoCacheUtils.loadBitmap(
                binding.mp4View,
                animUrl,
                1,
                ProductPreviewSvgaCallback(this@ProductPreviewDialog, binding),
                true,
                null,
                loopCount,
                null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 当 Fragment 附加到 Activity 时调用
     *
     * 检查 Activity 是否有效，如果无效则关闭对话框
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = activity
        // The host may already be finishing or destroyed when the dialog attaches.
        // dismissAllowingStateLoss closes the dialog without throwing if state has already been
        // saved.
        val isNotValidActivity = activity == null || activity.isFinishing || activity.isDestroyed

        if (isNotValidActivity) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 创建视图
     *
     * 初始化视图绑定对象
     *
     * @return View 根视图，缺少必需的子视图时为 null
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_product_preview_mango, container, false)
        var missingId = R.id.img_close
        // Each lookup first moves missingId to the id about to be searched, so the error names the
        // first missing child of the six. The root must be a RelativeLayout.
        val imgClose = ViewFinder.findChildViewById(R.id.img_close, view) as ImageView?
        if (imgClose != null) {
            missingId = R.id.img_play
            val imgPlay = ViewFinder.findChildViewById(R.id.img_play, view) as ImageView?
            if (imgPlay != null) {
                missingId = R.id.loading
                val loading = ViewFinder.findChildViewById(R.id.loading, view) as ProgressBar?
                if (loading != null) {
                    missingId = R.id.mp4_view
                    val mp4View = ViewFinder.findChildViewById(R.id.mp4_view, view) as AnimView?
                    if (mp4View != null) {
                        missingId = R.id.svga_view
                        val svgaView = ViewFinder.findChildViewById(R.id.svga_view, view) as SVGAImageView?
                        if (svgaView != null) {
                            missingId = R.id.tv_preview_text
                            val tvPreviewText = ViewFinder.findChildViewById(R.id.tv_preview_text, view) as TextView?
                            if (tvPreviewText != null) {
                                val layout = view as RelativeLayout
                                binding = DialogProductPreviewMangoBinding(
                                    layout,
                                    imgClose,
                                    imgPlay,
                                    loading,
                                    mp4View,
                                    svgaView,
                                    tvPreviewText
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    /**
     * 销毁时清理视图绑定对象和相关资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // SVGA playback is stopped and its drawable cleared first, then onCloseCallback's sound is
        // released, and only then is binding dropped.
        binding!!.svgaView.stopAnimation()
        binding!!.svgaView.clearAnimation()
        binding!!.svgaView.setClearsAfterStop(true)
        binding!!.svgaView.setImageDrawable(null)
        onCloseCallback?.releaseSound()
        binding = null
    }

    /**
     * 对话框开始显示时的处理
     *
     * 设置对话框的尺寸和背景
     */
    override fun onStart() {
        super.onStart()
        // 设置对话框尺寸
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = this
        }
        // 设置透明背景
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 视图创建完成后的处理
     *
     * 初始化视图并设置事件监听器
     *
     * @param view 视图
     * @param savedInstanceState 保存的实例状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * 显示对话框
     *
     * @param manager Fragment 管理器
     * @param tag 对话框标签
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val fragmentTransaction: FragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            // commitAllowingStateLoss lets show be called after the host has saved its state
            // without throwing; any other failure is printed rather than propagated.
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
