/*
 * Runs the current user's guild home page, built around the guild info that arrives in the
 * launching intent under "guildBean". initView shows a two-tab pager holding a live fragment and a
 * guild agency fragment, each handed that same guild info, and wires the header buttons. Results
 * from the two view models come back through LiveData observers: some write fields of guildBean in
 * place, and some open the payment setup pages. EventBus registration is made in onCreate and
 * undone in onDestroy, and it drives the message red dot and reloads of the pay config. A new
 * avatar goes from the gallery or a UCrop result into compressImage, and the compressed file is
 * then passed to CallbackDispatcher7.
 */
package com.dorranix.live.library.ui.me.guild.activity

import unnamed.ActionSheetItem
import unnamed.GuildHomeClickListener
import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.PhotoPickerAction
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dorranix.live.R
import com.dorranix.live.databinding.ActivityMyGuildHomeV2Binding
import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseActivity2
import unnamed.CompressOptions
import unnamed.GuildAgencyV2Fragment
import unnamed.GuildHomeResultHandler
import unnamed.LiveDataObserver
import unnamed.GuildInfoResponse
import unnamed.BackgroundTaskHost
import unnamed.CallbackDispatcher7
import unnamed.GuildLiveFragment
import unnamed.ViewTextHelper
import unnamed.ImageCompressor
import unnamed.CropEngine
import unnamed.ParcelableCompat
import unnamed.LocaleUtils2
import unnamed.MagicIndicatorBinder
import unnamed.MultiModeHelper
import unnamed.MessageTipEvent
import unnamed.PagerFragmentAdapter
import unnamed.PagerNavigator
import unnamed.ShowState
import unnamed.TabInfo
import unnamed.TabNavigatorAdapter
import unnamed.ToastHelper
import java.io.File
import unnamed.CacheKey6

/**
 * 我的公会(新版)
 */
class MyGuildHomeV2Activity : BaseActivity2() {
    /**
     * Set in onCreate and cleared in onDestroy; every use dereferences it with !!, so nothing may
     * touch it once the activity is destroyed.
     */
    private var binding: ActivityMyGuildHomeV2Binding? = null
    @JvmField
    var guildHelper: BackgroundTaskHost? = null
    /**
     * May be null if the intent lacks the extra; every reader uses safe calls, so a missing value
     * hides the message entry and makes the role default to 0.
     */
    @JvmField
    var guildBean: GuildInfoResponse? = null
    /** The avatar photo sheet's items, built on first use. */
    @JvmField
    val tabList = ArrayList<ActionSheetItem>()

    /**
     * Activity-scoped and created lazily, so the first access in initView happens after
     * setContentView, and the same instance survives configuration changes.
     */
    val guildViewModel: GuildViewModel by lazy { ViewModelProvider(this)[GuildViewModel::class.java] }
    private val messageViewModel: SalaryDistributionModel by lazy { ViewModelProvider(this)[SalaryDistributionModel::class.java] }

    val guildMenuList = ArrayList<Parcelable>()

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires; only a RESULT_OK return goes on to the
     * gallery.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 处理活动请求返回值
        if (result.resultCode == Activity.RESULT_OK) {
            openImagePicker() // 正常获取图片，进行选择照片框
        }
    }

    /** The system photo picker (API 30+), images only; PhotoPickerAction launches it and crops the pick. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), PhotoPickerAction(this, 1) as androidx.activity.result.ActivityResultCallback<android.net.Uri?>)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMyGuildHomeV2Binding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Registration happens after binding is set because both subscriber methods dereference
        // binding.
        EventBus.getDefault().register(this)

        guildBean = ParcelableCompat.getParcelableExtraCompat(intent, "guildBean", GuildInfoResponse::class.java)

        initView()
    }

    private fun initView() {
        with(binding!!) {
            val magicIndicator = magicIndicator
            val viewPager = viewPager
            baseAppbarLayout.setOnLeftButtonClickListener(this@MyGuildHomeV2Activity::finish)
            ivGuildMessage.setOnClickListener { //进入消息页面
                val intent = Intent(this@MyGuildHomeV2Activity, GuildMessageActivityPineapple::class.java)
                intent.putExtra("guildBean", guildBean)
                startActivity(intent)
            }
            // 公会设置: the settings sheet of GuildHomeClickListener (any kind but 0)
            lyGuildSetting.setOnClickListener(GuildHomeClickListener(this@MyGuildHomeV2Activity, 1))

            // Only unionRole 1 or 3 shows the message entry; any other value, including a missing
            // guildBean, hides it.
            val union_role = guildBean?.data?.unionRole
            if (union_role == 1 || union_role == 3) {
                ffGuildMessage.visibility = View.VISIBLE
            } else {
                ffGuildMessage.visibility = View.GONE
            }
            // Tab ids 1 and 2 follow the same order as the fragments list below, so tab index and
            // pager position line up: live first, then guild.
            val tabInfo = ArrayList<TabInfo>()
            tabInfo.add(TabInfo(1, getString(R.string.hami_live)))
            tabInfo.add(TabInfo(2, getString(R.string.blackberry_guild)))


            val navigator = PagerNavigator(this@MyGuildHomeV2Activity)
            navigator.setAdjustMode(true)
            val adapter = TabNavigatorAdapter(tabInfo, binding!!, 14)
            navigator.setAdapter(adapter)
            magicIndicator.setNavigator(navigator)

            val fm = supportFragmentManager
            val fragments = ArrayList<Fragment>()
            val guildLiveFragment = GuildLiveFragment()
            val bundle = Bundle()
            // Each fragment gets its own Bundle carrying guildBean under the same key the intent
            // used.
            bundle.putParcelable("guildBean", guildBean)
            guildLiveFragment.arguments = bundle

            fragments.add(guildLiveFragment)

            val agencyFragment = GuildAgencyV2Fragment()
            val bundle2 = Bundle()
            bundle2.putParcelable("guildBean", guildBean)
            agencyFragment.arguments = bundle2

            fragments.add(agencyFragment)

            val pagerAdapter = PagerFragmentAdapter(fm, fragments)
            viewPager.adapter = pagerAdapter
            // With only two pages, a limit of 2 keeps both fragments alive while the user switches
            // tabs.
            viewPager.offscreenPageLimit = 2
            MagicIndicatorBinder.bind(magicIndicator, viewPager)

            // Updates are dropped when guildBean or its data is null. The value is the new guild
            // avatar that updateUnionAvatar saved.
            guildViewModel.unionMemberDetailLiveData.observe(this@MyGuildHomeV2Activity) { response ->
                guildBean?.data?.avatar = response as String?
            }

            //自己的公会导出
            guildViewModel.exportMonthLiveData.observe(this@MyGuildHomeV2Activity) { response ->
                ToastHelper.showToast(if (response == true) "成功" else "失败")
            }

            // The guild's family details (getRoomV2Family).
            guildViewModel.auditGoldLiveData.observe(this@MyGuildHomeV2Activity) { response ->
                val data = response as FamilyDetailsInfoSeed
                guildBean?.data?.unionInfo = data.unionInfoDto
            }

            // The pay config that getSalaryPayConfig loads.
            messageViewModel.bannerState.observe(this@MyGuildHomeV2Activity) { response ->
                val config = response as MySalaryPayConfigBeanSeed? ?: return@observe
                // A null config is ignored through the return@observe above; otherwise the pay
                // config decides which payment page opens.
                openSalaryPayConfig(config)
            }

            // The payment-details status: while details may be set, the once-a-day reminder (GuildHomeResultHandler kind 3).
            messageViewModel.memberState.observe(this@MyGuildHomeV2Activity, LiveDataObserver(GuildHomeResultHandler(this@MyGuildHomeV2Activity, 3), 21))

            // Falls back to 0 when the guild, its data or its member info is missing, and is sent
            // as a string, e.g. role 2 becomes "2".
            val role =  guildBean?.data?.memberInfo?.role ?: 0
            messageViewModel.receiveDetailStatus(role.toString())
        }
    }

    /**
     * Unregistering here stops later events from reaching the subscribers after binding has been
     * cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        binding = null
    }

    // 公会消息红点
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setGuildMessageTip(event: MessageTipEvent?) {
        // A null event counts as 0, and the dot shows only for a positive count: 3 makes it
        // visible, while 0 or -1 hide it.
        val nums = event?.number ?: 0

        with(binding!!) {
            if (nums <= 0) {
                ivGuildMessageTip.visibility = View.GONE
            } else {
                ivGuildMessageTip.visibility = View.VISIBLE
            }
        }
    }

    //检查功能是否变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun canUpdateDelayEvent(event: ShowState?) {
        // Any non-null ShowState triggers a reload whatever its content; the config comes back
        // through bannerState and then openSalaryPayConfig.
        if (event == null) {
            return
        }
        val role =  guildBean?.data?.memberInfo?.role ?: 0
        messageViewModel.getSalaryPayConfig(role.toString())
    }

    fun openImagePicker() {
        // Maps the app language to the picture selector's language setting; every language other
        // than "en" and "ar" falls back to 0.
        val language = when (LocaleUtils2.currentLanguage()) {
            "en" -> 2
            "ar" -> 10
            else -> 0
        }

        // Single image selection that excludes GIF, WebP and video, with cropping attached, so the
        // result carries a crop output path.
        PictureSelector.create(this@MyGuildHomeV2Activity).openGallery(SelectMimeType.ofImage()).setImageEngine(CacheKey6.typeTagOne).setSelectionMode(SelectModeConfig.SINGLE).setCropEngine(CropEngine(this@MyGuildHomeV2Activity)).setCompressEngine(ViewTextHelper(12)).setSandboxFileEngine(MultiModeHelper(13)).setLanguage(language).isGif(false).isWebp(false).isWithSelectVideoImage(false).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    val data = result[0]
                    if (data != null) {
                        // Only the first item is used; if its cutPath is null or empty,
                        // compressImage shows an error toast instead.
                        compressImage(data.cutPath)
                    }
                }
            }

            override fun onCancel() {
            }
        })
    }

    fun compressImage(imagPath: String?) {
        // Returns before the loading dialog is shown, so an empty path never leaves a dialog open.
        if (imagPath.isNullOrEmpty()) {
            ToastHelper.showToast(R.string.peach_photo_uri_error)
            return
        }
        showLoadingDialog().showMessage(getString(R.string.cherry_loading_toast_02))

        // The compression limits below are handed to ImageCompressor, and the callback receives
        // the outcome asynchronously.
        val compressor = ImageCompressor.with(this, File(imagPath))
        val options = compressor.options as CompressOptions
        options.maxWidth = 2048
        options.maxHeight = 1920
        options.maxSize = 1080
        options.compressLevel = 4
        // CallbackDispatcher7 uploads the file as the guild avatar (or reports a failed compression).
        compressor.launch(CallbackDispatcher7(this, 0))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful UCrop results are handled here; any other request code falls through
        // after super.
        if (resultCode == RESULT_OK) {
            // 处理图片裁剪结果
            if (requestCode == UCrop.REQUEST_CROP) {

                val resultUri = data?.let { UCrop.getOutput(it) }
                if (resultUri != null) {
                    // A null URI path or an exception while building the File both leave realPath
                    // null.
                    val realPath = try {
                        resultUri.path?.let { File(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    // The cropped file follows the same compress path as a gallery pick.
                    compressImage(checkNotNull(realPath).absolutePath)
                }
            }
        }
    }

    /**
     * 去设置收款
     */
    fun openSalaryPayConfig(mySalaryPayConfigBean: MySalaryPayConfigBeanSeed) {
        // A missing guild or role becomes 0 and is passed on to whichever payment page opens.
        val union_role = guildBean?.data?.unionRole ?: 0

        // The input page opens only when an update is allowed and no details exist yet; if details
        // exist, the display page opens whatever the update flags say. For example, canUpdate
        // false, canUpdateDelay true and hasDetail false gives the input page, while hasDetail
        // true gives the display page.
        if ((mySalaryPayConfigBean.canUpdate || mySalaryPayConfigBean.canUpdateDelay) && !mySalaryPayConfigBean.hasDetail) {
            val intent = Intent(this, SalaryDistributionInputActivityFig::class.java)
            intent.putExtra("unionRole", union_role)
            intent.putExtra("mySalaryPayConfigBean", mySalaryPayConfigBean)
            startActivity(intent)
        } //如果有信息就跳转到显示信息
        else if (mySalaryPayConfigBean.hasDetail) {
            val intent = Intent(this, MySalaryPayConfigActivityGoji::class.java)
            intent.putExtra("unionRole", union_role)
            intent.putExtra("mySalaryPayConfigBean", mySalaryPayConfigBean)
            startActivity(intent)
        } else {
            ToastHelper.showToast(getString(R.string.lychee_unable_to_process_payment_information_now))
        }
    }

    /** A failed guild request (GuildHomeResultHandler kind 0): the page keeps what it shows; the loading dialog is already closed. */
    fun onRequestError() {
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
