/*
 * Builds the About Us screen and adds a hidden dialog opened by a long hold on the version text.
 * When binding completes, it styles the status bar, wires the toolbar back button and installs a
 * touch listener on the version text. A press posts a delayed task on `mainHandler`, and releasing
 * or cancelling removes it. If the task does run, it shows a `DevEnvDialog`. `onDestroy` clears
 * the handler, so no queued task can fire after the screen is gone.
 */
package com.dorranix.live.v2.business.ui.minepage.setting.aboutus

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.dorranix.live.R
import kotlinx.coroutines.launch
import unnamed.AboutUsFinisher
import unnamed.ActivityAboutBinding
import unnamed.BaseBindingActivity
import unnamed.ClickDispatcher5
import unnamed.DevEnvDialog
import unnamed.DialogHost3
import unnamed.ImmersionBarHelper
import unnamed.Preconditions
import unnamed.StateHolder8

class AboutUsActivityHami : BaseBindingActivity<ActivityAboutBinding>() {

    companion object {
        const val defaultValue = 0
    }

    override fun getBindingConfig(): StateHolder8 {
        val holder = StateHolder8(R.layout.activity_about_us_hami, null)
        holder.putIfAbsent(7, AboutUsFinisher(this))
        return holder
    }

    /**
     * The touch listener and `onDestroy` both use this handler on the main looper, so posting and
     * removing happen on one queue.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // 长按触发后显示对话框
    private val longPressRunnable = object : Runnable {
        override fun run() {
            // The handler runs this on the main thread. Launching in `lifecycleScope` cancels the
            // work if the activity's lifecycle has already ended.
            lifecycleScope.launch {
                DevEnvDialog(this@AboutUsActivityHami, R.style.MangoImageLoadingDialogStyle).apply {
                    selectedLevel = 5
                    activity = this@AboutUsActivityHami
                    host = DialogHost3(this@AboutUsActivityHami, 0)
                }.show()
            }
        }
    }
    private var hasLongPressed = false
    override fun initViews() {


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindComplete() {
        val immersionBar = ImmersionBarHelper.with(this)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        Preconditions.setupActivity(this)

        (binding as ActivityAboutBinding).toolbar.setOnBackBtnListener(ClickDispatcher5(this, 2))

        // 设置触摸事件监听器
        (binding as ActivityAboutBinding).versionText.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下时设置长按延迟任务
                    hasLongPressed = false
                    // With a 15000 ms delay, the dialog shows only if no UP or CANCEL arrives for
                    // 15 seconds after the press.
                    mainHandler.postDelayed(longPressRunnable, 15000)
                    true  // 返回 true 表示消费这个事件
                }

                // `removeCallbacks` drops every pending post of this runnable, so a release after
                // 14 seconds shows nothing.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 抬起或取消时移除回调
                    mainHandler.removeCallbacks(longPressRunnable)
                    true
                }

                else -> false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes all pending callbacks and messages, so a held-down press cannot
        // open the dialog after destruction.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
