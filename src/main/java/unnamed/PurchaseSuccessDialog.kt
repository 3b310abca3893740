/*
 * Shows a full-width dialog with a transparent background after a store purchase. It shows either
 * a unique-ID number with a level badge, or a circular picture with a day count, and a
 * continuously rotating image. Callers set type, picUrl, mallNumber, level and days before showing
 * it. onCreateView checks for every required child view and builds the ExploreRankViews binding,
 * onViewCreated fills it in and starts the rotation, and onDestroy stops the animation and drops
 * the binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Context

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.dorranix.live.R
import com.dorranix.live.library.ui.me.shopping.utils.StoreTypeSeed

class PurchaseSuccessDialog : DialogFragment() {
    /**
     * Set only when onCreateView returns normally, and cleared in onDestroy.
     */
    var binding: ExploreRankViews? = null
    /**
     * Compared with StoreTypeSeed.UNIQUEID.ordinal; ordinals start at 0, so the default -1 always
     * selects the picture branch.
     */
    @JvmField var type: Int = -1
    @JvmField var picUrl: String? = ""
    @JvmField var mallNumber: Long = -1
    /**
     * Appended to the name of the level drawable in the unique-ID branch.
     */
    @JvmField var level: Int = -1
    @JvmField var days: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = getActivity()
        // If the host activity is missing, finishing or destroyed, the dialog is dismissed right
        // away with state loss allowed, since a normal dismiss can fail after state is saved.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            dismissAllowingStateLoss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_store_purchase_successful_fig, container, false)
        // i always holds the ID of the view being looked up, so when the chain falls through the
        // exception names the first missing view; if img_picUrl is absent, i is R.id.img_picUrl.
        var i: Int = R.id.img_clock
        val imgClock = ViewFinder.findChildViewById(R.id.img_clock, view) as ImageView?
        if (imgClock != null) {
            i = R.id.imgLight
            val imgLight = ViewFinder.findChildViewById(R.id.imgLight, view) as ImageView?
            if (imgLight != null) {
                i = R.id.img_picUrl
                val imgPicUrl = ViewFinder.findChildViewById(R.id.img_picUrl, view) as ImageView?
                if (imgPicUrl != null) {
                    i = R.id.iv_mall_vip
                    val ivMallVip = ViewFinder.findChildViewById(R.id.iv_mall_vip, view) as ImageView?
                    if (ivMallVip != null) {
                        i = R.id.ll_unique_Id
                        val llUniqueId = ViewFinder.findChildViewById(R.id.ll_unique_Id, view) as LinearLayout?
                        if (llUniqueId != null) {
                            // The inflated root must be a RelativeLayout, or this cast throws
                            // ClassCastException; it is passed as both the first and the seventh
                            // binding argument.
                            val root = view as RelativeLayout
                            i = R.id.tv_confirm
                            val tvConfirm = ViewFinder.findChildViewById(R.id.tv_confirm, view) as TextView?
                            if (tvConfirm != null) {
                                i = R.id.tv_day
                                val tvDay = ViewFinder.findChildViewById(R.id.tv_day, view) as TextView?
                                if (tvDay != null) {
                                    i = R.id.tv_mall_number
                                    val tvMallNumber =
                                        ViewFinder.findChildViewById(R.id.tv_mall_number, view) as TextView?
                                    if (tvMallNumber != null) {
                                        binding =
                                            ExploreRankViews(
                                                root,
                                                imgClock,
                                                imgLight,
                                                imgPicUrl,
                                                ivMallVip,
                                                llUniqueId,
                                                root,
                                                tvConfirm,
                                                tvDay,
                                                tvMallNumber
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
        // Reached only when one of the child lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the endless rotation started in onViewCreated before the binding is dropped.
        binding?.rotatingImage?.clearAnimation()
        binding = null
    }

    /**
     * 设置弹窗宽度铺满、高度自适应，背景透明
     */
    override fun onStart() {
        super.onStart()
        // The changed attributes are assigned back to the window so that the new width and height
        // take effect.
        getDialog()?.window?.attributes?.let { params ->
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            getDialog()?.window?.attributes = params
        }
        getDialog()?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to force here because onCreateView either sets binding or throws before any view
        // exists.
        binding!!.let { binding ->
            val dayIcon = binding.dayIcon
            val dayText = binding.dayText
            val imgPicture = binding.pictureImage
            val llLayout = binding.uniqueIdLayout
            if (type == StoreTypeSeed.UNIQUEID.ordinal) {
                llLayout.visibility = View.VISIBLE
                imgPicture.visibility = View.GONE
                val resources = binding.levelImage.resources
                // The name is a fixed prefix plus level, so level 3 gives
                // "raspberry_ic_erban_no_level_03" and level 12 gives
                // "raspberry_ic_erban_no_level_012"; getIdentifier returns 0 when no drawable has
                // that name.
                val resourceName = "raspberry_ic_erban_no_level_0$level"
                val resourceId = resources.getIdentifier(
                    resourceName, "drawable", binding.levelImage.context.packageName
                )
                binding.levelImage.setImageResource(resourceId)
                binding.numberText.text = "$mallNumber"
                dayIcon.visibility = View.GONE
                dayText.visibility = View.GONE
            } else {
                llLayout.visibility = View.GONE
                imgPicture.visibility = View.VISIBLE
                SdkBridge.loadImageCircular(getContext(), picUrl, imgPicture)
                dayIcon.visibility = View.VISIBLE
                dayText.visibility = View.VISIBLE
            }

            // Set in both branches, though it is hidden in the unique-ID branch.
            dayText.text = "$days days"
            binding.confirmText.setOnClickListener {
                dismissAllowingStateLoss()
            }
            binding.rootLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // Pivots at half the view's own width and height, so the image turns about its centre.
            val animation: Animation = RotateAnimation(
                0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            // One full turn takes 5000 ms, and the linear interpolator keeps the speed constant.
            animation.duration = 5000 // 动画时长
            animation.repeatCount = Animation.INFINITE // 无限循环
            animation.interpolator = LinearInterpolator()
            binding.rotatingImage.startAnimation(animation)
        }
    }

    /**
     * Commits with state loss allowed, so showing after the activity has saved its state does not
     * throw IllegalStateException; any other exception is printed and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
