package unnamed

import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Two text views picked from a layout: a two-choice salary dialog's root, put-off choice and go-ahead
 * choice, or (second constructor) the happy bag option selector's hint and picked value.
 */
class OptionSelectorViews(
    @JvmField val rootLayout: RelativeLayout?,
    @JvmField val cancelText: TextView,
    @JvmField val confirmText: TextView,
) {
    constructor(hintView: TextView, valueView: TextView) : this(null, hintView, valueView)

    @JvmField val hintView: TextView = cancelText
    @JvmField val valueView: TextView = confirmText
}
