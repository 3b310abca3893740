package com.dorranix.live.library.ui.me.shopping.adapter

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import unnamed.ItemStoreMineListCherryBinding

/** Plays a decoded headwear animation in its "mine" store row; a failed decode leaves the row's SVGA view empty. */
class MineHeadwearCallbackSvga(private val row: ItemStoreMineListCherryBinding) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        row.sivHeadwear.setVideoItem(videoItem)
        row.sivHeadwear.startAnimation()
    }

    override fun onError() {
    }
}
