package unnamed

import android.view.View
import com.dorranix.live.library.ui.me.guild.view.GuildLevelCard

/**
 * The guild level card's progress-end decoration, once laid out (kind 2): shifted by 0.26666665 of
 * its own width past the bar's end, mirrored in right-to-left layouts. Runs once.
 */
class CardAnimationListener(val card: GuildLevelCard, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        val direction = if (card.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
        v.scaleX = direction
        v.translationX = direction * v.width * 0.26666665f
    }
}
