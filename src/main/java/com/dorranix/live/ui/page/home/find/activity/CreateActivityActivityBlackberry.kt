/*
 * Runs a screen where the user fills in a theme, a description, a type, a duration, a start time
 * and a cover picture for a new activity. onCreate binds the layout's views into an EventTagHolder
 * and sets up edge-to-edge drawing and bottom insets. It then attaches text watchers, LiveData
 * observers and click listeners, which all reach the shared view model and the binding.
 * updateSubmitState turns the submit button on only when every field in the view model holds a
 * usable value. A cover picture comes in as a cropped file, either from the picker or from the
 * UCrop result in onActivityResult, and is passed to compressAndUploadImage.
 */
package com.dorranix.live.ui.page.home.find.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.lihang.ShadowLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.dorranix.live.R
import com.dorranix.live.ui.page.home.find.view.RoomEventTagView
import com.dorranix.live.ui.widget.BaseAppBarLayout
import com.yalantis.ucrop.UCrop
import java.io.File
import unnamed.ActivityClickListener
import com.dorranix.live.ui.page.home.find.dialog.ActivityTagsDialog
import unnamed.BackPressHandler
import unnamed.BackgroundTaskHost
import unnamed.BaseActivity2
import unnamed.StateHolder2
import unnamed.CompressOptions
import unnamed.CreateActivityCallback
import unnamed.DatePickerPanel
import unnamed.OptionSelectView
import unnamed.EventTagHolder
import unnamed.ErrorHelper
import unnamed.FollowHolder
import unnamed.ImageCompressor
import unnamed.ImageCropEngine
import com.gyf.immersionbar.ImmersionBar
import unnamed.InsetsHelper
import unnamed.LocaleUtils2
import unnamed.LiveDataObserver
import unnamed.MultiModeHelper
import unnamed.PhotoPickerHelper
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.TextLimitWatcher
import unnamed.ToastHelper
import unnamed.ViewFinder
import unnamed.ViewModelCreator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import unnamed.BottomInsetApplier
import unnamed.CacheKey6

class CreateActivityActivityBlackberry : BaseActivity2() {
    /**
     * Holds the bound views; it is null when a required view is missing and again after onDestroy,
     * so every use goes through ?.let.
     */
    @JvmField
    var binding: EventTagHolder? = null

    var typeDialog: ActivityTagsDialog? = null
    @JvmField
    var durationDialog: OptionSelectView? = null
    @JvmField
    var dateDialog: DatePickerPanel? = null

    /**
     * Built on first use of the viewModel getter, which casts its value to ActivityViewModelBase.
     */
    private val viewModelLazy = lazy(ViewModelCreator(this, 22))

    @JvmField
    val backPressCallback = BackPressHandler(this, 3)

    /**
     * Registered in a field initializer so the registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    @JvmField
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PhotoPickerHelper(this, 7))

    /**
     * Handles only a successful UCrop.REQUEST_CROP result; cancelled results and other request
     * codes fall through with no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            resultCode == RESULT_OK -> when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    val resultUri = UCrop.getOutput(data!!)

                    // A failure while turning the output Uri's path into a File is printed and
                    // becomes null, so nothing is uploaded.
                    val imageFile =  try {
                        resultUri?.path?.let { File(it) }
                    } catch ( e : Exception) {
                        e.printStackTrace()
                        null
                    }

                    imageFile?.absolutePath ?.let { compressAndUploadImage(it)}
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Edge-to-edge is turned on before super.onCreate, and the window is set up further below.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The view is inflated with no parent; setContentView attaches it later.
        val rootView = layoutInflater.inflate(R.layout.activity_create_activity_blackberry, null, false)
        // Id of the view being looked up, reported when it is missing from the layout
        var missingId = R.id.activity_tags
        // Each lookup sets missingId before it runs, so when a lookup returns null the block gives
        // null and missingId still names that view; for example, a missing edi_theme leaves
        // missingId at R.id.edi_theme. The three select ImageViews are checked to exist but are
        // not kept.
        binding = run bind@{
            val tagsView = ViewFinder.findChildViewById(R.id.activity_tags, rootView) as RoomEventTagView?
                ?: return@bind null
            missingId = R.id.edi_description
            val descriptionEdit = ViewFinder.findChildViewById(R.id.edi_description, rootView) as EditText?
                ?: return@bind null
            missingId = R.id.edi_theme
            val themeEdit = ViewFinder.findChildViewById(R.id.edi_theme, rootView) as EditText?
                ?: return@bind null
            missingId = R.id.img_picUrl
            val picView = ViewFinder.findChildViewById(R.id.img_picUrl, rootView) as ImageFilterView?
                ?: return@bind null
            missingId = R.id.img_select_activity_type
            ViewFinder.findChildViewById(R.id.img_select_activity_type, rootView) as ImageView?
                ?: return@bind null
            missingId = R.id.img_select_duration
            ViewFinder.findChildViewById(R.id.img_select_duration, rootView) as ImageView?
                ?: return@bind null
            missingId = R.id.img_select_starting_time
            ViewFinder.findChildViewById(R.id.img_select_starting_time, rootView) as ImageView?
                ?: return@bind null
            missingId = R.id.rl_select_activity_type
            val activityTypeLayout = ViewFinder.findChildViewById(R.id.rl_select_activity_type, rootView) as RelativeLayout?
                ?: return@bind null
            missingId = R.id.rl_select_duration
            val durationLayout = ViewFinder.findChildViewById(R.id.rl_select_duration, rootView) as RelativeLayout?
                ?: return@bind null
            missingId = R.id.rl_select_starting_time
            val startingTimeLayout = ViewFinder.findChildViewById(R.id.rl_select_starting_time, rootView) as RelativeLayout?
                ?: return@bind null
            missingId = R.id.scrollView
            val scrollView = ViewFinder.findChildViewById(R.id.scrollView, rootView) as ScrollView?
                ?: return@bind null
            missingId = R.id.sl_submit
            val submitLayout = ViewFinder.findChildViewById(R.id.sl_submit, rootView) as ShadowLayout?
                ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById(R.id.toolbar, rootView) as BaseAppBarLayout?
                ?: return@bind null
            missingId = R.id.tv_date
            val dateText = ViewFinder.findChildViewById(R.id.tv_date, rootView) as TextView?
                ?: return@bind null
            missingId = R.id.tv_description_number
            val descriptionCountText = ViewFinder.findChildViewById(R.id.tv_description_number, rootView) as TextView?
                ?: return@bind null
            missingId = R.id.tv_duration
            val durationText = ViewFinder.findChildViewById(R.id.tv_duration, rootView) as TextView?
                ?: return@bind null
            missingId = R.id.tv_theme_number
            val themeCountText = ViewFinder.findChildViewById(R.id.tv_theme_number, rootView) as TextView?
                ?: return@bind null
            // The root view is cast to LinearLayout, so the layout's top element must be a
            // LinearLayout.
            EventTagHolder(
                rootView as LinearLayout,
                tagsView,
                descriptionEdit,
                themeEdit,
                picView,
                activityTypeLayout,
                durationLayout,
                startingTimeLayout,
                scrollView,
                submitLayout,
                toolbar,
                dateText,
                descriptionCountText,
                durationText,
                themeCountText
            )
        }
        val createdBinding = binding
        if (createdBinding == null) {
            // Reports the full resource name of the first missing view; the return keeps the rest
            // of onCreate from running without a binding.
            ErrorHelper.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
            return
        }
        setContentView(createdBinding.root)

        // ImmersionBar sets dark status bar font and dark navigation icons. The WindowCompat calls
        // that follow then set window flags, colours and the insets controller directly.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()

        // Content is drawn behind the system bars, so the bottom inset is applied by hand through
        // BottomInsetApplier below.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT

            // navigationBarDividerColor exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                navigationBarDividerColor = Color.TRANSPARENT
            }

            // isNavigationBarContrastEnforced exists only from API 29; turning it off lets the
            // transparent navigation bar stay transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isNavigationBarContrastEnforced = false
            }
        }

        // Dark bar icons, through the API level's insets controller.
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.setAppearanceLightStatusBars(true)
        controller.setAppearanceLightNavigationBars(true)


            binding?.let { binding ->

                val submitLayout = binding.submitLayout
                val scrollView = binding.scrollView

                // Stays 0 when the submit layout's params are not MarginLayoutParams.
                var initialSubmitBottomMargin = 0
                (submitLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    initialSubmitBottomMargin = it.bottomMargin
                }

                var initialScrollPaddingBottom = 0
                initialScrollPaddingBottom = scrollView.paddingBottom


                // Gets the submit layout's bottom margin and the scroll view's bottom padding as
                // read before any insets were applied.
                val insetsListener = BottomInsetApplier(
                    submitLayout,
                    scrollView,
                    initialScrollPaddingBottom,
                    initialSubmitBottomMargin,
                    0
                )
                ViewCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener)
                // Asks for a new insets pass so the listener just attached runs without waiting
                // for the next system change.
                InsetsHelper.requestApplyInsets(binding.root)
            }



        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this,backPressCallback)

        binding?.let { binding ->
            binding.descriptionEdit.addTextChangedListener( TextLimitWatcher(0, viewModel.typeState ))
            binding.themeEdit.addTextChangedListener( TextLimitWatcher(0, viewModel.durationState ))
        }

        // The button starts disabled, and only updateSubmitState can turn it on.
        setSubmitDisabled()

        // Each LiveData gets its own CreateActivityCallback mode (1 to 4) on this activity.
        // Observers are bound to this lifecycle and get values while it is started.
        viewModel.errorReporter.observe(this, LiveDataObserver(CreateActivityCallback(this,1),9))
        viewModel.typeState.observe(this, LiveDataObserver(CreateActivityCallback(this,2),9))
        viewModel.durationState.observe(this, LiveDataObserver(CreateActivityCallback(this,3),9))
        viewModel.releaseRoomResult.observe(this, LiveDataObserver(CreateActivityCallback(this,4),9))

        initClick()

        // Default type id 1. Both counters start at 0, which keeps submit disabled until text is
        // entered.
        viewModel.typeId = 1
        viewModel.typeState.setValue(0)
        viewModel.durationState.setValue(0)

        // Shows the default type id in the tag view.
        binding ?. let{it.tagsView.setActivityTag(viewModel.typeId)}

    }

    private fun initClick() {
        binding  ?. let{

            // The toolbar's left button closes the screen.
            it.toolbar.setOnLeftButtonClickListener(::finish)

            // The type, duration and start time rows, and the picture further down, share
            // ActivityClickListener and are told apart by mode 5, 6, 7 and 0. Submit has its own
            // listener.
            it.activityTypeLayout.setOnClickListener( ActivityClickListener(this,5))
            it.durationLayout.setOnClickListener( ActivityClickListener(this,6))
            it.startingTimeLayout.setOnClickListener( ActivityClickListener(this,7))

            it.submitLayout.setOnClickListener(ReleaseRoomActivityClickListener (this) )
            it.picView.setOnClickListener(ActivityClickListener(this,0))

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dropping the binding turns any later callback that uses binding?.let into a no-op.
        binding = null
    }

    val viewModel: ActivityViewModelBase
        get() {
           return viewModelLazy.value as ActivityViewModelBase
        }

    fun updateSubmitState() {
        // Any one failing check disables submit. For example, theme "Party", typeId 1, a start
        // time, duration 30 and a durationState of 5, but a typeState of 0 (no description typed),
        // gives a disabled button. A null LiveData value counts as 0.
        if (viewModel.theme.isNullOrEmpty() ||
            viewModel.typeId <= 0 ||
            viewModel.startTime <= 0L ||
            viewModel.duration <=0 ||
            (viewModel.typeState.value ?: 0) <=0 ||
            (viewModel.durationState.value ?: 0)<=0
        ) {
            setSubmitDisabled()
        } else {
            binding ?. let{ b->
                b.submitLayout.isEnabled = true
                // Enabled state: two-colour gradient.
                b.submitLayout.setGradientColor(Color.parseColor("#48FFD1"), Color.parseColor("#62EFEF"))
            }
        }
    }

    fun setSubmitDisabled() {
        binding ?. let{ b->
            b.submitLayout.isEnabled = false
            // Disabled state: the same grey at both ends, so the gradient looks flat.
            b.submitLayout.setGradientColor(Color.parseColor("#D1D1D1"), Color.parseColor("#D1D1D1"))
        }
    }

      /**
       * Takes the path of an image file that was already cropped.
       */
      fun compressAndUploadImage(localMedia:String) {

        // An empty path shows an error toast and returns before the loading dialog appears.
        if (TextUtils.isEmpty(localMedia)) {
            ToastHelper.show(R.string.peach_photo_uri_error)
            return
        }

        // The dialog is shown here but not dismissed in this method.
        loadingDialog().show(getString(R.string.cherry_loading_toast_02))

        val compressor = ImageCompressor.with(this, File(localMedia))
        val options = compressor.options as CompressOptions
        // The compressor is bounded to at most 2048 wide and 1920 high, and 1080 KB.
        options.maxWidth = 2048
        options.maxHeight = 1920
        options.maxSize = 1080
        options.compressLevel = 4
        // Runs the compression with StateHolder2 in mode 7; the result is handled there.
        compressor.launch(StateHolder2(this, 7))
    }

     /**
      * Opens a single-image gallery with cropping, set to the app's current language.
      */
     fun openImagePicker() {

        val langCode = LocaleUtils2.currentLanguage()
        // Picture selector language ids
        val language = when (langCode) {
            "en" -> 2
            "ar" -> 10
            else -> LanguageConfig.SYSTEM_LANGUAGE
    }

    // GIF, WebP and mixed video or image selection are turned off. The chosen media goes to
    // FollowHolder in mode 8, and the crop engine takes this activity.
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(CacheKey6.typeTagOne)
        .setSelectionMode(SelectModeConfig.SINGLE)
        .setCropEngine(ImageCropEngine(this))
        .setSandboxFileEngine ( MultiModeHelper(13) )
        .setLanguage(language)
        .isGif(false)
        .isWebp(false)
        .isWithSelectVideoImage(false)
        .forResult( FollowHolder(this,8) as OnResultCallbackListener<LocalMedia> )

}

    /** Uploads the compressed cover (StateHolder2 mode 7), made on first use. */
    @JvmField
    var imageUploader: BackgroundTaskHost? = null
}
