/*
 * Shows a fixed-size dialog with a country's circular flag, its name and a tips text, and lets the
 * user cancel or confirm the change. onBindView reads the country from the "arg_country"
 * parcelable and checks that each required child view exists. It then binds the views and passes
 * the country to the confirm click handler.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.hjq.shape.view.ShapeButton
import com.dorranix.live.R
import com.dorranix.live.pick.CountrySeed

/**
 * 更换国籍弹窗
 */
class ChangeNationalityDialog : BaseDialogFragment2() {

    companion object {
        @JvmField
        val TAG: String? = ChangeNationalityDialog::class.simpleName
    }

    override fun onBindView(binding: DialogViewHolder) {
        // Without the country argument or a root view, nothing is bound and no error is raised.
        val countryPack = arguments?.getParcelable<CountrySeed>("arg_country") ?: return
        val root = binding.rootView as View? ?: return

        // missingId is set before each lookup, so when one returns null and run exits early, the
        // error below names that view; a missing tv_tips, for example, leaves missingId at
        // R.id.tv_tips.
        var missingId = R.id.btn_cancel
        run {
            val btnCancel = ViewFinder.findChildViewById(R.id.btn_cancel, root) as ShapeButton? ?: return@run
            missingId = R.id.btn_confirm
            val btnConfirm = ViewFinder.findChildViewById(R.id.btn_confirm, root) as ShapeButton? ?: return@run
            missingId = R.id.iv_country_flag
            val ivCountryFlag = ViewFinder.findChildViewById(R.id.iv_country_flag, root) as ImageFilterView?
                ?: return@run
            missingId = R.id.ly_button
            // ly_button, ly_country and tv_title are only checked for presence; the looked-up
            // views are not used.
            ViewFinder.findChildViewById(R.id.ly_button, root) as LinearLayout? ?: return@run
            missingId = R.id.ly_country
            ViewFinder.findChildViewById(R.id.ly_country, root) as LinearLayout? ?: return@run
            missingId = R.id.tv_country_name
            val tvCountryName = ViewFinder.findChildViewById(R.id.tv_country_name, root) as AppCompatTextView?
                ?: return@run
            missingId = R.id.tv_tips
            val tvTips = ViewFinder.findChildViewById(R.id.tv_tips, root) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_title
            ViewFinder.findChildViewById(R.id.tv_title, root) as AppCompatTextView? ?: return@run

            SdkBridge.loadImageCircular(requireContext(), countryPack.iconSeed, ivCountryFlag)
            tvCountryName.text = countryPack.nameSeed
            tvTips.text = getString(R.string.pick_change_nationality_tips)

            btnCancel.setOnClickListener {
                dismiss()
            }

            btnConfirm.setOnClickListener(ClickDispatcher3(10, this, countryPack))
            // Returning here skips the error report, which is reached only after a lookup breaks
            // out of run.
            return
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_nationality
    }

    override fun getDialogWidth(): Int {
        // Width and height are fixed at 311 by 304 dp, converted to pixels for the device density.
        return DisplayUtils.dpToPx(requireContext(), 311f)
    }

    override fun getDialogHeight(): Int {
        return DisplayUtils.dpToPx(requireContext(), 304f)
    }

}
