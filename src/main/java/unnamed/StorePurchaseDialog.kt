/*
 * Shows a full-width purchase dialog where the user picks a quantity, sees the unit price and the
 * total, and buys. Callers set the @JvmField fields, such as imageUrl, tipText, unitPrice and
 * quantity, before showing it. onCreateView inflates the layout and builds binding, or returns
 * null if any required child view is missing. onViewCreated then fills the views and attaches
 * input filters, click and key listeners and a rotating ring animation. textWatcher and
 * applyInputNumber keep quantity within maxQuantity and refresh the total. onDestroy detaches the
 * watcher, stops the animation and drops binding.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dorranix.live.R

class StorePurchaseDialog : DialogFragment() {
    @JvmField
    var binding: StorePurchaseBinding? = null
    @JvmField
    var imageUrl = ""
    @JvmField
    var tipText = ""
    @JvmField
    var unitPrice: Long = 0L
    @JvmField
    var maxStep: Int = -1
    @JvmField
    var rootLayoutId: Int = -1

    @JvmField
    var purchaseCallback: PurchaseCallback? = null

    /**
     * onViewCreated writes this starting value into the input and the total; for example, 7 at
     * unitPrice 10 shows 70.
     */
    @JvmField
    var quantity = 7 // 默认选中购买数量 为7
    /**
     * This is the upper bound applied by textWatcher and applyInputNumber. It equals the largest
     * value that the three-character length filter lets through.
     */
    @JvmField
    val maxQuantity = 999

    // 延迟时间（毫秒）
    val inputDelayMillis = 800L
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * If the host activity is absent, finishing or destroyed, the dialog removes itself. The
     * state-loss variant avoids the exception thrown after the state has been saved.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = this.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_store_purchase_durian, container, false)
        // missingId is updated before each lookup, so the log below names the first view that was
        // not found.
        var missingId = R.id.edi_number
        val editNumber = ViewFinder.findChildViewById(R.id.edi_number, view) as AppCompatEditText?
        if (editNumber != null) {
            missingId = R.id.img_add
            val imgAdd = ViewFinder.findChildViewById(R.id.img_add, view) as ImageView?
            if (imgAdd != null) {
                missingId = R.id.img_close
                val imgClose = ViewFinder.findChildViewById(R.id.img_close, view) as ImageView?
                if (imgClose != null) {
                    missingId = R.id.imgLight
                    val imgLight = ViewFinder.findChildViewById(R.id.imgLight, view) as ImageView?
                    if (imgLight != null) {
                        missingId = R.id.img_picUrl
                        val imgPicUrl = ViewFinder.findChildViewById(R.id.img_picUrl, view) as ImageView?
                        if (imgPicUrl != null) {
                            missingId = R.id.img_subtraction
                            val imgSubtraction =
                                ViewFinder.findChildViewById(R.id.img_subtraction, view) as ImageView?
                            if (imgSubtraction != null) {
                                // This throws ClassCastException if the layout root is not a
                                // RelativeLayout. The root is passed to the binding in two
                                // positions.
                                val root = view as RelativeLayout
                                missingId = R.id.tv_gold
                                val tvGold = ViewFinder.findChildViewById(R.id.tv_gold, view) as TextView?
                                if (tvGold != null) {
                                    missingId = R.id.tv_purchase
                                    val tvPurchase =
                                        ViewFinder.findChildViewById(R.id.tv_purchase, view) as TextView?
                                    if (tvPurchase != null) {
                                        missingId = R.id.tv_store_type
                                        val tvStoreType =
                                            ViewFinder.findChildViewById(R.id.tv_store_type, view) as TextView?
                                        if (tvStoreType != null) {
                                            missingId = R.id.tv_total_price
                                            val tvTotalPrice =
                                                ViewFinder.findChildViewById(R.id.tv_total_price, view) as TextView?
                                            if (tvTotalPrice != null) {
                                                binding = StorePurchaseBinding(
                                                    root, editNumber, imgAdd, imgClose, imgLight, imgPicUrl,
                                                    imgSubtraction, root, tvGold, tvPurchase, tvStoreType,
                                                    tvTotalPrice
                                                )
                                                return root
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
        // Returning null means the fragment has no view, so onViewCreated is not called for this
        // instance.
        Log.e("StorePurchaseDialog", "Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()

        // The watcher and the animation are released while binding still points at the views;
        // after the next line they can no longer be reached.
        binding?.buffer?.removeTextChangedListener(textWatcher)
        binding?.threadName?.clearAnimation()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // 设置dialog宽度铺满
        dialog?.window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT

            dialog?.window?.attributes = it
        }

        // With a transparent window background, only the inflated layout's own drawing is visible
        // around the content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding was never built, nothing else is set up and no listeners are attached.
        if (binding == null) return

        // 设置 图片
        SdkBridge.loadImageCircular(context, imageUrl, binding?.running)

        // 输入限制
        val filters = arrayOf<InputFilter>(
            PurchaseLimitInputFilter(),
            InputFilter.LengthFilter(3) // 最多三位数
        )
        // LengthFilter caps the text at three characters. PurchaseLimitInputFilter runs first on
        // each edit.
        binding?.buffer?.filters = filters

        // 初始化单价
        binding?.pendingKeys?.text = unitPrice.toString()

        // 初始化数量
        binding?.buffer?.setText(quantity.toString())
        // This puts the cursor after the digits, for example at index 1 for "7". textWatcher is
        // attached only later, so this setText does not trigger it.
        binding?.buffer?.setSelection(quantity.toString().length)
        // 初始化总价
        updateTotalPrice(quantity, unitPrice)

        // 设置 文字提示
        binding?.responseQueue?.text = tipText

        // 减号
        binding?.workers?.setOnClickListener(QuantityClickListener(this, 0))

        // 加号
        binding?.counter?.setOnClickListener(QuantityClickListener(this, 1))

        // 数字输入框
        binding?.buffer?.addTextChangedListener(textWatcher)

        // 回车 确定
        binding?.buffer?.setOnKeyListener(EnterKeyListener(this, 1))

        // 立即购买
        binding?.taskQueue?.setOnClickListener(QuantityClickListener(this, 2))

        // 关闭按钮
        binding?.cache?.setOnClickListener(QuantityClickListener(this, 3))

        // 根布局
        binding?.dispatcherThread?.setOnClickListener(QuantityClickListener(this, 4))

        // 光环的 动画
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // The ring makes one full turn every 5 seconds around its own center, at constant
            // speed, until onDestroy clears it.
            duration = 5000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding?.threadName?.startAnimation(rotateAnimation)
    }

    /**
     * The transaction is committed allowing state loss, and any exception is printed instead of
     * thrown, so a failed show leaves the dialog unattached.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On every edit this recomputes quantity and the total. Empty text counts as 0, and text that
     * is not a number also becomes 0.
     */
    @JvmField val textWatcher = object : AfterTextChangedWatcher() {

        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                quantity = 0
                updateTotalPrice(0, unitPrice)
            } else {
                // For example, "12" with unitPrice 50 sets quantity to 12 and the total to 600.
                val num = s.toString().toIntOrNull() ?: 0
                if (num > maxQuantity) {
                    quantity = maxQuantity
                    // This setText runs the watcher again with "999", which then takes the else
                    // branch, so the recursion stops after one extra pass.
                    binding?.buffer?.setText(maxQuantity.toString())
                    binding?.buffer?.setSelection(quantity.toString().length)
                    updateTotalPrice(quantity, unitPrice)
                } else {
                    quantity = num
                    updateTotalPrice(quantity, unitPrice)
                }
            }
        }
    }

    // 更新总价格
    fun updateTotalPrice(count: Int, unitPrice: Long) {
        // Long times Int is computed as a Long; for example, 999 at unitPrice 3 shows 2997.
        binding?.handler?.text = (unitPrice * count).toString()
    }

    // 应用数字
    fun applyInputNumber() {
        // toInt throws on non-numeric text; the catch below prints the error and leaves quantity
        // unchanged.
        try {
            val edit = binding?.buffer ?: return
            val inputNumber = edit.text.toString()
            if (inputNumber.isNotEmpty()) {
                val editNumber = inputNumber.toInt()
                if (editNumber > maxQuantity) {
                    quantity = maxQuantity
                    binding?.buffer?.setText(maxQuantity.toString())
                    binding?.buffer?.setSelection(quantity.toString().length)
                    updateTotalPrice(quantity, unitPrice)
                } else {
                    quantity = editNumber
                    // Writing the parsed value back normalizes text such as "007" to "7". It also
                    // runs textWatcher, which sets the same quantity again.
                    binding?.buffer?.setText(editNumber.toString())
                    binding?.buffer?.setSelection(quantity.toString().length)
                    updateTotalPrice(quantity, unitPrice)
                }
            } else {
                quantity = 0
                updateTotalPrice(0, unitPrice)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
