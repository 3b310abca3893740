/*
 * Shows a non-cancellable, full-width welcome dialog with two award slots, filled from a JSON
 * string cached in shared preferences, while a signed request for fresh welcome data runs through
 * the view model. onCreateView builds the binding only when every required child view is found.
 * onViewCreated then starts the request, fills the slots from the cache and wires the two buttons.
 * show adds the fragment only when state is not saved and no fragment holds the same tag.
 * onDismiss runs the stored callback once until dismissHandled is reset.
 */
package com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.activity

import com.bumptech.glide.load.engine.DiskCacheStrategy

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.data.bean.WelcomeBean
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.launch
import unnamed.ApiClient
import unnamed.ApiConfig
import unnamed.AwardLoadListener
import unnamed.BaseEmptyPage
import unnamed.CommonHelper
import unnamed.ErrorThrower
import unnamed.JsonParser
import unnamed.LiveApi
import unnamed.MiscUtils
import unnamed.ParamMapFactory
import unnamed.RoomArgsProvider
import unnamed.SdkBridge
import unnamed.ServiceFactory2
import unnamed.SpUtils
import unnamed.DialogWelcomeBinding
import unnamed.ViewFinder
import unnamed.WelcomeClickListener

class WelcomeDialogFragment : DialogFragment() {
    /**
     * The Lazy is public and helper delegates to it, so outside code and this class share one
     * instance; helper and viewModel come from RoomArgsProvider with different index arguments.
     */
    @JvmField val helperLazy = lazy(RoomArgsProvider(this, 0))
    private val helper by helperLazy
    val viewModel by lazy(RoomArgsProvider(this, 1))
    private var binding: DialogWelcomeBinding? = null
    /**
     * Runs from onDismiss only while dismissHandled is false.
     */
    @JvmField var dismissCallback: Runnable? = null
    /**
     * Public, so setting it back to false lets a later dismissal run dismissCallback again.
     */
    var dismissHandled: Boolean = false

    /**
     * Shows the loading view first, then hands loading to Glide only when context, target view and
     * url are all present; for example, a missing second award gives a null url, so that slot's
     * loading view goes straight to GONE.
     */
    private fun loadAwardImage(url: String?, imageView: AppCompatImageView?, loadingView: SVGAImageView?) {
        loadingView?.visibility = View.VISIBLE
        val ctx = context
        if (ctx != null && imageView != null && !url.isNullOrEmpty()) {
            Glide.with(ctx)
                .load(SdkBridge.normalizeUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(AwardLoadListener(1, loadingView))
                .into(imageView)
            // Returning here leaves the loading view visible; any later change to it is left to
            // AwardLoadListener.
            return
        }
        loadingView?.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 防止在Activity销毁后操作Fragment
        val act = activity
        if (act == null || act.isFinishing || act.isDestroyed) {
            // Uses the state-loss variant because the host may already have saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_welcome, container, false)
        // missingId is advanced before each lookup, so on failure it names the first view not
        // found; for example, if cv_award_1 is absent, it stays cv_award_1.
        var missingId = R.id.btn_enter_room
        val btnEnterRoom = ViewFinder.findChild(R.id.btn_enter_room, root) as AppCompatImageView?
        if (btnEnterRoom != null) {
            missingId = R.id.cv_award_0
            // The cards, background and tips view are only checked for presence and are not kept
            // in the binding.
            if (ViewFinder.findChild(R.id.cv_award_0, root) as CardView? != null) {
                missingId = R.id.cv_award_1
                if (ViewFinder.findChild(R.id.cv_award_1, root) as CardView? != null) {
                    missingId = R.id.img_close
                    val imgClose = ViewFinder.findChild(R.id.img_close, root) as ImageView?
                    if (imgClose != null) {
                        missingId = R.id.iv_award_0
                        val ivAward0 = ViewFinder.findChild(R.id.iv_award_0, root) as AppCompatImageView?
                        if (ivAward0 != null) {
                            missingId = R.id.iv_award_1
                            val ivAward1 = ViewFinder.findChild(R.id.iv_award_1, root) as AppCompatImageView?
                            if (ivAward1 != null) {
                                missingId = R.id.iv_background
                                if (ViewFinder.findChild(R.id.iv_background, root) as AppCompatImageView? != null) {
                                    missingId = R.id.svga_loading_0
                                    val svgaLoading0 = ViewFinder.findChild(R.id.svga_loading_0, root) as SVGAImageView?
                                    if (svgaLoading0 != null) {
                                        missingId = R.id.svga_loading_1
                                        val svgaLoading1 = ViewFinder.findChild(R.id.svga_loading_1, root) as SVGAImageView?
                                        if (svgaLoading1 != null) {
                                            missingId = R.id.tv_award_name_0
                                            val tvAwardName0 =
                                                ViewFinder.findChild(R.id.tv_award_name_0, root) as AppCompatTextView?
                                            if (tvAwardName0 != null) {
                                                missingId = R.id.tv_award_name_1
                                                val tvAwardName1 =
                                                    ViewFinder.findChild(R.id.tv_award_name_1, root) as AppCompatTextView?
                                                if (tvAwardName1 != null) {
                                                    missingId = R.id.tv_tips
                                                    if (ViewFinder.findChild(R.id.tv_tips, root) as AppCompatTextView? != null) {
                                                        // Assumes the layout root is a ConstraintLayout; any
                                                        // other root type fails this cast.
                                                        val layout = root as ConstraintLayout
                                                        binding = DialogWelcomeBinding(
                                                            layout,
                                                            btnEnterRoom,
                                                            imgClose,
                                                            ivAward0,
                                                            ivAward1,
                                                            svgaLoading0,
                                                            svgaLoading1,
                                                            tvAwardName0,
                                                            tvAwardName1
                                                        )
                                                        return layout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; the resource name of missingId goes into the
        // message.
        ViewFinder.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy rather than onDestroyView, and every use goes through binding?, so
        // calls after this point do nothing.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissHandled) {
            dismissHandled = true
            dismissCallback?.run()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // The attributes are changed and assigned back so the window picks up full width and
            // wrap-content height.
            dialog?.window?.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = this
            }
            // 禁止点击外部关闭
            dialog?.setCancelable(false)
            // 设置透明背景
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            // Reached when the window cannot be shown, for example because its token is no longer
            // valid.
            e.printStackTrace()
            // 处理异常，例如关闭对话框
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be a BaseEmptyPage, or this cast throws.
        val welcomeViewModel = viewModel as BaseEmptyPage
        val params = ParamMapFactory.create()
        val okHttpManager = OkHttpManagerCherry.getInstance()
        val host = ApiConfig.baseUrl
        // The sign header is computed over the same params map that the request sends, for the
        // welcomeNew path on the configured base URL.
        val sgHeader = MiscUtils.getSignHeader(host, "/privilegeserv/welcomeNew/get", okHttpManager, null, params)
        welcomeViewModel.viewModelScope.launch {
            // The request is tagged "getWelcomeNew"; the slots below come from the cache, not from
            // this response.
            welcomeViewModel.asynchronousResultTagged("getWelcomeNew", {
                ApiClient.getService()
                (ServiceFactory2.create() as LiveApi).getWelcomeNew(params, sgHeader)
            }, { })
        }
        // With an empty cache, the award names and loading views keep their layout defaults.
        val cachedWelcome = SpUtils.getInstance("").getString("welcome_new")
        if (!cachedWelcome.isNullOrEmpty()) {
            try {
                val welcome = JsonParser().fromJson(WelcomeBean::class.java, cachedWelcome) as WelcomeBean?
                val awards = welcome?.awards.orEmpty()
                // getOrNull makes a short list safe: with one award, slot 1 gets an empty name and
                // its loading view is hidden; awards past index 1 are ignored.
                val award0 = awards.getOrNull(0)
                val award1 = awards.getOrNull(1)
                binding?.tvAwardName0?.text = award0?.name.orEmpty()
                binding?.tvAwardName1?.text = award1?.name.orEmpty()
                loadAwardImage(award0?.img, binding?.ivAward0, binding?.svgaLoading0)
                loadAwardImage(award1?.img, binding?.ivAward1, binding?.svgaLoading1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The same listener type serves both buttons, with index 0 for enter and 1 for close.
        binding?.btnEnterRoom?.setOnClickListener(WelcomeClickListener(this, 0))
        binding?.imgClose?.setOnClickListener(WelcomeClickListener(this, 1))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If the manager has already saved its state, show adds nothing and the dialog does not
        // appear.
        val stateSaved = manager.isStateSaved
        try {
            if (!stateSaved) {
                val dialogTag = tag ?: "WelcomeDialog"
                // Blocks duplicate dialogs by tag; a null tag falls back to "WelcomeDialog".
                if (manager.findFragmentByTag(dialogTag) == null) {
                    // commitAllowingStateLoss keeps a late state save from throwing; other
                    // exceptions are caught and logged below.
                    manager.beginTransaction().add(this, dialogTag).commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
