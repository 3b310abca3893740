/*
 * Shows a feedback form with a content field, capped in the counter at 200, and a contact field,
 * capped at 60. When the screen is started with the `isLogin` extra, both fields are prefilled
 * from intent extras. It also reads a stored `contact_way2` JSON value and lists its phone
 * entries, deleting the stored value if parsing throws. The submit button is enabled only while
 * both fields have text. A click validates the input and then starts `submitFeedback`, whose
 * results come back through the three `FeedbackViewModel` LiveData streams observed in
 * `onViewReady`. Transparent system bars are reapplied on create, on resume and whenever the
 * window regains focus.
 */
package com.dorranix.live.v2.business.ui.minepage.setting.feedback

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonSyntaxException
import com.dorranix.live.R
import com.dorranix.live.data.bean.WhatsappNumberBeanSeed
import kotlinx.coroutines.launch
import unnamed.ActivityFeedbackBinding
import unnamed.BaseBindingActivity
import unnamed.ClickDispatcher2
import unnamed.ClickDispatcher3
import unnamed.CommonUtils3
import unnamed.FeedbackViewModel
import unnamed.FeedbackFinishHandler
import unnamed.FinishListener
import unnamed.ImmersionBarHelper
import unnamed.JsonParser
import unnamed.LiveDataObserver
import unnamed.Preconditions
import unnamed.SpUtils
import unnamed.StateHolder8
import unnamed.StringUtils2
import unnamed.ValueConsumer

class FeedbackActivityWaxberry : BaseBindingActivity<ActivityFeedbackBinding>() {

    companion object {
        const val defaultValue = 0
    }

    override fun getBindingConfig(): StateHolder8 {
        // This reads mFeedbackViewModel, so initViews must already have run, or the
        // lateinit access throws.
        val holder = StateHolder8(
            R.layout.activity_feedback_waxberry,
            mFeedbackViewModel
        )
        holder.putIfAbsent(7, FinishListener(this))
        return holder
    }

    /**
     * Created in `initViews`. `getBindingConfig`, the submit click and `onViewReady` all read it.
     */
    private lateinit var mFeedbackViewModel: FeedbackViewModel

    /**
     * Nullable because `getStringExtra` returns null when the extra is absent. These fields are
     * filled only on the `isLogin` path.
     */
    private var feedbackContent: String? = ""
    private var feedbackAccount: String? = ""

    override fun initViews() {
        mFeedbackViewModel = FeedbackViewModel()
    }

    override fun onBindComplete() {
        val rootLayout = (binding as ActivityFeedbackBinding).rootLayout

        Preconditions.setupActivity(this)
        // 检查是否从登录页面跳转过来
        val isLogin = intent.getBooleanExtra("isLogin", false)
        // A missing extra reads as false, which leaves both inputs empty.
        if (isLogin) {
            // 设置手机号到输入框
            feedbackAccount = intent.getStringExtra("feedbackAccount")
            feedbackContent = intent.getStringExtra("feedbackContent")
            // The counter shows the prefilled length, so 35 characters display as "35/200".
            if (!feedbackContent.isNullOrEmpty()) {
                (binding as ActivityFeedbackBinding).contentInput.setText(feedbackContent)
                (binding as ActivityFeedbackBinding).contentCounter.text = "${feedbackContent?.length ?: 0}/200"
            }
            // The account text gets the label and "：" in front of it, so the 60-limit counter
            // counts those characters as well as the number.
            if (!feedbackAccount.isNullOrEmpty()) {
// 拼接成"手机号：xxxxxxx"的格式
                val formattedAccount = StringUtils2.concat(
                    getString(R.string.mango_mobile_phone_number),
                    "：",
                    feedbackAccount!!
                )
                (binding as ActivityFeedbackBinding).accountInput.setText(formattedAccount)
                (binding as ActivityFeedbackBinding).accountCounter.text = "${formattedAccount.length}/60"
            }
        }

        // Reads the stored contact value under the key `contact_way2`.
        val contact =
            SpUtils.getInstance("").getString("contact_way2")
        // A null or empty value skips the list setup, so no layout manager or adapter is attached.
        if (!contact.isNullOrEmpty()) {
            (binding as ActivityFeedbackBinding).contactList.layoutManager = LinearLayoutManager(this)
            val adapter = WhatsappNumberAdapterWaxberry()
            (binding as ActivityFeedbackBinding).contactList.adapter = adapter
            // Either kind of parse failure removes the stored key, so the bad value is not retried
            // next time. Valid JSON that is not an object, such as an array, is kept but shows
            // nothing.
            try {
                //判断为Json
                if (com.google.gson.JsonParser.parseString(contact) is com.google.gson.JsonObject) {
                    // A null bean leaves the adapter with no data.
                    val phoneBean: WhatsappNumberBeanSeed? =
                        JsonParser().fromJson(WhatsappNumberBeanSeed::class.java, contact)
                    phoneBean?.let {
                        adapter.setNewData(phoneBean.phone)
                    }
                }

            } catch (_: JsonSyntaxException) {
                SpUtils.getInstance("").remove("contact_way2", false)
            } catch (_: Exception) {
                SpUtils.getInstance("").remove("contact_way2", false)
            }
        }

        // Runs once before the watchers are attached, so the button already matches any prefilled
        // text.
        updateSubmitButtonState()

        // 文本输入监听
        (binding as ActivityFeedbackBinding).contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each edit refreshes the counter and the button state. Typing a fifth character, for
            // example, shows "5/200".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (binding as ActivityFeedbackBinding).contentCounter.text = "${s?.length ?: 0}/200"
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        (binding as ActivityFeedbackBinding).accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Uses the same refresh as the content field, against the 60 cap.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (binding as ActivityFeedbackBinding).accountCounter.text = "${s?.length ?: 0}/60"
                updateSubmitButtonState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        (binding as ActivityFeedbackBinding).optionView.setOnClickListener(ClickDispatcher2(this, 13))

        // 提交反馈
        (binding as ActivityFeedbackBinding).submitButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both values are trimmed here, but the button uses the untrimmed lengths. Content
                // made only of spaces therefore enables the button, yet the click returns at the
                // empty check.
                val account = (binding as ActivityFeedbackBinding).accountInput.text.toString().trim() // 获取联系方式
                val content = (binding as ActivityFeedbackBinding).contentInput.text.toString().trim()

                // 提交按钮已经被禁用，所以这里主要做输入数据的最终验证
                if (content.isEmpty()) {
                    return
                }
                // The length is measured on the whole trimmed field, including any prefilled label
                // and "：". A 9-character entry shows the toast and stops.
                if (account.length < 10) {
                    Toast.makeText(
                        this@FeedbackActivityWaxberry,
                        getString(R.string.corn_contact_number_must_be_10_characters),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // 提交反馈逻辑
                lifecycleScope.launch {
                    // `submitFeedback` marks the wait state as START and hands off the network
                    // call. The outcome arrives through the LiveData observers set up in
                    // `onViewReady`.
                    submitFeedback(
                        viewModel = mFeedbackViewModel,
                        contentString = content,
                        contactString = account,
                        infoUrl = "" // 图片或附加信息为空
                    )
                }
            }
        })
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButtonState() {
        // A null `Editable` counts as length 0, which keeps the button disabled.
        val contentLength = (binding as ActivityFeedbackBinding).contentInput.text?.length ?: 0
        val accountLength = (binding as ActivityFeedbackBinding).accountInput.text?.length ?: 0
        // 内容和联系方式都不能为空
        (binding as ActivityFeedbackBinding).submitButton.isEnabled = contentLength > 0 && accountLength > 0
    }

    /**
     * Each stream is observed with this activity as lifecycle owner, so updates are delivered only
     * while the activity is active and the observers are removed on destroy.
     */
    override fun onViewReady() {
        mFeedbackViewModel.loadWaitState.observe(this, LiveDataObserver(FeedbackFinishHandler(this, 0), 15))
        mFeedbackViewModel.eventState.observe(this, LiveDataObserver(ValueConsumer(this, 16), 15))
        mFeedbackViewModel.loadingState.observe(this, LiveDataObserver(FeedbackFinishHandler(this, 1), 15))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBarHelper.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.titleBar((binding as ActivityFeedbackBinding).titleBarView)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // Called after the `ImmersionBar` init, so its window settings are the last ones written
        // during `onCreate`.
        applyTransparentBars()
    }

    override fun onPostResume() {
        super.onPostResume()
        // 返回本页时再次应用透明方案
        applyTransparentBars()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus reapplies the bars. Losing focus changes nothing.
        if (hasFocus) applyTransparentBars()
    }

    /**
     * Makes both system bars transparent. The `CommonUtils3` call comes first, so the controller's
     * light-appearance settings at the end are the final word on status-bar icon color.
     */
    private fun applyTransparentBars() {
        CommonUtils3.setLightStatusBar(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // `navigationBarDividerColor` exists only from API 28 (P), and
        // `isNavigationBarContrastEnforced` only from API 29 (Q). Older devices skip these steps.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        val decorView = window.decorView
        // 按系统版本选择状态栏与导航栏外观的控制实现 (WindowInsetsControllerCompat picks it)
        val controller = WindowInsetsControllerCompat(window, decorView)
        // A light appearance asks for dark icons, which keeps them visible over the transparent
        // bars on a light page.
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }

    /**
     * WhatsApp号码适配器
     */
    private inner class WhatsappNumberAdapterWaxberry :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_whatsapp_number_waxberry) {
        /**
         * Each item must be a String and the item layout's root must be a `TextView`. Otherwise
         * these casts throw `ClassCastException`.
         */
        override fun convert(helper: BaseViewHolder, item: Any) {
            val data = item as String
            val tvNumber = helper.itemView as android.widget.TextView
            tvNumber.text = data
            // Assigning `flags` replaces every paint flag with underline alone, which clears
            // anti-aliasing. The next line turns it back on.
            tvNumber.paint.flags = android.graphics.Paint.UNDERLINE_TEXT_FLAG
            tvNumber.paint.isAntiAlias = true

            tvNumber.setOnClickListener(ClickDispatcher3(20, this@FeedbackActivityWaxberry, data))
        }
    }
}
