package unnamed

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Styles the window of a full-screen happy bag dialog: it draws behind transparent status and
 * navigation bars, so the dimmed content fills the whole screen.
 */
object WindowStyler {
    @JvmStatic
    fun style(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    /** Dark (isLight) or light status-bar icons through the insets controller (CommonUtils3.setLightStatusBar, API 35 and up). */
    @JvmStatic
    fun applyApi35(window: Window, isLight: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    /** The same for API 30 to 34. */
    @JvmStatic
    fun applyApi30(window: Window, isLight: Boolean) {
        applyApi35(window, isLight)
    }
}
