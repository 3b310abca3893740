/*
 * Shows a data-bound dialog for an expired VIP membership. `vipExpiredVM` must be assigned by
 * `initData` before `super.onCreate` returns, because both `onCreate` and `getBindingConfig` read
 * it. `onCreate` puts the "INFO" argument into the view model's LiveData and observes it.
 * `onViewCreated` keeps the binding and posts a delayed task. `onDismiss` runs `onDismissCallback`
 * at most once.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import com.dorranix.live.R
import com.dorranix.live.data.bean.member.UserMemberCheckInfoRspSeed
import com.dorranix.live.v2.business.ui.commonpage.vip.dialogpage.vipexpired.DelayedDialogTask

/**
 * Dialog shown when the VIP membership has expired.
 */
class VipExpiredDialog : BaseDialogFragment() {
    lateinit var mBindingPepino: FragmentVipExpiredDialogBinding
    lateinit var vipExpiredVM: AudienceViewModel

    @JvmField var onDismissCallback: Runnable? = null
    /**
     * Guards `onDismissCallback`, so repeated onDismiss calls run it only once.
     */
    var dismissed = false

    override fun getBindingConfig(): StateHolder8 {
        // Reads vipExpiredVM, so initData must have assigned it first, or the lateinit
        // access throws.
        val bindingConfig = StateHolder8(R.layout.fragment_vip_expired_dialog_pepino, vipExpiredVM)
        // Binding variable id 7
        bindingConfig.putIfAbsent(7, DialogDismisser(this))
        return bindingConfig
    }

    override fun initData() {
        vipExpiredVM = getFragmentViewModel(AudienceViewModel::class.java)
    }

    /**
     * Makes the window background transparent and keeps outside touches from closing the dialog.
     */
    override fun refreshData() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = vipExpiredVM
        // The nullable cast lets a null value through.
        vm.observableData.setValue(
            BundleUtils.getSerializableCompat(
                arguments,
                "INFO"
            ) as UserMemberCheckInfoRspSeed?
        )
        // The fragment itself is the lifecycle owner, so the observer lasts until the fragment is
        // destroyed, not just its view.
        vm.observableData.observe(this, LiveDataObserver(CallbackHandler(this, 13), 27))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This throws if onViewCreated never assigned `mBindingPepino`.
        mBindingPepino.unbind()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissed) {
            dismissed = true
            onDismissCallback?.run()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the base class's binding is of another type.
        mBindingPepino = binding as FragmentVipExpiredDialogBinding
        // The task runs on the main thread about 500 ms after the view is created, posted through
        // `emptyView`.
        mBindingPepino.emptyView.postDelayed(DelayedDialogTask(this), 500L)
    }
}
