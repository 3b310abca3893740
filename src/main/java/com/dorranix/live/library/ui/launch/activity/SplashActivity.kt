/*
 * Shows the splash screen and decides where the app goes on launch. After the splash screen is set
 * up, a main-thread coroutine leaves any current room, runs the init, ticket, config and emoji
 * requests, and then routes the user. Logged-out users go to login. Logged-in users go to the main
 * screen unless a cached startup animation or a current downloaded picture ad exists, in which
 * case SplashAdActivity opens. The coroutine scope is cancelled in onDestroy.
 */
package com.dorranix.live.library.ui.launch.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import com.dorranix.live.core.initial.InitInfoSeed
import com.dorranix.live.core.initial.InitPresenter
import com.dorranix.live.library.ui.MainActivityApple
import com.dorranix.live.library.ui.login.activity.LoginActivityApple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ConfigRequests
import androidx.appcompat.app.AppCompatActivity
import unnamed.InitInfoStore
import unnamed.MultiActionListener
import com.google.gson.Gson
import unnamed.RoomChatState
import unnamed.ServiceLocator
import unnamed.SpUtils
import unnamed.SplashLaunchPresenter
import unnamed.TaggedHolder
import unnamed.UserSession

class SplashActivity : AppCompatActivity() {

    /**
     * The scope runs on the main dispatcher so the block can start activities and call finish.
     * Only onDestroy cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val initPresenter = InitPresenter()
    /**
     * This is a plain public field. The coroutine sets it to true only after the setup calls, so
     * it stays false if the coroutine is cancelled before then.
     */
    @JvmField
    var initialized = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // SDK 31 and above uses SplashLaunchPresenter and older versions use TaggedHolder. Both
        // are driven through applySplashTheme and setDrawListener.
        val splashScreen = if (Build.VERSION.SDK_INT >= 31) {
            SplashLaunchPresenter(this)
        } else {
            TaggedHolder(this)
        }
        // The splash theme is applied before super.onCreate, so it is in place before the
        // activity's own setup runs.
        splashScreen.applySplashTheme()
        super.onCreate(savedInstanceState)
        splashScreen.setDrawListener(MultiActionListener(this, 9))
        scope.launch {
            RoomChatState.getInstance().exitRoom()
            // A failing requestInit is only printed, so the ticket, config and emoji requests
            // still run.
            try {
                initPresenter.splashCache.requestInit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            initPresenter.requestTicket()
            ConfigRequests.getConfigValue(0)
            ConfigRequests.getEmojiList()
            initialized = true

            val userSession = ServiceLocator.get(UserSession::class.java)
            if (userSession.isLoggedIn()) {
                val sp = SpUtils.getInstance("")
                val splashAdJson = sp.getString("splash_ad_data")
                // With no cached ad JSON, the ad checks are skipped. The startup animations are
                // queued for download so a later launch can find them.
                if (splashAdJson.isEmpty()) {
                    initPresenter.loadStartupPage()
                    preloadStartupImages()
                    MainActivityApple.start(this@SplashActivity)
                    finish()
                } else {
                    // Malformed JSON gives null info, which means no picture ad. A cached
                    // animation can still open the ad screen.
                    val info = try {
                        Gson().fromJson(splashAdJson, InitInfoStore().type) as InitInfoSeed?
                    } catch (e: Exception) {
                        null
                    }
                    // A startup animation counts only when its avatar pictures are cached too
                    val hasWeekStartSvga = initPresenter.getSplashSvgaFile("week_startup") != null &&
                            initPresenter.getSplashPictureFile("weekStartAvatar_splash_position")?.exists() == true
                    val hasRichSvga = initPresenter.getSplashSvgaFile("rich_startup") != null &&
                            initPresenter.getSplashPictureFile("richAvatar_splash_position")?.exists() == true
                    // The cp animation needs both the left and the right avatar picture on disk.
                    val hasCpSvga = initPresenter.getSplashSvgaFile("cp_startup") != null &&
                            initPresenter.getSplashPictureFile("leftCpAvatar_splash_position")?.exists() == true &&
                            initPresenter.getSplashPictureFile("rightCpAvatar_splash_position")?.exists() == true
                    val hasAgencySvga = initPresenter.getSplashSvgaFile("agency_startup") != null &&
                            initPresenter.getSplashPictureFile("agencyAvatar_splash_position")?.exists() == true

                    // Any one of the four animations is enough to show the ad screen.
                    val showWeekStart = hasWeekStartSvga || hasRichSvga || hasCpSvga || hasAgencySvga

                    val pictures = info?.pic
                    var hasAd = false
                    if (pictures != null) {
                        val currentTime = System.currentTimeMillis()
                        // The first ad that passes every check wins. A passing ad has endTime not
                        // before now, infoType 0, a non-empty pic and a non-empty cached file. For
                        // example, endTime = now - 1 is skipped, while endTime = now still counts.
                        for (ad in pictures) {
                            if (ad.endTime < currentTime) continue
                            if (ad.infoType != 0) continue
                            if (TextUtils.isEmpty(ad.pic)) continue
                            val file = initPresenter.getSplashPictureFile(ad.pic)
                            if (file != null && file.exists() && file.length() > 0) {
                                hasAd = true
                                break
                            }
                        }
                    }

                    // This is the same path as the empty-JSON case: the startup page loads, the
                    // animations download and the main screen opens.
                    if (!showWeekStart && !hasAd) {
                        initPresenter.loadStartupPage()
                        preloadStartupImages()
                        MainActivityApple.start(this@SplashActivity)
                        finish()
                    } else {
                        startActivity(Intent(this@SplashActivity, SplashAdActivity::class.java))
                        // Zero transition animations make the hand-off to the ad screen look
                        // seamless.
                        overridePendingTransition(0, 0)
                        finish()
                    }
                }
            } else {
                // Logged-out users go straight to login, so the startup page is not loaded and no
                // animations are downloaded.
                LoginActivityApple.start(this@SplashActivity)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Queues four animation downloads under the same keys that getSplashSvgaFile checks in
     * onCreate.
     */
    private fun preloadStartupImages() {
        initPresenter.downloadSplashSvga("https://img.startup-cdn.example/assets/startup/week_startup_page.svga", "week_startup")
        initPresenter.downloadSplashSvga("https://img.startup-cdn.example/assets/startup/rich_startup_page.svga", "rich_startup")
        initPresenter.downloadSplashSvga("https://img.startup-cdn.example/assets/startup/cp_startup_page.svga", "cp_startup")
        initPresenter.downloadSplashSvga("https://img.startup-cdn.example/assets/startup/agency_startup_page.svga", "agency_startup")
    }

    companion object {
        const val INITIAL_STAGE = 0
    }
}
