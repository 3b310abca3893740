/*
 * Builds the report screen: the activity binds its layout to a LiveQuotaState view model and
 * registers a presenter, a reason list adapter and a picture adapter with it. It then loads the
 * report options and reads the room uid and source from the intent extras. Pictures arrive through
 * either the system photo picker launcher or a PictureSelector gallery. A chosen path goes to
 * compressPicture, which shows a loading dialog and runs an image compressor. Four LiveData
 * streams of the view model are each observed through a ReportSubmitStateHandler with its own
 * index.
 */
package com.dorranix.live.ui.page.report

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.language.LanguageConfig
import com.dorranix.live.R
import com.dorranix.live.library.room.avroom.event.IReportEventSeed
import java.io.File
import unnamed.ActivityReportBinding
import unnamed.AnimationOwner
import unnamed.BackgroundTaskHost
import unnamed.BaseBindingActivity
import unnamed.BindingListAdapter
import unnamed.BundleReader
import androidx.core.view.WindowInsetsControllerCompat
import unnamed.CallbackDispatcher9
import unnamed.CallbackRouter
import unnamed.CommonUtils3
import unnamed.CompressOptions
import unnamed.ContentTextWatcher
import unnamed.ImageCompressor
import unnamed.ImmersionBarHelper
import unnamed.InsetsHelper
import unnamed.InsetsPaddingListener2
import unnamed.ItemDiffCallback
import unnamed.LiveDataObserver
import unnamed.LiveQuotaState
import unnamed.LocaleUtils2
import unnamed.MultiModeHelper
import unnamed.ReportPhotoPicker
import unnamed.ReportPresenter
import unnamed.ReportHelper
import unnamed.ReportSubmitStateHandler
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import unnamed.RoomMoreAdapter
import unnamed.StateHolder8
import unnamed.SupportListAdapter
import unnamed.ToastHelper
import androidx.core.view.ViewCompat
import unnamed.ViewTextHelper
import unnamed.CacheKey6

class ReportActivityPineapple : BaseBindingActivity<ActivityReportBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Lateinit and set in initViews, so initViews must run before getBindingConfig or onCreate
     * read it.
     */
    lateinit var reportVmPineapple: LiveQuotaState
    private lateinit var picAdapter: RoomMoreAdapter

    /**
     * Taken from the "ROOM_UID" extra in onCreate, and stays null when the intent has no extras.
     */
    @JvmField var roomUid: String? = null
    @JvmField var whereFrom: IReportEventSeed? = null
    /**
     * Starts at -1, which lies outside the index range of any list.
     */
    @JvmField var selectedIndex = -1
    /**
     * Created on the first compressPicture call and reused by later calls.
     */
    @JvmField var loadingHelper: BackgroundTaskHost? = null

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it is started, as registerForActivityResult requires. PickVisualMedia
     * hands the callback a null Uri when the user picks nothing.
     */
    val mediaPickLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        @Suppress("UNCHECKED_CAST") (ReportPhotoPicker(this, 4) as ActivityResultCallback<Uri?>),
    )

    @JvmField val galleryCallback = ReportPhotoPicker(this, 5)

    override fun initViews() {
        reportVmPineapple = getViewModel(LiveQuotaState::class.java)
    }

    override fun getBindingConfig(): StateHolder8 {

        // Rows are compared by a CallbackDispatcher9 with mode 15, which is given both this
        // activity and the adapter.
        val reasonAdapter: BindingListAdapter = SupportListAdapter(this)
        reasonAdapter.itemDiffer = CallbackDispatcher9(
            15,
            this,
            reasonAdapter
        )

        picAdapter = RoomMoreAdapter(
            this,
            R.layout.adapter_report_pic_item_vemgg_qw,
            ItemDiffCallback(
                14
            ),
            5
        )
        // Adding and removing a picture both go to ReportPhotoPicker, with modes 0 and 1.
        picAdapter.addCallback = ReportPhotoPicker(this, 0)
        picAdapter.removeCallback = ReportPhotoPicker(this, 1)

        var stateHolder = StateHolder8(
            R.layout.activity_report_pineapple,
            reportVmPineapple
        )
        // putIfAbsent leaves an existing entry under the same key untouched, so each key keeps the
        // first object stored for it.
        stateHolder.putIfAbsent(7, ReportPresenter(this))
        stateHolder.putIfAbsent(1, reasonAdapter)
        stateHolder.putIfAbsent(19, picAdapter)
        return stateHolder
    }

    fun openPictureGallery() {

        // Any language other than "en" or "ar", such as "fr", falls through to the system
        // language.
        val lang = LocaleUtils2.getLanguage()
        // PictureSelector language ids: 2 = English, 10 = Arabic
        val language = when {
            lang == "en" -> 2
            lang == "ar" -> 10
            else -> LanguageConfig.SYSTEM_LANGUAGE
        }

        // Single selection of still images only, and the result goes to CallbackRouter with mode
        // 1.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CacheKey6.typeTagOne)
            .setSelectionMode(1)
            .setCompressEngine(ViewTextHelper(12))
            .setSandboxFileEngine(MultiModeHelper(13))
            .setLanguage(language)
            .isGif(false)//是否显示gif图片
            .isWebp(false)//是否显示webp图片
            .isWithSelectVideoImage(false) //视频和图片是否可以同选
            .forResult(CallbackRouter(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so both system bars are transparent before the content is
        // laid out.
        enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        super.onCreate(savedInstanceState)

        val immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()

        CommonUtils3.setLightStatusBar(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // navigationBarDividerColor needs API 28 and isNavigationBarContrastEnforced needs API 29,
        // so each is guarded to avoid calling a missing method on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // WindowInsetsControllerCompat picks the controller by API level (35 and up, 30 to 34,
        // and the legacy one below 30).
        val windowController = WindowInsetsControllerCompat(window, window.decorView)
        // Light bar appearance means the system draws dark icons on the transparent bars.
        windowController.isAppearanceLightStatusBars = true
        windowController.isAppearanceLightNavigationBars = true

        binding = binding as ActivityReportBinding
        (binding as ActivityReportBinding).appBarLayout.setOnLeftButtonClickListener(::finish)

        val scrollView = (binding as ActivityReportBinding).scrollView
        // Read once, before any insets are applied, so the listener is handed the layout's own
        // bottom padding.
        val initialPadding = scrollView.paddingBottom

        ViewCompat.setOnApplyWindowInsetsListener(
            (binding as ActivityReportBinding).root,
            InsetsPaddingListener2(
                scrollView,
                initialPadding,
                5
            )
        )
        // Asks for an insets pass right away, so the listener runs without waiting for the next
        // layout change.
        InsetsHelper.requestApplyInsets((binding as ActivityReportBinding).root)

        /**
         * 打开请求 List
         */
        ReportHelper.loadReportOptions(reportVmPineapple.stateHolder)
        // extras can be null, and the safe calls then leave both roomUid and whereFrom null.
        val arguments = intent.extras
        roomUid = arguments?.getString("ROOM_UID")
        whereFrom =
            BundleReader.getSerializableCompat(arguments, "whereFrom", IReportEventSeed::class.java) as IReportEventSeed?
        (binding as ActivityReportBinding).contentEdit.addTextChangedListener(
            ContentTextWatcher(
                1,
                reportVmPineapple.progressLabel
            )
        )

        /**
         * 监听数据变化
         */
        reportVmPineapple.addButtonState.observe(
            this,
            LiveDataObserver(
                ReportSubmitStateHandler(this, 0),
                20
            )
        )
        // Each stream is observed with the activity as lifecycle owner, so updates stop once it is
        // destroyed. The index from 0 to 3 tells the shared handler class which stream it serves.
        reportVmPineapple.pendingState.observe(
            this,
            LiveDataObserver(
                ReportSubmitStateHandler(this, 1),
                20
            )
        )
        reportVmPineapple.actionList.observe(
            this,
            LiveDataObserver(
                ReportSubmitStateHandler(this, 2),
                20
            )
        )
        reportVmPineapple.extraState.observe(
            this,
            LiveDataObserver(
                ReportSubmitStateHandler(this, 3),
                20
            )
        )
    }

    fun compressPicture(path: String?) {
        // A null or empty path shows an error toast and returns before the loading dialog appears.
        if (TextUtils.isEmpty(path)) {
            ToastHelper.showToast(R.string.peach_photo_uri_error)
            return
        }
        loadingDialog.showMessage(getString(R.string.cherry_loading_toast_02))
        if (null == loadingHelper) {
            loadingHelper = BackgroundTaskHost()
        }
        val file = File(path)
        val builder: ImageCompressor = ImageCompressor.with(this, file)
        val compressOptions = builder.options as CompressOptions
        // The image is limited to 1920 by 1080, with a size cap of 2048 and compress level 4. The
        // result goes to AnimationOwner with mode 2.
        compressOptions.maxSize = 2048
        compressOptions.maxWidth = 1920
        compressOptions.maxHeight = 1080
        compressOptions.compressLevel = 4
        builder.launch(AnimationOwner(this, 2))
    }

}
