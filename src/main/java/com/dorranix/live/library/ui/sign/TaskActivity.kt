/*
 * Lists task rows under title rows in a recycler view, with the window drawn behind transparent
 * status and navigation bars. onCreate sets the layout and window styling, pads the scroll view
 * from system insets and registers with EventBus. It then wires the app bar, the empty view and
 * adapter child clicks, and observes the view model's stateHolder. Each onResume and each
 * SignInEvent asks the view model to fetch ranking data, and onResume also requests coin info
 * through a callback that holds the view model. onDestroy undoes the EventBus registration and
 * cancels any countdown timer.
 */
package com.dorranix.live.library.ui.sign

import org.greenrobot.eventbus.EventBus
import androidx.core.view.WindowInsetsControllerCompat

import org.greenrobot.eventbus.Subscribe

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.dorranix.live.R
import com.dorranix.live.library.ui.sign.adapter.TaskAdapter
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnimationOwner
import unnamed.BaseActivity2
import unnamed.CallbackHandler
import unnamed.CommonUtils3
import unnamed.CountdownTimer
import unnamed.DensityUtil2
import unnamed.LiveDataObserver
import unnamed.GameViewModel
import unnamed.ImmersionBarHelper
import unnamed.InsetsHelper
import unnamed.InsetsPaddingListener2
import unnamed.McoinApi
import unnamed.MengCoinTaskCallback
import unnamed.MultiActionListener
import unnamed.RoomMainLayoutHolder
import unnamed.ServiceLocator
import unnamed.SignInEvent
import unnamed.SpaceItemDecoration
import unnamed.StringUtils2
import unnamed.TaskActivityInvoker
import unnamed.SystemUiController
import unnamed.UserService
import unnamed.UserSession
import androidx.core.view.ViewCompat

class TaskActivity : BaseActivity2() {

    /**
     * Nullable, and cancelled with a safe call in onDestroy, so a timer that was never set is
     * skipped and a running one does not outlive the screen.
     */
    @JvmField var countDownTimer: CountdownTimer? = null
    /**
     * Built on first access, which is setContentView in onCreate; the cast throws
     * ClassCastException if the invoker returns another holder type.
     */
    val binding by lazy { TaskActivityInvoker(this, 0).invoke() as RoomMainLayoutHolder }
    /**
     * Created on first use, which is the observe call at the end of onCreate.
     */
    val viewModel by lazy { provideVM(this, GameViewModel::class.java) }

    /**
     * Starts with no data; view type 1 maps to the title layout and 0 to the daily layout,
     * matching the itemType branches in TaskAdapter.convert.
     */
    @JvmField val adapter = TaskAdapter(null).apply {
        addItemType(1, R.layout.item_task_title)
        addItemType(0, R.layout.item_task_daily)
    }

    @JvmField var currentIndex = -1

    @Suppress("DEPRECATION")
    fun setupImmersiveWindow() {
        CommonUtils3.setLightStatusBar(window, false)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // The navigation bar divider colour exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
        // From API 29 the system may draw a contrast scrim behind the navigation bar unless this
        // is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // androidx picks the controller for API 35 and up, API 30 to 34, and older levels.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        val immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.fitsSystemWindows(false)
        immersionBar.init()
        // Runs after the helper's init so these window settings are the ones left in place.
        setupImmersiveWindow()
        // The scroll view's bottom padding is read once here and passed to the listener together
        // with the view.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.rootLayout,
            InsetsPaddingListener2(binding.scrollView, binding.scrollView.paddingBottom, 6)
        )
        // Asks for an insets pass now, so the listener gets the current insets without waiting for
        // the next layout change.
        InsetsHelper.requestApplyInsets(binding.rootLayout)
        // Needs the @Subscribe method onSignInEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        binding.apply {
            appBar.setOnLeftButtonClickListener { finish() }
            appBar.setOnRightIconClickListener { shareTaskInfo() }
            // Tapping the empty view retries the fetch.
            emptyView.setOnClickListener { fetchRanking() }
            val divider = SpaceItemDecoration(0.0f, 11)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(divider)
            // Alpha 0x80 gives white at about half opacity.
            emptyView.setEmptyTextColor(Color.parseColor("#80FFFFFF"))
            // Child clicks, such as btn_state registered in TaskAdapter.convert, go to this
            // listener together with the activity and the binding.
            adapter.setOnItemChildClickListener(MultiActionListener(this@TaskActivity, this))
        }
        viewModel.stateHolder.observe(this, LiveDataObserver(CallbackHandler(this, 9), 25))
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shares plain text through a chooser. Nothing is sent if the cached user info is null or the
     * user id is 0. A user found by the current erbanNo adds text02, text03 and that user's
     * erbanNo to the message; otherwise the text is text01 + erbanNo + text04 + link.
     */
    fun shareTaskInfo() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
        }
        val userSession = ServiceLocator.get(UserSession::class.java)
        val userService = ServiceLocator.get(UserService::class.java)
        val uid = userSession.userId
        val userInfo = userService.getCacheUserInfo(uid, true)
        if (userInfo != null) {
            val erbanNo = userInfo.erbanNo
            if (uid != 0L) {
                val infoEntry = userService.findUserByErbanNo(erbanNo)
                val shareText = if (infoEntry == null) {
                    getString(R.string.strawberry_share_text01) + erbanNo + getString(R.string.strawberry_share_text04) + "https://web.example"
                } else {
                    val inviteErbanNo = infoEntry.erbanNo
                    val text01 = getString(R.string.strawberry_share_text01)
                    val text02 = getString(R.string.strawberry_share_text02)
                    val text03 = getString(R.string.strawberry_share_text03)
                    val text04 = getString(R.string.strawberry_share_text04)
                    val builder = StringBuilder()
                    builder.append(text01)
                    builder.append(erbanNo)
                    builder.append(text02)
                    builder.append(text03).append(inviteErbanNo).append(text04)
                    // append returns the builder, so this toString is the value of the else
                    // branch.
                    builder.append("https://web.example").toString()
                }
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                sendIntent.type = "text/plain"
                startActivity(Intent.createChooser(sendIntent, "Select app to share"))
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        setupImmersiveWindow()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including right after onCreate, so the list
        // reloads each time.
        fetchRanking()
        McoinApi.getMcoinInfo(MengCoinTaskCallback(viewModel))
    }

    /**
     * MAIN delivery keeps the view model call on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInEvent(signInEvent: SignInEvent) {
        fetchRanking()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setupImmersiveWindow()
        }
    }

    /**
     * Shared by the empty view click, onResume and the sign-in event.
     */
    private fun fetchRanking() {
        viewModel.fetchRanking()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
