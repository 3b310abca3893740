/*
 * Shows a one-item popup above a tapped gift that calls the panel's toggleFavorite for that gift.
 * Its label reads remove or add depending on the gift's favorite flag. The panel's popup field
 * holds the open popup, so each new one replaces the last.
 */
package com.dorranix.live.library.room.gift

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.dorranix.live.R
import unnamed.GiftItemUiModel

class GiftPanelFavoritePopup(private val receiver: GiftPanel) : Function2<GiftItemUiModel, View, Unit> {
    override fun invoke(gift: GiftItemUiModel, anchor: View) {
        // Pack gifts get no popup.
        if (gift.packGift) return

        val popupView = receiver.layoutInflater.inflate(R.layout.layout_fav_pop, null as ViewGroup?, false)
        val title = popupView.findViewById<TextView>(R.id.tv_add_or_remove)!!
        title.text = title.context.getString(if (gift.favorite) R.string.durian_remove_fav else R.string.durian_add_fav)
        title.setOnClickListener { receiver.toggleFavorite(gift) }

        receiver.popup?.dismiss()

        PopupWindow(popupView, -2, -2, true).apply {
            setBackgroundDrawable(ColorDrawable(0))
            isOutsideTouchable = true
            // Measuring with unspecified specs gives the popup's real size before it is shown,
            // which the offsets below need.
            popupView.measure(0, 0)
            // Centres the popup horizontally and moves it from below the anchor to above it: a 100
            // px wide anchor and a 60 px wide popup give an x offset of 20.
            showAsDropDown(anchor, (anchor.width - popupView.measuredWidth) / 2, -anchor.height - popupView.measuredHeight, 0)
            receiver.popup = this
        }
    }
}
