package unnamed

import android.view.View
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays a decoded member-level animation on the guild user card: the top background, or (banner)
 * the level 6 left and right side animations. A result for an asset the card no longer expects,
 * or one arriving after the card's views are gone, only releases its sound.
 */
class CardBgAnimCallback(
    val dialog: GuildUserInfoCardDialog,
    val assetName: String,
    val banner: Boolean
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val binding = dialog.viewBinding
        val expected = if (banner) dialog.bannerUrl else dialog.cpAnimUrl
        if (binding == null || expected != assetName) {
            videoItem.releaseSound()
            return
        }
        val views = if (banner) {
            dialog.animDisposable?.releaseSound()
            dialog.animDisposable = videoItem
            listOf(binding.svgaVipBgBottomLeft, binding.svgaVipBgBottomRight)
        } else {
            dialog.cpAnimDisposable?.releaseSound()
            dialog.cpAnimDisposable = videoItem
            listOf(binding.svgaVipBgTop)
        }
        for (view in views) {
            view.visibility = View.VISIBLE
            view.loops = 999999
            view.setVideoItem(videoItem)
            view.startAnimation()
        }
    }

    override fun onError() {
        if (banner) {
            if (dialog.bannerUrl == assetName) dialog.clearCpBanner()
        } else if (dialog.cpAnimUrl == assetName) {
            dialog.clearCpAnim()
        }
    }
}
