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
}
