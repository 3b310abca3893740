/*
 * Dialog where the user picks a quantity of a store item and sees its total price (unit price
 * times quantity), plus the target's picture, nickname and ID. Callers set the public fields
 * before the view is created, because onViewCreated reads them once to fill the views.
 * onCreateView finds every required child view and builds StoreSendBinding. onViewCreated then
 * fills the views by storeType and installs filters, the text watcher, key and click listeners,
 * and a spinning animation. quantity is the shared state: onNumberEdited clamps and stores it, and
 * every change refreshes the total and the title.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed

class StoreSendDialogFragment : DialogFragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroy. Every method that touches
     * views checks it first, so calls outside that window do nothing.
     */
    var binding: StoreSendBinding? = null
    @JvmField
    var unitPrice = 0L
    var label: String = ""
    /**
     * Compared with StoreTypeSeed ordinals. The default -1 matches none, so onViewCreated takes
     * the non-UNIQUEID branch and updateTitleText leaves the label unchanged.
     */
    var storeType = -1
    @JvmField
    var sourceType = -1
    var picUrl = ""
    /**
     * The starting value shown for non-UNIQUEID types. UNIQUEID resets it to 1, and an empty edit
     * box sets it to 0.
     */
    @JvmField
    var quantity = 7
    /**
     * Clamp used by onNumberEdited. It equals the largest value the 3-character LengthFilter in
     * onViewCreated lets through.
     */
    @JvmField
    val maxNumber = 999
    /**
     * Shown in tvMallNumber only for UNIQUEID. If left unset, the text reads -1.
     */
    var balance = -1L
    /**
     * Combined with raspberry_ic_erban_no_level_0 through MiscUtils.concatStringInt, and the
     * result is looked up as a drawable name.
     */
    var level: Int = -1
    var targetNickName: String = ""
    var targetPicUrl: String = ""
    /**
     * Displayed as "ID: " followed by the number. If left unset, the text reads "ID: -1".
     */
    var targetErbanNo = -1
    val handler = Handler(Looper.getMainLooper())
    val delayMillis = 800L

    @JvmField
    var sendListener: TriFunction? = null
    var sendHelper: ValueProvider3? = null

    /**
     * Parses the edit box into quantity and writes the number back in canonical form. Example:
     * "007" parses to 7, the box becomes "7", the cursor moves to position 1, and at unitPrice 50
     * the total reads 350.
     */
    fun onNumberEdited() {
        val viewBinding = binding ?: return
        try {
            val text = viewBinding.editNumber.text.toString()
            if (text.isNotEmpty()) {
                // Text that is not a number, such as "-", makes toInt throw. The catch below then
                // leaves quantity and the total unchanged.
                val num = text.toInt()
                // Example: a value of 1000 would be stored and shown as 999.
                if (num > maxNumber) {
                    quantity = maxNumber
                    viewBinding.editNumber.setText(maxNumber.toString())  // 直接设置编辑框最大值
                    // Replacing the text moves the cursor, so it is put back after the last digit.
                    viewBinding.editNumber.setSelection(quantity.toString().length)
                    updateTotalPrice(quantity, unitPrice)  // 刷新价格显示
                    updateTitleText()
                } else {  // 有效数字范围
                    quantity = num
                    viewBinding.editNumber.setText(num.toString())
                    viewBinding.editNumber.setSelection(quantity.toString().length)
                    updateTotalPrice(quantity, unitPrice)  // 刷新价格显示
                    updateTitleText()
                }
            } else {  // 空输入
                // The box is left empty rather than rewritten to "0", while the total drops to 0.
                quantity = 0
                updateTotalPrice(quantity, unitPrice)  // 刷新价格显示
                updateTitleText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Multiplies in Long because unitPriceNum is Long, with no formatting. Example: quantity 7 at
     * 120 shows "840".
     */
    fun updateTotalPrice(quantityNum: Int, unitPriceNum: Long) {
        val viewBinding = binding
        if (viewBinding != null) {
            viewBinding.tvTotalPrice.text = (unitPriceNum * quantityNum).toString()
        }
    }

    /**
     * Kept as a field so onDestroy can remove the same instance that onViewCreated adds.
     */
    val textWatcher: ModeTextWatcher = ModeTextWatcher(this, 24)

    /**
     * Keeps the dialog only when attached to a live activity. Otherwise it dismisses with state
     * loss allowed, which does not throw after the host has saved its state.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            return
        }
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required child is looked up in a fixed order, and the binding is built only if all
        // of them exist. i always holds the ID being looked up, so the first missing one can be
        // named below.
        val view: View = inflater.inflate(R.layout.dialog_store_send_bilberry, container, false)
        var i = R.id.edi_number
        val editNumber = ViewFinder.findChildViewById(i, view) as AppCompatEditText?
        if (editNumber != null) {
            i = R.id.img_add
            val imgAdd = ViewFinder.findChildViewById(i, view) as ImageView?
            if (imgAdd != null) {
                i = R.id.img_close
                val imgClose = ViewFinder.findChildViewById(i, view) as ImageView?
                if (imgClose != null) {
                    i = R.id.imgLight
                    val imgLight = ViewFinder.findChildViewById(i, view) as ImageView?
                    if (imgLight != null) {
                        i = R.id.img_picUrl
                        val imgPicUrl = ViewFinder.findChildViewById(i, view) as ImageView?
                        if (imgPicUrl != null) {
                            i = R.id.img_reselect
                            val imgReselect = ViewFinder.findChildViewById(i, view) as ImageView?
                            if (imgReselect != null) {
                                i = R.id.img_send_unique_id_bg
                                val imgSendUniqueIdBg =
                                    ViewFinder.findChildViewById(i, view) as ImageView?
                                if (imgSendUniqueIdBg != null) {
                                    i = R.id.img_subtraction
                                    val imgSubtraction =
                                        ViewFinder.findChildViewById(i, view) as ImageView?
                                    if (imgSubtraction != null) {
                                        i = R.id.img_targetPic
                                        val imgTargetPic =
                                            ViewFinder.findChildViewById(i, view) as ImageFilterView?
                                        if (imgTargetPic != null) {
                                            i = R.id.iv_mall_vip
                                            val iVMallVip =
                                                ViewFinder.findChildViewById(i, view) as ImageView?
                                            if (iVMallVip != null) {
                                                i = R.id.ll_day_view
                                                val llDayView =
                                                    ViewFinder.findChildViewById(i, view) as LinearLayout?
                                                if (llDayView != null) {
                                                    i = R.id.ll_unique_Id
                                                    // ll_unique_Id must exist but is not passed to the
                                                    // binding.
                                                    if ((ViewFinder.findChildViewById(i, view) as LinearLayout?) != null) {
                                                        // The inflated root must be a RelativeLayout, or
                                                        // this cast throws. It is passed twice to the
                                                        // binding and returned as the dialog's view.
                                                        val layoutDialogUniqueIdRecord =
                                                            view as RelativeLayout
                                                        i = R.id.tv_mall_number
                                                        val tvMallNumber =
                                                            ViewFinder.findChildViewById(i, view) as TextView?
                                                        if (tvMallNumber != null) {
                                                            i = R.id.tv_number_tip
                                                            val tvNumberTip =
                                                                ViewFinder.findChildViewById(i, view) as TextView?
                                                            if (tvNumberTip != null) {
                                                                i = R.id.tv_send
                                                                val tvSend =
                                                                    ViewFinder.findChildViewById(i, view) as TextView?
                                                                if (tvSend != null) {
                                                                    i = R.id.tv_store_type
                                                                    val tvStoreType =
                                                                        ViewFinder.findChildViewById(i, view) as TextView?
                                                                    if (tvStoreType != null) {
                                                                        i = R.id.tv_targetErbanNo
                                                                        val tvTargetErbanNo =
                                                                            ViewFinder.findChildViewById(i, view) as TextView?
                                                                        if (tvTargetErbanNo != null) {
                                                                            i = R.id.tv_targetNickName
                                                                            val tvTargetNickName =
                                                                                ViewFinder.findChildViewById(i, view) as TextView?
                                                                            if (tvTargetNickName != null) {
                                                                                i = R.id.tv_total_price
                                                                                val tvTotalPrice =
                                                                                    ViewFinder.findChildViewById(
                                                                                        i,
                                                                                        view
                                                                                    ) as TextView?
                                                                                if (tvTotalPrice != null) {
                                                                                    i = R.id.tv_union_id_tip
                                                                                    val tvUnionIdTip =
                                                                                        ViewFinder.findChildViewById(
                                                                                            i,
                                                                                            view
                                                                                        ) as TextView?
                                                                                    if (tvUnionIdTip != null) {
                                                                                        binding =
                                                                                            StoreSendBinding(
                                                                                                layoutDialogUniqueIdRecord,
                                                                                                editNumber,
                                                                                                imgAdd,
                                                                                                imgClose,
                                                                                                imgLight,
                                                                                                imgPicUrl,
                                                                                                imgReselect,
                                                                                                imgSendUniqueIdBg,
                                                                                                imgSubtraction,
                                                                                                imgTargetPic,
                                                                                                iVMallVip,
                                                                                                llDayView,
                                                                                                layoutDialogUniqueIdRecord,
                                                                                                tvMallNumber,
                                                                                                tvNumberTip,
                                                                                                tvSend,
                                                                                                tvStoreType,
                                                                                                tvTargetErbanNo,
                                                                                                tvTargetNickName,
                                                                                                tvTotalPrice,
                                                                                                tvUnionIdTip
                                                                                            )
                                                                                        return layoutDialogUniqueIdRecord
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns i into the name shown in
        // the message, and null is returned only if throwNullPointer returns.
        CrashReportContinuation.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(i)
        )
        return null
    }

    /**
     * Detaches the watcher and stops the animation through the binding before dropping it. After
     * that, methods that check binding do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.editNumber?.removeTextChangedListener(textWatcher)
        binding?.imgLight?.clearAnimation()
        binding = null
    }

    /**
     * Runs after the dialog has a window. It widens the window to full width with content height
     * and replaces the window's default background with a transparent one.
     */
    override fun onStart() {
        super.onStart()
        val layoutParams = dialog?.window?.attributes
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = layoutParams
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        // UNIQUEID shows the number tip, balance and imgAdd, hides the day view, uses the level
        // drawable and forces quantity to 1. Other types show the mall tip and day view, load
        // picUrl as a circle and hide imgAdd.
        val uniqueId = storeType == StoreTypeSeed.UNIQUEID.ordinal
        if (uniqueId) {
            viewBinding.tvMallTip.setVisibility(View.GONE)
            viewBinding.tvNumberTip.setVisibility(View.VISIBLE)
            viewBinding.llDayView.setVisibility(View.GONE)
            // getIdentifier returns 0 when no drawable has the built name.
            viewBinding.imgPicUrl.setImageResource(
                viewBinding.imgPicUrl.resources.getIdentifier(
                    MiscUtils.concatStringInt(
                        "raspberry_ic_erban_no_level_0",
                        level
                    ),
                    "drawable",
                    viewBinding.imgPicUrl.context.packageName
                )
            )
            viewBinding.tvMallNumber.text = balance.toString()
            viewBinding.imgAdd.setVisibility(View.VISIBLE)
            quantity = 1
        } else {
            viewBinding.tvMallTip.setVisibility(View.VISIBLE)
            viewBinding.tvNumberTip.setVisibility(View.GONE)
            viewBinding.llDayView.setVisibility(View.VISIBLE)
            SdkBridge.loadImageCircular(context, picUrl, viewBinding.imgPicUrl)
            viewBinding.imgAdd.setVisibility(View.GONE)
        }
        updateTitleText()
        // Filters run in array order: PurchaseLimitInputFilter first, then LengthFilter(3) caps
        // the text at three characters.
        val filter = PurchaseLimitInputFilter()  // 自定义限制输入过滤器
        viewBinding.editNumber.filters = arrayOf<InputFilter>(filter, InputFilter.LengthFilter(3))
        // The initial text is set before addTextChangedListener, so this first setText does not
        // reach textWatcher.
        viewBinding.editNumber.setText(quantity.toString())
        viewBinding.editNumber.setSelection(quantity.toString().length)
        updateTotalPrice(quantity, unitPrice)
        SdkBridge.loadImageCircular(context, targetPicUrl, viewBinding.imgTargetPic)
        viewBinding.tvTargetNickName.text = targetNickName
        viewBinding.tvTargetErbanNo.text = ("ID: " + targetErbanNo)
        // Each listener receives this fragment, and most also receive the binding, so they can act
        // on quantity and the views while the dialog is shown.
        viewBinding.imgSubtraction.setOnClickListener(StoreSendClickListener(this, viewBinding, 0))
        viewBinding.imgPlus.setOnClickListener(StoreSendClickListener(this, viewBinding, 1))
        viewBinding.editNumber.addTextChangedListener(textWatcher)
        viewBinding.editNumber.setOnKeyListener(EnterKeyListener2(4, this, viewBinding))
        viewBinding.tvSend.setOnClickListener(StoreSendClickListener(viewBinding, this))
        viewBinding.imgClose.setOnClickListener(StoreClickListener(this, 0))
        viewBinding.imgSendUniqueIdBg.setOnClickListener(StoreClickListener(this, 1))
        viewBinding.root.setOnClickListener(StoreClickListener(this, 2))
        // Pivot type 1 is Animation.RELATIVE_TO_SELF at 0.5f on both axes, so imgLight turns about
        // its own centre. It makes one turn per 5000 ms, repeatCount -1 (Animation.INFINITE)
        // repeats it endlessly, and LinearInterpolator keeps the speed constant.
        val rotateAnimation =
            RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f)
        rotateAnimation.duration = 5000
        rotateAnimation.repeatCount = -1
        rotateAnimation.interpolator = LinearInterpolator()
        binding?.imgLight?.startAnimation(rotateAnimation)
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the host has saved its
     * state does not throw. The catch keeps any other failure from reaching the caller.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        } // 防止应用崩溃
    }

    /**
     * VEHICLE, HEADWEAR and ENTERY all show label, and UNIQUEID shows the coconut_mall_number_tab
     * string. Any other storeType, including -1, leaves tvLabel as it was.
     */
    fun updateTitleText() {
        if (storeType == StoreTypeSeed.VEHICLE.ordinal) {
            val viewBinding = binding
            if (viewBinding != null) {
                viewBinding.tvLabel.text = label
            }
        } else if (storeType == StoreTypeSeed.HEADWEAR.ordinal) {
            val viewBinding = binding
            if (viewBinding != null) {
                viewBinding.tvLabel.text = label
            }
        } else if (storeType == StoreTypeSeed.ENTERY.ordinal) {
            val viewBinding = binding
            if (viewBinding != null) {
                viewBinding.tvLabel.text = label
            }
        } else if (storeType == StoreTypeSeed.UNIQUEID.ordinal) {
            val viewBinding = binding
            if (viewBinding != null) {
                viewBinding.tvLabel.text = getString(R.string.coconut_mall_number_tab)
            }
        }
    }
}
