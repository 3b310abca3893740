/*
 * Runs the room edit screen, where the current room's cover, title, notice, welcome text, tag and
 * switches are edited. onPrepare reads the user type and initViews creates both view models before
 * getBindingConfig builds the adapters and binding entries from them. onCreate fills the form from
 * RoomChatState's current room, requests the room settings and wires the inputs and click
 * listeners. A new cover comes from the gallery or crop result, is compressed, then uploaded
 * through a lazily created BackgroundTaskHost, with a loading dialog shown from the moment
 * compression or upload starts. A sticky CloseRoomEditEvent finishes the screen, even one posted
 * before it opened.
 */
package com.dorranix.live.ui.page.roomEdit


import unnamed.MainScheduler
import androidx.core.view.ViewCompat

import org.greenrobot.eventbus.Subscribe

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils

import androidx.activity.enableEdgeToEdge

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.language.LanguageConfig
import com.dorranix.live.R
import com.yalantis.ucrop.UCrop

import java.io.File

import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityEditRoomBinding
import unnamed.ImageLoader
import unnamed.TypedDispatcher
import unnamed.ApiClient
import unnamed.SpUtils
import unnamed.BackPressHandler
import unnamed.BaseBindingActivity
import unnamed.StateHolder8
import unnamed.BottomInsetApplier
import unnamed.CloseRoomEditEvent
import unnamed.CompressCallback
import unnamed.CompressOptions
import unnamed.CropEngine
import unnamed.CancelClickListener
import unnamed.BackgroundTaskHost
import unnamed.LiveDataObserver
import unnamed.StateHolder2
import unnamed.ImageCompressor
import unnamed.ImmersionBarHelper
import unnamed.ItemDiffCallback
import org.greenrobot.eventbus.EventBus
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.RequestObserver
import unnamed.ParamMapFactory
import unnamed.PhotoPickerCallback3
import unnamed.RoomEditClickListener
import unnamed.RoomEditFunction
import unnamed.TypedCallback
import unnamed.RoomEditObserver
import unnamed.RoomEditTextWatcher
import unnamed.RoomCreateViewModel
import unnamed.RoomInfo
import unnamed.RoomChatState
import unnamed.ConfigHolder
import unnamed.LiveViewBinder
import unnamed.MultiModeHelper
import unnamed.ServiceLocator
import unnamed.SupportListAdapter
import unnamed.ValueChangedListener
import unnamed.TabInfoAdapter
import unnamed.TextInputFilter
import unnamed.ContentTextWatcher
import unnamed.ToastHelper
import unnamed.LocaleUtils2
import unnamed.SupportUtils
import unnamed.UserService
import io.reactivex.schedulers.Schedulers
import unnamed.CacheKey6

class RoomEditActivityWatermelon : BaseBindingActivity<ActivityEditRoomBinding>() {

    lateinit var tabInfoAdapterWatermelon: TabInfoAdapter
    var settingAdapter: SupportListAdapter? = null
    lateinit var roomEditVMWatermelon: RoomCreateViewModel
    @JvmField
    var roomSwitchViewModel: ConfigHolder? = null
    @JvmField
    var userType: Int = 0
    @JvmField
    var defaultVoiceMode: Int = -1
    @JvmField
    var roomEditable: String? = null
    @JvmField
    var roomCoverPath: String? = null
    /**
     * Starts at 10, but onCreate overwrites it with the room's raw mic type code, not the mapped
     * seat count: type 3 stores 3 here while 15 is passed to the settings store.
     */
    @JvmField
    var maxMicCount: Int = 10
    @JvmField
    var roomInfo: RoomInfo? = null
    var imageUploader: BackgroundTaskHost? = null
    /**
     * Registered with onBackPressedDispatcher in onCreate, tied to this activity's lifecycle.
     */
    val backPressCallback = BackPressHandler(this, 7, false)

    override fun onPrepare() {
        // Falls back to 1 when the extra is missing; it must be read here because getBindingConfig
        // hands it to TabInfoAdapter.
        userType = intent.getIntExtra("usertype", 1)
        TextUtils.isEmpty(intent.getStringExtra("mic_double_switch"))
    }

    override fun initViews() {
        roomEditVMWatermelon = getViewModel(RoomCreateViewModel::class.java)
        roomSwitchViewModel = getViewModel(ConfigHolder::class.java)
    }

    override fun getBindingConfig(): StateHolder8 {
        // Needs initViews to have run first, since roomEditVMWatermelon is lateinit and is read a
        // few lines below.
        tabInfoAdapterWatermelon = TabInfoAdapter(this, userType).apply { onTabClick = PhotoPickerCallback3(this@RoomEditActivityWatermelon, 0) }
        val itemDiffCallback = ItemDiffCallback(18)
        settingAdapter = SupportListAdapter(this, R.layout.adapter_room_setting_item_watermelon, itemDiffCallback, 2).apply {
            host = TypedDispatcher(this@RoomEditActivityWatermelon, 2)
        }
        val bindingConfig = StateHolder8(R.layout.activity_edit_room_watermelon, roomEditVMWatermelon)
        // putIfAbsent leaves any entry already stored under the same key untouched;
        // roomSwitchViewModel may still be null here.
        bindingConfig.putIfAbsent(28, tabInfoAdapterWatermelon)
        bindingConfig.putIfAbsent(24, roomSwitchViewModel)
        bindingConfig.putIfAbsent(1, settingAdapter)
        return bindingConfig
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // content:// strings are parsed as they are, anything else is treated as a file path
        @JvmStatic
        fun String?.toUri(): Uri? = if (this.isNullOrEmpty()) null else if (this.startsWith("content://", false)) Uri.parse(this) else Uri.fromFile(File(this))
    }


    /**
     * Being sticky, an event posted before registration is delivered as soon as onCreate
     * registers, so the screen closes at once; MAIN keeps finish() on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun closeRoomEditEvent(roomEditEvent: CloseRoomEditEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is switched on before super.onCreate so the window is laid out without
        // system bar fitting from the start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        ImmersionBarHelper.INSTANCE.get(this).apply {
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
            init()
        }

        // keep the bottom paddings in step with the window insets
        val binding = binding as ActivityEditRoomBinding
        val topInset = binding.rootContainer
        val contentView = binding.bottomLayout
        val bgView = binding.bottomBar

        // Bottom paddings are captured once, before the listener exists, so the listener gets the
        // layout's own padding values rather than ones already changed by insets.
        val contentPaddingBottom = contentView.paddingBottom
        val bgPaddingBottom = bgView.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(topInset, BottomInsetApplier(contentView as android.view.ViewGroup, contentPaddingBottom, bgView, bgPaddingBottom, 4))

        // Asks for an immediate insets pass so the paddings are set without waiting for the next
        // system change.
        ViewCompat.requestApplyInsets(topInset)

        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)

        val etNotice = binding.noticeInput
        // Notice edits feed descCounter, which onCreate first sets to the "n/50" form.
        etNotice.addTextChangedListener(ContentTextWatcher(2, roomEditVMWatermelon.descCounter))
        binding.titleInput.addTextChangedListener(RoomEditTextWatcher(this, 0))
        binding.welcomeInput.addTextChangedListener(RoomEditTextWatcher(this, 1))
        binding.noticeInput.filters = arrayOf<InputFilter>(TextInputFilter(4))

        roomEditVMWatermelon.formState.liveData.observe(this, LiveDataObserver(RoomEditFunction(this, 24), 18))
        roomEditVMWatermelon.formState.coverResult.observe(this, RoomEditObserver(this, 0))

        // Without a current room the form keeps its default labels and counters.
        if ((RoomChatState.getInstance().currentRoom != null)) {
            val currentRoomInfo = RoomChatState.getInstance().currentRoom
            if (currentRoomInfo != null) {
                roomInfo = currentRoomInfo
                if (!roomInfo?.getAvatar().isNullOrEmpty()) {
                    ImageLoader.loadImage(this, roomInfo?.getAvatar(), binding.coverView)
                }
                roomEditVMWatermelon.roomId.value = roomInfo?.getRoomId()
                roomEditVMWatermelon.createLabel.value = getString(R.string.mulberry_room_edit_save)
                roomEditVMWatermelon.roomEditLabel.value = getString(R.string.mulberry_edit_room_title)
                roomEditVMWatermelon.addCoverLabel.value = getString(R.string.mulberry_change_room_cover)
                roomEditVMWatermelon.coverHint.value = roomInfo?.title
                // A title "Chill" gives "5/12"; a null title gives "0/12", and the notice and
                // welcome counters follow the same rule with 50 and 20.
                roomEditVMWatermelon.nameCounter.value = roomInfo?.title?.let { "${it.length}/12" } ?: "0/12"
                roomEditVMWatermelon.tagHint.value = roomInfo?.getRoomNotice()
                roomEditVMWatermelon.descCounter.value = roomInfo?.getRoomNotice()?.let { "${it.length}/50" } ?: "0/50"
                roomEditVMWatermelon.submitLabel.value = roomInfo?.getAvatar()
                roomEditVMWatermelon.nameHint.value = roomInfo?.getPlayInfo()
                roomEditVMWatermelon.tagCounter.value = roomInfo?.getPlayInfo()?.let { "${it.length}/20" } ?: "0/20"
                binding.noticeInput.setText(roomInfo?.getRoomNotice())
                binding.welcomeInput.setText(roomInfo?.getPlayInfo())
                // The tag label is bound from the room's tagId.
                roomInfo?.let { LiveViewBinder.bindLabelById(binding.tagView, it.tagId) }
            }
        }

        val request = roomEditVMWatermelon.formState
        // Settings are fetched on the io scheduler and delivered on the main thread to a
        // RequestObserver that holds formState.
        ApiClient.INSTANCE.service.fetchRoomSettings(ParamMapFactory.create())
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.main())
            .subscribe(RequestObserver(request, 5))
        roomEditVMWatermelon.formState.tagResult.observe(this, RoomEditObserver(this, 1))

        with(binding) {
            titleBar.setOnLeftButtonClickListener { finish() }
            coverView.setOnClickListener(RoomEditClickListener(this@RoomEditActivityWatermelon, 0))
            changeCoverText.setOnClickListener(RoomEditClickListener(this@RoomEditActivityWatermelon, 1))
            bottomBar.setOnClickListener(RoomEditClickListener(this@RoomEditActivityWatermelon, 2))
            // Unlike the other listeners, this one is not handed the activity.
            contentPanel.setOnClickListener(CancelClickListener(12))
            micSettingItem.setOnClickListener(RoomEditClickListener(this@RoomEditActivityWatermelon, 3))
            tagSettingItem.setOnClickListener(RoomEditClickListener(this@RoomEditActivityWatermelon, 4))
            moreSettingItem.setOnClickListener(RoomEditClickListener(this@RoomEditActivityWatermelon, 5))
        }

        // Runs only when a current room exists; the voice switch value comes from SpUtils as a
        // String.
        RoomChatState.getInstance().currentRoom?.let { roomType ->
            val roomVoiceSwitch = SpUtils.get(applicationContext, "0", "roomVoiceSwitch") as String
            maxMicCount = roomType.getMicType()
            // Mic type 1 maps to 5, 3 to 15 and 5 to 20; any other value, such as 2 or 0, maps to
            // 10.
            val mic = when (roomType.getMicType()) {
                1 -> 5
                3 -> 15
                5 -> 20
                else -> 10
            }
            val isRoomHost = RoomChatState.getInstance().isSelfRoomOwner()
            // Public chat switch 0 turns the chat switch on; red envelope and voice switches are on only
            // for the value 1 or "1".
            roomSwitchViewModel?.store?.showRoomSettings(
                mic,
                roomType.getPublicChatSwitch() == 0,
                roomType.serverRedenvelopeSwitch == 1,
                roomVoiceSwitch == "1"
            )
            // Registered only in this branch, so without a current room nothing observes
            // charmHelper here.
            roomSwitchViewModel?.helper?.charmHelper?.observe(this, ValueChangedListener(3))
        }
    }


    /**
     * A null or empty path shows an error toast and returns before the loading dialog, so no
     * dialog is left open.
     */
    fun onCoverPathSelected(path: String?) {
        if (TextUtils.isEmpty(path)) {
            ToastHelper.show(R.string.peach_photo_uri_error)
            return
        }
        loadingDialog.showLoading(getString(R.string.cherry_loading_toast_02))
        uploadCoverFile(File(path))
    }

    fun uploadCoverFile(file: File) {
        // Created on first use and reused for later uploads from this screen.
        if (imageUploader == null) {
            imageUploader = BackgroundTaskHost()
        }
        imageUploader?.uploadWithFlag(file, false, "userRoom")
        // The upload result is reported through a TypedCallback bound to this activity.
        imageUploader?.listener = TypedCallback(this, 1)
    }

    /**
     * Same empty-path rule as onCoverPathSelected; otherwise the loading dialog appears before
     * compression starts.
     */
    fun compressCoverImage(path: String?) {
        if (TextUtils.isEmpty(path)) {
            ToastHelper.show(R.string.peach_photo_uri_error)
            return
        }
        loadingDialog.showLoading(getString(R.string.cherry_loading_toast_02))
        ImageCompressor.with(this, File(path)).apply {
            (options as CompressOptions).apply {
                // Compression limits the output to 1080 by 1920 and a maxSize of 4096, at level 4;
                // the result goes to a CompressCallback bound to this activity.
                maxSize = 4096
                maxHeight = 1920
                maxWidth = 1080
                compressLevel = 4
            }
        }.launch(CompressCallback(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful UCrop result is handled; any other request or a cancelled crop is
        // passed to super alone.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val result = UCrop.getOutput(data!!)
            if (result != null) {
                // A failure turning the Uri path into a File is printed and treated as no result,
                // so nothing is compressed.
                val resultFile = try {
                    result.path?.let { File(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // The cropped file's absolute path goes to compression, not straight to upload.
                resultFile?.absolutePath?.let { compressCoverImage(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns false when no UserService is found or it has no user info; otherwise the GIF size
     * check decides.
     */
    fun isUriAllowed(uri: Uri?): Boolean {
        val userService = ServiceLocator.get(UserService::class.java) as UserService?
        val seed = userService?.getUserInfo() ?: return false
        return SupportUtils.checkGifSizeLimit(this, uri, seed)
    }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires.
     */
    @JvmField
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        PhotoPickerCallback3(this, 1) as androidx.activity.result.ActivityResultCallback<Uri?>
    )

    @JvmField
    val editCallback = PhotoPickerCallback3(this, 2)

    /**
     * Only "en" and "ar" get an explicit picker language; any other code uses the system language.
     */
    fun openGalleryPicker() {
        val currentLanguage = LocaleUtils2.getLanguage()
        // language codes of the picture selector
        val pictureLanguage = when (currentLanguage) {
            "en" -> 2
            "ar" -> 10
            else -> LanguageConfig.SYSTEM_LANGUAGE
        }

        // Single image selection with GIFs allowed but not cropped and WebP excluded; the
        // selection is delivered to a StateHolder2 bound to this activity.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CacheKey6.typeTagOne)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCropEngine(CropEngine(this))
            .setSandboxFileEngine(MultiModeHelper(13))
            .setLanguage(pictureLanguage)
            .isGif(true)
            .isWebp(false)
            .setSkipCropMimeType(PictureMimeType.ofGIF())
            .isWithSelectVideoImage(false)
            .forResult(StateHolder2(this, 29) as com.luck.picture.lib.interfaces.OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>)
    }
}
