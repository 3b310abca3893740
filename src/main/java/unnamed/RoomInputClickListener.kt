package unnamed

import android.view.View
import com.dorranix.live.data.bean.AtCustomTextBeanSeed
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon

/**
 * The room input panel's buttons: kind 0 drops the quoted message, 1 sends the typed text (as an
 * @/quote message when the draft has one), 2 closes the panel and opens the picture picker of the
 * room page.
 */
class RoomInputClickListener(
    @JvmField val dialog: RoomInputDialog,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                dialog.atCustomTextBean?.apply {
                    quoteMessageId = null
                    quoteNick = null
                    quoteText = null
                    quotePic = null
                }
                dialog.updateQuoteView()
            }
            1 -> {
                val text = dialog.inputEdit?.text?.toString().orEmpty()
                if (text.isBlank()) return
                val draft = dialog.atCustomTextBean
                if (draft != null && (!draft.key.isNullOrEmpty() || !draft.quoteNick.isNullOrEmpty())) {
                    draft.text = text
                    RoomChatManager.getInstance().sendAtText(draft)
                } else {
                    RoomChatManager.getInstance().sendText(text)
                }
                // A sent message leaves no draft behind.
                dialog.inputEdit?.setText("")
                dialog.atCustomTextBean = AtCustomTextBeanSeed()
                RoomChatState.getInstance().atCustomText = null
                dialog.dismiss()
            }
            else -> {
                val page = dialog.parentFragment as? RoomFragmentLemon
                dialog.dismiss()
                page?.requestNotificationPermission()
            }
        }
    }
}
