/*
 * Builds a screen with a header showing the user's avatar and four worn-title slots, above a
 * three-column grid of titles. onCreate inflates the layout and binds each required view by hand,
 * stopping through ErrorHelper at the first missing ID. It then sets up insets, the toolbar, the
 * slot click listeners, the grid adapter and the LiveData observers on WearingTitleViewModel.
 * updateTitleImages matches worn entries to title entries and fills the four slot images.
 * applyImmersiveWindow runs in onCreate, again in onPostResume, and whenever the window regains
 * focus.
 */
package com.dorranix.live.library.ui.me.title

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorranix.live.R
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.data.bean.title.WearTitleBean
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.title.adapter.UserTitleAdapter
import com.dorranix.live.ui.widget.BaseAppBarLayout

import unnamed.BaseActivity2
import unnamed.ViewFinder
import unnamed.ErrorHelper
import unnamed.ImmersionBarHelper
import unnamed.LiveDataObserver
import unnamed.RunnableTask
import unnamed.InsetsPaddingListener2
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.LoadingDialogFragment
import unnamed.ServiceLocator
import unnamed.ImageLoader
import unnamed.UserTitleEventHandler
import unnamed.UserService
import unnamed.DispatchRunnable2
import unnamed.ObjectsUtil
import unnamed.MultiActionListener
import unnamed.WearingTitleDialog
import unnamed.HotItemSpacingDecoration
import unnamed.DensityUtils
import unnamed.CommonUtils3
import androidx.core.view.ViewCompat
import unnamed.SystemUiController
import unnamed.AnimationOwner
import unnamed.TitleScrollListener
import unnamed.WearingTitleViewModel
import unnamed.ViewModelInitializer
import unnamed.UserTitleHeaderBinding
import unnamed.ActivityUserTitleBinding

/**
 * 头衔墙 Activity：已佩戴头衔列表 + 全部可用头衔网格。
 */
class UserTitleActivity : BaseActivity2() {

    /**
     * Assigned in onCreate only after every required view is found. Reading it earlier, for
     * example from updateTitleImages, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityUserTitleBinding
    /**
     * The delegate resolves the value once, on first read, and caches it. getViewModel casts that
     * cached value to WearingTitleViewModel.
     */
    private val lazyViewModel by lazy(ViewModelInitializer(this, 4))
    /**
     * A public field so callers see it as a plain field. onCreate attaches it to the grid and
     * gives it an empty view and an item-click listener.
     */
    @JvmField
    val adapter = UserTitleAdapter()

    /**
     * Runs after the ImmersionBarHelper setup and again on resume and focus gain, so its bar
     * colours and icon appearance are the last ones applied.
     */
    fun applyImmersiveWindow() {
        CommonUtils3.setLightStatusBar(this.window, false)
        window.apply {
            // Without this flag the window ignores statusBarColor and navigationBarColor.
            addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            // These two properties exist only from API 28 and API 29, so each assignment is
            // guarded by its level.
            if (Build.VERSION.SDK_INT >= 28) navigationBarDividerColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= 29) isNavigationBarContrastEnforced = false
        }
        // androidx chooses the controller by SDK level (35, 30 and below) over the decor view.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // false asks for light-coloured bar icons, which suit a dark backdrop behind transparent
        // bars.
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    /**
     * A Lazy holder: the fragment is built only when value is first read, and the same instance is
     * reused afterwards.
     */
    @JvmField
    val loadingDialog = lazy { LoadingDialogFragment() }

    /**
     * 根据佩戴列表和头衔列表拼出每个佩戴位的图片 URL：优先 defaultImageUrl，否则 thumbnailUrl。
     * 有佩戴但头衔列表为空时不刷新；空位隐藏 ImageView 并清除旧图。
     */
    fun updateTitleImages(
        wearingTitleMap: List<WearTitleBean>,
        titlesMap: List<UserTitleBean>
    ) {
        // Slot views are listed in header order, so list index 0..3 corresponds to seq 1..4.
        val header = binding.header as UserTitleHeaderBinding
        val imageViews = listOf<AppCompatImageView>(
            header.image1 as AppCompatImageView,
            header.image2 as AppCompatImageView,
            header.image3 as AppCompatImageView,
            header.image4 as AppCompatImageView
        )
        if (wearingTitleMap.isNotEmpty() && titlesMap.isEmpty()) return

        // associateBy keeps the last element when keys repeat, so a duplicated seq or titleId
        // resolves to the later entry.
        val wearMap = wearingTitleMap.associateBy { it.seq }
        val titleMap = titlesMap.associateBy { it.titleId }

        // Example: a worn entry with seq 2 and titleId T fills image2 with title T's URL. A seq
        // with no worn entry gets an empty URL, which hides that slot.
        imageViews.forEachIndexed { index, imageView ->
            val seq = index + 1
            val wearBean = wearMap[seq]
            val titleBean = titleMap[wearBean?.titleId]
            // If defaultImageUrl is non-empty, it is used. If it is "", thumbnailUrl is used, or
            // "" when that is null. If it is null, the same thumbnail fallback applies. Example:
            // default "" and thumbnail "a.png" gives "a.png".
            val newUrl = titleBean?.defaultImageUrl?.ifEmpty { titleBean.thumbnailUrl ?: "" }
                ?: titleBean?.thumbnailUrl
                ?: ""

            // The tag is keyed by the view's own id and holds the last URL applied. The skip needs
            // the view to be visible, so a GONE slot never matches and an empty URL always re-runs
            // the hide branch.
            val currentTag = imageView.getTag(imageView.id) as? String
            if (ObjectsUtil.equals(currentTag, newUrl) && imageView.visibility == View.VISIBLE) return@forEachIndexed

            imageView.setTag(imageView.id, newUrl)
            if (newUrl.isEmpty()) {
                imageView.visibility = View.GONE
                // Clears the drawable so an old image cannot show if the slot becomes visible
                // again.
                imageView.setImageDrawable(null)
            } else {
                imageView.visibility = View.VISIBLE
                ImageLoader.load(this, newUrl, imageView)
            }
        }
    }

    /**
     * Unchecked cast of the lazily created value; the caller gets the same instance each time.
     */
    fun getViewModel(): WearingTitleViewModel = lazyViewModel as WearingTitleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches it later.
        val view = layoutInflater.inflate(R.layout.activity_user_title, null, false)

        // 手动绑定视图：缺少任一必需视图时报告其 ID 并停止
        var rootMissingId = R.id.ly_user_title_header
        // rootMissingId always holds the ID currently being looked up, so the error message names
        // the exact view that was missing.
        val headerView = ViewFinder.findChildViewById(rootMissingId, view)
        if (headerView == null) {
            // The return stops setup here if the error call does not throw.
            ErrorHelper.throwNullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(rootMissingId)))
            return
        }
        var headerMissingId = R.id.iv_avatar
        // The labelled run returns null at the first missing view, leaving headerMissingId on that
        // view's ID. The avatar container, top background and grid are only checked for presence
        // and are not stored in the binding.
        val header = run bindHeader@{
            val avatar = ViewFinder.findChildViewById(headerMissingId, headerView) as ImageFilterView?
                ?: return@bindHeader null
            headerMissingId = R.id.iv_avatar_container
            ViewFinder.findChildViewById(headerMissingId, headerView) as AppCompatImageView?
                ?: return@bindHeader null
            headerMissingId = R.id.iv_my_title_1
            val image1 = ViewFinder.findChildViewById(headerMissingId, headerView) as AppCompatImageView?
                ?: return@bindHeader null
            headerMissingId = R.id.iv_my_title_2
            val image2 = ViewFinder.findChildViewById(headerMissingId, headerView) as AppCompatImageView?
                ?: return@bindHeader null
            headerMissingId = R.id.iv_my_title_3
            val image3 = ViewFinder.findChildViewById(headerMissingId, headerView) as AppCompatImageView?
                ?: return@bindHeader null
            headerMissingId = R.id.iv_my_title_4
            val image4 = ViewFinder.findChildViewById(headerMissingId, headerView) as AppCompatImageView?
                ?: return@bindHeader null
            headerMissingId = R.id.iv_title_top_bg
            ViewFinder.findChildViewById(headerMissingId, headerView) as AppCompatImageView?
                ?: return@bindHeader null
            headerMissingId = R.id.ly_my_title_1
            val layout1 = ViewFinder.findChildViewById(headerMissingId, headerView) as FrameLayout?
                ?: return@bindHeader null
            headerMissingId = R.id.ly_my_title_2
            val layout2 = ViewFinder.findChildViewById(headerMissingId, headerView) as FrameLayout?
                ?: return@bindHeader null
            headerMissingId = R.id.ly_my_title_3
            val layout3 = ViewFinder.findChildViewById(headerMissingId, headerView) as FrameLayout?
                ?: return@bindHeader null
            headerMissingId = R.id.ly_my_title_4
            val layout4 = ViewFinder.findChildViewById(headerMissingId, headerView) as FrameLayout?
                ?: return@bindHeader null
            headerMissingId = R.id.ly_title_grid
            ViewFinder.findChildViewById(headerMissingId, headerView) as GridLayout?
                ?: return@bindHeader null
            UserTitleHeaderBinding(
                headerView as ConstraintLayout, avatar, image1, image2, image3, image4,
                layout1, layout2, layout3, layout4
            )
        }
        if (header == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: ".plus(headerView.resources.getResourceName(headerMissingId)))
            return
        }
        // Uses the same pattern as the header block, reusing rootMissingId for the root-level
        // views.
        val binding = run bindRoot@{
            rootMissingId = R.id.nested_scroll_view
            val nestedScrollView = ViewFinder.findChildViewById(rootMissingId, view) as NestedScrollView?
                ?: return@bindRoot null
            rootMissingId = R.id.recycler_view
            val recyclerView = ViewFinder.findChildViewById(rootMissingId, view) as RecyclerView?
                ?: return@bindRoot null
            rootMissingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById(rootMissingId, view) as BaseAppBarLayout?
                ?: return@bindRoot null
            rootMissingId = R.id.toolbar_bg
            val toolbarBg = ViewFinder.findChildViewById(rootMissingId, view)
                ?: return@bindRoot null
            ActivityUserTitleBinding(view as ConstraintLayout, header, nestedScrollView, recyclerView, toolbar, toolbarBg)
        }
        if (binding == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(rootMissingId)))
            return
        }
        // Assigned before setContentView and before any listener or observer that reads
        // this.binding is registered.
        this.binding = binding
        setContentView(view)

        // Immersion setup comes first, and applyImmersiveWindow runs right after it so its
        // settings take effect.
        val immersionBar = ImmersionBarHelper.INSTANCE.get(this)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()
        applyImmersiveWindow()
        val nestedScrollView = binding.nestedScrollView as NestedScrollView
        val root = binding.root as ConstraintLayout
        // The listener receives the scroll view's bottom padding as measured before any insets.
        // requestApplyInsets dispatches insets now, not at the next layout.
        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsPaddingListener2(nestedScrollView, nestedScrollView.paddingBottom, 7))
        ViewCompat.requestApplyInsets(binding.root as ConstraintLayout)
        val recyclerView = binding.recyclerView as RecyclerView
        (binding.toolbar as BaseAppBarLayout).setOnLeftButtonClickListener { finish() }
        (binding.toolbarBg as View).alpha = 0f
        (binding.nestedScrollView as NestedScrollView).setOnScrollChangeListener(TitleScrollListener(binding))

        // 头部 4 个标题槽位点击
        listOf(
            (header.layout1 as FrameLayout) to (header.image1 as AppCompatImageView),
            (header.layout2 as FrameLayout) to (header.image2 as AppCompatImageView),
            (header.layout3 as FrameLayout) to (header.image3 as AppCompatImageView),
            (header.layout4 as FrameLayout) to (header.image4 as AppCompatImageView),
        ).forEachIndexed { i, (layout, image) ->
            // Opens the wearing sheet for slot seq i + 1.
            val listener = View.OnClickListener {
                // The "seq" argument uses the same 1..4 numbering as updateTitleImages.
                WearingTitleDialog().apply { arguments = Bundle().apply { putInt("seq", i + 1) } }.show(supportFragmentManager)
            }
            // The frame and the image share one listener, so a tap on either opens the same slot.
            layout.setOnClickListener(listener)
            image.setOnClickListener(listener)
        }

        val userInfo = ServiceLocator.get(UserService::class.java).getCurrentUser()
        // getCurrentUser() may return null, and then a null avatar is passed to the loader.
        ImageLoader.load(this, userInfo?.avatar, header.avatar as ImageFilterView, true)

        // The grid has three columns.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The 12dp and 24dp spacings are converted to pixels before being passed to the
        // decoration.
        recyclerView.addItemDecoration(HotItemSpacingDecoration(DensityUtils.dpToPx(12f), DensityUtils.dpToPx(24f), 2))
        recyclerView.adapter = adapter
        val emptyView = CommonEmptyView(this).apply {
            // #80FFFFFF is white with alpha 0x80, about half opacity.
            setEmptyTextColor(Color.parseColor("#80FFFFFF"))
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener(MultiActionListener(this, 27))
        (binding.root as ConstraintLayout).post(DispatchRunnable2(7, emptyView, binding))

        // Both observers are bound to this activity's lifecycle. They deliver only while it is at
        // least started and are removed on destroy.
        val fl2 = getViewModel().events
        val HomeItemTabClickListener = UserTitleEventHandler(this, 0)
        fl2.observe(this, LiveDataObserver(HomeItemTabClickListener, 16))

        val data = getViewModel().resultLiveData
        val titleHandler = UserTitleEventHandler(this, 1)
        val titleObserver = LiveDataObserver(titleHandler, 16)
        data.observe(this, titleObserver)
        (this.binding.root as ConstraintLayout).post(RunnableTask(this, 3))
    }

    /**
     * Reapplies the transparent bars after resume, since other window changes can override them.
     */
    override fun onPostResume() {
        super.onPostResume()
        applyImmersiveWindow()
    }

    /**
     * Reapplies only on gaining focus, for example after a dialog closes; losing focus changes
     * nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) applyImmersiveWindow()
    }

    /**
     * The companion initialises once, when the class is first used, converting 80dp to pixels at
     * that moment.
     */
    companion object {
        @JvmField
        val TITLE_HEIGHT_PX = DensityUtils.dpToPx(80f)
    }
}
