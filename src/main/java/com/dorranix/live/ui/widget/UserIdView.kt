/*
 * Shows a user id in one of two child views, a plain one or a "pretty" one, using colours and
 * copy-button visibility read from XML attributes. bindId first decides what text to show: it
 * hides the id as "***" for other users unless the logged-in user's prevent_spy_tag is 2. It then
 * picks the pretty view when any of useCount, expireDate or idSource carries data. Only one child
 * exists at a time. Switching type removes it, and the child for the other type is created on
 * demand with the stored styling.
 */
package com.dorranix.live.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.WidgetAttrIds
import unnamed.NormalUserIdView
import unnamed.ServiceLocator
import unnamed.UserPrettyIdView
import unnamed.UserService
import unnamed.UserSession

class UserIdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_STYLE = 0

        /** The id style callers read before binding an id: the default one. */
        const val DEFAULT_ID_STYLE = DEFAULT_STYLE
    }

    enum class IDType {
        NORMAL,
        PRETTY
    }

    private var normalView: NormalUserIdView? = null
    private var prettyView: UserPrettyIdView? = null
    /**
     * The type of the child that is currently attached. It is null until the first bindId call, so
     * that first call always builds a child.
     */
    private var idType: IDType? = null

    private var idTextColor = Color.WHITE
    private var copyIconColor: Int? = null
    private var copyButtonVisible: Boolean = true

    /**
     * Indices 0 to 2 read WidgetAttrIds.spinnerAttrIds. The copy icon colour is stored only when
     * present, so the children otherwise keep their own default.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, WidgetAttrIds.spinnerAttrIds)
        try {
            idTextColor = typedArray.getColor(
                1,
                Color.WHITE
            )
            if (typedArray.hasValue(0)) {
                copyIconColor = typedArray.getColor(
                    0,
                    0
                )
            }
            copyButtonVisible = typedArray.getBoolean(
                2,
                true
            )
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    fun bindId(
        customId: String?,
        useCount: Int?,
        expireDate: String?,
        idSource: String?,
        userId: Long?,
        isHidden: Boolean
    ) {
        val userIdLongValue = customId?.toLongOrNull()
        // For example, "-1" marks the default id, which shows as empty text and skips masking. A
        // null customId also shows as empty text but still goes through the masking check.
        val isDefaultID = customId != null && userIdLongValue == -1L
        var displayId = if (customId == null || isDefaultID) {
            ""
        } else {
            customId
        }

        if (!isDefaultID) {
            val loginUserId: Long = (ServiceLocator.get(UserSession::class.java) as UserSession).currentUserId()
            // Masking applies only when the bound user is not the logged-in user. The userId
            // argument must then be non-null, or the !! throws.
            if (userId!! != loginUserId) {
                val loginUser = (ServiceLocator.get(UserService::class.java) as UserService).findUserInfo(loginUserId)
                val preventSpy = loginUser?.prevent_spy_tag
                if (preventSpy != 2) {
                    displayId = "***"
                }
            }
        }

        // For a hidden profile, the masked text is replaced by the raw customId again, or by empty
        // text if it is null.
        if (displayId == "***" && isHidden) {
            displayId = customId ?: ""
        }

        // For example, useCount 3 selects the pretty view. useCount null, with expireDate "" and
        // idSource null, selects the normal view.
        val isPrettyID: Boolean = (useCount ?: 0) > 0
                || (expireDate?.isNotBlank() == true)
                || (idSource?.isNotBlank() == true)

        val currentType = this.idType
        val copyVisible = copyButtonVisible
        val iconColor = copyIconColor

        if (isPrettyID) {
            // Both cached children are dropped here, so the view for the new type is rebuilt
            // below. An existing child of the same type is reused, and its styling is not applied
            // again.
            if (currentType != IDType.PRETTY) {
                removeAllViews()
                normalView = null
                prettyView = null
                this.idType = IDType.PRETTY
            }
            val pView = prettyView ?: UserPrettyIdView(context).apply {
                iconColor?.let { setCopyIconColor(it) }
                setCopyButtonVisible(copyVisible)
                this@UserIdView.addView(
                    this,
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )
                prettyView = this
            }
            // The pretty view gets no idTextColor, only the copy icon colour and the copy-button
            // visibility.
            pView.bind(displayId, useCount, expireDate, idSource)
        } else {
            if (currentType != IDType.NORMAL) {
                removeAllViews()
                prettyView = null
                normalView = null
                this.idType = IDType.NORMAL
            }
            val nView = normalView ?: NormalUserIdView(context).apply {
                setIdTextColor(this@UserIdView.idTextColor)
                iconColor?.let { setCopyIconColor(it) }
                setCopyButtonVisible(copyVisible)
                this@UserIdView.addView(
                    this,
                    LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )
                normalView = this
            }
            nView.setUserId(displayId)
        }
    }
}
