/*
 * Shows a rules dialog tied to the activity's FootprintViewModel, with a transparent window
 * background and a confirm button that only dismisses it.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.dorranix.live.R

class CpRuleDialog : BaseDialogFragment() {
    var viewModel: FootprintViewModel? = null
    override fun initData() {
        // getBindingConfig passes this field into the layout config, so the field must be set
        // before that config is built or the config gets null.
        viewModel = this.getActivityViewModel(FootprintViewModel::class.java)
    }

    override fun refreshData() {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as FragmentMyCpRuleDialogBinding).confirmButton.setOnClickListener { dismiss() }
    }

    override fun getBindingConfig(): StateHolder8 {
        val config = StateHolder8(R.layout.fragment_my_cp_rule_dialog_cherry, viewModel)
        config.putIfAbsent(
            7,
            ViewTextHelper(7)
        )
        return config
    }
}
