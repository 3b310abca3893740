/*
 * Shows the room list as a side panel over the current screen, with a blurred snapshot of the
 * activity behind its rows. The window is styled as a transparent panel on the reading-start or
 * reading-end edge, and the first page is requested in onCreate when RoomChatState has a current
 * room. onViewCreated builds the header-plus-rows adapter and hooks the view model's LiveData and
 * the refresh layout to HotRoomDataConsumer, RoomHotObserver and RoomHotRefreshListener. The
 * fields are rebuilt in onViewCreated and cleared in onDestroyView, so they are null outside the
 * view's lifetime.
 */
package com.dorranix.live.ui.page.room.hot

import com.bumptech.glide.request.RequestListener
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorranix.live.R
import unnamed.BaseDialogFragment
import unnamed.BlurTransformation
import unnamed.ClickDispatcher8
import unnamed.FilterSpec
import unnamed.GlideImageListener
import unnamed.HomeBannerView
import unnamed.HomeRoomInfo
import unnamed.HotRoomDataConsumer
import unnamed.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ImageRequestManager
import unnamed.LiveDataObserver
import unnamed.LiveViewBinder
import unnamed.LocaleUtils2
import unnamed.MiscUtils
import unnamed.PagedListFragment
import unnamed.RoomChatState
import unnamed.RoomHotObserver
import unnamed.RoomHotRefreshListener
import unnamed.RoomListBinding
import unnamed.SdkBridge
import unnamed.StateHolder8
import unnamed.DensityUtils

class RoomHotFragment : BaseDialogFragment() {
    @JvmField
    var headerView: HomeBannerView? = null
    @JvmField
    var adapter: RoomHotWithHeaderAdapterBanana? = null
    @JvmField
    var binding6: RoomListBinding? = null
    @JvmField
    var viewModel: PagedListFragment? = null
    /**
     * Page counter that starts at 1; it is not read by the code here.
     */
    @JvmField
    var pageIndex = 1

    /**
     * Fetches the view model that onCreate, onViewCreated and getBindingConfig use; each of them
     * reaches it through a safe call, so they skip it while it is null.
     */
    override fun initData() {
        viewModel = getFragmentViewModel(PagedListFragment::class.java) as PagedListFragment
    }

    override fun refreshData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val dialog = dialog
        var window: Window? = null
        if (dialog != null) {
            window = dialog.window
        }
        // The no-title feature has to be requested before the dialog's content is installed (the
        // fragment library installs it before this call once the view exists).
        if (window?.peekDecorView() == null) window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Attributes are read back and reassigned after super has set up the dialog, so the window
        // applies its current parameters.
        super.onActivityCreated(savedInstanceState)
        val params = window?.attributes
        window?.attributes = params

        // Right-to-left locales pin the panel to the start edge and others to the end edge, so it
        // sits on the side where the reading direction ends.
        if (LocaleUtils2.isRtl()) {
            window?.setGravity(Gravity.START)
        } else {
            window?.setGravity(Gravity.END)
        }

        // The transparent background lets the blurred image show through. The width is the screen
        // width less what DensityUtils gives for 90dp, leaving a strip of the screen beside the
        // panel. For example, 1080px minus 270px gives an 810px-wide, full-height panel.
        if (isAdded) {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ScreenUtils.getScreenWidth() - DensityUtils.dpToPxF(90f).toInt(),
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for page 1, with 1000 as the second argument, only while a room is open; with no
        // room, the list stays empty until a refresh.
        if (RoomChatState.getInstance().currentRoom != null) {
            viewModel?.loadPage(1, 1000)
        }
    }

    override fun onDestroyView() {
        // Drops the view-bound objects so the fragment holds no part of the destroyed hierarchy;
        // onViewCreated creates them again.
        super.onDestroyView()
        binding6 = null
        headerView = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding6 = binding as RoomListBinding

        showLoading()

        adapter = RoomHotWithHeaderAdapterBanana(R.layout.layout_room_hot_item_banana)
        binding6?.roomRecyclerView?.adapter = adapter
        // Row taps reach the fragment through this holder; the adapter's click dispatcher receives
        // the adapter itself and the tapped item.
        adapter!!.listener = RoomHotFragmentHolder(this)

        headerView = HomeBannerView(context)
        // With this flag, the banner header stays visible even when the list shows its empty view.
        adapter!!.setHeaderAndEmpty(true)
        adapter!!.addHeaderView(headerView)

        // Items and errors from the paged view model go to the same consumer class, told apart by
        // its second argument (0 or 1); state and error reports go to RoomHotObserver in the same
        // way.
        viewModel?.pageItems?.observe(viewLifecycleOwner, LiveDataObserver(HotRoomDataConsumer(this, 0), 28))
        viewModel?.pageErrors?.observe(viewLifecycleOwner, LiveDataObserver(HotRoomDataConsumer(this, 1), 28))
        viewModel?.stateHolder?.observe(viewLifecycleOwner, RoomHotObserver(this, 0))
        viewModel?.errorReporter?.observe(viewLifecycleOwner, RoomHotObserver(this, 1))
        // Pull-to-refresh and load-more each get their own listener instance for this fragment.
        binding6?.refreshLayout?.setOnRefreshListener(RoomHotRefreshListener(this))
        binding6?.refreshLayout?.setOnLoadMoreListener(RoomHotRefreshListener(this))

        // Blurred snapshot of the activity window as the panel background
        var screenShot: Bitmap? = null

        val activity: Activity? = context as Activity?

        if (activity != null) {
            val view = activity.window.decorView
            // The decor view's drawing cache gives a bitmap of what the activity currently shows;
            // it is cut to the display's size from the top-left corner and then released.
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            val frame = Rect()
            view.getWindowVisibleDisplayFrame(frame)

            val outMetrics = DisplayMetrics()
            val wm: WindowManager = activity.windowManager
            wm.defaultDisplay.getMetrics(outMetrics)
            val width = outMetrics.widthPixels

            val height = outMetrics.heightPixels

            val viewBitmap = view.drawingCache
            if (viewBitmap != null) {
                screenShot = Bitmap.createBitmap(viewBitmap, 0, 0, width, height)
                view.destroyDrawingCache()
                view.isDrawingCacheEnabled = false
            }
        }

        if (screenShot != null) {
            val context1: Context? = context
            val imageViews: ImageView = binding6?.containerImage!!
            // The snapshot is loaded through Glide, shrunk to 75x75 so the blur runs on a small
            // image, and blurred by BlurTransformation using the application context and Glide's
            // shared bitmap pool before it fills containerImage.
            if (ImageLoader.isValidTarget(context1, imageViews)) {
                val request = (Glide.with(context1!!) as ImageRequestManager).`as`(Drawable::class.java)
                    .load(screenShot).apply(FilterSpec.from(DiskCacheStrategy.NONE))
                    .centerCrop().fitCenter().override(75, 75)
                    .set(DownsampleStrategy.OPTION, DownsampleStrategy.FIT_CENTER)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).listener(GlideImageListener(imageViews, 0) as RequestListener<Drawable>)
                val bitmapPool = Glide.get(context1).bitmapPool
                val blur = BlurTransformation()
                blur.context = context1.applicationContext
                blur.bitmapPool = bitmapPool
                request.transform(blur).into(imageViews)
            }
        }
    }

    /**
     * Binds the panel layout to the same view model that the observers use.
     */
    override fun getBindingConfig(): StateHolder8 {
        return StateHolder8(R.layout.fragment_room_hot_banana, viewModel)
    }


    /**
     * Renders one room row: avatar, user-type badge, title, tags, online count, rank icon,
     * turntable mark, and a title colour that depends on membership.
     */
    class RoomHotWithHeaderAdapterBanana(layoutResId: Int) :
        BaseQuickAdapter<HomeRoomInfo, BaseViewHolder>(layoutResId) {

        @JvmField
        var listener: RoomHotFragmentHolder? = null

        override fun convert(baseViewHolder: BaseViewHolder, item: HomeRoomInfo) {
            val ivAvatar = baseViewHolder.getView<ImageView>(R.id.iv_avatar)
            val context = ivAvatar.context
            val avatarUrl = item.avatar

            // The corner radius is 8dp in pixels; the avatar is circle-cropped first, then rounded
            // with this radius, using the default avatar as placeholder and on error.
            val radius = DensityUtils.dpToPxF(8f).toInt()
            if (ImageLoader.isValidTarget(context, ivAvatar)) {
                (Glide.with(context) as ImageRequestManager).asDrawable().load(SdkBridge.normalizeUrl(avatarUrl))
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar).transform(
                        CircleCrop(),
                        RoundedCorners(radius)
                    ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivAvatar)
            }
            val userType = baseViewHolder.getView<ImageView>(R.id.iv_user_type)
            // The badge is a mipmap looked up by a name built from "ic_user_type_" and defUser,
            // e.g. defUser 2 gives "ic_user_type_2". A defUser of zero or below, or a name with no
            // resource (getIdentifier returns 0), hides the badge.
            val imageName2 = MiscUtils.concatStringInt("ic_user_type_", item.defUser)

            if (item.defUser <= 0) {
                userType.visibility = View.GONE
            } else {
                val id = userType.resources.getIdentifier(
                    imageName2,
                    "mipmap",
                    userType.context.packageName
                )
                if (id > 0) {
                    userType.setImageResource(id)
                    userType.visibility = View.VISIBLE
                } else {
                    userType.visibility = View.GONE
                }
            }

            baseViewHolder.setText(R.id.tv_nick, item.title)

            val labelColorCache = LiveViewBinder.colorCache
            LiveViewBinder.bindLabelByAlias(
                baseViewHolder.getView(R.id.tv_room_type),
                item.allTags
            )
            // Converts the integer count to text so setText shows the number and does not treat it
            // as a resource id.
            baseViewHolder.setText(R.id.tv_room_count, item.onlineNum.toString() + "")

            val rankIcon = baseViewHolder.getView<ImageView>(R.id.iv_user_top)
            val rnkTag = item.rankTag

            LiveViewBinder.bindRoomIcon(rankIcon, item.ranking, rnkTag)

            val turntable = baseViewHolder.getView<ImageView>(R.id.iv_turntable)
            // The turntable mark shows only when turnplateStatus is exactly 1.
            if (item.turnplateStatus == 1) {
                turntable.visibility = View.VISIBLE
            } else {
                turntable.visibility = View.GONE
            }

            // Each bind sets a fresh click listener carrying this row's item, so recycled views
            // never open the room of a previous row.
            baseViewHolder.getView<View>(R.id.cl_container).setOnClickListener(
                ClickDispatcher8(
                    13,
                    this,
                    item
                )
            )

            val ivAnime = baseViewHolder.getView<ImageView>(R.id.iv_online_anim)
            ImageLoader.loadResourceDefault(ivAnime.context, R.drawable.jujube_ic_new_online, ivAnime)

            val tvNick = baseViewHolder.getView<TextView>(R.id.tv_nick)
            val memberLevel = item.memberLevel
            // Members at level 0 get the white title colour; any other level gets the highlight
            // colour.
            if (memberLevel == 0) {
                tvNick.setTextColor(mContext.getResources().getColor(R.color.white_kiwi))
            } else {
                tvNick.setTextColor(mContext.getResources().getColor(R.color.color_FFC059_peach))
            }
        }
    }


}
