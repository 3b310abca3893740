/*
 * Binds each activity entry of a list to its row, for a list type given as activityType. Each
 * convert call first looks up every row view into a binding, failing fast if one is missing. It
 * then picks the status label and colours from activeStatus, reviewStatus and activityStatus,
 * draws the shared tag view into a bitmap placed before the title, and sets up a one-line
 * description that can expand. Expanded state lives in expandedIds, keyed by activity id, so it
 * survives row recycling. When the description view has no width yet, the multi-line check is
 * deferred to a TagCheckLayoutListener; otherwise isMultiLine decides whether applyExpandArrow and
 * an ExpandClickListener are attached.
 */
package com.dorranix.live.ui.page.home.find.adapter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.util.WeakHashMap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeButton
import com.makeramen.roundedimageview.RoundedImageView
import com.dorranix.live.R
import com.dorranix.live.ui.page.home.find.view.ActivityListTypeEnum
import com.dorranix.live.ui.page.home.find.view.RoomEventTagView
import com.dorranix.live.ui.widget.avatar.AvatarImageView

import unnamed.ActivityInfo
import unnamed.CenteredImageSpan
import androidx.core.content.ContextCompat
import unnamed.DateFormatter
import unnamed.ExpandArrowSpan
import unnamed.ExpandClickListener
import unnamed.ImageLoader
import unnamed.ItemRoomEventBinding
import unnamed.TagCheckLayoutListener
import unnamed.ViewFinder

/**
 * 话题广场适配器
 */
class ActivitySquareItemAdapter(val activityType: Int) :
    BaseQuickAdapter<ActivityInfo, BaseViewHolder>(R.layout.item_room_event) {

    /**
     * Ids of activities whose description is shown expanded. Keying by item id rather than by view
     * keeps the state correct when rows are recycled. An id is removed whenever its remark is
     * empty or fits on one line.
     */
    val expandedIds = LinkedHashSet<Int>()
    /**
     * Weak keys let a TextView the list has dropped be collected despite an entry here. convert
     * cancels and removes any animator for a view before rebinding it.
     */
    val expandAnimators = WeakHashMap<TextView, ValueAnimator>()

    /**
     * Returns the arrow span so the caller can keep adjusting its rotation. It reads view.width,
     * so it must only run after the view has been laid out.
     */
    fun applyExpandArrow(
        view: TextView,
        fullText: CharSequence,
        isExpanded: Boolean,
        rotation: Float
    ): ExpandArrowSpan {
        // mutate() gives this span a drawable whose state is not shared with other drawables
        // loaded from the same resource.
        val drawable =
            requireNotNull(ContextCompat.getDrawable(mContext, R.drawable.ic_room_event_expands_arrow)).mutate()
        // The 4dp gap between text and arrow becomes pixels; at density 2.75 that is 11 px.
        val span =
            ExpandArrowSpan(drawable, (4f * view.resources.displayMetrics.density).toInt(), rotation)

        val availableWidth = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
        val text = if (isExpanded) {
            fullText
        } else {
            // Collapsed text is shortened so the arrow still fits on the single line: for a 300 px
            // text area, a 24 px arrow and an 11 px gap, the text is ellipsized to 265 px.
            // coerceAtLeast(0) keeps a very narrow view from giving a negative width.
            val maxWidth =
                (availableWidth - (span.drawable.intrinsicWidth + span.gap)).coerceAtLeast(0)
            TextUtils.ellipsize(fullText, view.paint, maxWidth.toFloat(), TextUtils.TruncateAt.END)
        }

        // U+FFFC is the one-character placeholder that the arrow span draws over.
        val spanned =
            SpannableStringBuilder(text)
                .append("\uFFFC")
        spanned.setSpan(span, spanned.length - 1, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The text is already truncated by hand, so the view's own ellipsizing is turned off;
        // otherwise it could cut off the arrow at the end of the line.
        view.maxLines = if (isExpanded) Integer.MAX_VALUE else 1
        view.ellipsize = null
        view.text = spanned
        return span
    }

    /**
     * One off-screen tag view shared by every row and used only as a drawing source. The lazy is
     * unsynchronized, which holds as long as it is only reached from convert on the main thread.
     */
    val tagView by lazy(LazyThreadSafetyMode.NONE) {
        RoomEventTagView(mContext)
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    public override fun convert(holder: BaseViewHolder, item: ActivityInfo) {
        // 绑定条目布局中的各个视图，缺少视图时抛出异常
        val itemView = holder.itemView
        // Holds the id of the lookup in progress, so when a lookup returns null the exception
        // names the view that was missing.
        var missingId = R.id.btnEventAction
        val binding = run bind@{
            val btnEventAction =
                ViewFinder.findChildViewById(R.id.btnEventAction, itemView) as ShapeButton? ?: return@bind null
            missingId = R.id.clUserInfo
            val clUserInfo =
                ViewFinder.findChildViewById(R.id.clUserInfo, itemView) as ShapeConstraintLayout? ?: return@bind null
            missingId = R.id.ivEventStatus
            val ivEventStatus =
                ViewFinder.findChildViewById(R.id.ivEventStatus, itemView) as ImageView? ?: return@bind null
            missingId = R.id.ivJoinAvatar1
            val ivJoinAvatar1 =
                ViewFinder.findChildViewById(R.id.ivJoinAvatar1, itemView) as AvatarImageView? ?: return@bind null
            missingId = R.id.ivJoinAvatar2
            val ivJoinAvatar2 =
                ViewFinder.findChildViewById(R.id.ivJoinAvatar2, itemView) as AvatarImageView? ?: return@bind null
            missingId = R.id.ivJoinAvatar3
            val ivJoinAvatar3 =
                ViewFinder.findChildViewById(R.id.ivJoinAvatar3, itemView) as AvatarImageView? ?: return@bind null
            missingId = R.id.ivRoomEventThumb
            val ivRoomEventThumb =
                ViewFinder.findChildViewById(R.id.ivRoomEventThumb, itemView) as RoundedImageView? ?: return@bind null
            missingId = R.id.ivRoomThumb
            val ivRoomThumb =
                ViewFinder.findChildViewById(R.id.ivRoomThumb, itemView) as AvatarImageView? ?: return@bind null
            missingId = R.id.llEventDesc
            val llEventDesc =
                ViewFinder.findChildViewById(R.id.llEventDesc, itemView) as LinearLayout? ?: return@bind null
            missingId = R.id.llEventStatus
            val llEventStatus =
                ViewFinder.findChildViewById(R.id.llEventStatus, itemView) as ShapeLinearLayout? ?: return@bind null
            missingId = R.id.tvEventDate
            val tvEventDate =
                ViewFinder.findChildViewById(R.id.tvEventDate, itemView) as TextView? ?: return@bind null
            missingId = R.id.tvEventDesc
            val tvEventDesc =
                ViewFinder.findChildViewById(R.id.tvEventDesc, itemView) as TextView? ?: return@bind null
            missingId = R.id.tvEventStatus
            val tvEventStatus =
                ViewFinder.findChildViewById(R.id.tvEventStatus, itemView) as TextView? ?: return@bind null
            missingId = R.id.tvEventTitle
            val tvEventTitle =
                ViewFinder.findChildViewById(R.id.tvEventTitle, itemView) as TextView? ?: return@bind null
            missingId = R.id.tvJoinNumber
            val tvJoinNumber =
                ViewFinder.findChildViewById(R.id.tvJoinNumber, itemView) as TextView? ?: return@bind null
            missingId = R.id.tvRoomId
            val tvRoomId =
                ViewFinder.findChildViewById(R.id.tvRoomId, itemView) as TextView? ?: return@bind null
            missingId = R.id.tvRoomName
            val tvRoomName =
                ViewFinder.findChildViewById(R.id.tvRoomName, itemView) as TextView? ?: return@bind null
            // The row layout's root must be a ShapeLinearLayout, or this cast throws.
            ItemRoomEventBinding(
                itemView as ShapeLinearLayout,
                btnEventAction,
                clUserInfo,
                ivEventStatus,
                ivJoinAvatar1,
                ivJoinAvatar2,
                ivJoinAvatar3,
                ivRoomEventThumb,
                ivRoomThumb,
                llEventDesc,
                llEventStatus,
                tvEventDate,
                tvEventDesc,
                tvEventStatus,
                tvEventTitle,
                tvJoinNumber,
                tvRoomId,
                tvRoomName
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
        // Routes taps on the action button to the adapter's child-click listener, where the host
        // screen handles them.
        holder.addOnClickListener(R.id.btnEventAction)

        // Both flags require an active, approved activity and differ only in activityStatus (2 or
        // 3), so at most one of them is true.
        val isStart = item.activeStatus == 1 && item.reviewStatus == 2 && item.activityStatus == 2
        val isEnd = item.activeStatus == 1 && item.reviewStatus == 2 && item.activityStatus == 3

        binding.root.shapeDrawableBuilder.apply {
            solidColor = if (isEnd) {
                "#E7EFF0".toColorInt()
            } else {
                Color.WHITE
            }
            gradientColors = null
        }.intoBackground()

        // The order sets priority: suspension beats review state, which beats schedule. For
        // example, activeStatus 1, reviewStatus 1 and activityStatus 2 shows "under review", not
        // "in progress". An approved activity with an unknown activityStatus falls through to "not
        // started".
        val statusTextResId = if (item.activeStatus != 1) {
            R.string.kiwifruit_the_activity_has_been_suspended
        } else if (item.reviewStatus == 1) {
            R.string.fig_under_review
        } else if (item.reviewStatus == 3) {
            R.string.kiwifruit_failed
        } else if (item.activityStatus == 1) {
            R.string.room_event_not_started
        } else if (item.activityStatus == 2) {
            R.string.kiwifruit_activity_now
        } else if (item.activityStatus == 3) {
            R.string.watermelon_ended
        } else {
            R.string.room_event_not_started
        }
        binding.tvEventStatus.setText(statusTextResId)

        // Three colour sets: started, ended, and all other states, which get a transparent fill,
        // grey text and a light stroke.
        val statusFillColor = if (isStart) {
            "#6236FF".toColorInt()
        } else if (isEnd) {
            "#52111111".toColorInt()
        } else {
            Color.TRANSPARENT
        }
        val statusTextColor = if (isStart) {
            "#FFC428".toColorInt()
        } else if (isEnd) {
            Color.WHITE
        } else {
            "#999999".toColorInt()
        }
        val statusStrokeColor = if (isStart) {
            "#6236FF".toColorInt()
        } else if (isEnd) {
            "#52111111".toColorInt()
        } else {
            "#EDEDED".toColorInt()
        }

        // Every colour is set on every bind, because a recycled row may still carry the colours of
        // an item in another state.
        binding.llEventStatus.shapeDrawableBuilder.apply {
            solidColor = statusFillColor
            gradientColors = null
            strokeColor = statusStrokeColor
            strokeGradientColors = null
        }.intoBackground()
        binding.tvEventStatus.setTextColor(statusTextColor)
        // The icon is tinted with the label colour so the two always match.
        binding.ivEventStatus.imageTintList = ColorStateList.valueOf(statusTextColor)


        val startTime = item.startTime
        // A startTime of zero or less leaves the date blank.
        binding.tvEventDate.text =
            if (startTime > 0) DateFormatter.format(startTime, "MM/dd  HH:mm") else ""

        ImageLoader.load(
            mContext,
            binding.ivRoomEventThumb,
            item.image,
            R.drawable.ic_default_avatar,
            R.drawable.ic_default_avatar
        )

        // The room header shows if any one of avatar, title or a positive erbanNo is present. The
        // avatar below is loaded even when the header is hidden.
        binding.clUserInfo.isVisible = !item.roomAvatar.isNullOrBlank()
                || !item.roomTitle.isNullOrBlank()
                || item.erbanNo > 0
        ImageLoader.load(
            mContext,
            binding.ivRoomThumb,
            item.roomAvatar,
            R.drawable.ic_room_cover_default,
            R.drawable.ic_room_cover_default
        )
        binding.tvRoomName.text = item.roomTitle.orEmpty()
        // erbanNo 12345 gives "ID:12345"; zero or less gives blank.
        binding.tvRoomId.text =
            if (item.erbanNo > 0) "ID:${item.erbanNo}" else ""

        val activityTypeText = item.activityType
        val activityContent = item.title ?: ""
        // 将标签视图绘制成位图，以图片 span 的形式放在活动标题前
        tagView.setActivityTag(activityTypeText)
        // The tag is forced visible while it is measured and drawn, then its previous visibility
        // is restored.
        val oldVisibility = tagView.visibility
        tagView.visibility = View.VISIBLE
        // UNSPECIFIED in both directions lets the tag take its natural size.
        tagView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        tagView.layout(0, 0, tagView.measuredWidth, tagView.measuredHeight)

        // coerceAtLeast(1) is needed because createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(
            tagView.measuredWidth.coerceAtLeast(1),
            tagView.measuredHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        tagView.draw(Canvas(bitmap))
        tagView.visibility = oldVisibility
        // The tag's label text becomes the characters the image span covers, so the title reads as
        // the tag image, a space, then the activity title.
        val mTagNameEnd = (tagView.binding.third as TextView).text
        val textContent = SpannableStringBuilder(mTagNameEnd)
        val mDrawable = BitmapDrawable(tagView.resources, bitmap)
        // The bounds match the measured size, so the image is drawn at the tag view's real size.
        mDrawable.setBounds(0, 0, tagView.measuredWidth, tagView.measuredHeight)
        textContent.setSpan(
            CenteredImageSpan(mDrawable),
            0,
            mTagNameEnd.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textContent.append(' ').append(activityContent)
        binding.tvEventTitle.text = textContent

        val textView = binding.tvEventDesc

        val fullText = item.remark ?: ""
        val activityId = item.id
        val isExpanded = expandedIds.contains(activityId)

        // Cancels an expand animation left over from an earlier bind of this recycled view before
        // its state is reset.
        expandAnimators.remove(textView)?.cancel()

        binding.llEventDesc.isVisible = fullText.isNotEmpty()
        textView.isVisible = fullText.isNotEmpty()
        textView.text = fullText

        // The tag holds the activity id now bound to this view; the branch below checks it before
        // changing the text.
        textView.tag = activityId
        textView.maxLines = if (isExpanded) Integer.MAX_VALUE else 1
        textView.ellipsize = null
        // Clicking is cleared here and only enabled again below, when the text needs more than one
        // line.
        textView.isClickable = false
        textView.setOnClickListener(null)

        // An empty remark also drops any stored expanded state for the activity.
        if (fullText.isEmpty()) {
            expandedIds.remove(activityId)
        } else if (!textView.isLaidOut || textView.isLayoutRequested) {
            textView.addOnLayoutChangeListener(
                TagCheckLayoutListener(
                    binding,
                    activityId,
                    this,
                    fullText,
                    isExpanded
                )
            )
        } else {
            if (textView.tag == activityId) {
                val isMultiLine = isMultiLine(textView, fullText)
                textView.isClickable = isMultiLine
                // Text that fits on one line gets no arrow, is not clickable, and has its stored
                // expansion cleared, so it starts collapsed.
                if (!isMultiLine) {
                    expandedIds.remove(activityId)
                    textView.maxLines = 1
                    textView.text = fullText
                } else {
                    // The arrow is turned 180 degrees when expanded and 0 degrees when collapsed.
                    val rotation = if (isExpanded) 180f else 0f
                    applyExpandArrow(textView, fullText, isExpanded, rotation)
                    textView.setOnClickListener(ExpandClickListener(this, activityId, binding, fullText))
                }
            }
        }

        //参加头像及人数
        binding.ivJoinAvatar1.isVisible = false
        binding.ivJoinAvatar2.isVisible = false
        binding.ivJoinAvatar3.isVisible = false
        //如果当前显示的活动是所开房间发布的活动，则无需显示预约的动作按钮
        val showAction =
            !(activityType == ActivityListTypeEnum.MYPOST.type) && item.activeStatus == 1 && item.reviewStatus == 2 && (item.activityStatus == 1 || item.activityStatus == 2)
        binding.btnEventAction.isGone = !showAction
        // For example, sNum 12 gives "12 " followed by the localized label.
        binding.tvJoinNumber.text = "${item.sNum} ${mContext.getString(R.string.blueberry_collect)}"
        // The button style is chosen from activityStatus and subStatus alone, even when the button
        // is hidden. In progress gets an orange gradient; otherwise subStatus 1 gets a grey
        // "subscribed" look and anything else gets the primary "subscribe" look.
        if (item.activityStatus == 2) {
            //活动进行中，显示进去按钮
            binding.btnEventAction.shapeDrawableBuilder.apply {
                gradientColors = intArrayOf(
                    "#FD9601".toColorInt(),
                    "#FB7401".toColorInt(),
                )
            }.intoBackground()
            binding.btnEventAction.setTextColor(Color.WHITE)
            binding.btnEventAction.setText(R.string.kiwifruit_activity_now)
        } else {
            if (item.subStatus == 1) {
                binding.btnEventAction.shapeDrawableBuilder.apply {
                    solidColor = "#EDEDED".toColorInt()
                    gradientColors = null
                }.intoBackground()
                binding.btnEventAction.setTextColor(Color.parseColor("#999999"))
                binding.btnEventAction.setText(R.string.kiwifruit_subscribed)
            } else {
                binding.btnEventAction.shapeDrawableBuilder.apply {
                    solidColor = ContextCompat.getColor(mContext, R.color.primary)
                    gradientColors = null
                }.intoBackground()
                binding.btnEventAction.setTextColor(Color.WHITE)
                binding.btnEventAction.setText(R.string.kiwifruit_subscribe)
            }
        }
    }

    /**
     * Lays the text out in a StaticLayout using the view's paint, inner width and line spacing,
     * then reports whether it needs more than one line. It returns false before layout (width zero
     * or less) or for empty text. For example, text 500 px wide in a 300 px area wraps to two
     * lines, so the result is true.
     */
    fun isMultiLine(
        view: TextView,
        text: CharSequence,
    ): Boolean {
        val availableWidth = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
        if (availableWidth <= 0 || text.isEmpty()) return false

        val layout = StaticLayout(
            text,
            view.paint,
            availableWidth,
            Layout.Alignment.ALIGN_NORMAL,
            view.lineSpacingMultiplier,
            view.lineSpacingExtra,
            view.includeFontPadding
        )
        return layout.lineCount > 1
    }
}
