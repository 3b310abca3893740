/*
 * Lets the user pick a custom room background image and loads the gold cost of applying one. All
 * state lives in the shared RoomBgShareViewModel, which initData fetches. onBindingReady posts the
 * cost into successEvents. showImageSourceDialog offers two sources, and openImagePicker sends the
 * gallery result to MultiTargetListener. onImagePicked writes the chosen path back into the view
 * model. onViewCreated clears stale values and then observes three LiveData fields through
 * RoomBgCustomCallback kinds 0 to 2.
 */
package com.dorranix.live.ui.page.roomEdit.roomBg


import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.dorranix.live.R
import unnamed.ActionSheetItem
import unnamed.BackgroundTaskHost
import unnamed.ApiClient
import unnamed.ApiConfig
import unnamed.RoomBgCustomCallback
import unnamed.BaseBindingFragment
import unnamed.MiscUtils
import unnamed.ServiceFactory2
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.LiveApi
import unnamed.LiveDataObserver
import unnamed.RoomBgShareViewModel
import unnamed.LocaleUtils2
import unnamed.MainScheduler
import unnamed.MultiModeHelper
import unnamed.MultiTargetListener
import unnamed.ParamMapFactory
import unnamed.RoomBgCustomBinding
import unnamed.RoomBgPhotoPicker
import unnamed.RoomBgViewHolder
import unnamed.RoomViewModel
import unnamed.ServiceFactory
import unnamed.ServiceResultSubscriber
import unnamed.StateHolder8
import unnamed.ToastHelper
import unnamed.ViewTextHelper
import unnamed.CacheKey6

class RoomBgCustomFragmentView : BaseBindingFragment<RoomBgCustomBinding>() {

    /**
     * Registered as a field initializer, so it happens while the fragment is created, as the
     * AndroidX result API requires. Each picked media result is handed to RoomBgPhotoPicker kind
     * 1.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { RoomBgPhotoPicker(this, 1).onActivityResult(it) }

    lateinit var roomBgShareVmView: RoomBgShareViewModel

    lateinit var roomBgVmView: RoomViewModel

    override fun initData() {
        // roomBgShareVmView is lateinit, so this must run before getBindingConfig, onBindingReady
        // or onViewCreated touch it, or they throw UninitializedPropertyAccessException.
        roomBgShareVmView = getViewModelOf(RoomBgShareViewModel::class.java)
    }

    override fun getExtraFlags(): Int {
        return 0
    }

    override fun getBindingConfig(): StateHolder8 {
        // The layout is bound against the shared view model, so the page and its sibling fragments
        // see the same LiveData.
        val config = StateHolder8(R.layout.fragment_room_bg_custom_vwjoa_ceke, this.roomBgShareVmView)
        // putIfAbsent keeps any entry already stored under key 7 rather than replacing it.
        config.putIfAbsent(7, RoomBgViewHolder(this))
        return config
    }

    // Requests the gold amount needed to apply a custom background and posts the result to successEvents.
    override fun onBindingReady() {
        val result = this.roomBgShareVmView.successEvents
        val params = ParamMapFactory.create()
        val okHttpManager = OkHttpManagerCherry.getInstance()
        // The signature is computed over the base URL, the path and this same params map, so the
        // params must not change before the call below sends them.
        val headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "room/bg/applyGoldNum", okHttpManager, null, params)
        val serviceCache = ApiClient.headerMap
        val api = ServiceFactory2.getService() as LiveApi
        // The request runs on the IO scheduler and its result is delivered on the main thread.
        // ServiceResultSubscriber writes the result into successEvents, which the kind 0 callback
        // observes.
        api.getBgApplyGoldNum(params, headers)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.get())
            .subscribe(ServiceResultSubscriber(result))
    }

    fun onImagePicked(path: String?) {
        // Null counts as empty here, so a missing path shows a toast and leaves the view model
        // unchanged.
        if (TextUtils.isEmpty(path)) {
            ToastHelper.show(R.string.peach_photo_uri_error)
            return
        }
        // errorEvents is set first because setValue notifies observers at once. An observer of
        // pendingRequests that reads errorEvents will then already see true.
        roomBgShareVmView.errorEvents.value = true
        roomBgShareVmView.pendingRequests.value = path
    }

    fun openImagePicker() {
        val lang: String = LocaleUtils2.currentLanguage()
        // "en" maps to 2, "ar" to 10, and any other language follows the system
        // language.
        val pictureLang: Int = if (lang == "en") 2 else if (lang == "ar") 10 else LanguageConfig.SYSTEM_LANGUAGE
        // The picker opens in image-only, single-selection mode with GIF and WebP excluded. It
        // uses the compress and sandbox engines given here.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CacheKey6.typeTagOne)
            .setSelectionMode(1)
            .setCompressEngine(ViewTextHelper(12))
            .setSandboxFileEngine(MultiModeHelper(13))
            .setLanguage(pictureLang)
            .isGif(false)
            .isWebp(false)
            .isWithSelectVideoImage(false)
            .forResult(MultiTargetListener(this, 2) as OnResultCallbackListener<LocalMedia>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The values are reset before observing, because a new LiveData observer immediately
        // receives the current value. Without this, a path from an earlier view would be replayed.
        this.roomBgShareVmView.pendingRequests.value = null
        this.roomBgShareVmView.errorEvents.value = false
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed, even though the fragment survives.
        this.roomBgShareVmView.successEvents.observe(viewLifecycleOwner, LiveDataObserver(RoomBgCustomCallback(this, 0), 24))
        this.roomBgShareVmView.pendingRequests.observe(viewLifecycleOwner, LiveDataObserver(RoomBgCustomCallback(this, 1), 24))
        this.roomBgShareVmView.cancelEvents.observe(viewLifecycleOwner, LiveDataObserver(RoomBgCustomCallback(this, 2), 24))
    }

    companion object {
        // Read by the page's Java callbacks (RoomBgCustomCallback, RoomBgPhotoPicker, TypedCallback).
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0

        @JvmStatic
        fun showImageSourceDialog(view: RoomBgCustomFragmentView) {
            // The upload entry comes first and the local entry second, and each carries a
            // different RoomBgPhotoPicker kind (2 and 3).
            val uploadItem = ActionSheetItem(view.getString(R.string.peach_photo_upload), RoomBgPhotoPicker(view, 2))
            val localItem = ActionSheetItem(view.getString(R.string.peach_photo_local), RoomBgPhotoPicker(view, 3))
            val items = ArrayList<ActionSheetItem>()
            items.add(uploadItem)
            items.add(localItem)
            // If getRouter returns null, no sheet is shown and nothing happens.
            view.getRouter()?.showActionSheet(view.getString(R.string.hami_cancel), items)
        }
    }

    /** Uploads the compressed custom background (ServiceHolder kind 29), made on first use. */
    @JvmField
    var mediaUploader: BackgroundTaskHost? = null
}
