package unnamed

import android.widget.RelativeLayout
import android.widget.TextView

/** The views of a two-choice salary dialog: its root, the put-off choice and the go-ahead choice. */
class OptionSelectorViews(val rootLayout: RelativeLayout, val cancelText: TextView, val confirmText: TextView)
