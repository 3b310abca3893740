/*
 * Shows the special-effect settings as a full-width dialog anchored to the bottom of the screen,
 * without dimming behind it. The back image or a touch outside closes it. It hosts a
 * SpecialEffectSettingFragment with index 1 in main_fragment.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.dorranix.live.R

class SpecialEffectSettingDialog : BaseDialogFragment4() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true)
        // Needs the dialog's window, so the dialog must exist by onCreateView. The content view is
        // passed only as the parent for layout params, not attached.
        val inflate = inflater.inflate(R.layout.dialog_room_special_effect_settings_cherry, window!!.findViewById<ViewGroup>(R.id.content), false)
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2)
        window.setGravity(Gravity.BOTTOM)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setWindowAnimations(R.style.PineappleMyMedalStyle)

        inflate.requireViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }

        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // child itself and adding it again would stack a second copy.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().apply {
            // this first instance is created but not used
            SpecialEffectSettingFragment()
            val fragment = SpecialEffectSettingFragment()
            fragment.arguments = Bundle().apply { putInt("index", 1) }
            this.add(R.id.main_fragment, fragment, "SpecialEffectSettingDialogFragment")
            show(fragment)
            commitAllowingStateLoss()
        }
    }
}
